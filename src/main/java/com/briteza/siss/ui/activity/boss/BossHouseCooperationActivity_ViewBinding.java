/*
 * Wires the activity's view fields and back-button click to views in its layout, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as the lookup root;
 * the other finds each required view, failing if one is missing or of the wrong type. Back-button
 * clicks reach the activity's onClick through a debouncing listener.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class BossHouseCooperationActivity_ViewBinding implements Unbinder {
  private BossHouseCooperationActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View backView;

  @UiThread
  public BossHouseCooperationActivity_ViewBinding(BossHouseCooperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossHouseCooperationActivity_ViewBinding(final BossHouseCooperationActivity target,
      View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops a click that follows another too closely.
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
    BossHouseCooperationActivity target = this.target;
    // The target is nulled first, so a second unbind call fails here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.iv_mask = null;
    target.tv_title = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
