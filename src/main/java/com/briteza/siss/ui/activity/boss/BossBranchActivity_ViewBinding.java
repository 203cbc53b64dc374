/*
 * Fills BossBranchActivity's list, refresh layout and title from a root view and routes the back
 * button's taps to its onClick; the one-argument constructor uses the window's decor view as that
 * root. unbind nulls the three fields, removes the back listener and throws if called a second
 * time.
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

/**
 * Connects the views and the back-button click to BossBranchActivity; unbind clears them again.
 */
public class BossBranchActivity_ViewBinding implements Unbinder {
  private BossBranchActivity target;

  /**
   * Kept so unbind can remove the listener it set.
   */
  private View backView;

  @UiThread
  public BossBranchActivity_ViewBinding(BossBranchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossBranchActivity_ViewBinding(final BossBranchActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Looked up only for its click and not stored in the activity.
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
    BossBranchActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.mRefreshLayout = null;
    target.tv_title = null;

    // Detaching the listener drops the anonymous class that holds the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
