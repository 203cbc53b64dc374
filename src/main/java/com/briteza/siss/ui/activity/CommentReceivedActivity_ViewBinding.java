/*
 * Binds CommentReceivedActivity's pager, two tab labels and back button by id, and sends clicks on
 * the labels and the back button to its onClick. unbind nulls the fields, detaches the listeners
 * and throws if called a second time.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class CommentReceivedActivity_ViewBinding implements Unbinder {
  private CommentReceivedActivity target;

  private View tvHouseresView;

  private View tvBuyerresView;

  private View imbtnBackView;

  @UiThread
  public CommentReceivedActivity_ViewBinding(CommentReceivedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentReceivedActivity_ViewBinding(final CommentReceivedActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if that view is not a ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_houseres, "field 'tv_houseres' and method 'onClick'");
    target.tv_houseres = Utils.castView(view, R.id.tv_houseres, "field 'tv_houseres'", TextView.class);
    // Stored so unbind can remove the listener.
    tvHouseresView = view;
    // Debounced: a click that arrives before the previous one is handled is dropped, so a burst of
    // taps yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyerres, "field 'tv_buyerres' and method 'onClick'");
    target.tv_buyerres = Utils.castView(view, R.id.tv_buyerres, "field 'tv_buyerres'", TextView.class);
    tvBuyerresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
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
    CommentReceivedActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_houseres = null;
    target.tv_buyerres = null;
    target.imbtn_back = null;

    // Clearing the listeners stops the views from referring to the activity after unbind.
    tvHouseresView.setOnClickListener(null);
    tvHouseresView = null;
    tvBuyerresView.setOnClickListener(null);
    tvBuyerresView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
