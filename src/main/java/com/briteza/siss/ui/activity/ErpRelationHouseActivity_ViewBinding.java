/*
 * Looks up the activity's bound views, assigns them to its fields, and sends clicks on save,
 * add-house and back to the activity's onClick. Each listener is a DebouncingOnClickListener. Each
 * view that gets a listener is kept in a private field so unbind can detach the listener and clear
 * the references.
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

public class ErpRelationHouseActivity_ViewBinding implements Unbinder {
  private ErpRelationHouseActivity target;

  @UiThread
  public ErpRelationHouseActivity_ViewBinding(ErpRelationHouseActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpRelationHouseActivity_ViewBinding(final ErpRelationHouseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or the view has another type.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_buyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'rv_buyer'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    // Kept so unbind can detach the click listener later.
    saveView = view;
    // The debouncing listener ignores repeated taps in quick succession, so one tap on save starts
    // a single upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_house, "field 'btn_add_house' and method 'onClick'");
    target.btn_add_house = Utils.castView(view, R.id.btn_add_house, "field 'btn_add_house'", RTextView.class);
    addHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is bound only for its click; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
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
    ErpRelationHouseActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_buyer = null;
    target.mRefreshLayout = null;
    target.tv_title = null;
    target.tv_tips = null;
    target.btn_save = null;
    target.btn_add_house = null;

    // Listeners are detached so the views no longer point at the activity after unbind.
    saveView.setOnClickListener(null);
    saveView = null;
    addHouseView.setOnClickListener(null);
    addHouseView = null;
    backView.setOnClickListener(null);
    backView = null;
  }

  private View saveView;
  private View addHouseView;
  private View backView;
}
