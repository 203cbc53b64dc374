/*
 * Connects the activity's annotated view fields and its onClick handler to views in a layout. The
 * constructor looks up each required view in source (the window's decor view by default), casts it
 * to the field's type, and stores it on the activity. Each clickable view gets a listener that
 * forwards to onClick and is kept in a private field so that unbind can detach it. unbind nulls
 * the activity's fields, removes those listeners, and refuses a second call.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpLeaseStateActivity_ViewBinding implements Unbinder {
  private ErpLeaseStateActivity target;

  /**
   * These click-bound views are kept only so that unbind can remove their listeners.
   */
  private View viewHouseState;

  private View viewDealTime;

  private View viewDealGuest;

  private View viewCoo;

  private View viewBack;

  private View viewAchievement;

  private View viewSave;

  @UiThread
  public ErpLeaseStateActivity_ViewBinding(ErpLeaseStateActivity target) {
    // The decor view is the default source, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpLeaseStateActivity_ViewBinding(final ErpLeaseStateActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent or has the wrong type, the lookup fails with an error that carries the
    // description string given here.
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_state, "field 'tv_house_state' and method 'onClick'");
    target.tv_house_state = Utils.castView(view, R.id.tv_house_state, "field 'tv_house_state'", TextView.class);
    viewHouseState = view;
    // The debouncing listener filters rapid repeated clicks before it passes the view to the
    // activity's single onClick, which then dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_time, "field 'tv_deal_time' and method 'onClick'");
    target.tv_deal_time = Utils.castView(view, R.id.tv_deal_time, "field 'tv_deal_time'", TextView.class);
    viewDealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_guest, "field 'tv_deal_guest' and method 'onClick'");
    target.tv_deal_guest = Utils.castView(view, R.id.tv_deal_guest, "field 'tv_deal_guest'", TextView.class);
    viewDealGuest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_coo, "field 'tv_coo' and method 'onClick'");
    target.tv_coo = Utils.castView(view, R.id.tv_coo, "field 'tv_coo'", TextView.class);
    viewCoo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_deal is only toggled visible or gone by the activity, so it gets no listener.
    target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_achievement, "field 'tv_achievement' and method 'onClick'");
    target.tv_achievement = Utils.castView(view, R.id.tv_achievement, "field 'tv_achievement'", TextView.class);
    viewAchievement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_achievement1 = Utils.findRequiredViewAsType(source, R.id.ll_achievement1, "field 'll_achievement1'", LinearLayout.class);
    target.et_rent_contract_num = Utils.findRequiredViewAsType(source, R.id.et_rent_contract_num, "field 'et_rent_contract_num'", EditText.class);
    // Back and save are bound for clicks only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    viewSave = view;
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
    ErpLeaseStateActivity target = this.target;
    // The target is cleared first, so any later call to unbind throws instead of repeating the
    // cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_otherdesc = null;
    target.iv_mask = null;
    target.tv_house_state = null;
    target.tv_deal_time = null;
    target.tv_deal_guest = null;
    target.tv_coo = null;
    target.ll_deal = null;
    target.tv_achievement = null;
    target.ll_achievement1 = null;
    target.et_rent_contract_num = null;

    // Removing the listeners drops the views' references back to the activity through the
    // forwarding listeners.
    viewHouseState.setOnClickListener(null);
    viewHouseState = null;
    viewDealTime.setOnClickListener(null);
    viewDealTime = null;
    viewDealGuest.setOnClickListener(null);
    viewDealGuest = null;
    viewCoo.setOnClickListener(null);
    viewCoo = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAchievement.setOnClickListener(null);
    viewAchievement = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
