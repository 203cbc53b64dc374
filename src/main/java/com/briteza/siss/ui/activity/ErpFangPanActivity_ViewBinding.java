/*
 * Looks up ErpFangPanActivity's pager, three badge headers and their icon and text views by id,
 * and assigns them to the activity's fields. The three headers and the back button get debouncing
 * listeners that forward to target.onClick. unbind nulls every field, detaches the four listeners,
 * and throws if called twice.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.briteza.siss.R;

public class ErpFangPanActivity_ViewBinding implements Unbinder {
  private ErpFangPanActivity target;

  /**
   * These four references exist so unbind can remove the listeners it set.
   */
  private View viewCanRelease;

  private View viewInRelease;

  private View viewNoRelease;

  private View viewBack;

  @UiThread
  public ErpFangPanActivity_ViewBinding(ErpFangPanActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpFangPanActivity_ViewBinding(final ErpFangPanActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Each header is a required view that is both a field and a click source. The same view object
    // is cast for the field and also gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_can_release, "field 'll_can_release' and method 'onClick'");
    target.ll_can_release = Utils.castView(view, R.id.ll_can_release, "field 'll_can_release'", BGABadgeLinearLayout.class);
    viewCanRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_release, "field 'll_in_release' and method 'onClick'");
    target.ll_in_release = Utils.castView(view, R.id.ll_in_release, "field 'll_in_release'", BGABadgeLinearLayout.class);
    viewInRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_release, "field 'll_no_release' and method 'onClick'");
    target.ll_no_release = Utils.castView(view, R.id.ll_no_release, "field 'll_no_release'", BGABadgeLinearLayout.class);
    viewNoRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The icon and text views only become fields; onClick re-styles them and they get no
    // listeners.
    target.iv_can = Utils.findRequiredViewAsType(source, R.id.iv_can, "field 'iv_can'", ImageView.class);
    target.tv_can = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tv_can'", TextView.class);
    target.iv_in = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'iv_in'", ImageView.class);
    target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'iv_no'", ImageView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    // The back button is looked up only for its click and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack = view;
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
    ErpFangPanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call reaches the exception above.
    this.target = null;

    target.viewpager = null;
    target.ll_can_release = null;
    target.ll_in_release = null;
    target.ll_no_release = null;
    target.iv_can = null;
    target.tv_can = null;
    target.iv_in = null;
    target.tv_in = null;
    target.iv_no = null;
    target.tv_no = null;

    // Listeners are removed so the views stop forwarding clicks to the released activity.
    viewCanRelease.setOnClickListener(null);
    viewCanRelease = null;
    viewInRelease.setOnClickListener(null);
    viewInRelease = null;
    viewNoRelease.setOnClickListener(null);
    viewNoRelease = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
