/*
 * Binds the business activity's seven view fields from a root view, checking each one's type. Taps
 * on the back button and the chat text go to the activity's onClick through debouncing listeners.
 * unbind nulls those fields and detaches both listeners; a second call throws
 * IllegalStateException because the first call clears the target.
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

public class HouseBusinessActivity_ViewBinding implements Unbinder {
  private HouseBusinessActivity target;

  private View imbtnBackView;

  private View tvImView;

  @UiThread
  public HouseBusinessActivity_ViewBinding(HouseBusinessActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseBusinessActivity_ViewBinding(final HouseBusinessActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // One lookup serves both the field and the click listener; castView then checks that the view
    // is an ImageButton before assigning it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // The view is kept so unbind can remove its listener.
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_im, "field 'tv_im' and method 'onClick'");
    target.tv_im = Utils.castView(view, R.id.tv_im, "field 'tv_im'", TextView.class);
    tvImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Every lookup here is required, so a layout that lacks any of these ids fails at bind time.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.iv_user_head = null;
    target.tv_name = null;
    target.state_layout = null;
    target.tv_im = null;
    target.mRefreshLayout = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvImView.setOnClickListener(null);
    tvImView = null;
  }
}
