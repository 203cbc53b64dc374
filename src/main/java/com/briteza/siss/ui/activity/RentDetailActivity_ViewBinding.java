/*
 * Wires the views of a rent detail screen to fields of RentDetailActivity and sends their clicks
 * to its onClick method. The constructor looks up each view by id under a root view and checks its
 * type. It stores the views that should be visible in fields of the activity. It attaches a
 * debouncing click listener to fourteen views, and it keeps those same fourteen views in its own
 * fields. unbind must run at most once after construction: it clears the activity's fields,
 * detaches every listener and drops its own references, so the views and the activity are no
 * longer held here.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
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

public class RentDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound, or null once unbind has run; unbind uses null as the marker that
   * bindings are already cleared.
   */
  private RentDetailActivity target;

  /**
   * Each of the fourteen View fields holds a view that received a click listener, so that unbind
   * can remove the listener later without searching the layout again.
   */
  private View viewImbtnBack;

  private View viewTvChange;

  private View viewTvRentState;

  private View viewLlFollow1;

  private View viewLlFollow2;

  private View viewLlFollow3;

  private View viewBtnCollect;

  private View viewTvMore;

  private View viewTvMoreFollow;

  private View viewRlBottom;

  private View viewLlWeituo;

  private View viewRlTakelook;

  private View viewBtnFollow;

  private View viewBtnEditBuyer;

  /**
   * Uses the activity window's decor view as the root to search, so every id must exist somewhere
   * in the activity's inflated content.
   */
  @UiThread
  public RentDetailActivity_ViewBinding(RentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view so callers can bind against any hierarchy that holds these ids.
   * Any missing id or wrong view class throws during construction, and the fields assigned before
   * that point stay set.
   */
  @UiThread
  public RentDetailActivity_ViewBinding(final RentDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the view is missing; it
    // names both the field and the onClick method that need this view.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView checks that the found view is an ImageButton, so a layout change to another widget
    // class fails here instead of later at first use.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    viewImbtnBack = view;
    // The debouncing listener ignores a repeat click that arrives before its posted re-enable
    // runs, so a fast double tap calls onClick once; onClick receives the clicked view and can
    // tell the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no click handling are looked up and type checked in one call, and no
    // reference is kept here because unbind only nulls the activity field.
    target.tv_renter_name = Utils.findRequiredViewAsType(source, R.id.tv_renter_name, "field 'tv_renter_name'", TextView.class);
    target.tv_lessor = Utils.findRequiredViewAsType(source, R.id.tv_lessor, "field 'tv_lessor'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    // ExpandableLinearLayout and CSSTextView are app widgets, so a layout that uses a plain
    // LinearLayout or TextView for these ids fails the type check.
    target.ell_detail = Utils.findRequiredViewAsType(source, R.id.ell_detail, "field 'ell_detail'", ExpandableLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tv_change' and method 'onClick'");
    target.tv_change = Utils.castView(view, R.id.tv_change, "field 'tv_change'", RTextView.class);
    viewTvChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", RTextView.class);
    target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
    target.tv_checkin_time = Utils.findRequiredViewAsType(source, R.id.tv_checkin_time, "field 'tv_checkin_time'", TextView.class);
    target.tv_residents = Utils.findRequiredViewAsType(source, R.id.tv_residents, "field 'tv_residents'", TextView.class);
    target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
    target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
    target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
    // The rent state view is both exposed as an RTextView field and clickable; it follows the same
    // find, cast, store and listen sequence as the back button.
    view = Utils.findRequiredView(source, R.id.tv_rent_state, "field 'tv_rent_state' and method 'onClick'");
    target.tv_rent_state = Utils.castView(view, R.id.tv_rent_state, "field 'tv_rent_state'", RTextView.class);
    viewTvRentState = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.tv_follow_title1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title1, "field 'tv_follow_title1'", TextView.class);
    // Each follow row has its title as a plain TextView and its content as a CSSTextView; rows 1
    // to 3 must all be present in the layout.
    target.tv_follow_content1 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content1, "field 'tv_follow_content1'", CSSTextView.class);
    target.tv_follow_title2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title2, "field 'tv_follow_title2'", TextView.class);
    target.tv_follow_content2 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content2, "field 'tv_follow_content2'", CSSTextView.class);
    target.tv_follow_title3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_title3, "field 'tv_follow_title3'", TextView.class);
    target.tv_follow_content3 = Utils.findRequiredViewAsType(source, R.id.tv_follow_content3, "field 'tv_follow_content3'", CSSTextView.class);
    // The three follow rows are clickable LinearLayouts. All of them use the shared onClick, so
    // the handler has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_follow1, "field 'll_follow1' and method 'onClick'");
    target.ll_follow1 = Utils.castView(view, R.id.ll_follow1, "field 'll_follow1'", LinearLayout.class);
    viewLlFollow1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow2, "field 'll_follow2' and method 'onClick'");
    target.ll_follow2 = Utils.castView(view, R.id.ll_follow2, "field 'll_follow2'", LinearLayout.class);
    viewLlFollow2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_follow3, "field 'll_follow3' and method 'onClick'");
    target.ll_follow3 = Utils.castView(view, R.id.ll_follow3, "field 'll_follow3'", LinearLayout.class);
    viewLlFollow3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_contract_title = Utils.findRequiredViewAsType(source, R.id.tv_contract_title, "field 'tv_contract_title'", TextView.class);
    target.tv_contract_content = Utils.findRequiredViewAsType(source, R.id.tv_contract_content, "field 'tv_contract_content'", TextView.class);
    target.tv_takelook_count = Utils.findRequiredViewAsType(source, R.id.tv_takelook_count, "field 'tv_takelook_count'", TextView.class);
    // btn_collect is an RTextView despite its prefix, and it is both exposed as a field and given
    // a click listener.
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btn_collect' and method 'onClick'");
    target.btn_collect = Utils.castView(view, R.id.btn_collect, "field 'btn_collect'", RTextView.class);
    viewBtnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_demand_level = Utils.findRequiredViewAsType(source, R.id.tv_demand_level, "field 'tv_demand_level'", RTextView.class);
    target.tv_sp_name = Utils.findRequiredViewAsType(source, R.id.tv_sp_name, "field 'tv_sp_name'", TextView.class);
    // From here on, the views only forward clicks and have no field on the activity. The
    // description mentions only the method, and the view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_follow, "method 'onClick'");
    viewTvMoreFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_bottom is a container given a listener; clicks on children that have their own listeners
    // go to the children rather than to it.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "method 'onClick'");
    viewRlBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_weituo, "method 'onClick'");
    viewLlWeituo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_takelook, "method 'onClick'");
    viewRlTakelook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_follow, "method 'onClick'");
    viewBtnFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_edit_buyer is the last lookup, so if any earlier id is missing, construction fails
    // before this point and none of the later listeners are attached.
    view = Utils.findRequiredView(source, R.id.btn_edit_buyer, "method 'onClick'");
    viewBtnEditBuyer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any overriding unbind to call this one, so the field and listener cleanup
   * always runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    RentDetailActivity target = this.target;
    // A second call throws instead of clearing again, because this.target is already null; for
    // example, calling unbind from both onDestroy and another teardown path fails on the second
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the binding's own reference first means that if a later step throws, the binding
    // still counts as unbound.
    this.target = null;

    // Nulling every view field the constructor set lets the activity drop its view hierarchy.
    // After this, any code in the activity that reads these fields sees null.
    target.imbtn_back = null;
    target.tv_renter_name = null;
    target.tv_lessor = null;
    target.tv_region = null;
    target.tv_regiondetail = null;
    target.state_layout = null;
    target.ell_detail = null;
    target.tv_change = null;
    target.tv_tip = null;
    target.tv_neighbourhood = null;
    target.tv_price = null;
    target.tv_housetype = null;
    target.tv_checkin_time = null;
    target.tv_residents = null;
    target.tv_decoration = null;
    target.tv_name = null;
    target.tv_mobile = null;
    target.tv_address = null;
    target.tv_direction = null;
    target.tv_floor = null;
    target.tv_otherdesc = null;
    target.tv_release_date = null;
    target.tv_rent_state = null;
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
    target.btn_collect = null;
    target.tv_demand_level = null;
    target.tv_sp_name = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener, which captures target; it also stops later clicks from reaching onClick
    // after unbinding.
    viewImbtnBack.setOnClickListener(null);
    viewImbtnBack = null;
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvRentState.setOnClickListener(null);
    viewTvRentState = null;
    viewLlFollow1.setOnClickListener(null);
    viewLlFollow1 = null;
    viewLlFollow2.setOnClickListener(null);
    viewLlFollow2 = null;
    viewLlFollow3.setOnClickListener(null);
    viewLlFollow3 = null;
    viewBtnCollect.setOnClickListener(null);
    viewBtnCollect = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
    viewTvMoreFollow.setOnClickListener(null);
    viewTvMoreFollow = null;
    viewRlBottom.setOnClickListener(null);
    viewRlBottom = null;
    viewLlWeituo.setOnClickListener(null);
    viewLlWeituo = null;
    viewRlTakelook.setOnClickListener(null);
    viewRlTakelook = null;
    viewBtnFollow.setOnClickListener(null);
    viewBtnFollow = null;
    // The last listener view is cleared, so the binding holds no views or activity; a new binding
    // must be constructed before the views can be used again.
    viewBtnEditBuyer.setOnClickListener(null);
    viewBtnEditBuyer = null;
  }
}
