/*
 * Connects BossPrivateApplyActivity to its layout: it finds the recycler view and refresh layout
 * by id in the source view, and sends debounced clicks on the back button to the activity's
 * onClick. unbind clears those fields and the listener again.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.widget.pinnedheader.PinnedHeaderRecyclerView;

public class BossPrivateApplyActivity_ViewBinding implements Unbinder {
  private BossPrivateApplyActivity target;

  private View backView;

  @UiThread
  public BossPrivateApplyActivity_ViewBinding(BossPrivateApplyActivity target) {
    // Without an explicit source view, the views are looked up in the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPrivateApplyActivity_ViewBinding(final BossPrivateApplyActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", PinnedHeaderRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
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
    BossPrivateApplyActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the back button's reference to the activity held through the
    // anonymous listener.
    backView.setOnClickListener(null);
    backView = null;
  }
}
