/*
 * Assigns the fragment's four annotated view fields from views found by id in the given root, and
 * sets them to null on unbind. Each lookup fails if the view is missing or has the wrong type.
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

public class HouseBusinessFragment_ViewBinding implements Unbinder {
  private HouseBusinessFragment target;

  @UiThread
  public HouseBusinessFragment_ViewBinding(HouseBusinessFragment target, View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseBusinessFragment target = this.target;
    // Because target is set to null after the first unbind, a second call is detected and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
  }
}
