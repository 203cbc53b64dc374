/*
 * Connects AchievementClaimActivity to its layout: the constructor stores five views in the
 * activity's fields and gives four of them a debounced click listener that calls the activity's
 * onClick; unbind nulls those fields and may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/** Binds AchievementClaimActivity's views and routes their clicks to onClick. */
public class AchievementClaimActivity_ViewBinding implements Unbinder {
  private AchievementClaimActivity target;

  @UiThread
  public AchievementClaimActivity_ViewBinding(AchievementClaimActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AchievementClaimActivity_ViewBinding(final AchievementClaimActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view is not of the
    // stated class, naming the field in the message.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_claim = Utils.findRequiredViewAsType(source, R.id.tv_claim, "field 'tv_claim'", TextView.class);
    target.tv_noclaim = Utils.findRequiredViewAsType(source, R.id.tv_noclaim, "field 'tv_noclaim'", TextView.class);
    target.tv_self = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'tv_self'", TextView.class);
    target.imbtn_back = Utils.findRequiredViewAsType(source, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // All four clicks share one onClick that tells them apart by id; DebouncingOnClickListener
    // drops a click arriving before the previous one has been handled.
    Utils.findRequiredView(source, R.id.tv_claim, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_noclaim, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Utils.findRequiredView(source, R.id.tv_self, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    AchievementClaimActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tv_claim = null;
    target.tv_noclaim = null;
    target.tv_self = null;
    target.imbtn_back = null;
  }
}
