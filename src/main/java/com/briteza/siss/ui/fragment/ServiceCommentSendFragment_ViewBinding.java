/*
 * Attaches the fragment's comment list to its layout. The constructor looks up the RecyclerView
 * with id rlv_comment in the source view and stores it in the fragment, and unbind later sets that
 * field back to null.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ServiceCommentSendFragment_ViewBinding implements Unbinder {
  private ServiceCommentSendFragment target;

  @UiThread
  public ServiceCommentSendFragment_ViewBinding(ServiceCommentSendFragment target, View source) {
    this.target = target;

    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceCommentSendFragment target = this.target;
    // A second unbind call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_comment = null;
  }
}
