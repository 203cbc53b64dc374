/*
 * Binds the fragment's refresh layout and RecyclerView fields to the views with those ids in the
 * inflated layout. unbind sets both fields back to null and refuses a second call with
 * IllegalStateException.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

public class ErpNoReleaseFragment_ViewBinding implements Unbinder {
  private ErpNoReleaseFragment target;

  @UiThread
  public ErpNoReleaseFragment_ViewBinding(ErpNoReleaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another class, so both ids must exist in the
    // layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rlv_house = Utils.findRequiredViewAsType(source, R.id.rlv_house, "field 'rlv_house'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErpNoReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail the null check.
    this.target = null;

    target.mRefreshLayout = null;
    target.rlv_house = null;
  }
}
