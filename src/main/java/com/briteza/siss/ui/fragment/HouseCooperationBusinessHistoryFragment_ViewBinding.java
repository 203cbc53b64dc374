/*
 * Binds the history fragment's cooperation list and refresh layout by resource ID when
 * constructed, and nulls both fields on unbind, keeping the fragment reference only until unbind
 * runs.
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

public class HouseCooperationBusinessHistoryFragment_ViewBinding implements Unbinder {
  private HouseCooperationBusinessHistoryFragment fragment;

  @UiThread
  public HouseCooperationBusinessHistoryFragment_ViewBinding(
      HouseCooperationBusinessHistoryFragment target, View source) {
    this.fragment = target;

    target.rv_cooperation = Utils.findRequiredViewAsType(source, R.id.rv_cooperation, "field 'rv_cooperation'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationBusinessHistoryFragment target = this.fragment;
    // A second unbind finds the reference already cleared and throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rv_cooperation = null;
    target.mRefreshLayout = null;
  }
}
