/*
 * Connects the history fragment's list and refresh-layout fields to views found by id in the given
 * root view, and sets them back to null on unbind. The binding must exist before the fragment uses
 * those fields, and unbind works only once.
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

public class DemandCooperationBusinessHistoryFragment_ViewBinding implements Unbinder {
  private DemandCooperationBusinessHistoryFragment target;

  @UiThread
  public DemandCooperationBusinessHistoryFragment_ViewBinding(
      DemandCooperationBusinessHistoryFragment target, View source) {
    this.target = target;

    // Throws if either id is missing or the view has the wrong type, naming the field in the
    // message.
    target.rv_cooperation = Utils.findRequiredViewAsType(source, R.id.rv_cooperation, "field 'rv_cooperation'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandCooperationBusinessHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind fail the null check.
    this.target = null;

    target.rv_cooperation = null;
    target.mRefreshLayout = null;
  }
}
