/*
 * Connects the online rent-detail activity's fields to views in its layout. Each required view is
 * looked up by id under a root view, type-checked and assigned, and only the back button gets a
 * debounced listener that forwards to the activity's onClick. Unlike the offline binding, this one
 * also binds state_layout and has no renter contact fields or top-right button. unbind clears
 * every field and the listener, and must run only once.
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

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

public class RentDetailOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. unbind sets this to null, which lets a repeated unbind be detected.
   */
  private RentDetailOnlineActivity target;

  /**
   * The only click target here. It is kept so that unbind can remove the listener after the field
   * is cleared.
   */
  private View imbtnBackView;

  @UiThread
  public RentDetailOnlineActivity_ViewBinding(RentDetailOnlineActivity target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentDetailOnlineActivity_ViewBinding(final RentDetailOnlineActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws when the id is missing, naming both the field and the onClick method that depend on
    // this view.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debounced listener lets a fast double tap reach the activity's onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
    target.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_residents = Utils.findRequiredViewAsType(source, R.id.tv_residents, "field 'tv_residents'", TextView.class);
    target.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    // The activity shows all its loading, error and no-network views through this layout, so both
    // initView and loadData depend on this lookup.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentDetailOnlineActivity target = this.target;
    // Refuses a second unbind instead of writing nulls into an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.tv_name = null;
    target.tv_housetype = null;
    target.tv_price = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_neighbourhood = null;
    target.tv_inserttime = null;
    target.tag_group = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_tag6 = null;
    target.tag_house_configure = null;
    target.tv_otherdesc = null;
    target.tv_residents = null;
    target.tv_checkin_time = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.state_layout = null;

    // The listener is detached through the saved view, because imbtn_back on the activity is
    // already null at this point.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
