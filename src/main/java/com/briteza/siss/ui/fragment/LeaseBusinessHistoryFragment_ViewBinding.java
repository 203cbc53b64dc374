/*
 * Looks up the fragment's RecyclerView and refresh layout by id in the given root view and assigns
 * them to its fields. unbind clears both fields and drops the target reference.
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

public class LeaseBusinessHistoryFragment_ViewBinding implements Unbinder {
  private LeaseBusinessHistoryFragment target;

  @UiThread
  public LeaseBusinessHistoryFragment_ViewBinding(LeaseBusinessHistoryFragment target, View source) {
    this.target = target;

    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseBusinessHistoryFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;
  }
}
