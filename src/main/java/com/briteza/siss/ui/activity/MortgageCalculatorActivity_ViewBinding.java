/*
 * Wires MortgageCalculatorActivity to its layout through ButterKnife. The constructor looks up the
 * pager and four clickable views, stores each in the activity's fields, and gives every clickable
 * view a listener that forwards to the activity's onClick. The clickable views are also kept in
 * this object's own fields, so unbind can detach their listeners after it has cleared the
 * activity's fields. Binding needs the layout to be inflated already, and unbind may run only
 * once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class MortgageCalculatorActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills. It is set to null by unbind, which is how a second
   * unbind call is detected.
   */
  private MortgageCalculatorActivity target;

  private View buyerBussView;

  private View sellerBussView;

  private View cooperationBussView;

  private View backView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set or
   * the required lookups below fail.
   */
  @UiThread
  public MortgageCalculatorActivity_ViewBinding(MortgageCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MortgageCalculatorActivity_ViewBinding(final MortgageCalculatorActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw at bind time when an id is absent from the layout or has the
    // wrong view type, instead of leaving a null field to fail later.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_buyer_buss, "field 'tv_buyer_buss' and method 'onClick'");
    target.tv_buyer_buss = Utils.castView(view, R.id.tv_buyer_buss, "field 'tv_buyer_buss'", TextView.class);
    buyerBussView = view;
    // All four listeners pass the clicked view to the same target.onClick. The debouncing base
    // class ignores further clicks until a re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_seller_buss, "field 'tv_seller_buss' and method 'onClick'");
    target.tv_seller_buss = Utils.castView(view, R.id.tv_seller_buss, "field 'tv_seller_buss'", TextView.class);
    sellerBussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cooperation_buss, "field 'tv_cooperation_buss' and method 'onClick'");
    target.tv_cooperation_buss = Utils.castView(view, R.id.tv_cooperation_buss, "field 'tv_cooperation_buss'", TextView.class);
    cooperationBussView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MortgageCalculatorActivity target = this.target;
    // Clearing target right after this check makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_buyer_buss = null;
    target.tv_seller_buss = null;
    target.tv_cooperation_buss = null;
    target.imbtn_back = null;

    // Listeners are removed through the views stored in this object, because the activity's own
    // fields were nulled just above.
    buyerBussView.setOnClickListener(null);
    buyerBussView = null;
    sellerBussView.setOnClickListener(null);
    sellerBussView = null;
    cooperationBussView.setOnClickListener(null);
    cooperationBussView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
