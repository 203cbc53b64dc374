/*
 * Butter Knife binding that sets the fragment's list and save button fields and routes save-button
 * taps to the fragment's onClick. unbind undoes all of it.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class DemandTakelookRecordFragment_ViewBinding implements Unbinder {
  private DemandTakelookRecordFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's button field has been
   * cleared.
   */
  private View btnSaveView;

  @UiThread
  public DemandTakelookRecordFragment_ViewBinding(final DemandTakelookRecordFragment target,
      View source) {
    this.target = target;

    View view;
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
    // The message names both the field and the onClick method, so a layout without btn_save fails
    // at bind time with that text.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveView = view;
    // The debouncing listener filters rapid repeated taps before forwarding to target.onClick.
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
    DemandTakelookRecordFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
    target.btn_save = null;

    // Removing the listener drops the button's reference to the fragment captured in the click
    // handler.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
