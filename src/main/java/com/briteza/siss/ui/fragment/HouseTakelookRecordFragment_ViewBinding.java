/*
 * Connects HouseTakelookRecordFragment's list and save button to its layout for ButterKnife and
 * routes save taps to the fragment's onClick. The constructor looks up both views and installs a
 * click listener on the button. unbind clears the fields, detaches that listener and drops the
 * target, and it may run only once.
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

public class HouseTakelookRecordFragment_ViewBinding implements Unbinder {
  private HouseTakelookRecordFragment target;

  /**
   * Kept so that unbind can remove the click listener it installed.
   */
  private View saveButtonView;

  @UiThread
  public HouseTakelookRecordFragment_ViewBinding(final HouseTakelookRecordFragment target,
      View source) {
    this.target = target;

    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
    View view;
    // Throws if the layout has no view with this id; the message names both the field and the
    // click method bound to it.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    saveButtonView = view;
    // The debouncing listener drops a repeat click that lands before the previous one has been
    // handled.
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
    HouseTakelookRecordFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
    target.btn_save = null;

    // Removing the listener stops the button from calling into a fragment whose bindings are gone.
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}
