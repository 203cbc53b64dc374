package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

/**
 * Binds RentBusinessHistoryFragment's two annotated fields (the list and its refresh layout), as
 * ButterKnife generates for its @BindView fields.
 */
public class RentBusinessHistoryFragment_ViewBinding implements Unbinder {
  private RentBusinessHistoryFragment target;

  @UiThread
  public RentBusinessHistoryFragment_ViewBinding(RentBusinessHistoryFragment target, View source) {
    this.target = target;

    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentBusinessHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;
  }
}
