/*
 * Wires the history screen's views for ButterKnife. It fills the activity's recycler view and
 * state layout fields and routes clicks on the back button to the activity's onClick through a
 * debounced listener. unbind releases all of these.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;

public class HouseBusinessHistoryActivity_ViewBinding implements Unbinder {
  private HouseBusinessHistoryActivity target;

  private View viewImbtnBack;

  @UiThread
  public HouseBusinessHistoryActivity_ViewBinding(HouseBusinessHistoryActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBusinessHistoryActivity_ViewBinding(final HouseBusinessHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the layout lacks the id or the view has another
    // type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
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
    HouseBusinessHistoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.state_layout = null;

    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
  }
}
