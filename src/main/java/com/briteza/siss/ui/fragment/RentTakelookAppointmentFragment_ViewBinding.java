/*
 * Connects RentTakelookAppointmentFragment's rlv_comment field to the RecyclerView with id
 * rlv_comment inside the given root view. unbind clears the field and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class RentTakelookAppointmentFragment_ViewBinding implements Unbinder {
  private RentTakelookAppointmentFragment target;

  @UiThread
  public RentTakelookAppointmentFragment_ViewBinding(RentTakelookAppointmentFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or is not a RecyclerView, instead of
    // leaving the field null.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentTakelookAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
