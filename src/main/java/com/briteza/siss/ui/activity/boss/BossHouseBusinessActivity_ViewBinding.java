/*
 * Connects the activity's view fields and its back-button click to views under a root view. The
 * one-argument constructor uses the window's decor view as that root. findRequiredViewAsType looks
 * up each id and casts the view to the field's type, failing when the id is absent. The back
 * button gets a debouncing listener that passes clicks to the activity's onClick. unbind undoes
 * this once.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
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

public class BossHouseBusinessActivity_ViewBinding implements Unbinder {
  private BossHouseBusinessActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View imbtnBackView;

  @UiThread
  public BossHouseBusinessActivity_ViewBinding(BossHouseBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossHouseBusinessActivity_ViewBinding(final BossHouseBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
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
    BossHouseBusinessActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
