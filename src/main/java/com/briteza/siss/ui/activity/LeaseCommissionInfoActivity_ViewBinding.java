/*
 * Wires the activity's views and clicks. The constructor finds each required view in the source
 * (the decor view when only the activity is passed) and assigns the four field views to the
 * target. Each of the six clickable views gets a DebouncingOnClickListener that forwards to
 * target.onClick. The clicked views are kept in fields so unbind can detach their listeners.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class LeaseCommissionInfoActivity_ViewBinding implements Unbinder {
  private LeaseCommissionInfoActivity target;

  private View viewBack;

  private View viewSave;

  private View viewChooseCommissionMode;

  private View viewStartDate;

  private View viewEndDate;

  private View viewNext;

  @UiThread
  public LeaseCommissionInfoActivity_ViewBinding(LeaseCommissionInfoActivity target) {
    // Searches the whole window hierarchy by using the decor view as the source.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseCommissionInfoActivity_ViewBinding(final LeaseCommissionInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequired helpers throw when the id is absent or has the wrong type, and
    // the description string goes into that error message.
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_commission_mode, "field 'tv_choose_commission_mode' and method 'onClick'");
    target.tv_choose_commission_mode = Utils.castView(view, R.id.tv_choose_commission_mode, "field 'tv_choose_commission_mode'", TextView.class);
    viewChooseCommissionMode = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on Next does not call
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
    target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    viewStartDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
    target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back, next and save have no fields in the activity, so their views are found only to attach
    // click handling.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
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
    LeaseCommissionInfoActivity target = this.target;
    // target is cleared first, so a second unbind fails fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_mask = null;
    target.tv_choose_commission_mode = null;
    target.tv_start_date = null;
    target.tv_end_date = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewChooseCommissionMode.setOnClickListener(null);
    viewChooseCommissionMode = null;
    viewStartDate.setOnClickListener(null);
    viewStartDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
