/*
 * Binds the fragment's drop-down filter menu, filter content container, cooperation list and
 * refresh layout by resource ID when constructed, and clears those same four fields on unbind. The
 * binding holds the fragment reference only so unbind can reach it, and unbind may run once, after
 * which that reference is null.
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

public class HouseCooperationBusinessFragment_ViewBinding implements Unbinder {
  private HouseCooperationBusinessFragment fragment;

  @UiThread
  public HouseCooperationBusinessFragment_ViewBinding(HouseCooperationBusinessFragment target,
      View source) {
    this.fragment = target;

    // Each lookup throws an exception naming the quoted field if the ID is not found under source
    // or the view is not of the requested type, so a layout change surfaces at construction rather
    // than later.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_cooperation = Utils.findRequiredViewAsType(source, R.id.rv_cooperation, "field 'rv_cooperation'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationBusinessFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_cooperation = null;
    target.mRefreshLayout = null;
  }
}
