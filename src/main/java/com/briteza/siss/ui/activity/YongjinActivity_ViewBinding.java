/*
 * Connects the back and next buttons in YongjinActivity's layout to its single onClick through
 * debouncing listeners, and removes them in unbind. The one-argument constructor searches the
 * window's decor view, so the layout must already be set. unbind clears the target first and
 * throws if called a second time.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class YongjinActivity_ViewBinding implements Unbinder {
  private YongjinActivity target;

  private View imbtnBack;

  private View btnNext;

  @UiThread
  public YongjinActivity_ViewBinding(YongjinActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YongjinActivity_ViewBinding(final YongjinActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same onClick handles both views and tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNext = view;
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

    // Clearing the listeners drops the references to the target held by the anonymous classes.
    imbtnBack.setOnClickListener(null);
    imbtnBack = null;
    btnNext.setOnClickListener(null);
    btnNext = null;
  }
}
