/*
 * Connects the history fragment's two @BindView fields to views in the inflated layout and later
 * releases them. The constructor looks both views up by id in the source view. unbind clears both
 * fields and the stored target, so a second unbind throws IllegalStateException.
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

public class DemandBusinessHistoryFragment_ViewBinding implements Unbinder {
  private DemandBusinessHistoryFragment target;

  @UiThread
  public DemandBusinessHistoryFragment_ViewBinding(DemandBusinessHistoryFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view is of
    // another type.
    target.rv_demand = Utils.findRequiredViewAsType(source, R.id.rv_demand, "field 'rv_demand'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandBusinessHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_demand = null;
    target.mRefreshLayout = null;
  }
}
