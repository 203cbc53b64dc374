/*
 * Routes clicks on four views of HouseQianyueActivity's layout to its onClick method and keeps
 * each view so unbind can detach it. No fields of the activity are bound here, so unbind only
 * removes listeners and clears the stored target.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class HouseQianyueActivity_ViewBinding implements Unbinder {
  private HouseQianyueActivity target;

  private View viewImbtnBack;

  private View viewRlUpload;

  private View viewRlPingjia;

  private View viewRlHuankuan;

  @UiThread
  public HouseQianyueActivity_ViewBinding(HouseQianyueActivity target) {
    // Uses the window's decor view as the root in which the ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseQianyueActivity_ViewBinding(final HouseQianyueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted method name appears
    // in that error message.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewImbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_upload, "method 'onClick'");
    viewRlUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pingjia, "method 'onClick'");
    viewRlPingjia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_huankuan, "method 'onClick'");
    viewRlHuankuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * After the first call the target is null, so a repeated call throws IllegalStateException; each
   * listener is removed before its view reference is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HouseQianyueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewRlUpload.setOnClickListener(null);
    viewRlUpload = null;
    viewRlPingjia.setOnClickListener(null);
    viewRlPingjia = null;
    viewRlHuankuan.setOnClickListener(null);
    viewRlHuankuan = null;
  }
}
