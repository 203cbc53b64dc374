/*
 * Connects the activity's views to its fields and click handler: the constructor puts the required
 * recyclerView into mRecyclerView and sends clicks on the back and new buttons to the target's
 * onClick. unbind clears the field and both listeners and may be called only once.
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

public class ErpHouseEntrustContractListActivity_ViewBinding implements Unbinder {
  private ErpHouseEntrustContractListActivity target;

  private View backView;

  private View newView;

  @UiThread
  public ErpHouseEntrustContractListActivity_ViewBinding(ErpHouseEntrustContractListActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpHouseEntrustContractListActivity_ViewBinding(final ErpHouseEntrustContractListActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // findRequiredView throws if the id is absent; the text names the method for that error.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    // The debouncing listener drops rapid repeated clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_new, "method 'onClick'");
    newView = view;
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
    ErpHouseEntrustContractListActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    // Listeners are removed so the views no longer hold a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    newView.setOnClickListener(null);
    newView = null;
  }
}
