/*
 * Connects the activity's annotated fields and its back-button click to views found in a view
 * hierarchy, which defaults to the window's decor view. unbind reverses this, clearing the fields
 * and the listener.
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

public class BossHouseBusinessRecordActivity_ViewBinding implements Unbinder {
  private BossHouseBusinessRecordActivity target;

  private View backView;

  @UiThread
  public BossHouseBusinessRecordActivity_ViewBinding(BossHouseBusinessRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossHouseBusinessRecordActivity_ViewBinding(final BossHouseBusinessRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception if the id is missing or the view has a different type,
    // so the layout must contain all four views.
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores clicks that follow too closely after one just handled, then
    // forwards to the activity's onClick.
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
    BossHouseBusinessRecordActivity target = this.target;
    // The target is cleared first, so a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
