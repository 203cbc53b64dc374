/*
 * Looks up the list, search box and save button of ErpDemandTakeLookRecordActivity by id and
 * stores them in its fields. The save and back views get debouncing click listeners that forward
 * to target.onClick. unbind nulls the fields and removes both listeners.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class ErpDemandTakeLookRecordActivity_ViewBinding implements Unbinder {
  private ErpDemandTakeLookRecordActivity target;

  /**
   * Kept only so unbind can detach the save listener.
   */
  private View viewSave;

  private View viewBack;

  @UiThread
  public ErpDemandTakeLookRecordActivity_ViewBinding(ErpDemandTakeLookRecordActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErpDemandTakeLookRecordActivity_ViewBinding(final ErpDemandTakeLookRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // btn_save is both a bound field and a click source, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button only forwards clicks and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack = view;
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
    ErpDemandTakeLookRecordActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_takelook = null;
    target.et_search = null;
    target.btn_save = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
