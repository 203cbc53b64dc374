/*
 * Binds the fragment's list and refresh layout to their views by id, and unbind later sets both
 * fields back to null. The two calls must be paired: bind once, then unbind once.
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

public class HouseBusinessHistoryFragment_ViewBinding implements Unbinder {
  private HouseBusinessHistoryFragment target;

  @UiThread
  public HouseBusinessHistoryFragment_ViewBinding(HouseBusinessHistoryFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a layout change shows up at bind time.
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseBusinessHistoryFragment target = this.target;
    // target is cleared on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;
  }
}
