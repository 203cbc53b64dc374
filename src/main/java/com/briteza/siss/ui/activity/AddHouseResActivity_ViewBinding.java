/*
 * Binds AddHouseResActivity to its layout in one pass. Each required view is found under a root
 * view and stored in the activity's field. Each click target gets a debounced listener that calls
 * the activity's single onClick with the clicked view. Plain fields and click targets are
 * interleaved, and every lookup is independent, so their order matters only in which missing view
 * is reported first. unbind may run once. It clears every activity field, then detaches each
 * listener through the view_ fields, which exist so the views stay reachable after the activity
 * fields are nulled.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.briteza.siss.widget.ReboundScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Connects the layout views of AddHouseResActivity to its @BindView fields and sends clicks on the
 * views its @OnClick names to its onClick.
 */
public class AddHouseResActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and null afterwards, which unbind uses to refuse a
   * second call.
   */
  private AddHouseResActivity target;

  /**
   * Each view_ field below holds one view with a click listener, only so unbind can detach that
   * listener.
   */
  private View view_imbtn_back;

  private View view_tv_neighbourhood;

  private View view_tv_choose_area;

  private View view_tv_property_state;

  private View view_tv_decoration;

  private View view_tv_direction;

  private View view_tv_choose_housetype;

  private View view_tv_tag;

  private View view_btn_save;

  private View view_tv_year;

  /**
   * btn_price, btn_save, imbtn_back and tv_cancel are kept only here, because the activity has no
   * fields for them.
   */
  private View view_btn_price;

  private View view_tv_cancel;

  private View view_tv_dong;

  private View view_tv_dnum;

  private View view_tv_source_type;

  private View view_tv_is_mortgage;

  private View view_tv_bank;

  private View view_tv_purpose;

  private View view_tv_structure;

  private View view_tv_elevator;

  private View view_tv_property_year;

  private View view_tv_proportion;

  private View view_tv_last_transaction;

  /**
   * The decor view of the activity's window is the search root, so this must run after the layout
   * is set, or the first required lookup throws.
   */
  @UiThread
  public AddHouseResActivity_ViewBinding(AddHouseResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be searched, and each id below must resolve under it or construction throws.
   */
  @UiThread
  public AddHouseResActivity_ViewBinding(final AddHouseResActivity target, View source) {
    this.target = target;

    View view;
    // Found once as a plain View, then cast and stored, so the stored field and the listener refer
    // to one view.
    view = Utils.findRequiredView(source, R.id.tv_choose_housetype, "field 'tv_choose_housetype' and method 'onClick'");
    target.tv_choose_housetype = Utils.castView(view, R.id.tv_choose_housetype, "field 'tv_choose_housetype'", TextView.class);
    view_tv_choose_housetype = view;
    // Debounced, so repeated quick taps do not call onClick again and again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so onClick must branch on
        // its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_direction, "field 'tv_direction' and method 'onClick'");
    target.tv_direction = Utils.castView(view, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    view_tv_direction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration, "field 'tv_decoration' and method 'onClick'");
    target.tv_decoration = Utils.castView(view, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    view_tv_decoration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain field with no click handling, found and cast in one call.
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    // Bound as a TextView, so the activity field and the layout view must both fit that type,
    // whatever the id suggests.
    target.et_inside_area = Utils.findRequiredViewAsType(source, R.id.et_inside_area, "field 'et_inside_area'", TextView.class);
    target.et_floor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'et_floor'", EditText.class);
    target.et_total_floor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'et_total_floor'", EditText.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_vrurl = Utils.findRequiredViewAsType(source, R.id.et_vrurl, "field 'et_vrurl'", EditText.class);
    target.et_floor_price = Utils.findRequiredViewAsType(source, R.id.et_floor_price, "field 'et_floor_price'", EditText.class);
    target.et_down_payments = Utils.findRequiredViewAsType(source, R.id.et_down_payments, "field 'et_down_payments'", EditText.class);
    target.et_monthly_supply = Utils.findRequiredViewAsType(source, R.id.et_monthly_supply, "field 'et_monthly_supply'", EditText.class);
    target.et_mortgage_amount = Utils.findRequiredViewAsType(source, R.id.et_mortgage_amount, "field 'et_mortgage_amount'", EditText.class);
    // The guide price and neighbourhood tips are display-only fields and get no listener.
    target.tv_guide_price = Utils.findRequiredViewAsType(source, R.id.tv_guide_price, "field 'tv_guide_price'", TextView.class);
    target.tv_neighbourhood_tips = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood_tips, "field 'tv_neighbourhood_tips'", TextView.class);
    // The neighbourhood view is both a field and a click target, so it gets the find, cast and
    // listener steps.
    view = Utils.findRequiredView(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood' and method 'onClick'");
    target.tv_neighbourhood = Utils.castView(view, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    view_tv_neighbourhood = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tv_choose_area' and method 'onClick'");
    target.tv_choose_area = Utils.castView(view, R.id.tv_choose_area, "field 'tv_choose_area'", TextView.class);
    view_tv_choose_area = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property_state, "field 'tv_property_state' and method 'onClick'");
    target.tv_property_state = Utils.castView(view, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    view_tv_property_state = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    view_tv_year = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tv_tag' and method 'onClick'");
    target.tv_tag = Utils.castView(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    view_tv_tag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title has no listener, and its place among the click targets changes nothing, since each
    // lookup stands alone.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_dong and tv_dnum follow the same pattern: a stored field plus a listener that forwards to
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_dong, "field 'tv_dong' and method 'onClick'");
    target.tv_dong = Utils.castView(view, R.id.tv_dong, "field 'tv_dong'", TextView.class);
    view_tv_dong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dnum, "field 'tv_dnum' and method 'onClick'");
    target.tv_dnum = Utils.castView(view, R.id.tv_dnum, "field 'tv_dnum'", TextView.class);
    view_tv_dnum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_source_type, "field 'tv_source_type' and method 'onClick'");
    target.tv_source_type = Utils.castView(view, R.id.tv_source_type, "field 'tv_source_type'", TextView.class);
    view_tv_source_type = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as View, so any widget under this id is accepted, and the cast cannot fail on type.
    target.view_layout_file = Utils.findRequiredViewAsType(source, R.id.view_layout_file, "field 'view_layout_file'", View.class);
    // The two RecyclerViews are separate fields with different ids, and neither gets a click
    // listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.rv_layout_file = Utils.findRequiredViewAsType(source, R.id.rv_layout_file, "field 'rv_layout_file'", RecyclerView.class);
    // The scroll view must be a ReboundScrollView, or the cast throws at construction.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ReboundScrollView.class);
    // tv_is_mortgage is a click target, while ll_mortgage just below is only stored.
    view = Utils.findRequiredView(source, R.id.tv_is_mortgage, "field 'tv_is_mortgage' and method 'onClick'");
    target.tv_is_mortgage = Utils.castView(view, R.id.tv_is_mortgage, "field 'tv_is_mortgage'", TextView.class);
    view_tv_is_mortgage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A plain layout field, found without a listener.
    target.ll_mortgage = Utils.findRequiredViewAsType(source, R.id.ll_mortgage, "field 'll_mortgage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tv_bank' and method 'onClick'");
    target.tv_bank = Utils.castView(view, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    view_tv_bank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_purpose, "field 'tv_purpose' and method 'onClick'");
    target.tv_purpose = Utils.castView(view, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    view_tv_purpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_structure, "field 'tv_structure' and method 'onClick'");
    target.tv_structure = Utils.castView(view, R.id.tv_structure, "field 'tv_structure'", TextView.class);
    view_tv_structure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elevator, "field 'tv_elevator' and method 'onClick'");
    target.tv_elevator = Utils.castView(view, R.id.tv_elevator, "field 'tv_elevator'", TextView.class);
    view_tv_elevator = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_property_year, "field 'tv_property_year' and method 'onClick'");
    target.tv_property_year = Utils.castView(view, R.id.tv_property_year, "field 'tv_property_year'", TextView.class);
    view_tv_property_year = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_proportion, "field 'tv_proportion' and method 'onClick'");
    target.tv_proportion = Utils.castView(view, R.id.tv_proportion, "field 'tv_proportion'", TextView.class);
    view_tv_proportion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_last_transaction, "field 'tv_last_transaction' and method 'onClick'");
    target.tv_last_transaction = Utils.castView(view, R.id.tv_last_transaction, "field 'tv_last_transaction'", TextView.class);
    view_tv_last_transaction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the back button is only a click target: the description names just the method, and no
    // activity field is set.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save, price, back and cancel all reach the same onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view_btn_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_price is kept only in view_btn_price, so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_price, "method 'onClick'");
    view_btn_price = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last click target. Once the constructor returns, every listed id has been found, or
    // construction has thrown.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * An overriding subclass must call this, or its listeners would stay attached to views that
   * outlive the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddHouseResActivity target = this.target;
    // A second unbind throws here before touching any field, so view_ fields already nulled are
    // never dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Marked unbound first, so the remaining steps run on the local copy of target.
    this.target = null;

    // Clears the activity's fields, including those bound through a click target, so the activity
    // drops every view reference.
    target.tv_choose_housetype = null;
    target.tv_direction = null;
    target.tv_decoration = null;
    target.iv_mask = null;
    target.et_price = null;
    target.et_area = null;
    target.et_inside_area = null;
    target.et_floor = null;
    target.et_total_floor = null;
    target.et_title = null;
    target.et_otherdesc = null;
    target.et_name = null;
    target.et_phonenum = null;
    target.et_address = null;
    target.et_vrurl = null;
    target.et_floor_price = null;
    target.et_down_payments = null;
    target.et_monthly_supply = null;
    target.et_mortgage_amount = null;
    target.tv_guide_price = null;
    target.tv_neighbourhood_tips = null;
    target.tv_neighbourhood = null;
    target.tv_choose_area = null;
    target.tv_property_state = null;
    target.tv_year = null;
    target.tv_tag = null;
    target.tv_title = null;
    target.tv_dong = null;
    target.tv_dnum = null;
    target.tv_source_type = null;
    // The layout-file view, both RecyclerViews and the scroll view are cleared like the rest,
    // though they have no listeners.
    target.view_layout_file = null;
    target.recyclerView = null;
    target.rv_layout_file = null;
    target.scrollView = null;
    target.tv_is_mortgage = null;
    target.ll_mortgage = null;
    target.tv_bank = null;
    target.tv_purpose = null;
    target.tv_structure = null;
    target.tv_elevator = null;
    target.tv_property_year = null;
    target.tv_proportion = null;
    target.tv_last_transaction = null;

    // Listeners are detached after the fields are cleared. The view_ fields still hold the views,
    // and each anonymous listener captures target.
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_tv_neighbourhood.setOnClickListener(null);
    view_tv_neighbourhood = null;
    view_tv_choose_area.setOnClickListener(null);
    view_tv_choose_area = null;
    view_tv_property_state.setOnClickListener(null);
    view_tv_property_state = null;
    view_tv_decoration.setOnClickListener(null);
    view_tv_decoration = null;
    view_tv_direction.setOnClickListener(null);
    view_tv_direction = null;
    view_tv_choose_housetype.setOnClickListener(null);
    view_tv_choose_housetype = null;
    view_tv_tag.setOnClickListener(null);
    view_tv_tag = null;
    view_btn_save.setOnClickListener(null);
    view_btn_save = null;
    view_tv_year.setOnClickListener(null);
    view_tv_year = null;
    // btn_price has no activity field, so this is its only cleanup.
    view_btn_price.setOnClickListener(null);
    view_btn_price = null;
    // Cancel likewise exists only as a view_ field, so detaching here is all its cleanup needs.
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_tv_dong.setOnClickListener(null);
    view_tv_dong = null;
    view_tv_dnum.setOnClickListener(null);
    view_tv_dnum = null;
    view_tv_source_type.setOnClickListener(null);
    view_tv_source_type = null;
    view_tv_is_mortgage.setOnClickListener(null);
    view_tv_is_mortgage = null;
    view_tv_bank.setOnClickListener(null);
    view_tv_bank = null;
    view_tv_purpose.setOnClickListener(null);
    view_tv_purpose = null;
    view_tv_structure.setOnClickListener(null);
    view_tv_structure = null;
    view_tv_elevator.setOnClickListener(null);
    view_tv_elevator = null;
    view_tv_property_year.setOnClickListener(null);
    view_tv_property_year = null;
    view_tv_proportion.setOnClickListener(null);
    view_tv_proportion = null;
    // The last listener detached. After this, no view held here keeps the activity reachable
    // through a listener.
    view_tv_last_transaction.setOnClickListener(null);
    view_tv_last_transaction = null;
  }
}
