/*
 * Connects RecommendPriceActivity's annotated view fields to the views of its layout and tears
 * that connection down again. The constructor finds each view by id under a root view, casts it to
 * the field's type and writes it straight into the target's package-private fields. The back
 * button also gets a debouncing click listener that forwards to target.onClick. unbind reverses
 * this by nulling every field and detaching the listener, and can run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.briteza.siss.R;
import com.briteza.siss.widget.ReboundScrollView;

public class RecommendPriceActivity_ViewBinding implements Unbinder {
  private RecommendPriceActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View backView;

  @UiThread
  public RecommendPriceActivity_ViewBinding(RecommendPriceActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the activity's whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendPriceActivity_ViewBinding(final RecommendPriceActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    backView = view;
    // The debouncing listener drops repeat taps that arrive before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each lookup throws if the view is missing or cannot be cast to the requested class, naming
    // the field in the message.
    target.iv_pagepic = Utils.findRequiredViewAsType(source, R.id.iv_pagepic, "field 'iv_pagepic'", ImageView.class);
    target.tv_page_description = Utils.findRequiredViewAsType(source, R.id.tv_page_description, "field 'tv_page_description'", TextView.class);
    target.tv_averagerent = Utils.findRequiredViewAsType(source, R.id.tv_averagerent, "field 'tv_averagerent'", TextView.class);
    target.tv_averagesell = Utils.findRequiredViewAsType(source, R.id.tv_averagesell, "field 'tv_averagesell'", TextView.class);
    target.tv_pname = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'tv_pname'", TextView.class);
    target.tv_townAndBlock = Utils.findRequiredViewAsType(source, R.id.tv_townAndBlock, "field 'tv_townAndBlock'", TextView.class);
    target.tv_htype = Utils.findRequiredViewAsType(source, R.id.tv_htype, "field 'tv_htype'", TextView.class);
    target.tv_btype = Utils.findRequiredViewAsType(source, R.id.tv_btype, "field 'tv_btype'", TextView.class);
    target.tv_landSqar = Utils.findRequiredViewAsType(source, R.id.tv_landSqar, "field 'tv_landSqar'", TextView.class);
    target.tv_far = Utils.findRequiredViewAsType(source, R.id.tv_far, "field 'tv_far'", TextView.class);
    target.tv_buildSqar = Utils.findRequiredViewAsType(source, R.id.tv_buildSqar, "field 'tv_buildSqar'", TextView.class);
    target.tv_greenRate = Utils.findRequiredViewAsType(source, R.id.tv_greenRate, "field 'tv_greenRate'", TextView.class);
    target.tv_propertyExpense = Utils.findRequiredViewAsType(source, R.id.tv_propertyExpense, "field 'tv_propertyExpense'", TextView.class);
    target.tv_buildingAddress = Utils.findRequiredViewAsType(source, R.id.tv_buildingAddress, "field 'tv_buildingAddress'", TextView.class);
    target.tv_brokCom = Utils.findRequiredViewAsType(source, R.id.tv_brokCom, "field 'tv_brokCom'", TextView.class);
    // The chart id differs from the field name: view "chart" fills field lineChart.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
    target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ReboundScrollView.class);
    target.tv_totalsell = Utils.findRequiredViewAsType(source, R.id.tv_totalsell, "field 'tv_totalsell'", TextView.class);
    target.tv_totalrent = Utils.findRequiredViewAsType(source, R.id.tv_totalrent, "field 'tv_totalrent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and then cleared before any other work, so a second unbind sees null and
    // throws IllegalStateException.
    RecommendPriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imbtn_back = null;
    target.iv_pagepic = null;
    target.tv_page_description = null;
    target.tv_averagerent = null;
    target.tv_averagesell = null;
    target.tv_pname = null;
    target.tv_townAndBlock = null;
    target.tv_htype = null;
    target.tv_btype = null;
    target.tv_landSqar = null;
    target.tv_far = null;
    target.tv_buildSqar = null;
    target.tv_greenRate = null;
    target.tv_propertyExpense = null;
    target.tv_buildingAddress = null;
    target.tv_brokCom = null;
    target.lineChart = null;
    target.state_layout = null;
    target.scrollview = null;
    target.tv_totalsell = null;
    target.tv_totalrent = null;

    // The anonymous listener holds the activity, so removing it from the button stops the view
    // from keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
  }
}
