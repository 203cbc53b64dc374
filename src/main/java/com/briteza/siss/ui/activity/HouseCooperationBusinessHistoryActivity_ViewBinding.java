/*
 * Connects HouseCooperationBusinessHistoryActivity's list, back-button and state-layout fields to
 * their views by id, and routes back-button clicks to the activity's onClick through ButterKnife's
 * debouncing listener; unbind reverses all of it and may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;

public class HouseCooperationBusinessHistoryActivity_ViewBinding implements Unbinder {
  private HouseCooperationBusinessHistoryActivity target;

  private View imbtnBackView;

  @UiThread
  public HouseCooperationBusinessHistoryActivity_ViewBinding(
      HouseCooperationBusinessHistoryActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationBusinessHistoryActivity_ViewBinding(
      final HouseCooperationBusinessHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the field if the id is absent or the view
    // has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseCooperationBusinessHistoryActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.state_layout = null;

    // Removing the listener drops the button's reference back to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
