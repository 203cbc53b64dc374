/*
 * Binds BranchFragment's list, refresh layout, count label and mask image from its layout. It
 * routes clicks on five buttons to the fragment's onClick through debouncing listeners. unbind
 * undoes all of this once and throws if called again.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

public class BranchFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so a second unbind can be detected by this field being null.
   */
  private BranchFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener.
   */
  private View viewTvChoose;

  private View viewTvAll;

  private View viewTvClear;

  private View viewTvPre;

  private View viewTvNext;

  @UiThread
  public BranchFragment_ViewBinding(final BranchFragment target, View source) {
    this.target = target;

    View view;
    target.rlv_person = Utils.findRequiredViewAsType(source, R.id.rlv_person, "field 'rlv_person'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // tv_choose is both a bound field and a click source, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onClick'");
    target.tv_choose = Utils.castView(view, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    viewTvChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    viewTvAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    viewTvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre, "method 'onClick'");
    viewTvPre = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    viewTvNext = view;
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
    BranchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_person = null;
    target.mRefreshLayout = null;
    target.tv_choose = null;
    target.iv_mask = null;

    // Removing the listeners drops their references to the fragment before the stored views are
    // released.
    viewTvChoose.setOnClickListener(null);
    viewTvChoose = null;
    viewTvAll.setOnClickListener(null);
    viewTvAll = null;
    viewTvClear.setOnClickListener(null);
    viewTvClear = null;
    viewTvPre.setOnClickListener(null);
    viewTvPre = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
