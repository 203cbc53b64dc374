/*
 * Binds the record activity's list, add button and back button under a root view, and routes both
 * buttons' debounced clicks to the activity's onClick(View). unbind() reverses this and may run
 * only once.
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

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class DemandCooTakeLookRecordActivity_ViewBinding implements Unbinder {
  private DemandCooTakeLookRecordActivity target;

  private View btnSaveView;

  private View imbtnBackView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  @UiThread
  public DemandCooTakeLookRecordActivity_ViewBinding(DemandCooTakeLookRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandCooTakeLookRecordActivity_ViewBinding(final DemandCooTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    // Both clickable views are also held in fields here so unbind() can remove their listeners
    // after the activity's fields are nulled. A missing id or a view of the wrong type throws
    // during construction.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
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
    DemandCooTakeLookRecordActivity target = this.target;
    // A second unbind() call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.btn_save = null;
    target.imbtn_back = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
