/*
 * Connects the back button in WikiActivity's layout to the activity's onClick through a debouncing
 * listener, and removes that listener in unbind. The one-argument constructor searches the
 * window's decor view. unbind clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class WikiActivity_ViewBinding implements Unbinder {
  private WikiActivity target;

  private View imbtnBack;

  @UiThread
  public WikiActivity_ViewBinding(WikiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WikiActivity_ViewBinding(final WikiActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view with this id exists under source.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBack = view;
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

    imbtnBack.setOnClickListener(null);
    imbtnBack = null;
  }
}
