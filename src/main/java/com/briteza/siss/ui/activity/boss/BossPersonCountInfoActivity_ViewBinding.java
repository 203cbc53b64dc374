/*
 * Connects BossPersonCountInfoActivity's annotated fields to views in its layout and routes
 * back-button taps to its onClick; unbind clears those fields and the listener. The one-argument
 * constructor searches the window's decor view, so it needs the content view already set.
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

import com.fingdo.statelayout.StateLayout;
import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BossPersonCountInfoActivity_ViewBinding implements Unbinder {
  private BossPersonCountInfoActivity target;

  private View backView;

  @UiThread
  public BossPersonCountInfoActivity_ViewBinding(BossPersonCountInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BossPersonCountInfoActivity_ViewBinding(final BossPersonCountInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click target, so it is found once, cast to ImageButton
    // and kept in backView for unbind.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    // A debouncing listener, so a burst of taps reaches onClick once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Required lookups: an id missing from the layout, or a view of another type, fails binding
    // with the quoted field name.
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", CircleImageView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sob_name = Utils.findRequiredViewAsType(source, R.id.tv_sob_name, "field 'tv_sob_name'", TextView.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BossPersonCountInfoActivity target = this.target;
    // A second unbind throws; nulling target next is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the views be released while the activity object lives on.
    target.imbtn_back = null;
    target.iv_user_head = null;
    target.state_layout = null;
    target.tv_name = null;
    target.tv_sob_name = null;
    target.viewpager = null;
    target.tab = null;

    // Drops the listener, which captures target, so the back view no longer refers to the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
