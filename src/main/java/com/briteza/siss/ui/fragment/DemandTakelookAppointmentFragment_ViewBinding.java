/*
 * Butter Knife binding that sets the fragment's rlv_comment field from the inflated layout, and
 * clears it again on unbind.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class DemandTakelookAppointmentFragment_ViewBinding implements Unbinder {
  private DemandTakelookAppointmentFragment target;

  @UiThread
  public DemandTakelookAppointmentFragment_ViewBinding(DemandTakelookAppointmentFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no rlv_comment view, or that view is not a RecyclerView, so a wrong
    // layout fails at bind time.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandTakelookAppointmentFragment target = this.target;
    // unbind may run only once. A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
