/*
 * Looks up `rlv_comment` by id in the inflated fragment view and stores it in the fragment, then
 * clears it again in `unbind`.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class TakeLookCommentSendFragment_ViewBinding implements Unbinder {
  private TakeLookCommentSendFragment target;

  @UiThread
  public TakeLookCommentSendFragment_ViewBinding(TakeLookCommentSendFragment target, View source) {
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view is not a `RecyclerView`.
    target.rlv_comment = Utils.findRequiredViewAsType(source, R.id.rlv_comment, "field 'rlv_comment'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakeLookCommentSendFragment target = this.target;
    if (target == null) {
      // `unbind` works once; a second call throws because `target` was cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlv_comment = null;
  }
}
