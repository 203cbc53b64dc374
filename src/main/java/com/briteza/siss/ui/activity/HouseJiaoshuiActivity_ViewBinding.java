/*
 * Connects HouseJiaoshuiActivity's four clickable views to its onClick method and later
 * disconnects them. The one-argument constructor searches the activity's decor view, while the
 * other searches any given root. Each view is looked up by id, kept in a field, and given a
 * debouncing listener that forwards the view itself, so onClick can switch on its id. unbind
 * detaches the listeners and drops every reference, and it may run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class HouseJiaoshuiActivity_ViewBinding implements Unbinder {
  private HouseJiaoshuiActivity target;

  private View backView;

  private View cailiaoView;

  private View uploadView;

  private View bubanView;

  @UiThread
  public HouseJiaoshuiActivity_ViewBinding(HouseJiaoshuiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseJiaoshuiActivity_ViewBinding(final HouseJiaoshuiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string is what
    // that error message names.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_cailiao, "method 'onClick'");
    cailiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload, "method 'onClick'");
    uploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buban, "method 'onClick'");
    bubanView = view;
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
    // A second unbind fails here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its field is nulled, since after that the view can no longer
    // be reached from here.
    backView.setOnClickListener(null);
    backView = null;
    cailiaoView.setOnClickListener(null);
    cailiaoView = null;
    uploadView.setOnClickListener(null);
    uploadView = null;
    bubanView.setOnClickListener(null);
    bubanView = null;
  }
}
