/*
 * Binds CooperationRangeActivity's back button, tab bar, pager and search box into its fields, and
 * gives the back and cancel views a debouncing listener that calls onClick. unbind clears those
 * fields and both listeners and throws if called again.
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

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class CooperationRangeActivity_ViewBinding implements Unbinder {
  private CooperationRangeActivity target;

  private View imbtnBackView;

  private View tvCancelView;

  @UiThread
  public CooperationRangeActivity_ViewBinding(CooperationRangeActivity target) {
    // Uses the activity window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationRangeActivity_ViewBinding(final CooperationRangeActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both stored in imbtn_back and made to forward clicks; a missing or
    // wrongly typed view throws here.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three are only stored, with no click handling.
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", ClearEditText.class);
    // The cancel view has no field in the activity; only its click is bound, so just this class
    // keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    tvCancelView = view;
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
    // The local copy lets the activity's fields be cleared after this.target is set to null.
    CooperationRangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.tab = null;
    target.viewpager = null;
    target.et_search = null;

    // Clearing the listeners keeps late clicks from reaching the unbound activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
