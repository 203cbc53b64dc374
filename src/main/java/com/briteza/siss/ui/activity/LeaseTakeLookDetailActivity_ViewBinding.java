/*
 * Looks up every widget of the take-look detail screen in a view tree and stores each one in the
 * matching field of the target activity. Clicks on four of those views are routed to the
 * activity's single onClick(View). The constructor must run on the UI thread after the layout is
 * inflated, because each lookup is required and fails at once if an id is absent or its view has
 * another type. The four clickable views are also kept here, so unbind() can detach their
 * listeners, null the activity's fields, and be called only once per binding.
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

public class LeaseTakeLookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled here. unbind() sets this to null, which is how a second
   * unbind() is detected.
   */
  private LeaseTakeLookDetailActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener. The three view fields below serve
   * the same purpose.
   */
  private View imbtnBackView;

  private View tvCommentView;

  private View imbtnRighttopView;

  private View tvComplainView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required lookups fail.
   */
  @UiThread
  public LeaseTakeLookDetailActivity_ViewBinding(LeaseTakeLookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any view tree that contains the ids. The binding steps below do not depend on one
   * another's order.
   */
  @UiThread
  public LeaseTakeLookDetailActivity_ViewBinding(final LeaseTakeLookDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string appears only in the exception message when the id is missing, naming
    // both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks the found view against ImageButton and throws with the field description if
    // the layout holds another class.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackView = view;
    // DebouncingOnClickListener drops any further click that arrives before it re-enables itself
    // on the main thread, so a fast double tap calls onClick once. The activity tells the views
    // apart by clickedView's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call, for fields that need
    // no listener.
    target.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tv_comment' and method 'onClick'");
    target.tv_comment = Utils.castView(view, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // If any of these ids is missing, the whole constructor aborts with IllegalStateException.
    // Fields assigned before that point keep their values.
    target.ll_brokercomment = Utils.findRequiredViewAsType(source, R.id.ll_brokercomment, "field 'll_brokercomment'", LinearLayout.class);
    target.ll_brokeradd = Utils.findRequiredViewAsType(source, R.id.ll_brokeradd, "field 'll_brokeradd'", LinearLayout.class);
    target.rb_score = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rb_score'", SimpleRatingBar.class);
    target.tv_brokercontent = Utils.findRequiredViewAsType(source, R.id.tv_brokercontent, "field 'tv_brokercontent'", TextView.class);
    target.tv_broker_comdate = Utils.findRequiredViewAsType(source, R.id.tv_broker_comdate, "field 'tv_broker_comdate'", TextView.class);
    target.tv_brokeradd_date = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_date, "field 'tv_brokeradd_date'", TextView.class);
    target.tv_brokeradd_content = Utils.findRequiredViewAsType(source, R.id.tv_brokeradd_content, "field 'tv_brokeradd_content'", TextView.class);
    target.tv_seller_comdate = Utils.findRequiredViewAsType(source, R.id.tv_seller_comdate, "field 'tv_seller_comdate'", TextView.class);
    target.ll_sellercomment = Utils.findRequiredViewAsType(source, R.id.ll_sellercomment, "field 'll_sellercomment'", LinearLayout.class);
    target.ll_selleradd = Utils.findRequiredViewAsType(source, R.id.ll_selleradd, "field 'll_selleradd'", LinearLayout.class);
    target.rb_house_true_score = Utils.findRequiredViewAsType(source, R.id.rb_house_true_score, "field 'rb_house_true_score'", SimpleRatingBar.class);
    target.rb_satisfaction_score = Utils.findRequiredViewAsType(source, R.id.rb_satisfaction_score, "field 'rb_satisfaction_score'", SimpleRatingBar.class);
    target.rb_profession_score = Utils.findRequiredViewAsType(source, R.id.rb_profession_score, "field 'rb_profession_score'", SimpleRatingBar.class);
    target.tv_selleradd_date = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_date, "field 'tv_selleradd_date'", TextView.class);
    target.tv_selleradd_content = Utils.findRequiredViewAsType(source, R.id.tv_selleradd_content, "field 'tv_selleradd_content'", TextView.class);
    target.tv_sellercontent = Utils.findRequiredViewAsType(source, R.id.tv_sellercontent, "field 'tv_sellercontent'", TextView.class);
    // Uses the same field-plus-listener pattern as the back button, keeping the view in
    // imbtnRighttopView for unbind().
    view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
    target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
    imbtnRighttopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
    target.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
    // tag_group is typed as a plain LinearLayout, while tag_house_configure below is a
    // FlowTagLayout. Each class passed must match the layout or the cast throws.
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
    target.tv_takelook_date = Utils.findRequiredViewAsType(source, R.id.tv_takelook_date, "field 'tv_takelook_date'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_renter_name = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tv_renter_name'", TextView.class);
    target.ll_type1 = Utils.findRequiredViewAsType(source, R.id.ll_type1, "field 'll_type1'", LinearLayout.class);
    target.ll_type2 = Utils.findRequiredViewAsType(source, R.id.ll_type2, "field 'll_type2'", LinearLayout.class);
    // tv_complain has a handler but no field in the activity. The view is found without a type
    // check, and afterwards it is reachable only through tvComplainView.
    view = Utils.findRequiredView(source, R.id.tv_complain, "method 'onClick'");
    tvComplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Copies target into a local before clearing it, so the nulling below can proceed while this
   * binding is already marked as cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaseTakeLookDetailActivity target = this.target;
    // A second unbind() on the same binding throws here instead of touching listeners that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's view references. Any activity code that runs
    // after this must expect these fields to be null.
    target.imbtn_back = null;
    target.mContentBanner = null;
    target.tv_comment = null;
    target.ll_brokercomment = null;
    target.ll_brokeradd = null;
    target.rb_score = null;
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
    target.imbtn_righttop = null;
    target.state_layout = null;
    target.tv_name = null;
    target.tv_housetype = null;
    target.tv_price = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_neighbourhood = null;
    target.tv_inserttime = null;
    target.tv_checkin_time = null;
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
    target.tv_takelook_date = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_renter_name = null;
    target.ll_type1 = null;
    target.ll_type2 = null;

    // Each anonymous listener captures target, so removing the listeners breaks the link from
    // these views back to the activity.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    imbtnRighttopView.setOnClickListener(null);
    imbtnRighttopView = null;
    tvComplainView.setOnClickListener(null);
    tvComplainView = null;
  }
}
