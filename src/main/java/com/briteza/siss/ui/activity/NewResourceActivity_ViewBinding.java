/*
 * Wires NewResourceActivity's annotated views once its layout is in place. Six typed fields are
 * looked up in a root view. Two clickable views, the back button and the sort label, forward taps
 * to the activity's single onClick. The one-argument constructor uses the window's decor view as
 * that root, and unbind later nulls the six fields; a second unbind throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.widget.ClearEditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/** Binds NewResourceActivity's views and routes their clicks to onClick. */
public class NewResourceActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields; unbind sets it to null, which is how a repeated
   * unbind is detected.
   */
  private NewResourceActivity target;

  @UiThread
  public NewResourceActivity_ViewBinding(NewResourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewResourceActivity_ViewBinding(final NewResourceActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so a layout change fails at bind time rather than later.
    target.imbtn_back = Utils.findRequiredViewAsType(source, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // imbtn_back is found a second time, here for its listener; the debouncing listener drops taps
    // until the main thread re-enables it, so a quick double tap reaches onClick once.
    Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_sort, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.et_search = null;
    target.iv_mask = null;
  }
}
