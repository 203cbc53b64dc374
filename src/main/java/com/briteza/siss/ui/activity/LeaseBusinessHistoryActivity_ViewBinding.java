/*
 * Connects LeaseBusinessHistoryActivity to its layout: it finds the recycler view and the state
 * layout under a root view and stores them in the activity's fields, and routes clicks on the back
 * button to the activity's onClick through a debouncing listener. unbind undoes this and may run
 * only once.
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

public class LeaseBusinessHistoryActivity_ViewBinding implements Unbinder {
  private LeaseBusinessHistoryActivity target;

  private View backButtonView;

  @UiThread
  public LeaseBusinessHistoryActivity_ViewBinding(LeaseBusinessHistoryActivity target) {
    // Uses the window's decor view as the root, so the whole content view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseBusinessHistoryActivity_ViewBinding(final LeaseBusinessHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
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
    LeaseBusinessHistoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.state_layout = null;

    // Removing the listener drops the button's reference to the activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
