/*
 * Looks up the demand-business screen's menu, list, refresh layout and title into activity fields
 * and sends back-button clicks to the activity's onClick. unbind clears them and may run only
 * once.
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

public class BossDemandBusinessActivity_ViewBinding implements Unbinder {
  private BossDemandBusinessActivity target;

  private View backView;

  @UiThread
  public BossDemandBusinessActivity_ViewBinding(BossDemandBusinessActivity target) {
    // Searching the decor view covers the whole layout, so this must run after setContentView or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossDemandBusinessActivity_ViewBinding(final BossDemandBusinessActivity target,
      View source) {
    this.target = target;

    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    // The id rl_refresh fills mRefreshLayout; the description string names the field in the
    // failure message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view;
    // The back button has no field; the view is kept only so unbind can detach its listener.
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
    BossDemandBusinessActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dropDownMenu = null;
    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    // Detaching the listener stops the view from holding the anonymous listener, which captures
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
