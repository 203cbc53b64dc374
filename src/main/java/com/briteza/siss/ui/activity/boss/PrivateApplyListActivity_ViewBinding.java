package com.briteza.siss.ui.activity.boss;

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

/**
 * Binds the pager, both tabs, the back button and the title into PrivateApplyListActivity. The two
 * tabs and the back button also get click handlers.
 */
public class PrivateApplyListActivity_ViewBinding implements Unbinder {
  private PrivateApplyListActivity target;

  private View houseTabView;
  private View buyerTabView;
  private View backView;

  @UiThread
  public PrivateApplyListActivity_ViewBinding(PrivateApplyListActivity target) {
    // Views are looked up in the window's decor view, so setContentView must have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateApplyListActivity_ViewBinding(final PrivateApplyListActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // One lookup serves both the field and the click handler. castView throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_houseres, "field 'tv_houseres' and method 'onClick'");
    target.tv_houseres = Utils.castView(view, R.id.tv_houseres, "field 'tv_houseres'", TextView.class);
    houseTabView = view;
    // Debounced: further taps on debounced views are ignored until the main thread re-enables
    // them, so a fast double tap switches pages once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyerres, "field 'tv_buyerres' and method 'onClick'");
    target.tv_buyerres = Utils.castView(view, R.id.tv_buyerres, "field 'tv_buyerres'", TextView.class);
    buyerTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is bound as a field only, with no click handler.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateApplyListActivity target = this.target;
    // A second unbind() throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_houseres = null;
    target.tv_buyerres = null;
    target.imbtn_back = null;
    target.tv_title = null;

    // Removing the listeners drops the views' references back to the activity.
    houseTabView.setOnClickListener(null);
    houseTabView = null;
    buyerTabView.setOnClickListener(null);
    buyerTabView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
