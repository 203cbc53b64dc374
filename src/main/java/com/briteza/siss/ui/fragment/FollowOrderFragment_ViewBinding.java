/*
 * Binds the fragment's RecyclerView and refresh-layout fields to views found by id in the inflated
 * layout, and nulls them again on unbind.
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

public class FollowOrderFragment_ViewBinding implements Unbinder {
  private FollowOrderFragment target;

  @UiThread
  public FollowOrderFragment_ViewBinding(FollowOrderFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, so both
    // views must exist in the layout.
    target.rlv_person = Utils.findRequiredViewAsType(source, R.id.rlv_person, "field 'rlv_person'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowOrderFragment target = this.target;
    // Unbind works once: it clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_person = null;
    target.mRefreshLayout = null;
  }
}
