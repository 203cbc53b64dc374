/*
 * Connects the activity's layout to its fields and click handler. The constructor looks up each
 * required view by id and casts it to the field's type. It stores the results in the activity's
 * fields and gives the back, chat, call and user-info views debouncing listeners that all forward
 * to onClick. unbind clears those fields and listeners and throws if it is called twice.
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

public class HouseCooperationBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HouseCooperationBusinessActivity target;

  /**
   * Click views are kept so unbind can detach their listeners.
   */
  private View imbtnBackView;
  private View tvImView;
  private View tvCallView;
  private View llUserinfoView;

  @UiThread
  public HouseCooperationBusinessActivity_ViewBinding(HouseCooperationBusinessActivity target) {
    // The window's decor view is the root searched for every view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationBusinessActivity_ViewBinding(final HouseCooperationBusinessActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the expected class,
    // naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener ignores taps that come in before the previous one is handled, then
    // calls the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    // tv_im, tv_call and ll_userinfo have no fields; they are looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_im, "method 'onClick'");
    tvImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call, "method 'onClick'");
    tvCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_userinfo, "method 'onClick'");
    llUserinfoView = view;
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
    HouseCooperationBusinessActivity target = this.target;
    // A second call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.imbtn_back = null;
    target.iv_user_head = null;
    target.tv_name = null;
    target.state_layout = null;
    target.mRefreshLayout = null;

    // Detaching the listeners removes their references to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvImView.setOnClickListener(null);
    tvImView = null;
    tvCallView.setOnClickListener(null);
    tvCallView = null;
    llUserinfoView.setOnClickListener(null);
    llUserinfoView = null;
  }
}
