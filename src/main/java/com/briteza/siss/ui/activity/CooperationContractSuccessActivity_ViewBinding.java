/*
 * Connects a CooperationContractSuccessActivity's three buttons (the back image button, the back
 * button and the download button) to its onClick, and later disconnects them. The constructor
 * finds each view in the source tree, keeps a reference to it and gives it a debouncing listener
 * that forwards the click to the activity. unbind must run at most once after construction; it
 * drops the target and clears each listener and reference.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class CooperationContractSuccessActivity_ViewBinding implements Unbinder {
  private CooperationContractSuccessActivity target;

  private View imbtnBackView;

  private View btnBackView;

  private View btnDownloadView;

  @UiThread
  public CooperationContractSuccessActivity_ViewBinding(
      CooperationContractSuccessActivity target) {
    // Uses the activity window's decor view as the root, so the ids are searched in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationContractSuccessActivity_ViewBinding(
      final CooperationContractSuccessActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the binding
    // in that error message.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download, "method 'onClick'");
    btnDownloadView = view;
    // Each of the three listeners calls the same target.onClick, so the activity tells the buttons
    // apart by the view id.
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
    // A second unbind call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnDownloadView.setOnClickListener(null);
    btnDownloadView = null;
  }
}
