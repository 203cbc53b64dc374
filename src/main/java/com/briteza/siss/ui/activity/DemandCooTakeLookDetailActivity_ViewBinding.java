/*
 * Wires the detail activity's layout to its fields and click handling. The constructor looks up
 * each required view under a root view, casts it and stores it on the activity. It attaches a
 * debouncing listener to six views, and all six forward to the activity's single onClick(View).
 * Those six clickable views are also kept in fields of this object so unbind() can detach their
 * listeners later. unbind() may run at most once: it drops the activity reference, nulls every
 * bound field on the activity, then clears and releases the listeners. Any view that is missing
 * from the layout or has the wrong type makes construction fail.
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

public class DemandCooTakeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which is how a second unbind()
   * call is detected.
   */
  private DemandCooTakeLookDetailActivity target;

  /**
   * Clickable views are held here as well as on the activity because unbind() needs them to remove
   * listeners after the activity's fields are nulled. tv_complain's view exists only here.
   */
  private View imbtnBackView;

  private View tvCommentView;

  private View btnPreview1View;

  private View btnPreview2View;

  private View imbtnRighttopView;

  private View tvComplainView;

  /**
   * Uses the window's decor view as the search root, so it only finds views once the activity's
   * content view has been set.
   */
  @UiThread
  public DemandCooTakeLookDetailActivity_ViewBinding(DemandCooTakeLookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. Every id is looked up under source, and target is final so the anonymous
   * listeners below can call it.
   */
  @UiThread
  public DemandCooTakeLookDetailActivity_ViewBinding(final DemandCooTakeLookDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is not
    // found under source. The text names both the field and the method the view serves.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks that the found view is an ImageButton and reports the field name if it is
    // not.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished handling
    // the current one, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to the same onClick, which must tell the views apart by p0's id.
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need no
    // listener. It throws if the id is absent or the view is not a TextView.
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_date_tip = Utils.findRequiredViewAsType(source, R.id.tv_date_tip, "field 'tv_date_tip'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_tag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tv_tag1'", TextView.class);
    target.tv_tag2 = Utils.findRequiredViewAsType(source, R.id.tv_tag2, "field 'tv_tag2'", TextView.class);
    target.tv_tag3 = Utils.findRequiredViewAsType(source, R.id.tv_tag3, "field 'tv_tag3'", TextView.class);
    target.tv_tag4 = Utils.findRequiredViewAsType(source, R.id.tv_tag4, "field 'tv_tag4'", TextView.class);
    target.tv_tag5 = Utils.findRequiredViewAsType(source, R.id.tv_tag5, "field 'tv_tag5'", TextView.class);
    target.tv_property_state = Utils.findRequiredViewAsType(source, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    target.tv_averageprice = Utils.findRequiredViewAsType(source, R.id.tv_averageprice, "field 'tv_averageprice'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_house_info_no = Utils.findRequiredViewAsType(source, R.id.tv_house_info_no, "field 'tv_house_info_no'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    // tv_comment is both a field and a click source, so it follows the same lookup, cast and
    // listen steps as imbtn_back.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field name differs from the layout id: the banner is found by banner_guide_content and
    // stored in mContentBanner.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    target.ll_mycomment = Utils.findRequiredViewAsType(source, R.id.ll_mycomment, "field 'll_mycomment'", LinearLayout.class);
    target.ll_myadd = Utils.findRequiredViewAsType(source, R.id.ll_myadd, "field 'll_myadd'", LinearLayout.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    // Three SimpleRatingBar views are bound here, and a second set of three with the _2 suffix is
    // bound further down under separate ids.
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    target.rb_house_true_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score_2, "field 'rb_house_true_score_2'", SimpleRatingBar.class);
    target.rb_satisfaction_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score_2, "field 'rb_satisfaction_score_2'", SimpleRatingBar.class);
    target.rb_profession_score_2 = Utils.findRequiredViewAsType(source, R.id.rb_profession_score_2, "field 'rb_profession_score_2'", SimpleRatingBar.class);
    target.ll_preview = Utils.findRequiredViewAsType(source, R.id.ll_preview, "field 'll_preview'", LinearLayout.class);
    target.ll_edit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'll_edit'", LinearLayout.class);
    // btn_preview1 and btn_preview2 are cast to TextView, so the layout may use any TextView
    // subclass for them.
    view = Utils.findRequiredView(source, R.id.btn_preview1, "field 'btn_preview1' and method 'onClick'");
    target.btn_preview1 = Utils.castView(view, R.id.btn_preview1, "field 'btn_preview1'", TextView.class);
    btnPreview1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_preview2, "field 'btn_preview2' and method 'onClick'");
    target.btn_preview2 = Utils.castView(view, R.id.btn_preview2, "field 'btn_preview2'", TextView.class);
    btnPreview2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top-right button gets the same cast and debounced click routing as the back button.
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    imbtnRighttopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // state_layout gets no listener and is only stored on the activity.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // tv_complain is looked up only to attach a listener. The activity has no field for it, so
    // unbind() below reaches it only through tvComplainView.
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
    DemandCooTakeLookDetailActivity target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer holds the activity.
    this.target = null;

    // After these assignments, the activity's view fields read null, so activity code that uses
    // them after unbind() gets null.
    target.imbtn_back = null;
    target.tv_release_date = null;
    target.tv_date_tip = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_tag1 = null;
    target.tv_tag2 = null;
    target.tv_tag3 = null;
    target.tv_tag4 = null;
    target.tv_tag5 = null;
    target.tv_property_state = null;
    target.tv_averageprice = null;
    target.tv_direction = null;
    target.tv_year = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_house_info_no = null;
    target.tv_otherdesc = null;
    target.tv_comment = null;
    target.mContentBanner = null;
    target.ll_mycomment = null;
    target.ll_myadd = null;
    target.tv_brokercontent = null;
    target.tv_broker_comdate = null;
    target.tv_brokeradd_date = null;
    target.tv_brokeradd_content = null;
    target.tv_seller_comdate = null;
    target.ll_sellercomment = null;
    target.ll_selleradd = null;
    target.rb_house_true_score = null;
    target.rb_satisfaction_score = null;
    target.rb_profession_score = null;
    target.tv_selleradd_date = null;
    target.tv_selleradd_content = null;
    target.tv_sellercontent = null;
    target.rb_house_true_score_2 = null;
    target.rb_satisfaction_score_2 = null;
    target.rb_profession_score_2 = null;
    target.ll_preview = null;
    target.ll_edit = null;
    target.btn_preview1 = null;
    target.btn_preview2 = null;
    target.imbtn_righttop = null;
    target.state_layout = null;

    // Listeners are removed through the views stored here, because the activity fields are already
    // null at this point. Each anonymous listener holds target, so leaving it set would keep the
    // activity reachable from the views.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    btnPreview1View.setOnClickListener(null);
    btnPreview1View = null;
    btnPreview2View.setOnClickListener(null);
    btnPreview2View = null;
    imbtnRighttopView.setOnClickListener(null);
    imbtnRighttopView = null;
    tvComplainView.setOnClickListener(null);
    tvComplainView = null;
  }
}
