/*
 * Looks up AddBuyerResActivity's views under a root view and stores them in the activity's fields.
 * It also gives the clickable ones debounced listeners that all forward to the activity's single
 * onClick. The constructor does all lookups and wiring in one pass, so a missing view fails
 * construction. unbind reverses it: it clears the activity's fields, detaches every listener and
 * may run only once. The private view_ fields keep each clicked view so unbind can still reach it
 * after the activity fields are nulled.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Binds AddBuyerResActivity's fields and its onClick views, as ButterKnife generates for the
 * activity's @BindView and @OnClick annotations.
 */
public class AddBuyerResActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private AddBuyerResActivity target;
  /**
   * Each view_ field holds a view that has a click listener, so unbind can detach it.
   */
  private View view_tv_choose_housetype;
  private View view_tv_choose_area;
  private View view_tv_decoration;
  private View view_tv_direction;
  private View view_tv_purpose;
  private View view_imbtn_back;
  /**
   * tv_cancel and btn_save are kept only here, since the activity has no fields for them.
   */
  private View view_tv_cancel;
  private View view_btn_save;
  private View view_tv_demand_level;
  private View view_tv_tag;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set or the
   * required lookups fail.
   */
  @UiThread
  public AddBuyerResActivity_ViewBinding(AddBuyerResActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes any root view to search, and the lookups below find views by id within it.
   */
  @UiThread
  public AddBuyerResActivity_ViewBinding(final AddBuyerResActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found or the view has another type, and the quoted
    // text names the field in that error.
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.et_neighbourhood = Utils.findRequiredViewAsType(source, R.id.et_neighbourhood, "field 'et_neighbourhood'", EditText.class);
    target.et_min_price = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'et_min_price'", EditText.class);
    target.et_max_price = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'et_max_price'", EditText.class);
    target.et_min_area = Utils.findRequiredViewAsType(source, R.id.et_min_area, "field 'et_min_area'", EditText.class);
    target.et_max_area = Utils.findRequiredViewAsType(source, R.id.et_max_area, "field 'et_max_area'", EditText.class);
    target.et_min_floor = Utils.findRequiredViewAsType(source, R.id.et_min_floor, "field 'et_min_floor'", EditText.class);
    target.et_max_floor = Utils.findRequiredViewAsType(source, R.id.et_max_floor, "field 'et_max_floor'", EditText.class);
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phonenum = Utils.findRequiredViewAsType(source, R.id.et_phonenum, "field 'et_phonenum'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_down_payments = Utils.findRequiredViewAsType(source, R.id.et_down_payments, "field 'et_down_payments'", EditText.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // A view that is both a field and a click target is found once, then cast, so the field and
    // the listener share the same view.
    view = Utils.findRequiredView(source, R.id.tv_choose_housetype, "field 'tv_choose_housetype' and method 'onClick'");
    target.tv_choose_housetype = Utils.castView(view, R.id.tv_choose_housetype, "field 'tv_choose_housetype'", TextView.class);
    view_tv_choose_housetype = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a double tap
    // does not open a chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every view forwards to the same onClick, which must tell them apart by the clicked
        // view's id.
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
    view = Utils.findRequiredView(source, R.id.tv_decoration, "field 'tv_decoration' and method 'onClick'");
    target.tv_decoration = Utils.castView(view, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    view_tv_decoration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view = Utils.findRequiredView(source, R.id.tv_purpose, "field 'tv_purpose' and method 'onClick'");
    target.tv_purpose = Utils.castView(view, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
    view_tv_purpose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // The back button is stored as an ImageButton, so a different widget type under this id fails
    // the cast.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    view_imbtn_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A click target with no field: the description names only the method, and only view_tv_cancel
    // keeps the view.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save button is wired the same way, so saving goes through the same onClick as the
    // choosers.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view_btn_save = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Demand level and tag are also click targets with fields, wired like the choosers above.
    view = Utils.findRequiredView(source, R.id.tv_demand_level, "field 'tv_demand_level' and method 'onClick'");
    target.tv_demand_level = Utils.castView(view, R.id.tv_demand_level, "field 'tv_demand_level'", TextView.class);
    view_tv_demand_level = view;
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
  }

  /**
   * Subclasses that override unbind must call this one, or the listeners below stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddBuyerResActivity target = this.target;
    // A second call finds target null and throws instead of failing on the already-nulled view_
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The bound state is cleared before any field is touched, so the object reads as unbound from
    // here on.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.ll_main = null;
    target.tv_title = null;
    target.imbtn_back = null;
    target.tv_choose_area = null;
    target.tv_choose_housetype = null;
    target.et_neighbourhood = null;
    target.et_min_price = null;
    target.et_max_price = null;
    target.et_min_area = null;
    target.et_max_area = null;
    target.et_min_floor = null;
    target.et_max_floor = null;
    target.tv_decoration = null;
    target.tv_direction = null;
    target.tv_purpose = null;
    target.et_otherdesc = null;
    target.et_name = null;
    target.et_phonenum = null;
    target.et_address = null;
    target.et_down_payments = null;
    target.tv_demand_level = null;
    target.iv_mask = null;
    target.tv_tag = null;

    // Detaching each listener matters because each anonymous listener captures target, so a view
    // that outlives the activity would otherwise keep it alive.
    view_tv_choose_housetype.setOnClickListener(null);
    view_tv_choose_housetype = null;
    view_tv_choose_area.setOnClickListener(null);
    view_tv_choose_area = null;
    view_tv_decoration.setOnClickListener(null);
    view_tv_decoration = null;
    view_tv_direction.setOnClickListener(null);
    view_tv_direction = null;
    view_tv_purpose.setOnClickListener(null);
    view_tv_purpose = null;
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
    view_tv_cancel.setOnClickListener(null);
    view_tv_cancel = null;
    view_btn_save.setOnClickListener(null);
    view_btn_save = null;
    view_tv_demand_level.setOnClickListener(null);
    view_tv_demand_level = null;
    view_tv_tag.setOnClickListener(null);
    view_tv_tag = null;
  }
}
