/*
 * Binds ErpRelationDemandActivity's annotated fields to views under a root view and routes taps on
 * save, add and back to target.onClick through debouncing listeners. The constructor requires
 * every view to exist, since the findRequired calls fail otherwise. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class ErpRelationDemandActivity_ViewBinding implements Unbinder {
  private ErpRelationDemandActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners; back has no field in the
   * activity.
   */
  private View viewBtnSave;

  private View viewBtnAddHouse;

  private View viewImbtnBack;

  @UiThread
  public ErpRelationDemandActivity_ViewBinding(ErpRelationDemandActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpRelationDemandActivity_ViewBinding(final ErpRelationDemandActivity target,
      View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_buyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'rv_buyer'", RecyclerView.class);
    // The save view is looked up once, then cast to the field type and given a listener, so one
    // lookup serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_house, "field 'btn_add_house' and method 'onClick'");
    target.btn_add_house = Utils.castView(view, R.id.btn_add_house, "field 'btn_add_house'", RTextView.class);
    viewBtnAddHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ErpRelationDemandActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_buyer = null;
    target.btn_save = null;
    target.mRefreshLayout = null;
    target.tv_tips = null;
    target.btn_add_house = null;

    // Detaching listeners drops the anonymous classes' reference to the activity.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnAddHouse.setOnClickListener(null);
    viewBtnAddHouse = null;
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
  }
}
