/*
 * Binds MyCooperationActivity's pager and back-button fields to views looked up by id. Taps on the
 * back button and the add-cooperation button go to the activity's onClick through listeners that
 * drop rapid repeat clicks. The add button is kept only in this class for its listener and is
 * assigned to no field of the activity. unbind clears both fields and both listeners, and throws
 * if called twice.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class MyCooperationActivity_ViewBinding implements Unbinder {
  private MyCooperationActivity target;

  private View addCooperationView;

  private View backView;

  @UiThread
  public MyCooperationActivity_ViewBinding(MyCooperationActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCooperationActivity_ViewBinding(final MyCooperationActivity target, View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout must contain btn_add_coo; if it is missing, findRequiredView fails and its
    // message names the onClick method.
    view = Utils.findRequiredView(source, R.id.btn_add_coo, "method 'onClick'");
    addCooperationView = view;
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
    MyCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.imbtn_back = null;

    // Both listeners are removed so neither button keeps the activity reachable after unbind.
    backView.setOnClickListener(null);
    backView = null;
    addCooperationView.setOnClickListener(null);
    addCooperationView = null;
  }
}
