/*
 * Ties six views of HouseDaikuanActivity to its onClick method and detaches them again later. The
 * constructor looks up each required id in the source tree, keeps the view in a field, and gives
 * it a DebouncingOnClickListener. unbind clears the target, removes each listener and nulls the
 * fields. A binding can be cleared only once, because a second unbind throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Binding class for HouseDaikuanActivity: no fields, only its clicks (imbtn_back, rl_mianqian, rl_pidai, rl_upload, rl_fwpg, rl_knowledge) forwarded to
 * target.onClick, as ButterKnife generates for its @OnClick method.
 */
public class HouseDaikuanActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, where null serves as the "already cleared"
   * marker.
   */
  private HouseDaikuanActivity target;

  /**
   * Each View field exists only so that unbind can remove the listener set on it.
   */
  private View imbtnBackView;

  private View rlMianqianView;

  private View rlPidaiView;

  private View rlUploadView;

  private View rlFwpgView;

  private View rlKnowledgeView;

  @UiThread
  public HouseDaikuanActivity_ViewBinding(HouseDaikuanActivity target) {
    // The one-argument form searches the window's decor view, so ids are found anywhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDaikuanActivity_ViewBinding(final HouseDaikuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // ButterKnife's debouncing listener ignores clicks that come before its re-enable post runs on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that target.onClick can tell the six sources apart by
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mianqian, "method 'onClick'");
    rlMianqianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pidai, "method 'onClick'");
    rlPidaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload, "method 'onClick'");
    rlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fwpg, "method 'onClick'");
    rlFwpgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_knowledge, "method 'onClick'");
    rlKnowledgeView = view;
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

    // The anonymous listeners capture target, so removing them stops a surviving view from keeping
    // the activity reachable.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    rlMianqianView.setOnClickListener(null);
    rlMianqianView = null;
    rlPidaiView.setOnClickListener(null);
    rlPidaiView = null;
    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    rlFwpgView.setOnClickListener(null);
    rlFwpgView = null;
    rlKnowledgeView.setOnClickListener(null);
    rlKnowledgeView = null;
  }
}
