/*
 * Connects the lease detail layout to LeaseDetailActivity by looking up each required view by
 * resource id, storing typed references in the activity's fields and wiring click handlers; unbind
 * undoes all of it. Views the activity reads or changes are cast and assigned to its fields. Views
 * that only react to taps get no activity field, and a private reference here lets their listeners
 * be removed later. Every click listener forwards to the single activity.onClick method, which
 * receives the tapped View as its argument. Both constructors share one binding path, and unbind
 * may succeed only once per binding.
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
import com.briteza.siss.widget.ExpandableLinearLayout;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

/**
 * @desc 出租房屋详情
 */
public class LeaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. It is set in the constructor and nulled first in unbind,
   * so a second unbind call finds it null and throws.
   */
  private LeaseDetailActivity activity;

  /**
   * Each View field below holds a view whose click listener this object installed, so unbind can
   * detach it. The first thirteen, through llVisitorView, are also exposed as typed fields on the
   * activity.
   */
  private View imbtnBackView;

  private View tvChangeView;

  private View btnReleaseView;

  private View btnPrivateView;

  private View tvVerifyView;

  private View llFollow1View;

  private View llFollow2View;

  private View llFollow3View;

  private View llNoReleaseView;

  private View llNoKeyView;

  private View btnCollectView;

  private View tvHouseStateView;

  private View llVisitorView;

  /**
   * From here on the views get only a click listener and no activity field, so these references
   * are the only handle this object keeps on them after binding.
   */
  private View rlBottomView;

  private View tvMoreFollowView;

  private View llWeituoView;

  private View rlTakelookView;

  private View tvCancelReleaseView;

  private View btnEditSellerView;

  private View tvMoreView;

  private View btnFollowView;

  private View tvKeyDetailView;

  private View tvShareView;

  @UiThread
  public LeaseDetailActivity_ViewBinding(LeaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root so the same binding can run against any view tree containing these ids.
   * It runs on the main thread because it touches views and sets listeners.
   */
  @UiThread
  public LeaseDetailActivity_ViewBinding(final LeaseDetailActivity activity, View source) {
    // Kept so unbind can clear the same activity later. The click listeners capture the final
    // parameter directly instead of reading this field.
    this.activity = activity;

    // Scratch variable reused for each clickable view, which needs both a typed cast and an
    // untyped reference.
    View view;
    // findRequiredView throws if the id is absent under source. The description string only feeds
    // that error message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks the found view against the expected class and reports a mismatch using the
    // field name. A layout type change therefore fails here at bind time, not later where the
    // field is used.
    activity.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Untyped copy kept so unbind can still remove the listener after the activity field has been
    // nulled.
    imbtnBackView = view;
    // DebouncingOnClickListener forwards a click to doClick only after filtering out rapid repeat
    // taps, which keeps a burst of taps from running onClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view itself, the same instance stored in imbtn_back, so onClick can
        // tell the views apart by id or reference.
        activity.onClick(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call for views that need only a field. No
    // untyped reference is kept, because unbind has nothing to detach from them.
    activity.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    activity.tv_monthly_rent = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rent, "field 'tv_monthly_rent'", TextView.class);
    activity.tv_rent_payment = Utils.findRequiredViewAsType(source, R.id.tv_rent_payment, "field 'tv_rent_payment'", TextView.class);
    // The field name mContentBanner differs from the id banner_guide_content. The message uses the
    // field name, so a missing-view error names the field, not the id.
    activity.mContentBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_content, "field 'mContentBanner'", BGABanner.class);
    activity.tv_image = Utils.findRequiredViewAsType(source, R.id.tv_image, "field 'tv_image'", RTextView.class);
    // Follows the same find, cast, keep and listen sequence as the back button. Each clickable
    // view gets its own listener instance, and all of them forward to the one onClick.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
    activity.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", RTextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_release, "field 'btn_release' and method 'onClick'");
    activity.btn_release = Utils.castView(view, R.id.btn_release, "field 'btn_release'", RTextView.class);
    btnReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Custom widgets are cast by class, so the layout must declare exactly that class or a
    // subclass of it for this id.
    activity.ell_detail = Utils.findRequiredViewAsType(source, R.id.ell_detail, "field 'ell_detail'", ExpandableLinearLayout.class);
    activity.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", RTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_private, "field 'btn_private' and method 'onClick'");
    activity.btn_private = Utils.castView(view, R.id.btn_private, "field 'btn_private'", RTextView.class);
    btnPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // rl_banner and the property text fields after it need only display access, so each uses the
    // one-step typed lookup.
    activity.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RelativeLayout.class);
    activity.tv_foregift = Utils.findRequiredViewAsType(source, R.id.tv_foregift, "field 'tv_foregift'", TextView.class);
    activity.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    activity.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
    activity.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    activity.tv_b_num = Utils.findRequiredViewAsType(source, R.id.tv_b_num, "field 'tv_b_num'", TextView.class);
    activity.tv_d_num = Utils.findRequiredViewAsType(source, R.id.tv_d_num, "field 'tv_d_num'", TextView.class);
    activity.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    activity.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    activity.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    activity.tv_lease_term = Utils.findRequiredViewAsType(source, R.id.tv_lease_term, "field 'tv_lease_term'", TextView.class);
    activity.tv_parkinglot = Utils.findRequiredViewAsType(source, R.id.tv_parkinglot, "field 'tv_parkinglot'", TextView.class);
    activity.tv_gas = Utils.findRequiredViewAsType(source, R.id.tv_gas, "field 'tv_gas'", TextView.class);
    activity.tv_water = Utils.findRequiredViewAsType(source, R.id.tv_water, "field 'tv_water'", TextView.class);
    activity.tv_electricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'tv_electricity'", TextView.class);
    activity.tv_is_verify = Utils.findRequiredViewAsType(source, R.id.tv_is_verify, "field 'tv_is_verify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify, "field 'tv_verify' and method 'onClick'");
    activity.tv_verify = Utils.castView(view, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Both tag groups must be FlowTagLayout instances. A layout that uses a different widget for
    // either id fails the cast here.
    activity.tag_house_configure = Utils.findRequiredViewAsType(source, R.id.tag_house_configure, "field 'tag_house_configure'", FlowTagLayout.class);
    activity.tag_group = Utils.findRequiredViewAsType(source, R.id.tag_group, "field 'tag_group'", FlowTagLayout.class);
    activity.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    activity.tv_visitor_count = Utils.findRequiredViewAsType(source, R.id.tv_visitor_count, "field 'tv_visitor_count'", TextView.class);
    activity.tv_follow_title1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title1, "field 'tv_follow_title1'", TextView.class);
    // The follow content views are typed CSSTextView while their titles are plain TextView. All
    // three title and content pairs are bound before their clickable containers ll_follow1 to
    // ll_follow3.
    activity.tv_follow_content1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content1, "field 'tv_follow_content1'", CSSTextView.class);
    activity.tv_follow_title2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title2, "field 'tv_follow_title2'", TextView.class);
    activity.tv_follow_content2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content2, "field 'tv_follow_content2'", CSSTextView.class);
    activity.tv_follow_title3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title3, "field 'tv_follow_title3'", TextView.class);
    activity.tv_follow_content3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content3, "field 'tv_follow_content3'", CSSTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_follow1, "field 'll_follow1' and method 'onClick'");
    activity.ll_follow1 = Utils.castView(view, R.id.ll_follow1, "field 'll_follow1'", LinearLayout.class);
    llFollow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow2, "field 'll_follow2' and method 'onClick'");
    activity.ll_follow2 = Utils.castView(view, R.id.ll_follow2, "field 'll_follow2'", LinearLayout.class);
    llFollow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow3, "field 'll_follow3' and method 'onClick'");
    activity.ll_follow3 = Utils.castView(view, R.id.ll_follow3, "field 'll_follow3'", LinearLayout.class);
    llFollow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tv_contract_title = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tv_contract_title'", TextView.class);
    activity.tv_contract_content = Utils.findRequiredViewAsType(source, R.id.tv_contract_content, "field 'tv_contract_content'", TextView.class);
    activity.tv_takelook_count = Utils.findRequiredViewAsType(source, R.id.tv_takelook_count, "field 'tv_takelook_count'", TextView.class);
    // The cast follows the declared class, not the prefix: ll_release is bound as a RelativeLayout
    // while ll_no_release below is a LinearLayout. ll_key and ll_no_key follow the same pattern.
    activity.ll_release = Utils.findRequiredViewAsType(source, R.id.ll_release, "field 'll_release'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_release, "field 'll_no_release' and method 'onClick'");
    activity.ll_no_release = Utils.castView(view, R.id.ll_no_release, "field 'll_no_release'", LinearLayout.class);
    llNoReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tv_platform_name = Utils.findRequiredViewAsType(source, R.id.tv_platform_name, "field 'tv_platform_name'", TextView.class);
    activity.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    activity.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    activity.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    activity.ll_key = Utils.findRequiredViewAsType(source, R.id.ll_key, "field 'll_key'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_no_key, "field 'll_no_key' and method 'onClick'");
    activity.ll_no_key = Utils.castView(view, R.id.ll_no_key, "field 'll_no_key'", LinearLayout.class);
    llNoKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    activity.tv_key_state = Utils.findRequiredViewAsType(source, R.id.tv_key_state, "field 'tv_key_state'", TextView.class);
    activity.tv_key_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_key_otherdesc, "field 'tv_key_otherdesc'", TextView.class);
    activity.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btn_collect' and method 'onClick'");
    activity.btn_collect = Utils.castView(view, R.id.btn_collect, "field 'btn_collect'", RTextView.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // iv_mask needs only display access and gets no listener.
    activity.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_house_state, "field 'tv_house_state' and method 'onClick'");
    activity.tv_house_state = Utils.castView(view, R.id.tv_house_state, "field 'tv_house_state'", RTextView.class);
    tvHouseStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // ll_visitor is the last view that receives both an activity field and a listener.
    view = Utils.findRequiredView(source, R.id.ll_visitor, "field 'll_visitor' and method 'onClick'");
    activity.ll_visitor = Utils.castView(view, R.id.ll_visitor, "field 'll_visitor'", LinearLayout.class);
    llVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // These remaining display fields complete the typed assignments. tv_top is an RTextView, and
    // the other three are plain TextView.
    activity.tv_lessor = Utils.findRequiredViewAsType(source, R.id.tv_lessor, "field 'tv_lessor'", TextView.class);
    activity.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", RTextView.class);
    activity.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    activity.tv_house_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_house_type'", TextView.class);
    // From rl_bottom onward the description mentions only the method, because these views have no
    // activity field. The view reference is kept solely so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Like rl_bottom, this view is reachable only through tvMoreFollowView once binding finishes.
    view = Utils.findRequiredView(source, R.id.tv_more_follow, "method 'onClick'");
    tvMoreFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo, "method 'onClick'");
    llWeituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_takelook, "method 'onClick'");
    rlTakelookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_release, "method 'onClick'");
    tvCancelReleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_seller, "method 'onClick'");
    btnEditSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "method 'onClick'");
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_key_detail, "method 'onClick'");
    tvKeyDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Last of the ten click-only views. Its listener is also the last one detached in unbind.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first so the fields can still be cleared through target after
    // this.activity is set to null.
    LeaseDetailActivity target = this.activity;
    // Guards against a second unbind. The first call nulls activity, so a repeat call fails here
    // with a clear message instead of a NullPointerException further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop, so the binding counts as spent even though the remaining
    // assignments follow.
    this.activity = null;
    // Clears all sixty-three view fields assigned in the constructor, thirteen clickable and fifty
    // display-only. After this, activity code that reads any of them gets null.
    target.imbtn_back = null;
    target.state_layout = null;
    target.tv_monthly_rent = null;
    target.tv_rent_payment = null;
    target.mContentBanner = null;
    target.tv_image = null;
    target.tv_change = null;
    target.btn_release = null;
    target.ell_detail = null;
    target.tv_tip = null;
    target.btn_private = null;
    target.rl_banner = null;
    target.tv_foregift = null;
    target.tv_direction = null;
    target.tv_checkin_time = null;
    target.tv_floor = null;
    target.tv_b_num = null;
    target.tv_d_num = null;
    target.tv_region = null;
    target.tv_area = null;
    target.tv_decoration = null;
    target.tv_lease_term = null;
    target.tv_parkinglot = null;
    target.tv_gas = null;
    target.tv_water = null;
    target.tv_electricity = null;
    target.tv_is_verify = null;
    target.tv_verify = null;
    target.tag_house_configure = null;
    target.tag_group = null;
    target.tv_otherdesc = null;
    target.tv_visitor_count = null;
    target.tv_follow_title1 = null;
    target.tv_follow_content1 = null;
    target.tv_follow_title2 = null;
    target.tv_follow_content2 = null;
    target.tv_follow_title3 = null;
    target.tv_follow_content3 = null;
    target.ll_follow1 = null;
    target.ll_follow2 = null;
    target.ll_follow3 = null;
    target.tv_contract_title = null;
    target.tv_contract_content = null;
    target.tv_takelook_count = null;
    target.ll_release = null;
    target.ll_no_release = null;
    target.tv_platform_name = null;
    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_address = null;
    target.ll_key = null;
    target.ll_no_key = null;
    target.tv_key_state = null;
    target.tv_key_otherdesc = null;
    target.tv_sp_name = null;
    target.btn_collect = null;
    target.iv_mask = null;
    target.tv_house_state = null;
    target.ll_visitor = null;
    target.tv_lessor = null;
    target.tv_top = null;
    target.tv_neighbourhood = null;
    target.tv_house_type = null;

    // Detaches each of the twenty-three installed listeners before dropping the reference. Each
    // anonymous listener captures the activity, so without this the views would still hold
    // references to it.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
    btnPrivateView.setOnClickListener(null);
    btnPrivateView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    llFollow1View.setOnClickListener(null);
    llFollow1View = null;
    llFollow2View.setOnClickListener(null);
    llFollow2View = null;
    llFollow3View.setOnClickListener(null);
    llFollow3View = null;
    llNoReleaseView.setOnClickListener(null);
    llNoReleaseView = null;
    llNoKeyView.setOnClickListener(null);
    llNoKeyView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    tvHouseStateView.setOnClickListener(null);
    tvHouseStateView = null;
    llVisitorView.setOnClickListener(null);
    llVisitorView = null;
    // The click-only views are detached the same way. Their references here were the only
    // remaining handle on them, so nulling them ends this object's hold on the view tree.
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    tvMoreFollowView.setOnClickListener(null);
    tvMoreFollowView = null;
    llWeituoView.setOnClickListener(null);
    llWeituoView = null;
    rlTakelookView.setOnClickListener(null);
    rlTakelookView = null;
    tvCancelReleaseView.setOnClickListener(null);
    tvCancelReleaseView = null;
    btnEditSellerView.setOnClickListener(null);
    btnEditSellerView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    tvKeyDetailView.setOnClickListener(null);
    tvKeyDetailView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
