/*
 * Connects ErpLeaseAppointmentFragment's annotated view fields to views in an inflated layout. The
 * constructor looks up rv_lease and rl_refresh in the source view and assigns them, failing if
 * either is missing or of the wrong type. unbind sets both fields to null and releases the
 * fragment.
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

public class ErpLeaseAppointmentFragment_ViewBinding implements Unbinder {
  private ErpLeaseAppointmentFragment fragment;

  @UiThread
  public ErpLeaseAppointmentFragment_ViewBinding(ErpLeaseAppointmentFragment target, View source) {
    this.fragment = target;

    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ErpLeaseAppointmentFragment target = fragment;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    fragment = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
