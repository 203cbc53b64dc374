/*
 * Binds TownDetailActivity's view fields to the views in its layout, wires its back button, and
 * undoes both in unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in source, casts the view to the field's type and
 * assigns it. unbind clears every field and the button's listener, and a second call throws
 * IllegalStateException.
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

import com.github.mikephil.charting.charts.LineChart;
import com.briteza.siss.R;

public class TownDetailActivity_ViewBinding implements Unbinder {
  private TownDetailActivity target;

  private View imbtnBackView;

  @UiThread
  public TownDetailActivity_ViewBinding(TownDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TownDetailActivity_ViewBinding(final TownDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the message names the field
    // and method that needed it.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
    target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
    // Kept so unbind can remove the click listener from this view after the field is cleared.
    imbtnBackView = view;
    // The debouncing listener ignores a click that comes too soon after the last one and passes
    // the rest to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_pagepic = Utils.findRequiredViewAsType(source, R.id.iv_pagepic, "field 'iv_pagepic'", ImageView.class);
    target.tv_page_description = Utils.findRequiredViewAsType(source, R.id.tv_page_description, "field 'tv_page_description'", TextView.class);
    target.tv_averagesell = Utils.findRequiredViewAsType(source, R.id.tv_averagesell, "field 'tv_averagesell'", TextView.class);
    target.tv_averagerent = Utils.findRequiredViewAsType(source, R.id.tv_averagerent, "field 'tv_averagerent'", TextView.class);
    target.tv_pname = Utils.findRequiredViewAsType(source, R.id.tv_pname, "field 'tv_pname'", TextView.class);
    target.tv_sell_average_price = Utils.findRequiredViewAsType(source, R.id.tv_sell_average_price, "field 'tv_sell_average_price'", TextView.class);
    target.tv_rent_average_price = Utils.findRequiredViewAsType(source, R.id.tv_rent_average_price, "field 'tv_rent_average_price'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TownDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call fail the check above instead of nulling the
    // fields again.
    this.target = null;

    target.imbtn_back = null;
    target.iv_pagepic = null;
    target.tv_page_description = null;
    target.tv_averagesell = null;
    target.tv_averagerent = null;
    target.tv_pname = null;
    target.tv_sell_average_price = null;
    target.tv_rent_average_price = null;
    target.lineChart = null;

    imbtnBackView.setOnClickListener(null);
    imbtnBackView = null;
  }
}
