/*
 * Binds HouseMapActivity's views. The back, search, detail, sell and rent views are stored in the
 * activity's fields, cast to their widget types, and given debouncing listeners that forward to
 * onClick. The map view, list container and four text views are stored without listeners. The five
 * click views are also kept here so unbind can remove their listeners; unbind then nulls every
 * activity field the constructor set. Each lookup throws if its id is missing or has another
 * widget type, so the layout must contain all of them.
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

import com.baidu.mapapi.map.MapView;
import com.briteza.siss.R;

public class HouseMapActivity_ViewBinding implements Unbinder {
  private HouseMapActivity target;

  private View backView;

  private View searchView;

  private View detailView;

  private View sellView;

  private View rentView;

  @UiThread
  public HouseMapActivity_ViewBinding(HouseMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseMapActivity_ViewBinding(final HouseMapActivity target, View source) {
    this.target = target;

    View view;
    // For a view that is both a field and a click target, one lookup serves both: the found view
    // is cast for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    // castView throws, naming imbtn_back, if the view is not an ImageButton.
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_search, "field 'imbtn_search' and method 'onClick'");
    target.imbtn_search = Utils.castView(view, R.id.imbtn_search, "field 'imbtn_search'", ImageButton.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The map widget is stored only; no click handling is attached to it here.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tv_detail' and method 'onClick'");
    target.tv_detail = Utils.castView(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    detailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four text views are display-only and, unlike tv_detail, tv_sell and tv_rent, get no
    // click listener.
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.tv_sell_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'tv_sell_price'", TextView.class);
    target.tv_rent_price = Utils.findRequiredViewAsType(source, R.id.tv_rent_price, "field 'tv_rent_price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'tv_sell' and method 'onClick'");
    target.tv_sell = Utils.castView(view, R.id.tv_sell, "field 'tv_sell'", TextView.class);
    sellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rent, "field 'tv_rent' and method 'onClick'");
    target.tv_rent = Utils.castView(view, R.id.tv_rent, "field 'tv_rent'", TextView.class);
    rentView = view;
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
    // Keeps a local reference so the activity's fields can be cleared after this.target is nulled,
    // which makes any later unbind call fail fast.
    HouseMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field assigned in the constructor is nulled here; a binding added to the
    // constructor needs a matching line in this block.
    target.imbtn_back = null;
    target.imbtn_search = null;
    target.mMapView = null;
    target.ll_list = null;
    target.tv_detail = null;
    target.tv_region = null;
    target.tv_count = null;
    target.tv_sell_price = null;
    target.tv_rent_price = null;
    target.tv_sell = null;
    target.tv_rent = null;

    // Listeners come off before the references are dropped, since afterwards the views can no
    // longer be reached from this object.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    detailView.setOnClickListener(null);
    detailView = null;
    sellView.setOnClickListener(null);
    sellView = null;
    rentView.setOnClickListener(null);
    rentView = null;
  }
}
