/*
 * Binds the comment RecyclerView. The constructor finds id rlv_comment in the source view and
 * assigns it to the fragment's rlv_comment field. unbind clears that field and the held fragment
 * reference, and throws IllegalStateException if called again after clearing.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class TakeLookCommentReceivedFragment_ViewBinding implements Unbinder {
  private TakeLookCommentReceivedFragment fragment;

  @UiThread
  public TakeLookCommentReceivedFragment_ViewBinding(TakeLookCommentReceivedFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLookCommentReceivedFragment target = this.fragment;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    target.rlv_comment = null;
  }
}
