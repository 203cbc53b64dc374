/*
 * Connects a ReleaseSourceActivity to its layout. The constructor looks up a view pager and three
 * clickable views by id and stores them in the activity's fields. Each of the three clickable
 * views sends its clicks to the activity's onClick, and is also kept here so unbind can detach its
 * listener. unbind may run only once, and afterwards the activity's view fields are null.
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

public class ReleaseSourceActivity_ViewBinding implements Unbinder {
  private ReleaseSourceActivity target;

  private View buyerResView;

  private View houseResView;

  private View backView;

  @UiThread
  public ReleaseSourceActivity_ViewBinding(ReleaseSourceActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseSourceActivity_ViewBinding(final ReleaseSourceActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, so a mismatched layout fails
    // at bind time rather than on first use.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_houseres, "field 'tv_houseres' and method 'onClick'");
    target.tv_houseres = Utils.castView(view, R.id.tv_houseres, "field 'tv_houseres'", TextView.class);
    houseResView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buyerres, "field 'tv_buyerres' and method 'onClick'");
    target.tv_buyerres = Utils.castView(view, R.id.tv_buyerres, "field 'tv_buyerres'", TextView.class);
    buyerResView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseSourceActivity target = this.target;
    // target is cleared on the first call, so a second unbind always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_houseres = null;
    target.tv_buyerres = null;
    target.imbtn_back = null;

    // Removing the listeners drops the anonymous classes' reference to the activity before the
    // stored views are released.
    houseResView.setOnClickListener(null);
    houseResView = null;
    buyerResView.setOnClickListener(null);
    buyerResView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
