/*
 * Binds HouseReleaseFragment's pager, its three tab layouts and their icons and labels, and sends
 * clicks on the three tabs to the fragment's onClick(View). The constructor looks up every view
 * under source. unbind may run only once; it clears those fields and detaches the three tab
 * listeners.
 */
package com.briteza.siss.ui.fragment;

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

public class HouseReleaseFragment_ViewBinding implements Unbinder {
  private HouseReleaseFragment target;

  /**
   * The tab views are kept here because unbind nulls the fragment's fields before it removes the
   * listeners.
   */
  private View viewLlCanRelease;

  private View viewLlInRelease;

  private View viewLlNoRelease;

  /**
   * Any id missing from source, or bound to a view of the wrong class, makes Utils throw with the
   * quoted field text in its message.
   */
  @UiThread
  public HouseReleaseFragment_ViewBinding(final HouseReleaseFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_can_release, "field 'll_can_release' and method 'onClick'");
    target.ll_can_release = Utils.castView(view, R.id.ll_can_release, "field 'll_can_release'", BGABadgeLinearLayout.class);
    viewLlCanRelease = view;
    // All three debounced listeners forward to the same onClick, whose switch on the view id picks
    // the page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_in_release, "field 'll_in_release' and method 'onClick'");
    target.ll_in_release = Utils.castView(view, R.id.ll_in_release, "field 'll_in_release'", BGABadgeLinearLayout.class);
    viewLlInRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_no_release, "field 'll_no_release' and method 'onClick'");
    target.ll_no_release = Utils.castView(view, R.id.ll_no_release, "field 'll_no_release'", BGABadgeLinearLayout.class);
    viewLlNoRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Icons and labels are bound without listeners; onClick changes their drawable and colour.
    target.iv_can = Utils.findRequiredViewAsType(source, R.id.iv_can, "field 'iv_can'", ImageView.class);
    target.tv_can = Utils.findRequiredViewAsType(source, R.id.tv_can, "field 'tv_can'", TextView.class);
    target.iv_in = Utils.findRequiredViewAsType(source, R.id.iv_in, "field 'iv_in'", ImageView.class);
    target.tv_in = Utils.findRequiredViewAsType(source, R.id.tv_in, "field 'tv_in'", TextView.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'iv_no'", ImageView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseReleaseFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners drops the captured target that the views would otherwise keep
    // reachable.
    viewLlCanRelease.setOnClickListener(null);
    viewLlCanRelease = null;
    viewLlInRelease.setOnClickListener(null);
    viewLlInRelease = null;
    viewLlNoRelease.setOnClickListener(null);
    viewLlNoRelease = null;
  }
}
