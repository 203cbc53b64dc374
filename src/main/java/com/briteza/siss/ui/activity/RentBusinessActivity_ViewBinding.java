/*
 * Connects a RentBusinessActivity to its layout. The constructor finds eight required views by id
 * and stores them in the activity's annotated fields. For the back button, the top-right button
 * and the chat text, it also sends clicks to the activity's onClick. Those three views are kept
 * here so unbind can remove their listeners before dropping them. After unbind the activity's view
 * fields are null, and a second call throws.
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

public class RentBusinessActivity_ViewBinding implements Unbinder {
  private RentBusinessActivity target;

  private View backView;

  private View rightTopView;

  private View imView;

  @UiThread
  public RentBusinessActivity_ViewBinding(RentBusinessActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentBusinessActivity_ViewBinding(final RentBusinessActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout, so a mismatched layout
    // fails when binding rather than on first use.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap on back finishes the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    rightTopView = view;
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
    imView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field mRefreshLayout is bound to the id rl_refresh; the two names differ, so a rename on
    // either side must keep this pairing.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentBusinessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call end at the exception above.
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.imbtn_righttop = null;
    target.iv_user_head = null;
    target.tv_name = null;
    target.state_layout = null;
    target.tv_im = null;
    target.mRefreshLayout = null;

    // Removing the listeners drops the anonymous classes' reference to the activity before the
    // stored views are released.
    backView.setOnClickListener(null);
    backView = null;
    rightTopView.setOnClickListener(null);
    rightTopView = null;
    imView.setOnClickListener(null);
    imView = null;
  }
}
