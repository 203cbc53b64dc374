/*
 * Binds the add-house form activity's views by looking each id up under a root view and storing it
 * into the activity's fields, and routes fourteen clickable views to the activity's single
 * onClick(View), which must tell them apart by view id. It has to be built after the layout is
 * inflated, because every lookup is required and fails with an exception naming the field when the
 * id is missing. unbind() reverses the work exactly once: it clears the activity's view fields,
 * detaches every listener and drops its own view references.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddHouseResFaceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null so that a second unbind() can be
   * detected.
   */
  private AddHouseResFaceActivity target;

  /**
   * Each *Click field keeps a view that received a click listener, so unbind() can remove that
   * listener later.
   */
  private View tvChooseAreaClick;

  private View tvChooseHousetypeClick;

  private View tvPropertyStateClick;

  private View tvDecorationClick;

  private View tvDirectionClick;

  private View tvYearClick;

  private View tvTagClick;

  private View btnSaveClick;

  private View imbtnBackClick;

  private View tvDongClick;

  private View tvNumClick;

  private View tvNeighbourhoodClick;

  private View btnPriceClick;

  private View btnPreClick;

  /**
   * Binds against the window's decor view, so the whole activity hierarchy is searched; the
   * content view must already be set when this runs.
   */
  @UiThread
  public AddHouseResFaceActivity_ViewBinding(AddHouseResFaceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every bound view below source, assigns the activity fields and installs the click
   * listeners in one pass.
   */
  @UiThread
  public AddHouseResFaceActivity_ViewBinding(final AddHouseResFaceActivity target, View source) {
    this.target = target;

    View view;
    // The description string is the text used in the error raised when the id is absent from
    // source, naming both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tv_choose_area' and method 'onClick'");
    // castView checks the found view against TextView and fails with the field name if the layout
    // uses an incompatible widget type.
    target.tv_choose_area = Utils.castView(view, R.id.tv_choose_area, "field 'tv_choose_area'", TextView.class);
    tvChooseAreaClick = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so a double tap reaches onClick
    // once; every listener here forwards to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_housetype, "field 'tv_choose_housetype' and method 'onClick'");
    target.tv_choose_housetype = Utils.castView(view, R.id.tv_choose_housetype, "field 'tv_choose_housetype'", TextView.class);
    tvChooseHousetypeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are fetched and cast in one step and need no stored reference
    // for unbind().
    target.et_price = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'et_price'", EditText.class);
    target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
    target.et_floor = Utils.findRequiredViewAsType(source, R.id.et_floor, "field 'et_floor'", EditText.class);
    target.et_total_floor = Utils.findRequiredViewAsType(source, R.id.et_total_floor, "field 'et_total_floor'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_property_state, "field 'tv_property_state' and method 'onClick'");
    target.tv_property_state = Utils.castView(view, R.id.tv_property_state, "field 'tv_property_state'", TextView.class);
    tvPropertyStateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_decoration, "field 'tv_decoration' and method 'onClick'");
    target.tv_decoration = Utils.castView(view, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
    tvDecorationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_direction, "field 'tv_direction' and method 'onClick'");
    target.tv_direction = Utils.castView(view, R.id.tv_direction, "field 'tv_direction'", TextView.class);
    tvDirectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
    target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
    tvYearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tv_tag' and method 'onClick'");
    target.tv_tag = Utils.castView(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    tvTagClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    btnSaveClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    imbtnBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // et_inside_area is cast to TextView, so the activity field must be declared as TextView or a
    // supertype.
    target.et_inside_area = Utils.findRequiredViewAsType(source, R.id.et_inside_area, "field 'et_inside_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dong, "field 'tv_dong' and method 'onClick'");
    target.tv_dong = Utils.castView(view, R.id.tv_dong, "field 'tv_dong'", TextView.class);
    tvDongClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tv_num' and method 'onClick'");
    target.tv_num = Utils.castView(view, R.id.tv_num, "field 'tv_num'", TextView.class);
    tvNumClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood' and method 'onClick'");
    target.tv_neighbourhood = Utils.castView(view, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
    tvNeighbourhoodClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", EditText.class);
    // btn_price and btn_pre only get a click listener; no activity field holds them, so unbind()
    // has nothing to clear on the activity for them.
    view = Utils.findRequiredView(source, R.id.btn_price, "method 'onClick'");
    btnPriceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre, "method 'onClick'");
    btnPreClick = view;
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
    AddHouseResFaceActivity target = this.target;
    // Because target is nulled just below, a second call to unbind() fails here instead of
    // touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbinding; code that runs
    // later must not assume these fields are non-null.
    target.tv_choose_area = null;
    target.tv_choose_housetype = null;
    target.et_price = null;
    target.et_area = null;
    target.et_floor = null;
    target.et_total_floor = null;
    target.tv_property_state = null;
    target.tv_decoration = null;
    target.tv_direction = null;
    target.tv_year = null;
    target.tv_tag = null;
    target.et_otherdesc = null;
    target.iv_mask = null;
    target.btn_save = null;
    target.imbtn_back = null;
    target.et_inside_area = null;
    target.tv_dong = null;
    target.tv_num = null;
    target.tv_neighbourhood = null;
    target.recyclerView = null;
    target.et_title = null;

    // The listeners are anonymous classes that capture target, so each is removed before the view
    // reference is dropped; this relies on the constructor having filled every *Click field.
    tvChooseAreaClick.setOnClickListener(null);
    tvChooseAreaClick = null;
    tvChooseHousetypeClick.setOnClickListener(null);
    tvChooseHousetypeClick = null;
    tvPropertyStateClick.setOnClickListener(null);
    tvPropertyStateClick = null;
    tvDecorationClick.setOnClickListener(null);
    tvDecorationClick = null;
    tvDirectionClick.setOnClickListener(null);
    tvDirectionClick = null;
    tvYearClick.setOnClickListener(null);
    tvYearClick = null;
    tvTagClick.setOnClickListener(null);
    tvTagClick = null;
    btnSaveClick.setOnClickListener(null);
    btnSaveClick = null;
    imbtnBackClick.setOnClickListener(null);
    imbtnBackClick = null;
    tvDongClick.setOnClickListener(null);
    tvDongClick = null;
    tvNumClick.setOnClickListener(null);
    tvNumClick = null;
    tvNeighbourhoodClick.setOnClickListener(null);
    tvNeighbourhoodClick = null;
    btnPriceClick.setOnClickListener(null);
    btnPriceClick = null;
    btnPreClick.setOnClickListener(null);
    btnPreClick = null;
  }
}
