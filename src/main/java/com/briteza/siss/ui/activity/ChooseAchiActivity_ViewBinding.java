/*
 * Wires the layout views of ChooseAchiActivity to that activity for the ButterKnife binding
 * runtime. The constructor looks up four required views under a root view and stores only
 * btn_claim on the activity. It gives each of the four a debouncing click listener that passes the
 * clicked view to target.onClick, so that one method must tell the buttons apart by id. The four
 * views are kept in fields so that unbind can detach their listeners later.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ChooseAchiActivity_ViewBinding implements Unbinder {
  private ChooseAchiActivity target;

  private View btnClaimView;

  private View imbtnBackView;

  private View btnSellerView;

  private View btnBuyerView;

  @UiThread
  public ChooseAchiActivity_ViewBinding(ChooseAchiActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's whole window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAchiActivity_ViewBinding(final ChooseAchiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description string, if the id is not in the layout, so
    // a layout change that drops any of these ids breaks construction.
    view = Utils.findRequiredView(source, R.id.btn_claim, "field 'btn_claim' and method 'onClick'");
    target.btn_claim = Utils.castView(view, R.id.btn_claim, "field 'btn_claim'", Button.class);
    btnClaimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, seller and buyer views only get a click listener; the activity holds no field for
    // them.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seller, "method 'onClick'");
    btnSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_buyer, "method 'onClick'");
    btnBuyerView = view;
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
    ChooseAchiActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws here instead of
    // reaching the view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_claim = null;

    btnClaimView.setOnClickListener(null);
    btnClaimView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnSellerView.setOnClickListener(null);
    btnSellerView = null;
    btnBuyerView.setOnClickListener(null);
    btnBuyerView = null;
  }
}
