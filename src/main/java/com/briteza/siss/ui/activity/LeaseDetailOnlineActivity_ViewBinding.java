/*
 * Connects the views of LeaseDetailOnlineActivity's layout to that activity's fields when it is
 * constructed, and disconnects them in unbind. The constructor finds each view by id under a root
 * view, casts it to the field's type and stores it on the activity. The back button also gets a
 * debouncing click listener that forwards to activity.onClick. The binding keeps the activity and
 * the back button view so that unbind can null every bound field and remove that listener, and
 * unbind may run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

public class LeaseDetailOnlineActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is what marks the
   * binding as already released.
   */
  private LeaseDetailOnlineActivity activity;

  /**
   * Kept only so unbind can remove the listener that was put on the back button.
   */
  private View backButtonView;

  @UiThread
  public LeaseDetailOnlineActivity_ViewBinding(LeaseDetailOnlineActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set;
    // otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeaseDetailOnlineActivity_ViewBinding(final LeaseDetailOnlineActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is not found
    // under source. A layout that lacks any of these ids therefore fails at bind time instead of
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView fails with the field description if the found view is not an ImageButton, so the
    // layout and the field type must agree.
    activity.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backButtonView = view;
    // The debouncing wrapper drops clicks that arrive before the main thread has run the re-enable
    // step queued by an earlier click. It passes the clicked view to activity.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one call. Each line reads only its own
    // id, so their order does not change the result.
    activity.tv_monthly_rent = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rent, "field 'tv_monthly_rent'", TextView.class);
    activity.tv_foregift_pay = Utils.findRequiredViewAsType(source, R.id.tv_foregift_pay, "field 'tv_foregift_pay'", TextView.class);
    activity.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    activity.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    activity.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    activity.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    activity.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    activity.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    activity.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    activity.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    activity.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
    activity.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    activity.tv_lessor = Utils.findRequiredViewAsType(source, R.id.tv_lessor, "field 'tv_lessor'", TextView.class);
    activity.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    activity.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
    activity.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    activity.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    activity.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    activity.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    activity.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    activity.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
    activity.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeaseDetailOnlineActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before any other work means a second unbind hits the check above
    // instead of running again.
    activity = null;

    // Nulling each field lets the activity drop its references to these views once it is unbound.
    target.imbtn_back = null;
    target.tv_monthly_rent = null;
    target.tv_foregift_pay = null;
    target.tv_housetype = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_inserttime = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tag_house_configure = null;
    target.tv_otherdesc = null;
    target.tv_lessor = null;
    target.mContentBanner = null;
    target.tag_group = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_tag6 = null;
    target.state_layout = null;

    // The anonymous listener captures the activity, so removing it stops the back button from
    // keeping the activity reachable; the view reference is released afterwards.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
