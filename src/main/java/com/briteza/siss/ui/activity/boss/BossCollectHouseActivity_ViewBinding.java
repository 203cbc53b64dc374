/*
 * Assigns BossCollectHouseActivity's seven views from a root view and undoes this in unbind. The
 * back button serves both as a field and as the click source for onClick. The one-argument
 * constructor roots the lookups at the window's decor view, so it must run after setContentView or
 * the required lookups throw.
 */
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

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;

/**
 * Connects BossCollectHouseActivity's views and its back button; unbind clears them again.
 */
public class BossCollectHouseActivity_ViewBinding implements Unbinder {
  private BossCollectHouseActivity target;

  /**
   * Kept so unbind can take its listener off.
   */
  private View backView;

  @UiThread
  public BossCollectHouseActivity_ViewBinding(BossCollectHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossCollectHouseActivity_ViewBinding(final BossCollectHouseActivity target, View source) {
    this.target = target;

    // One lookup serves both the field and the listener; the description names both uses, so a
    // missing view reports both.
    View view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView throws if the view is not an ImageButton.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regionDetail = Utils.findRequiredViewAsType(source, R.id.tv_regionDetail, "field 'tv_regionDetail'", TextView.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossCollectHouseActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.tv_neighbourhood = null;
    target.tv_area = null;
    target.tv_region = null;
    target.tv_regionDetail = null;
    target.tab = null;
    target.viewpager = null;

    // Removing the listener releases the activity it captured; backView is nulled afterwards
    // because it is still needed on this line.
    backView.setOnClickListener(null);
    backView = null;
  }
}
