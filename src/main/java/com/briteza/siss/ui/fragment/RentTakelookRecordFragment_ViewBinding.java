/*
 * Binds RentTakelookRecordFragment's rlv_comment and btn_save fields to views in the given root.
 * btn_save clicks go to the fragment's onClick through a DebouncingOnClickListener, which ignores
 * clicks that come too quickly after another. unbind nulls both fields, removes the click listener
 * and drops the stored button view; calling it a second time throws IllegalStateException.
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

public class RentTakelookRecordFragment_ViewBinding implements Unbinder {
  private RentTakelookRecordFragment target;

  private View btnSaveView;

  @UiThread
  public RentTakelookRecordFragment_ViewBinding(final RentTakelookRecordFragment target,
      View source) {
    this.target = target;

    // The required lookups throw if the id is absent or has the wrong view type, instead of
    // leaving the field null.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    // Keeping the button here lets unbind detach its listener after the fragment's own field has
    // been cleared.
    btnSaveView = view;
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
    RentTakelookRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
    target.btn_save = null;

    // Removing the listener stops clicks from reaching a fragment whose fields are already null.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
