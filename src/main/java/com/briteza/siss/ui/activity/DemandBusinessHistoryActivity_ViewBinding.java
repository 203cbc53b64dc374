/*
 * Connects the list and state layout in a DemandBusinessHistoryActivity layout to that activity's
 * fields. It also sends back-button clicks to the activity's onClick. The back button has no field
 * in the activity, so this binding keeps the view only to detach its listener in unbind. unbind
 * may run once.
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

public class DemandBusinessHistoryActivity_ViewBinding implements Unbinder {
  private DemandBusinessHistoryActivity target;

  /**
   * The only reference to the back button, used by unbind.
   */
  private View backButtonView;

  @UiThread
  public DemandBusinessHistoryActivity_ViewBinding(DemandBusinessHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandBusinessHistoryActivity_ViewBinding(final DemandBusinessHistoryActivity target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    View view;
    // Only a listener is attached here, but the view is still required, so a layout without
    // imbtn_back throws at bind time.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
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
    DemandBusinessHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.state_layout = null;

    // Without this, the listener would keep the cleared activity reachable from the view.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
