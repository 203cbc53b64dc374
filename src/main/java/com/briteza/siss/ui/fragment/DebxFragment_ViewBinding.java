/*
 * Connects a DebxFragment to its inflated view hierarchy. The constructor looks up each view by
 * its id in the source view and assigns it, type-checked, to the matching fragment field. unbind
 * later sets those fields back to null, so the fragment stops holding the views. The two calls are
 * meant as a pair: the constructor runs on the UI thread before the fields are used, and unbind
 * runs once after the views are done with.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class DebxFragment_ViewBinding implements Unbinder {
  private DebxFragment target;

  @UiThread
  public DebxFragment_ViewBinding(DebxFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field when the id is missing from
    // source or the view has a different type.
    target.ll_funds_business = Utils.findRequiredViewAsType(source, R.id.ll_funds_business, "field 'll_funds_business'", LinearLayout.class);
    target.tv_loanprice = Utils.findRequiredViewAsType(source, R.id.tv_loanprice, "field 'tv_loanprice'", TextView.class);
    target.tv_payprice = Utils.findRequiredViewAsType(source, R.id.tv_payprice, "field 'tv_payprice'", TextView.class);
    target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
    target.tv_loanmonth = Utils.findRequiredViewAsType(source, R.id.tv_loanmonth, "field 'tv_loanmonth'", TextView.class);
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", TextView.class);
    target.ll_combine = Utils.findRequiredViewAsType(source, R.id.ll_combine, "field 'll_combine'", LinearLayout.class);
    target.tv_com_loanprice = Utils.findRequiredViewAsType(source, R.id.tv_com_loanprice, "field 'tv_com_loanprice'", TextView.class);
    target.tv_com_loanmonth = Utils.findRequiredViewAsType(source, R.id.tv_com_loanmonth, "field 'tv_com_loanmonth'", TextView.class);
    target.tv_business_pay = Utils.findRequiredViewAsType(source, R.id.tv_business_pay, "field 'tv_business_pay'", TextView.class);
    target.tv_business_interest = Utils.findRequiredViewAsType(source, R.id.tv_business_interest, "field 'tv_business_interest'", TextView.class);
    target.tv_funds_pay = Utils.findRequiredViewAsType(source, R.id.tv_funds_pay, "field 'tv_funds_pay'", TextView.class);
    target.tv_funds_interest = Utils.findRequiredViewAsType(source, R.id.tv_funds_interest, "field 'tv_funds_interest'", TextView.class);
    target.tv_pay_sum = Utils.findRequiredViewAsType(source, R.id.tv_pay_sum, "field 'tv_pay_sum'", TextView.class);
    target.tv_interest_sum = Utils.findRequiredViewAsType(source, R.id.tv_interest_sum, "field 'tv_interest_sum'", TextView.class);
    target.listOne = Utils.findRequiredViewAsType(source, R.id.listOne, "field 'listOne'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DebxFragment target = this.target;
    // Because target is set to null just below, a second unbind call fails this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the discarded view hierarchy be collected while the
    // fragment instance lives on.
    target.ll_funds_business = null;
    target.tv_loanprice = null;
    target.tv_payprice = null;
    target.tv_averageprice = null;
    target.tv_loanmonth = null;
    target.tv_interest = null;
    target.ll_combine = null;
    target.tv_com_loanprice = null;
    target.tv_com_loanmonth = null;
    target.tv_business_pay = null;
    target.tv_business_interest = null;
    target.tv_funds_pay = null;
    target.tv_funds_interest = null;
    target.tv_pay_sum = null;
    target.tv_interest_sum = null;
    target.listOne = null;
  }
}
