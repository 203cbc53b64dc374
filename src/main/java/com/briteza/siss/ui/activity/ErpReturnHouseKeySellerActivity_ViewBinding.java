/*
 * Binds the seller key-return form's views into the @BindView fields of
 * ErpReturnHouseKeySellerActivity with Butter Knife. Taps on the date label, the back button and
 * the save button go to that activity's onClick, which switches on view id. Every lookup is
 * required, so each id must exist in the inflated layout with a matching view type or construction
 * fails. unbind may run once; it nulls those fields and removes the three listeners.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpReturnHouseKeySellerActivity_ViewBinding implements Unbinder {
  private ErpReturnHouseKeySellerActivity target;

  /**
   * tv_back_time and the back and save buttons are held here so unbind can remove their click
   * listeners.
   */
  private View backTimeView;

  private View backButtonView;

  private View saveButtonView;

  @UiThread
  public ErpReturnHouseKeySellerActivity_ViewBinding(ErpReturnHouseKeySellerActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpReturnHouseKeySellerActivity_ViewBinding(final ErpReturnHouseKeySellerActivity target,
      View source) {
    this.target = target;

    View view;
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.et_back_sp_name = Utils.findRequiredViewAsType(source, R.id.et_back_sp_name, "field 'et_back_sp_name'", EditText.class);
    // tv_back_time serves as both a field and a click target, so it is found once and then cast;
    // that is why the description names both.
    view = Utils.findRequiredView(source, R.id.tv_back_time, "field 'tv_back_time' and method 'onClick'");
    target.tv_back_time = Utils.castView(view, R.id.tv_back_time, "field 'tv_back_time'", TextView.class);
    backTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_seller_name = Utils.findRequiredViewAsType(source, R.id.et_seller_name, "field 'et_seller_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveButtonView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so one double
    // tap on save reaches onClick once.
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
    ErpReturnHouseKeySellerActivity target = this.target;
    // A second unbind throws, because target has already been cleared to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_otherdesc = null;
    target.iv_mask = null;
    target.et_back_sp_name = null;
    target.tv_back_time = null;
    target.et_seller_name = null;

    backTimeView.setOnClickListener(null);
    backTimeView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
