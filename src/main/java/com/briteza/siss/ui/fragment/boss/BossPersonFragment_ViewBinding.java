/*
 * Copies the fragment's RecyclerView and refresh layout out of the inflated view into its fields,
 * and clears them on unbind.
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

public class BossPersonFragment_ViewBinding implements Unbinder {
  private BossPersonFragment fragment;

  @UiThread
  public BossPersonFragment_ViewBinding(BossPersonFragment target, View source) {
    fragment = target;

    // findRequiredViewAsType throws if either id is missing or the view has the wrong type, naming
    // the field in the message.
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPersonFragment fragment = this.fragment;
    // Calling unbind a second time throws, because the first call cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    // Clearing the fields drops the fragment's references to the old views.
    fragment.rv_lease = null;
    fragment.mRefreshLayout = null;
  }
}
