package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Binding class for HouseZhunbeiActivity: no fields, only its clicks (imbtn_back, rl_ckj, rl_sfjs, rl_gfzs) forwarded to
 * target.onClick, as ButterKnife generates for its @OnClick method.
 */
public class HouseZhunbeiActivity_ViewBinding implements Unbinder {
  private HouseZhunbeiActivity target;

  private View imbtnBackView;

  private View rlCkjView;

  private View rlSfjsView;

  private View rlGfzsView;

  @UiThread
  public HouseZhunbeiActivity_ViewBinding(HouseZhunbeiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseZhunbeiActivity_ViewBinding(final HouseZhunbeiActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ckj, "method 'onClick'");
    rlCkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sfjs, "method 'onClick'");
    rlSfjsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gfzs, "method 'onClick'");
    rlGfzsView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    rlCkjView.setOnClickListener(null);
    rlCkjView = null;
    rlSfjsView.setOnClickListener(null);
    rlSfjsView = null;
    rlGfzsView.setOnClickListener(null);
    rlGfzsView = null;
  }
}
