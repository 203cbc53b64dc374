/*
 * Wires LeaseTakelookRecordFragment to its layout. The constructor finds rlv_comment and btn_save,
 * stores them in the fragment's fields, and routes btn_save clicks through a debouncing listener
 * to the fragment's onClick. unbind reverses this, and a second call throws because target is
 * already null.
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

public class LeaseTakelookRecordFragment_ViewBinding implements Unbinder {
  private LeaseTakelookRecordFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view object after the
   * fragment's btn_save field has been nulled.
   */
  private View btnSaveView;

  @UiThread
  public LeaseTakelookRecordFragment_ViewBinding(final LeaseTakelookRecordFragment target,
      View source) {
    this.target = target;

    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
    View view;
    // findRequiredView fails when the id is absent, so a layout without btn_save breaks at bind
    // time rather than at the first click.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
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
    LeaseTakelookRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
    target.btn_save = null;

    // Removing the listener drops the anonymous listener's hold on the fragment it captured.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
