/*
 * Connects the fragment's filter menu, filter content, list and refresh-layout fields to views
 * found by id inside the given root view, and sets them back to null on unbind. The constructor
 * must run before the fragment touches those fields. Unbind works once per binding: it drops its
 * target reference first, so a second call throws.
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

public class DemandCooperationBusinessFragment_ViewBinding implements Unbinder {
  private DemandCooperationBusinessFragment target;

  @UiThread
  public DemandCooperationBusinessFragment_ViewBinding(DemandCooperationBusinessFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
    target.rv_cooperation = Utils.findRequiredViewAsType(source, R.id.rv_cooperation, "field 'rv_cooperation'", RecyclerView.class);
    // The field name differs from the layout id: mRefreshLayout is looked up under rl_refresh.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandCooperationBusinessFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind hits the null check above
    // instead of quietly clearing again.
    this.target = null;

    target.dropDownMenu = null;
    target.mFilterContentView = null;
    target.rv_cooperation = null;
    target.mRefreshLayout = null;
  }
}
