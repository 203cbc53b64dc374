/*
 * Fills HouseCooperationInfoActivity's view fields from the layout by resource id and sends clicks
 * on eleven views to the activity's single onClick(View). For each view the constructor finds it,
 * casts it to the field's type and stores it on the activity. For clickable views it also keeps
 * the view in a private field and attaches a ButterKnife debouncing listener. unbind may be called
 * only once: it nulls every field it set and then detaches each listener through those kept views.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class HouseCooperationInfoActivity_ViewBinding implements Unbinder {
  private HouseCooperationInfoActivity target;

  /**
   * Each private view below is kept only so unbind can remove its click listener; all eleven are
   * set in the constructor.
   */
  private View imbtnBackView;

  private View btnMessageView;

  private View imbtnRighttopView;

  private View tvImageView;

  private View tvLayoutView;

  private View btnImView;

  private View tvDetailView;

  private View ivCodeView;

  private View llCodeBigView;

  private View tvMobileView;

  private View tvHouseStatusView;

  @UiThread
  public HouseCooperationInfoActivity_ViewBinding(HouseCooperationInfoActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseCooperationInfoActivity_ViewBinding(final HouseCooperationInfoActivity target,
      View source) {
    // A missing id or a view of the wrong type throws IllegalStateException naming the field, and
    // binding stops there, leaving later fields unset.
    this.target = target;

    View view;
    // Clickable views take three steps: find the raw view, cast it into the activity's field, then
    // keep it and attach the listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener ignores a click until the re-enable posted by the previous click
    // from any such listener has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each handler passes the tapped view on, so the activity tells the clickable views apart
        // only by view id.
        target.onClick(p0);
      }
    });
    // Display-only fields are found and cast in one call and get no listener.
    target.ll_property = Utils.findRequiredViewAsType(source, R.id.ll_property, "field 'll_property'", LinearLayout.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_property_state = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_house_info_no = Utils.findRequiredViewAsType(source, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_cooperationdesc = Utils.findRequiredViewAsType(source, R.id.tv_cooperationdesc, "field 'tv_cooperationdesc'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.tv_inside_area = Utils.findRequiredViewAsType(source, R.id.tv_inside_area, "field 'tv_inside_area'", TextView.class);
    // btn_message is one of two Button fields; like every clickable view here it goes to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_message, "field 'btn_message' and method 'onClick'");
    target.btn_message = Utils.castView(view, R.id.btn_message, "field 'btn_message'", Button.class);
    btnMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_release_date is a plain container field, bound without a click handler.
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    imbtnRighttopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // state_layout and the banner are plain fields; the banner field mContentBanner is bound to
    // the banner_guide_content id, so the field and id names differ.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    // tv_image and tv_layout are cast to RTextView rather than TextView, so the layout must
    // declare that widget type for these ids or the cast throws.
    view = Utils.findRequiredView(source, R.id.tv_image, "field 'tv_image' and method 'onClick'");
    target.tv_image = Utils.castView(view, R.id.tv_image, "field 'tv_image'", RTextView.class);
    tvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_banner is a plain RelativeLayout field with no listener.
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
    // btn_im is the second Button routed to onClick.
    view = Utils.findRequiredView(source, R.id.btn_im, "field 'btn_im' and method 'onClick'");
    target.btn_im = Utils.castView(view, R.id.btn_im, "field 'btn_im'", Button.class);
    btnImView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two guide price texts are display only.
    target.tv_guide_average_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_average_price, "field 'tv_guide_average_price'", TextView.class);
    target.tv_guide_total_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_total_price, "field 'tv_guide_total_price'", TextView.class);
    // tv_detail is a TextView that is both a field and a click target.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onClick'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tag_group must be the app's FlowTagLayout widget, and tv_top_title is a plain text field.
    target.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", FlowTagLayout.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // iv_code is clickable, and so is ll_code_big below, while iv_code_big is bound without a
    // listener.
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
    // tv_mobile is clickable like tv_detail.
    view = Utils.findRequiredView(source, R.id.tv_mobile, "field 'tv_mobile' and method 'onClick'");
    target.tv_mobile = Utils.castView(view, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    tvMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_house_status has a click handler but no field, so its description names only the method
    // and no cast is done.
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
    // Clears target first, so a repeated call throws instead of clearing twice.
    HouseCooperationInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor set, so the activity stops holding these views after
    // unbind.
    target.imbtn_back = null;
    target.ll_property = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_title = null;
    target.tv_area = null;
    target.tv_property_state = null;
    target.tv_averageprice = null;
    target.tv_direction = null;
    target.tv_year = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_house_info_no = null;
    target.tv_release_date = null;
    target.tv_otherdesc = null;
    target.tv_cooperationdesc = null;
    target.tv_date = null;
    target.tv_rate = null;
    target.tv_inside_area = null;
    target.btn_message = null;
    target.ll_release_date = null;
    target.imbtn_righttop = null;
    target.state_layout = null;
    target.mContentBanner = null;
    target.tv_image = null;
    target.rl_banner = null;
    target.tv_layout = null;
    target.btn_im = null;
    target.tv_guide_average_price = null;
    target.tv_guide_total_price = null;
    target.tv_detail = null;
    target.tag_group = null;
    target.tv_top_title = null;
    target.iv_code = null;
    target.ll_code_big = null;
    target.iv_code_big = null;
    target.tv_mobile = null;

    // Each kept view then loses its listener, which drops the listener's reference to the
    // activity, and the kept reference is cleared.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    btnMessageView.setOnClickListener(null);
    btnMessageView = null;
    imbtnRighttopView.setOnClickListener(null);
    imbtnRighttopView = null;
    tvImageView.setOnClickListener(null);
    tvImageView = null;
    tvLayoutView.setOnClickListener(null);
    tvLayoutView = null;
    btnImView.setOnClickListener(null);
    btnImView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    ivCodeView.setOnClickListener(null);
    ivCodeView = null;
    llCodeBigView.setOnClickListener(null);
    llCodeBigView = null;
    tvMobileView.setOnClickListener(null);
    tvMobileView = null;
    // tv_house_status is released here even though no activity field was set for it.
    tvHouseStatusView.setOnClickListener(null);
    tvHouseStatusView = null;
  }
}
