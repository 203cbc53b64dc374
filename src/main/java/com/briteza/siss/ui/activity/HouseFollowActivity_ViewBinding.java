package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import com.ruffian.library.widget.REditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Connects the layout views of HouseFollowActivity to its @BindView fields and sends clicks on the views its
 * @OnClick names to its onClick.
 */
public class HouseFollowActivity_ViewBinding implements Unbinder {
  private HouseFollowActivity target;

  private View view_imbtn_back;

  private View view_btn_send;

  @UiThread
  public HouseFollowActivity_ViewBinding(HouseFollowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseFollowActivity_ViewBinding(final HouseFollowActivity target, View source) {
    this.target = target;

    View view;
    target.rv_follow = Utils.findRequiredViewAsType(source, R.id.rv_follow, "field 'rv_follow'", RecyclerView.class);
    target.et_follow = Utils.findRequiredViewAsType(source, R.id.et_follow, "field 'et_follow'", REditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = Utils.castView(view, R.id.btn_send, "field 'btn_send'", Button.class);
    view_btn_send = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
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
    HouseFollowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_follow = null;
    target.et_follow = null;
    target.btn_send = null;

    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_btn_send.setOnClickListener(null);
    view_btn_send = null;
  }
}
