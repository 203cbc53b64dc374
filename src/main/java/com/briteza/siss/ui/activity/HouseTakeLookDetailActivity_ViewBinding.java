/*
 * Wires the detail screen's layout to HouseTakeLookDetailActivity. The constructor looks up each
 * required view by id, casts it to the matching type and stores it in the target's field. Five
 * clickable views also get a debouncing listener that forwards to the target's single
 * onClick(View). unbind() nulls every field and then removes the listeners. It may run only once,
 * because it clears the stored target and a second call throws.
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
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

public class HouseTakeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and cleared first in unbind(), which is how a
   * repeated unbind is detected.
   */
  private HouseTakeLookDetailActivity target;

  /**
   * The five View fields below hold the clickable views themselves, so unbind() can detach their
   * listeners after the target's fields are gone. This includes tv_complain, which has no target
   * field at all.
   */
  private View imbtnBackView;

  private View tvCommentView;

  private View imbtnRighttopView;

  private View tvDetailView;

  private View tvComplainView;

  @UiThread
  public HouseTakeLookDetailActivity_ViewBinding(HouseTakeLookDetailActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be in the
    // activity's content; call this only after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseTakeLookDetailActivity_ViewBinding(final HouseTakeLookDetailActivity target,
      View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener.
    View view;
    // findRequiredView throws IllegalStateException quoting this description string when the id is
    // missing, so a layout without imbtn_back fails here rather than leaving a null field for
    // later.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // The debouncing listener drops a click that arrives while an earlier click is still being
    // delivered, so a double tap calls onClick once. Every clickable view routes to the same
    // target.onClick, which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only bindings: findRequiredViewAsType combines the lookup and the cast. It fails with
    // the field name if the view is absent or is of another type, for example if tv_price were an
    // ImageView.
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_property_state = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_house_info_no = Utils.findRequiredViewAsType(source, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    // The field name and layout id differ here: the banner is found by banner_guide_content but
    // stored in mContentBanner.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.ll_brokercomment = Utils.findRequiredViewAsType(source, R.id.ll_brokercomment, "field 'll_brokercomment'", LinearLayout.class);
    target.ll_brokeradd = Utils.findRequiredViewAsType(source, R.id.ll_brokeradd, "field 'll_brokeradd'", LinearLayout.class);
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", SimpleRatingBar.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_date_tip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tv_date_tip'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    // tv_comment is both a field and a click source, so it follows the same find, cast, keep and
    // listen sequence as imbtn_back.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    // imbtn_righttop shares the back button's onClick handler, so that handler has to branch on
    // R.id.imbtn_righttop.
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    imbtnRighttopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // tv_complain is bound for its click only, so no cast or field is needed. The view is kept in
    // tvComplainView solely so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.tv_complain, "method 'onClick'");
    tvComplainView = view;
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
    // The target is copied to a local and this.target is nulled before any field is touched, so a
    // second unbind() sees null and throws instead of clearing the activity again.
    HouseTakeLookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the bound views, so nothing in the
    // activity keeps pointing at them after unbinding.
    target.imbtn_back = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_title = null;
    target.tv_property_state = null;
    target.tv_averageprice = null;
    target.tv_direction = null;
    target.tv_year = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_house_info_no = null;
    target.tv_otherdesc = null;
    target.mContentBanner = null;
    target.ll_brokercomment = null;
    target.ll_brokeradd = null;
    target.rb_score = null;
    target.tv_brokercontent = null;
    target.tv_broker_comdate = null;
    target.tv_brokeradd_date = null;
    target.tv_brokeradd_content = null;
    target.tv_date_tip = null;
    target.tv_release_date = null;
    target.tv_comment = null;
    target.tv_seller_comdate = null;
    target.ll_sellercomment = null;
    target.ll_selleradd = null;
    target.rb_house_true_score = null;
    target.rb_satisfaction_score = null;
    target.rb_profession_score = null;
    target.tv_selleradd_date = null;
    target.tv_selleradd_content = null;
    target.tv_sellercontent = null;
    target.imbtn_righttop = null;
    target.state_layout = null;
    target.tv_guide_average_price = null;
    target.tv_guide_total_price = null;
    target.tv_detail = null;
    target.tag_group = null;

    // Listeners are removed before the view references are dropped. A late click on a view that is
    // still attached then cannot reach target.onClick after unbinding.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    imbtnRighttopView.setOnClickListener(null);
    imbtnRighttopView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvComplainView.setOnClickListener(null);
    tvComplainView = null;
  }
}
