/*
 * Wires eight clickable views of DemandZhunbeiActivity to its single onClick handler, and undoes
 * that wiring in unbind. The constructor looks up each view by id in the source view and keeps it
 * in a field. It then attaches a debouncing listener that passes the clicked view to
 * target.onClick, so the activity tells the views apart by id. unbind must run once, after the
 * constructor: it clears the target, detaches every listener and drops the view references.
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
 * Binding class for DemandZhunbeiActivity: no fields, only its clicks (imbtn_back, rl_mfnl, rl_upload, rl_shuifei, rl_daikuan, rl_huankuan, rl_gfzg, rl_gfzs) forwarded to
 * target.onClick, as ButterKnife generates for its @OnClick method.
 */
public class DemandZhunbeiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as cleared, so a
   * second unbind throws.
   */
  private DemandZhunbeiActivity target;

  /**
   * Each view field is kept only so unbind can detach the listener set on it.
   */
  private View imbtnBackView;

  private View rlMfnlView;

  private View rlUploadView;

  private View rlShuifeiView;

  private View rlDaikuanView;

  private View rlHuankuanView;

  private View rlGfzgView;

  private View rlGfzsView;

  @UiThread
  public DemandZhunbeiActivity_ViewBinding(DemandZhunbeiActivity target) {
    // Binds against the activity's decor view, so each id is looked up in the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandZhunbeiActivity_ViewBinding(final DemandZhunbeiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, naming the onClick method in its
    // message. A layout that lacks any of these eight ids therefore fails at bind time rather than
    // on the first click.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // debounced, so a quick double tap reaches onClick once. doClick passes the clicked view on so
    // the shared handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mfnl, "method 'onClick'");
    rlMfnlView = view;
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
    view = Utils.findRequiredView(source, R.id.rl_shuifei, "method 'onClick'");
    rlShuifeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daikuan, "method 'onClick'");
    rlDaikuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huankuan, "method 'onClick'");
    rlHuankuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gfzg, "method 'onClick'");
    rlGfzgView = view;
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
    // Checking before nulling makes a repeated unbind fail with a clear message instead of
    // reaching the already nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners releases the anonymous classes, each of which holds the final target
    // parameter, so the views no longer keep the activity reachable.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    rlMfnlView.setOnClickListener(null);
    rlMfnlView = null;
    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    rlShuifeiView.setOnClickListener(null);
    rlShuifeiView = null;
    rlDaikuanView.setOnClickListener(null);
    rlDaikuanView = null;
    rlHuankuanView.setOnClickListener(null);
    rlHuankuanView = null;
    rlGfzgView.setOnClickListener(null);
    rlGfzgView = null;
    rlGfzsView.setOnClickListener(null);
    rlGfzsView = null;
  }
}
