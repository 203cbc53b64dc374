/*
 * Connects the views in a DemandBusinessActivity layout to that activity's fields. It also sends
 * clicks on the back button and on tv_im to the activity's onClick. The constructor finds each id
 * under the source view and fails with an exception naming the field when a view is missing or has
 * the wrong type. It keeps the two clickable views so their listeners can be removed later. unbind
 * clears every bound field, detaches both listeners, and may run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DemandBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks that null to refuse a second call.
   */
  private DemandBusinessActivity target;

  /**
   * Held only so unbind can detach the listener later.
   */
  private View imbtnBackView;

  private View tvImView;

  @UiThread
  public DemandBusinessActivity_ViewBinding(DemandBusinessActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandBusinessActivity_ViewBinding(final DemandBusinessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView, so a
    // layout change fails here rather than later with a null field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener drops further clicks until the main thread has handled the current
    // one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_im, "field 'tv_im' and method 'onClick'");
    target.tv_im = Utils.castView(view, R.id.tv_im, "field 'tv_im'", TextView.class);
    tvImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandBusinessActivity target = this.target;
    // A second unbind throws instead of clearing an already-cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.iv_user_head = null;
    target.tv_name = null;
    target.tv_im = null;
    target.state_layout = null;
    target.mRefreshLayout = null;

    // Removing the listeners stops them from holding the activity after it is unbound.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvImView.setOnClickListener(null);
    tvImView = null;
  }
}
