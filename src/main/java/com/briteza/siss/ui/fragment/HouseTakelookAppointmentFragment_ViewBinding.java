/*
 * Connects HouseTakelookAppointmentFragment's list field to its layout for ButterKnife. The
 * constructor looks up rlv_comment in the inflated view and sets it on the fragment. unbind clears
 * that field and the target.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class HouseTakelookAppointmentFragment_ViewBinding implements Unbinder {
  private HouseTakelookAppointmentFragment target;

  @UiThread
  public HouseTakelookAppointmentFragment_ViewBinding(HouseTakelookAppointmentFragment target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not a RecyclerView.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseTakelookAppointmentFragment target = this.target;
    // The target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
