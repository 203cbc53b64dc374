/*
 * Binds the fragment's two @BindView fields to views found by id in an inflated layout, and clears
 * them again on unbind. Lookup fails at once if a view is missing or has the wrong type.
 */
package com.briteza.siss.ui.fragment.boss;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

public class FangtianxiaHouseFragment_ViewBinding implements Unbinder {
  private FangtianxiaHouseFragment target;

  @UiThread
  public FangtianxiaHouseFragment_ViewBinding(FangtianxiaHouseFragment target, View source) {
    this.target = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FangtianxiaHouseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail on the null check above.
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
