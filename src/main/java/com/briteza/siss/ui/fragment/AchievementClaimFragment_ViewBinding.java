/*
 * Copies two views from the fragment's layout into its fields by id, and clears them again on
 * unbind. findRequiredViewAsType fails with the quoted field name if a view is missing or has the
 * wrong type.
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

public class AchievementClaimFragment_ViewBinding implements Unbinder {
  private AchievementClaimFragment target;

  @UiThread
  public AchievementClaimFragment_ViewBinding(AchievementClaimFragment target, View source) {
    this.target = target;

    target.rlv_newesthouse = Utils.findRequiredViewAsType(source, R.id.rlv_newesthousecoo, "field 'rlv_newesthouse'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementClaimFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields are cleared; from here the fragment must not touch either view.
    target.rlv_newesthouse = null;
    target.mRefreshLayout = null;
  }
}
