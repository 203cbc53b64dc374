/*
 * Connects a LeaseTakelookAppointmentFragment to its inflated layout. The constructor finds the
 * view with id rlv_comment, casts it to RecyclerView and stores it in the fragment's field, and
 * unbind later drops that reference.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class LeaseTakelookAppointmentFragment_ViewBinding implements Unbinder {
  private LeaseTakelookAppointmentFragment target;

  @UiThread
  public LeaseTakelookAppointmentFragment_ViewBinding(LeaseTakelookAppointmentFragment target,
      View source) {
    this.target = target;

    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseTakelookAppointmentFragment target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
