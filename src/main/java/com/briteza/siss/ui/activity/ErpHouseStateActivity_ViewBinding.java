/*
 * Butter Knife style binding for ErpHouseStateActivity: the constructor looks up each required
 * view under a root view, stores six of them in the activity's fields and attaches a debouncing
 * click listener to five views that forwards to the activity's onClick. The clickable views are
 * also kept here, so unbind can detach their listeners and null both the activity's fields and its
 * own. unbind may run once; a second call throws.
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

/**
 * Connects the layout views of ErpHouseStateActivity to its @BindView fields and sends clicks on the views its
 * @OnClick names to its onClick.
 */
public class ErpHouseStateActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private ErpHouseStateActivity target;

  /**
   * Held only so unbind can remove the listener; imbtn_back and btn_save have no field on the
   * activity and are bound for clicks alone.
   */
  private View view_imbtn_back;

  private View view_btn_save;

  private View view_tv_house_state;

  private View view_tv_deal_time;

  private View view_tv_deal_guest;

  @UiThread
  public ErpHouseStateActivity_ViewBinding(ErpHouseStateActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpHouseStateActivity_ViewBinding(final ErpHouseStateActivity target, View source) {
    this.target = target;

    View view;
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // One lookup serves both the field and the listener; the description names both and appears in
    // the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_house_state, "field 'tv_house_state' and method 'onClick'");
    target.tv_house_state = Utils.castView(view, R.id.tv_house_state, "field 'tv_house_state'", TextView.class);
    view_tv_house_state = view;
    // DebouncingOnClickListener ignores a click that arrives before it has re-enabled itself, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_time, "field 'tv_deal_time' and method 'onClick'");
    target.tv_deal_time = Utils.castView(view, R.id.tv_deal_time, "field 'tv_deal_time'", TextView.class);
    view_tv_deal_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deal_guest, "field 'tv_deal_guest' and method 'onClick'");
    target.tv_deal_guest = Utils.castView(view, R.id.tv_deal_guest, "field 'tv_deal_guest'", TextView.class);
    view_tv_deal_guest = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_deal = Utils.findRequiredViewAsType(source, R.id.ll_deal, "field 'll_deal'", LinearLayout.class);
    // Found only to attach the click listener, so the description names the method alone.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view_btn_save = view;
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
    ErpHouseStateActivity target = this.target;
    // Clearing target first turns any later call into this exception, not a repeat of the
    // teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_otherdesc = null;
    target.iv_mask = null;
    target.tv_house_state = null;
    target.tv_deal_time = null;
    target.tv_deal_guest = null;
    target.ll_deal = null;

    // Detaching listeners drops the anonymous listeners, which hold a reference to the activity.
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_btn_save.setOnClickListener(null);
    view_btn_save = null;
    view_tv_house_state.setOnClickListener(null);
    view_tv_house_state = null;
    view_tv_deal_time.setOnClickListener(null);
    view_tv_deal_time = null;
    view_tv_deal_guest.setOnClickListener(null);
    view_tv_deal_guest = null;
  }
}
