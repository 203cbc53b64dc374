/*
 * Finds the activity's recycler and back button in the given view tree, stores them in its fields
 * and sends back-button clicks to its onClick; unbind clears those fields and can run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import com.briteza.siss.widget.pinnedheader.PinnedHeaderRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/** Binds AchievementListActivity's views and routes their clicks to onClick. */
public class AchievementListActivity_ViewBinding implements Unbinder {
  private AchievementListActivity target;

  @UiThread
  public AchievementListActivity_ViewBinding(AchievementListActivity target) {
    // Searches the activity's whole decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementListActivity_ViewBinding(final AchievementListActivity target, View source) {
    this.target = target;

    target.rlv_achievement = Utils.findRequiredViewAsType(source, R.id.rlv_achievement, "field 'rlv_achievement'", PinnedHeaderRecyclerView.class);
    target.imbtn_back = Utils.findRequiredViewAsType(source, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // The back button is looked up a second time, for the click, and the debouncing listener drops
    // rapid repeat taps.
    Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AchievementListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv_achievement = null;
    target.imbtn_back = null;
  }
}
