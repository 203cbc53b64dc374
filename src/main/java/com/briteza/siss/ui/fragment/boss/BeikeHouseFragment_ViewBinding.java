/*
 * Binds BeikeHouseFragment's RecyclerView and refresh-layout fields to views found by id under the
 * source view, and nulls them again on unbind. A missing view, or one of the wrong type, makes the
 * lookup throw an exception that names the field.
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

public class BeikeHouseFragment_ViewBinding implements Unbinder {
  private BeikeHouseFragment target;

  @UiThread
  public BeikeHouseFragment_ViewBinding(BeikeHouseFragment target, View source) {
    this.target = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeikeHouseFragment target = this.target;
    // target is nulled just after this check, so any second unbind() throws and the bindings are
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
