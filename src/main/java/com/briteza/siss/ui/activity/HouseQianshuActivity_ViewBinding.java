/*
 * Connects HouseQianshuActivity's annotated fields and click handler to the views in its layout.
 * The constructor looks up each required view, stores it in the activity's field and routes six
 * clickable views to the activity's onClick. unbind reverses that work: it clears the fields,
 * removes the listeners and forgets the target, and it may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class HouseQianshuActivity_ViewBinding implements Unbinder {
  private HouseQianshuActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners later; the activity
   * itself keeps no reference to them.
   */
  private View viewImbtnBack;

  private View viewRlCzzy;

  private View viewRlScht;

  private View viewRlWmht;

  private View viewRlQyxz;

  private View viewRlNotice;

  @UiThread
  public HouseQianshuActivity_ViewBinding(HouseQianshuActivity target) {
    // With only the activity given, lookups search the window's decor view, which holds the whole
    // content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseQianshuActivity_ViewBinding(final HouseQianshuActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class; the quoted text names the field in that error.
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_tips_top = Utils.findRequiredViewAsType(source, R.id.tv_tips_top, "field 'tv_tips_top'", TextView.class);
    target.tv_upload = Utils.findRequiredViewAsType(source, R.id.tv_upload, "field 'tv_upload'", TextView.class);
    target.rlv_contract = Utils.findRequiredViewAsType(source, R.id.rlv_contract, "field 'rlv_contract'", RecyclerView.class);
    target.tv_contract_type = Utils.findRequiredViewAsType(source, R.id.tv_contract_type, "field 'tv_contract_type'", TextView.class);
    target.tv_guide = Utils.findRequiredViewAsType(source, R.id.tv_guide, "field 'tv_guide'", TextView.class);
    // All six listeners call the same onClick, which switches on the view id;
    // DebouncingOnClickListener ignores further taps that arrive while one is still being handled.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_czzy, "method 'onClick'");
    viewRlCzzy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_scht, "method 'onClick'");
    viewRlScht = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wmht, "method 'onClick'");
    viewRlWmht = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qyxz, "method 'onClick'");
    viewRlQyxz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_notice, "method 'onClick'");
    viewRlNotice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must run at most once per binding, because the target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseQianshuActivity target = this.target;
    // A second call finds target null and throws rather than working on views that have already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tips = null;
    target.tv_title = null;
    target.tv_title2 = null;
    target.tv_tips_top = null;
    target.tv_upload = null;
    target.rlv_contract = null;
    target.tv_contract_type = null;
    target.tv_guide = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the
    // activity is no longer held through its views.
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewRlCzzy.setOnClickListener(null);
    viewRlCzzy = null;
    viewRlScht.setOnClickListener(null);
    viewRlScht = null;
    viewRlWmht.setOnClickListener(null);
    viewRlWmht = null;
    viewRlQyxz.setOnClickListener(null);
    viewRlQyxz = null;
    viewRlNotice.setOnClickListener(null);
    viewRlNotice = null;
  }
}
