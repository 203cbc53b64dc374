/*
 * Connects the fragment's four @BindView fields to views found by id in the given root, and clears
 * them again on unbind.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class RentBusinessFragment_ViewBinding implements Unbinder {
  private RentBusinessFragment target;

  @UiThread
  public RentBusinessFragment_ViewBinding(RentBusinessFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not the expected class,
    // and the message names the field.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentBusinessFragment target = this.target;
    // The target reference is dropped first, so unbind works only once; a second call throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_lease = null;
    target.mRefreshLayout = null;
  }
}
