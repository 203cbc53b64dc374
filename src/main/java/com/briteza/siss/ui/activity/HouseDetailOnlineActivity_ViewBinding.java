/*
 * Connects HouseDetailOnlineActivity's view fields to views found by resource id in a layout tree,
 * and sends clicks on eight views to the activity's single onClick method. The constructor runs
 * once per bind. Every lookup is required, so a missing id or a view of the wrong type fails at
 * once instead of leaving a null field. The private View fields keep the clickable views so unbind
 * can detach their listeners after it clears the activity's fields. unbind works only once,
 * because the target reference also serves as the "still bound" flag.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

public class HouseDetailOnlineActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it to reject a second call.
   */
  private HouseDetailOnlineActivity target;

  /**
   * Kept only so unbind can clear the listener set on this view; the activity's own imbtn_back
   * field is nulled separately.
   */
  private View imbtnBackView;

  private View tvImageView;

  private View tvLayoutView;

  private View tvDetailView;

  private View ivCodeView;

  private View llCodeBigView;

  private View tvMobileView;

  /**
   * tv_house_status has no matching activity field, so this reference is the binding's only handle
   * on that view.
   */
  private View tvHouseStatusView;

  @UiThread
  public HouseDetailOnlineActivity_ViewBinding(HouseDetailOnlineActivity target) {
    // Searches from the window's decor view, so every view in the activity's window is reachable;
    // this must run after setContentView, or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDetailOnlineActivity_ViewBinding(final HouseDetailOnlineActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, because the same instance is
    // cast into the field and stored for unbind.
    View view;
    // If the id is absent, this description string goes into the exception message and names both
    // the field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks the found view against ImageButton and throws with the given description on
    // a mismatch, so a wrong layout fails here rather than later with a ClassCastException.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // Every listener forwards to the same target.onClick, which must tell the views apart by id;
    // the debouncing base class drops a click that arrives before it re-enables clicks, so a fast
    // double tap does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.ll_property = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'll_property'", LinearLayout.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_property_state = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_house_info_no = Utils.findRequiredViewAsType(source, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_inside_area = Utils.findRequiredViewAsType(source, R.id.tv_inside_area, "field 'tv_inside_area'", TextView.class);
    // The field name differs from the id here: the layout id banner_guide_content fills
    // mContentBanner.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.tv_image, "field 'tv_image' and method 'onClick'");
    target.tv_image = Utils.castView(view, R.id.tv_image, "field 'tv_image'", RTextView.class);
    tvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_layout, "field 'tv_layout' and method 'onClick'");
    target.tv_layout = Utils.castView(view, R.id.tv_layout, "field 'tv_layout'", RTextView.class);
    tvLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_guide_average_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_average_price, "field 'tv_guide_average_price'", TextView.class);
    target.tv_guide_total_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_total_price, "field 'tv_guide_total_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onClick'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", FlowTagLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onClick'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    ivCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_code_big, "field 'll_code_big' and method 'onClick'");
    target.ll_code_big = Utils.castView(view, R.id.ll_code_big, "field 'll_code_big'", LinearLayout.class);
    llCodeBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_code_big = Utils.findRequiredViewAsType(source, R.id.iv_code_big, "field 'iv_code_big'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile' and method 'onClick'");
    target.tv_mobile = Utils.castView(view, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is looked up only for its click handler, so no field on the activity is assigned.
    view = Utils.findRequiredView(source, R.id.tv_house_status, "method 'onClick'");
    tvHouseStatusView = view;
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
    HouseDetailOnlineActivity target = this.target;
    // A second call throws instead of passing silently, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the check above treats the binding as released even if a
    // later line throws.
    this.target = null;

    // The activity's view fields are nulled so the activity no longer refers to these views.
    target.imbtn_back = null;
    target.ll_property = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_property_state = null;
    target.tv_averageprice = null;
    target.tv_direction = null;
    target.tv_year = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_house_info_no = null;
    target.ll_release_date = null;
    target.tv_otherdesc = null;
    target.tv_inside_area = null;
    target.mContentBanner = null;
    target.tv_image = null;
    target.rl_banner = null;
    target.tv_layout = null;
    target.tv_title = null;
    target.state_layout = null;
    target.tv_guide_average_price = null;
    target.tv_guide_total_price = null;
    target.tv_detail = null;
    target.tag_group = null;
    target.iv_code = null;
    target.ll_code_big = null;
    target.iv_code_big = null;
    target.tv_mobile = null;

    // Removing each listener drops the anonymous listener's reference to target, so the view no
    // longer holds the activity; the stored view is then nulled as well.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvImageView.setOnClickListener(null);
    tvImageView = null;
    tvLayoutView.setOnClickListener(null);
    tvLayoutView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    llCodeBigView.setOnClickListener(null);
    llCodeBigView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    tvHouseStatusView.setOnClickListener(null);
    tvHouseStatusView = null;
  }
}
