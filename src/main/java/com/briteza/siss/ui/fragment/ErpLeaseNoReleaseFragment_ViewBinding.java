/*
 * Looks up the refresh layout and the RecyclerView by id in the inflated view and assigns them to
 * the fragment's package-private fields. unbind clears both fields, and a second unbind throws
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

public class ErpLeaseNoReleaseFragment_ViewBinding implements Unbinder {
  private ErpLeaseNoReleaseFragment target;

  @UiThread
  public ErpLeaseNoReleaseFragment_ViewBinding(ErpLeaseNoReleaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.rlv_house = Utils.findRequiredViewAsType(source, R.id.rlv_house, "field 'rlv_house'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErpLeaseNoReleaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes any later unbind fail the already-cleared
    // check.
    this.target = null;

    target.mRefreshLayout = null;
    target.rlv_house = null;
  }
}
