/*
 * Binds the take-record screen's pager and its three clickable views into the activity's fields,
 * and forwards each click to the activity's onClick(View). Every lookup is required, so the layout
 * must contain all four ids with matching types. The clickable views are also kept here so that
 * unbind(), callable once, can detach their listeners and null the activity's fields.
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

public class LeaseTakeRecordActivity_ViewBinding implements Unbinder {
  private LeaseTakeRecordActivity target;

  private View tvHouseresView;

  private View tvBuyerresView;

  private View imbtnBackView;

  @UiThread
  public LeaseTakeRecordActivity_ViewBinding(LeaseTakeRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseTakeRecordActivity_ViewBinding(final LeaseTakeRecordActivity target, View source) {
    this.target = target;

    View view;
    // No listener is attached to viewpager here; the activity adds its own page-change listener.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    // Each of the three clickable views is both stored in the activity and wired to the same
    // onClick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_houseres, "field 'tv_houseres' and method 'onClick'");
    target.tv_houseres = Utils.castView(view, R.id.tv_houseres, "field 'tv_houseres'", TextView.class);
    tvHouseresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyerres, "field 'tv_buyerres' and method 'onClick'");
    target.tv_buyerres = Utils.castView(view, R.id.tv_buyerres, "field 'tv_buyerres'", TextView.class);
    tvBuyerresView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseTakeRecordActivity target = this.target;
    // Guards against a second unbind(), since this.target is the only marker of whether bindings
    // remain.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_houseres = null;
    target.tv_buyerres = null;
    target.imbtn_back = null;

    // Detaching the listeners means the views stop referring to the activity through the captured
    // target.
    tvHouseresView.setOnClickListener(null);
    tvHouseresView = null;
    tvBuyerresView.setOnClickListener(null);
    tvBuyerresView = null;
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
