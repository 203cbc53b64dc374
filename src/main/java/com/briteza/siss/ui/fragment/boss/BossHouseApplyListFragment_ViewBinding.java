/*
 * Butter Knife binding for BossHouseApplyListFragment. The constructor looks up rv_lease and
 * rl_refresh in the inflated view and assigns them to the fragment, failing if either is absent or
 * of another type. unbind nulls both fields and throws if called twice.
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

public class BossHouseApplyListFragment_ViewBinding implements Unbinder {
  private BossHouseApplyListFragment target;

  @UiThread
  public BossHouseApplyListFragment_ViewBinding(BossHouseApplyListFragment target, View source) {
    this.target = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossHouseApplyListFragment target = this.target;
    // target is cleared on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
