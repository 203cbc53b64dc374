/*
 * Binds the fragment's RecyclerView and refresh layout from the inflated view by id, and clears
 * both fields on unbind.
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

public class InvalidOrderFragment_ViewBinding implements Unbinder {
  private InvalidOrderFragment target;

  @UiThread
  public InvalidOrderFragment_ViewBinding(InvalidOrderFragment target, View source) {
    this.target = target;

    target.rlv_person = Utils.findRequiredViewAsType(source, R.id.rlv_person, "field 'rlv_person'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvalidOrderFragment target = this.target;
    // A second unbind fails fast because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_person = null;
    target.mRefreshLayout = null;
  }
}
