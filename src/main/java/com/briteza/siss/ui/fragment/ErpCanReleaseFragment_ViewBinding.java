/*
 * Connects the fragment's bound fields and click handlers to views in the inflated root, and
 * undoes this in unbind. The constructor assigns the four views and routes taps on tv_all and
 * btn_confirm to the fragment's onClick; unbind nulls the fields and detaches both listeners.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

public class ErpCanReleaseFragment_ViewBinding implements Unbinder {
  private ErpCanReleaseFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View tvAllView;

  private View btnConfirmView;

  @UiThread
  public ErpCanReleaseFragment_ViewBinding(final ErpCanReleaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the root or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rlv_house = Utils.findRequiredViewAsType(source, R.id.rlv_house, "field 'rlv_house'", RecyclerView.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    target.btn_recommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btn_recommend'", CheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
    tvAllView = view;
    // The debouncing listener suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    btnConfirmView = view;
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
    ErpCanReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.rlv_house = null;
    target.tv_choose = null;
    target.btn_recommend = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
