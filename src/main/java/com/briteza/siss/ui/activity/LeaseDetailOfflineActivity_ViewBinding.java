/*
 * Connects the view fields of LeaseDetailOfflineActivity to the views in its layout and later
 * clears them. The constructor uses ButterKnife's Utils to look up each view by id under source
 * and assigns it to the matching activity field. It also sends taps on the back and top-right
 * buttons to the activity's onClick through debouncing listeners. unbind undoes this once: it
 * nulls each bound field, removes both click listeners and drops the target, so a second call
 * throws.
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

import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

/**
 * Returned to the activity as its Unbinder. It keeps the target and the two clickable views
 * reachable until unbind runs.
 */
public class LeaseDetailOfflineActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private LeaseDetailOfflineActivity target;

  /**
   * Kept apart from target.imbtn_back so that unbind can still remove the listener after that
   * activity field has been nulled.
   */
  private View backButtonView;

  private View righttopButtonView;

  /**
   * Searches the window's decor view, so the activity's layout must already be set when this
   * constructor runs.
   */
  @UiThread
  public LeaseDetailOfflineActivity_ViewBinding(LeaseDetailOfflineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below is required. ButterKnife's Utils throws with the quoted field description
   * when an id is missing under source or has the wrong view type.
   */
  @UiThread
  public LeaseDetailOfflineActivity_ViewBinding(final LeaseDetailOfflineActivity target,
      View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the field and the click target, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backButtonView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_monthly_rent = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rent, "field 'tv_monthly_rent'", TextView.class);
    target.tv_foregift_pay = Utils.findRequiredViewAsType(source, R.id.tv_foregift_pay, "field 'tv_foregift_pay'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_certificate_type = Utils.findRequiredViewAsType(source, R.id.tv_certificate_type, "field 'tv_certificate_type'", TextView.class);
    target.tv_property_number = Utils.findRequiredViewAsType(source, R.id.tv_property_number, "field 'tv_property_number'", TextView.class);
    target.tv_unit_code = Utils.findRequiredViewAsType(source, R.id.tv_unit_code, "field 'tv_unit_code'", TextView.class);
    target.tv_property_name = Utils.findRequiredViewAsType(source, R.id.tv_property_name, "field 'tv_property_name'", TextView.class);
    target.tv_id_number = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tv_id_number'", TextView.class);
    target.tv_lessor = Utils.findRequiredViewAsType(source, R.id.tv_lessor, "field 'tv_lessor'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    // Handled like the back button: one lookup gives both the field and the saved view, which is
    // kept for detaching the listener in unbind.
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    righttopButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", LinearLayout.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_tag6 = Utils.findRequiredViewAsType(source, R.id.tv_tag6, "field 'tv_tag6'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the statements below can
    // still reach the activity.
    LeaseDetailOfflineActivity target = this.target;
    // Throws on a second unbind instead of calling setOnClickListener on the already-null saved
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tv_certificate_type = null;
    target.tv_property_number = null;
    target.tv_unit_code = null;
    target.tv_property_name = null;
    target.tv_id_number = null;
    target.tv_lessor = null;
    target.tv_mobile = null;
    target.mContentBanner = null;
    target.imbtn_righttop = null;
    target.tag_group = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_tag6 = null;

    // Listeners are removed through the saved views because the activity's button fields are
    // already null at this point.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    righttopButtonView.setOnClickListener(null);
    righttopButtonView = null;
  }
}
