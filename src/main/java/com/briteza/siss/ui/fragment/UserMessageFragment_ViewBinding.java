/*
 * Looks up the message list and the refresh layout by id in the fragment view and stores them in
 * the fragment's fields, then nulls both again in `unbind`.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

public class UserMessageFragment_ViewBinding implements Unbinder {
  private UserMessageFragment target;

  @UiThread
  public UserMessageFragment_ViewBinding(UserMessageFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has another type, so the layout must
    // contain both `rv_message` and `rl_refresh`.
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserMessageFragment target = this.target;
    if (target == null) {
      // Only one `unbind` is allowed; a second call throws because `target` was already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rv_message = null;
    target.mRefreshLayout = null;
  }
}
