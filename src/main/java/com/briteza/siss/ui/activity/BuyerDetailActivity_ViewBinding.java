/*
 * Connects BuyerDetailActivity to its layout through ButterKnife. The constructor looks up every
 * required view by id in a root view, casts it to the type the activity's field expects, and
 * stores it in that field. A group of views, some with fields and some without, get debouncing
 * click listeners that all call the activity's single onClick, which tells them apart by view id.
 * The binder keeps its own reference to each clickable view so unbind can clear the fields, detach
 * those listeners and drop the references. unbind may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.widget.ExpandableLinearLayout;
import com.briteza.siss.widget.csstextview.CSSTextView;

public class BuyerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null check to reject a second call.
   */
  private BuyerDetailActivity target;

  /**
   * These fields hold only views that received a click listener, so unbind can detach exactly
   * those and no others.
   */
  private View llFollow1View;

  private View llFollow2View;

  private View llFollow3View;

  private View tvDemandStateView;

  private View btnCollectView;

  private View tvChangeView;

  /**
   * The back button, tv_more, tv_more_follow, rl_bottom, ll_weituo, rl_takelook, btn_follow and
   * btn_edit_buyer are held only here and have no field in the activity.
   */
  private View imbtnBackView;

  private View tvMoreView;

  private View tvMoreFollowView;

  private View rlBottomView;

  private View llWeituoView;

  private View rlTakelookView;

  private View btnFollowView;

  private View btnEditBuyerView;

  @UiThread
  public BuyerDetailActivity_ViewBinding(BuyerDetailActivity target) {
    // Binds against the decor view, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerDetailActivity_ViewBinding(final BuyerDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view in turn, because each one is saved to its own field right
    // after lookup.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the message names the field.
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // The detail section is bound as the project's ExpandableLinearLayout rather than a plain
    // LinearLayout.
    target.ell_detail = Utils.findRequiredViewAsType(source, R.id.ell_detail, "field 'ell_detail'", ExpandableLinearLayout.class);
    // tv_tip, tv_demand_level, tv_demand_state, btn_collect and tv_change are bound as RTextView,
    // so the layout must declare that widget type for these ids.
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", RTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_down_payments = Utils.findRequiredViewAsType(source, R.id.tv_down_payments, "field 'tv_down_payments'", TextView.class);
    target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.tv_follow_title1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title1, "field 'tv_follow_title1'", TextView.class);
    // The three follow-up content views are CSSTextView, while their titles are plain TextViews.
    target.tv_follow_content1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content1, "field 'tv_follow_content1'", CSSTextView.class);
    target.tv_follow_title2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title2, "field 'tv_follow_title2'", TextView.class);
    target.tv_follow_content2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content2, "field 'tv_follow_content2'", CSSTextView.class);
    target.tv_follow_title3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title3, "field 'tv_follow_title3'", TextView.class);
    target.tv_follow_content3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content3, "field 'tv_follow_content3'", CSSTextView.class);
    // Each follow-up row is both an activity field and a click target; one lookup serves both, and
    // castView checks the type.
    view = Utils.findRequiredView(source, R.id.ll_follow1, "field 'll_follow1' and method 'onClick'");
    target.ll_follow1 = Utils.castView(view, R.id.ll_follow1, "field 'll_follow1'", LinearLayout.class);
    llFollow1View = view;
    // Every listener here forwards to the same onClick, so a new clickable id needs a matching
    // case in the activity's switch or the tap does nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow2, "field 'll_follow2' and method 'onClick'");
    target.ll_follow2 = Utils.castView(view, R.id.ll_follow2, "field 'll_follow2'", LinearLayout.class);
    llFollow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow3, "field 'll_follow3' and method 'onClick'");
    target.ll_follow3 = Utils.castView(view, R.id.ll_follow3, "field 'll_follow3'", LinearLayout.class);
    llFollow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Contract, take-look count, level, mobile, address and name views are display-only; they get
    // fields but no listener.
    target.tv_contract_title = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tv_contract_title'", TextView.class);
    target.tv_contract_content = Utils.findRequiredViewAsType(source, R.id.tv_contract_content, "field 'tv_contract_content'", TextView.class);
    target.tv_takelook_count = Utils.findRequiredViewAsType(source, R.id.tv_takelook_count, "field 'tv_takelook_count'", TextView.class);
    target.tv_demand_level = Utils.findRequiredViewAsType(source, R.id.tv_demand_level, "field 'tv_demand_level'", RTextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
    // The demand state label is shown to the user and also reacts to taps.
    view = Utils.findRequiredView(source, R.id.tv_demand_state, "field 'tv_demand_state' and method 'onClick'");
    target.tv_demand_state = Utils.castView(view, R.id.tv_demand_state, "field 'tv_demand_state'", RTextView.class);
    tvDemandStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tv_buyer_name'", TextView.class);
    // btn_collect is a clickable RTextView, bound under the same cast check as the other clickable
    // fields.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btn_collect' and method 'onClick'");
    target.btn_collect = Utils.castView(view, R.id.btn_collect, "field 'btn_collect'", RTextView.class);
    btnCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", RTextView.class);
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are click targets only; the lookup message mentions just the method,
    // and the activity never receives a reference to them.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    imbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_follow, "method 'onClick'");
    tvMoreFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_bottom, ll_weituo and rl_takelook are layout containers that act as click areas.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo, "method 'onClick'");
    llWeituoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_takelook, "method 'onClick'");
    rlTakelookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "method 'onClick'");
    btnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_edit_buyer is the last click target wired; it has no activity field, like the other
    // views in this group.
    view = Utils.findRequiredView(source, R.id.btn_edit_buyer, "method 'onClick'");
    btnEditBuyerView = view;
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
    // Read into a local first so this.target can be nulled before the fields are cleared.
    BuyerDetailActivity target = this.target;
    // A second unbind fails here instead of clearing fields on an activity that is already
    // unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released even if the activity object lives on.
    target.state_layout = null;
    target.ell_detail = null;
    target.tv_tip = null;
    target.tv_name = null;
    target.tv_neighbourhood = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_area = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.tv_floor = null;
    target.tv_purpose = null;
    target.tv_release_date = null;
    target.tv_otherdesc = null;
    target.tv_down_payments = null;
    target.ll_release_date = null;
    target.tv_tag = null;
    target.iv_mask = null;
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
    target.tv_demand_level = null;
    target.tv_mobile = null;
    target.tv_address = null;
    target.tv_sp_name = null;
    target.tv_demand_state = null;
    target.tv_buyer_name = null;
    target.btn_collect = null;
    target.tv_change = null;

    // Listeners are removed only from the views stored in the binder's fields, which are the same
    // views that received them in the constructor.
    llFollow1View.setOnClickListener(null);
    llFollow1View = null;
    llFollow2View.setOnClickListener(null);
    llFollow2View = null;
    llFollow3View.setOnClickListener(null);
    llFollow3View = null;
    tvDemandStateView.setOnClickListener(null);
    tvDemandStateView = null;
    btnCollectView.setOnClickListener(null);
    btnCollectView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    // Views without an activity field are cleared here only; their listener is removed and the
    // binder's reference is dropped.
    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    tvMoreFollowView.setOnClickListener(null);
    tvMoreFollowView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    llWeituoView.setOnClickListener(null);
    llWeituoView = null;
    rlTakelookView.setOnClickListener(null);
    rlTakelookView = null;
    btnFollowView.setOnClickListener(null);
    btnFollowView = null;
    // The last reference the binder holds; after this it points to no view and no activity.
    btnEditBuyerView.setOnClickListener(null);
    btnEditBuyerView = null;
  }
}
