/*
 * Binds CooperationHistoryActivity's ViewPager and TabLayout into its fields and gives the back
 * button a debouncing listener that calls onClick. unbind clears both fields and the listener and
 * throws if it runs a second time.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;

public class CooperationHistoryActivity_ViewBinding implements Unbinder {
  private CooperationHistoryActivity target;

  private View imbtnBackView;

  @UiThread
  public CooperationHistoryActivity_ViewBinding(CooperationHistoryActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationHistoryActivity_ViewBinding(final CooperationHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    // The back button gets no field, only the click forwarding, so just its view is kept here for
    // unbind.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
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
    // The local copy lets the activity's fields be cleared after this.target is nulled.
    CooperationHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tab = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
