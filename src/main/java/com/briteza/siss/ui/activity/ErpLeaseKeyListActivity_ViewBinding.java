/*
 * Connects ErpLeaseKeyListActivity's RecyclerView field to its layout view and sends clicks on the
 * back and new buttons to the activity's onClick; unbind undoes all three connections.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpLeaseKeyListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ErpLeaseKeyListActivity target;

  private View backButtonView;

  private View newButtonView;

  @UiThread
  public ErpLeaseKeyListActivity_ViewBinding(ErpLeaseKeyListActivity target) {
    // Searches the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpLeaseKeyListActivity_ViewBinding(final ErpLeaseKeyListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'onClick'");
    newButtonView = view;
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
    ErpLeaseKeyListActivity target = this.target;
    // A second unbind call fails here instead of clearing listeners on views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Clearing the listeners releases the anonymous listeners, which hold the activity as target.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    newButtonView.setOnClickListener(null);
    newButtonView = null;
  }
}
