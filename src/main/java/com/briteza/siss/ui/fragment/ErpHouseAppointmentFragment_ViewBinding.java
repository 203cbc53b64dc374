/*
 * Looks up the fragment's RecyclerView and refresh layout by id in the inflated view, assigns them
 * to its fields, and clears them again on unbind. The constructor has to run before initViews uses
 * either field.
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

public class ErpHouseAppointmentFragment_ViewBinding implements Unbinder {
  private ErpHouseAppointmentFragment target;

  @UiThread
  public ErpHouseAppointmentFragment_ViewBinding(ErpHouseAppointmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type, and
    // the quoted field name appears in that message.
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);

  }

  @Override
  @CallSuper
  public void unbind() {
    ErpHouseAppointmentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing; clearing target first makes the
    // check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_lease = null;
    target.mRefreshLayout = null;

  }
}
