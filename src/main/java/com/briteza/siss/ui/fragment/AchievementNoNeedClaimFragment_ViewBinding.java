/*
 * Looks up the fragment's RecyclerView and BGARefreshLayout by id in the inflated layout and
 * assigns them to its fields, then nulls those fields again on unbind.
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

public class AchievementNoNeedClaimFragment_ViewBinding implements Unbinder {
  private AchievementNoNeedClaimFragment target;

  @UiThread
  public AchievementNoNeedClaimFragment_ViewBinding(AchievementNoNeedClaimFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has a different type.
    target.rlv_newesthouse = Utils.findRequiredViewAsType(source, R.id.rlv_newesthousecoo, "field 'rlv_newesthouse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementNoNeedClaimFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_newesthouse = null;
    target.mRefreshLayout = null;
  }
}
