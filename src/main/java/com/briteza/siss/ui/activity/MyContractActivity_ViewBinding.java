/*
 * Binds MyContractActivity's list and back-button fields to views looked up by id. Back-button
 * taps reach the activity's onClick through a listener that drops rapid repeat clicks. unbind
 * undoes all of this and can run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class MyContractActivity_ViewBinding implements Unbinder {
  private MyContractActivity target;

  private View backView;

  @UiThread
  public MyContractActivity_ViewBinding(MyContractActivity target) {
    // With no source view given, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContractActivity_ViewBinding(final MyContractActivity target, View source) {
    this.target = target;

    View view;
    target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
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
    MyContractActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_house = null;
    target.imbtn_back = null;

    // Removes the click listener so the button no longer holds the activity through it.
    backView.setOnClickListener(null);
    backView = null;
  }
}
