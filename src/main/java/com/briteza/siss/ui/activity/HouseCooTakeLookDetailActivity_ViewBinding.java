/*
 * Butter Knife's binding for HouseCooTakeLookDetailActivity. The constructor looks up each
 * annotated view by id in the source view and stores it in the activity's field. It also attaches
 * debouncing listeners that forward six views' clicks to the activity's single onClick. The views
 * given listeners are kept in fields here, because unbind must later clear exactly those listeners
 * and null the activity's view fields. Binding must run after the activity's layout is set, and
 * unbind may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.fingdo.statelayout.StateLayout;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Binds the views of HouseCooTakeLookDetailActivity and routes its six clickable views to onClick
 * (the generated binding that its @BindView/@OnClick annotations name).
 */
public class HouseCooTakeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls it, which also marks the binding as cleared.
   */
  private HouseCooTakeLookDetailActivity target;

  /**
   * Views given a click listener, held only so unbind can remove it again.
   */
  private View view_imbtn_back;
  private View view_btn_preview1;
  private View view_btn_preview2;
  private View view_tv_comment;
  /**
   * tv_complain gets a listener but has no field on the activity, so this is its only reference.
   */
  private View view_tv_complain;
  private View view_imbtn_righttop;

  @UiThread
  public HouseCooTakeLookDetailActivity_ViewBinding(HouseCooTakeLookDetailActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds fields first, then click listeners; any missing id stops the binding with an exception
   * partway through.
   */
  @UiThread
  public HouseCooTakeLookDetailActivity_ViewBinding(final HouseCooTakeLookDetailActivity target, View source) {
    this.target = target;
    // Reused for each click-bound view in turn.
    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted text names the field in that error.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    // The first three rating bars and the second three, with suffix _2, are separate views, each
    // bound by its own id.
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    // btn_preview1 and btn_preview2 are bound as TextView, so the layout views must be TextViews
    // or subclasses of it.
    target.btn_preview1 = Utils.findRequiredViewAsType(source, R.id.btn_preview1, "field 'btn_preview1'", TextView.class);
    target.btn_preview2 = Utils.findRequiredViewAsType(source, R.id.btn_preview2, "field 'btn_preview2'", TextView.class);
    target.rb_house_true_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score_2, "field 'rb_house_true_score_2'", SimpleRatingBar.class);
    target.rb_satisfaction_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score_2, "field 'rb_satisfaction_score_2'", SimpleRatingBar.class);
    target.rb_profession_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_profession_score_2, "field 'rb_profession_score_2'", SimpleRatingBar.class);
    target.imbtn_back = Utils.findRequiredViewAsType(source, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    target.imbtn_righttop = Utils.findRequiredViewAsType(source, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    target.ll_preview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'll_preview'", LinearLayout.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_date_tip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tv_date_tip'", TextView.class);
    target.ll_mycomment = Utils.findRequiredViewAsType(source, R.id.ll_mycomment, "field 'll_mycomment'", LinearLayout.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.ll_myadd = Utils.findRequiredViewAsType(source, R.id.ll_myadd, "field 'll_myadd'", LinearLayout.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    // state_layout and mContentBanner are third-party widgets and are bound the same way as the
    // platform views.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // The field name differs from its id: mContentBanner is the view with id banner_guide_content.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    // imbtn_back was already bound as a field above; here it is looked up again as a plain View,
    // only to attach the listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
    // Debouncing drops a second click that arrives before the first has been handled on the main
    // thread, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_preview1 and btn_preview2 share the activity's single onClick, which must tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_preview1, "method 'onClick'");
    view_btn_preview1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview2, "method 'onClick'");
    view_btn_preview2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    view_tv_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The error text here names the method rather than a field, since this view is bound only for
    // its click.
    view = Utils.findRequiredView(source, R.id.tv_complain, "method 'onClick'");
    view_tv_complain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imbtn_righttop, like imbtn_back, is both a bound field and a click source.
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "method 'onClick'");
    view_imbtn_righttop = view;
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
    HouseCooTakeLookDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding holds the activity no longer than this call.
    this.target = null;

    // Fields are nulled in the order they were bound; any use of them after unbind sees null.
    target.tv_name = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_area = null;
    target.tv_floor = null;
    target.tv_housetype = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_purpose = null;
    target.tv_otherdesc = null;
    target.tv_release_date = null;
    target.rb_house_true_score = null;
    target.rb_satisfaction_score = null;
    target.rb_profession_score = null;
    target.btn_preview1 = null;
    target.btn_preview2 = null;
    target.rb_house_true_score_2 = null;
    target.rb_satisfaction_score_2 = null;
    target.rb_profession_score_2 = null;
    target.imbtn_back = null;
    target.imbtn_righttop = null;
    target.ll_edit = null;
    target.ll_preview = null;
    target.tv_brokercontent = null;
    target.tv_broker_comdate = null;
    target.tv_brokeradd_date = null;
    target.tv_brokeradd_content = null;
    target.tv_sellercontent = null;
    target.tv_seller_comdate = null;
    target.tv_selleradd_date = null;
    target.tv_selleradd_content = null;
    target.tv_date_tip = null;
    target.ll_mycomment = null;
    target.tv_comment = null;
    target.ll_myadd = null;
    target.ll_sellercomment = null;
    target.ll_selleradd = null;
    target.state_layout = null;
    target.mContentBanner = null;

    // Removing the listeners breaks the views' link back to the activity through the anonymous
    // listener objects.
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_btn_preview1.setOnClickListener(null);
    view_btn_preview1 = null;
    view_btn_preview2.setOnClickListener(null);
    view_btn_preview2 = null;
    view_tv_comment.setOnClickListener(null);
    view_tv_comment = null;
    view_tv_complain.setOnClickListener(null);
    view_tv_complain = null;
    view_imbtn_righttop.setOnClickListener(null);
    view_imbtn_righttop = null;
  }
}
