/*
 * Binds the price detail screen's views to fields of a PriceDetailActivity and sends clicks on its
 * back and save buttons to the activity's onClick. The constructor finds each required view by id
 * under the source view, casts it to the field's type and assigns it. It also keeps the two
 * clickable views in its own fields so their listeners can be removed later. unbind may run only
 * once; it clears every bound field and both listeners so the activity keeps no view references
 * through this object.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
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

public class PriceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in. unbind sets it to null and uses that null to reject a
     * second unbind call.
     */
    private PriceDetailActivity target;

    /**
     * Back button kept apart from target.imbtn_back, because unbind nulls the target's fields
     * first and still needs this view to detach its click listener.
     */
    private View viewImbtnBack;

    /**
     * Save button view, kept for the same reason as viewImbtnBack.
     */
    private View viewBtnSave;

    /**
     * Uses the window's decor view as the search root, so every id below is looked up across the
     * whole activity layout. The content view must already be set when this runs.
     */
    @UiThread
    public PriceDetailActivity_ViewBinding(PriceDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws with the quoted description if the id is absent under source or the view
     * has another type. Removing or retyping any of these views in the layout therefore makes
     * binding fail.
     */
    @UiThread
    public PriceDetailActivity_ViewBinding(final PriceDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // DebouncingOnClickListener drops a repeat click that arrives right after the first, so a
        // quick double tap reaches onClick once. Both buttons share target.onClick, which receives
        // the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_pagepic = Utils.findRequiredViewAsType(source, R.id.iv_pagepic, "field 'iv_pagepic'", ImageView.class);
        target.tv_page_description = Utils.findRequiredViewAsType(source, R.id.tv_page_description, "field 'tv_page_description'", TextView.class);
        target.tv_averagesell = Utils.findRequiredViewAsType(source, R.id.tv_averagesell, "field 'tv_averagesell'", TextView.class);
        target.tv_averagerent = Utils.findRequiredViewAsType(source, R.id.tv_averagerent, "field 'tv_averagerent'", TextView.class);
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
        // The field name lineChart is paired with the layout id chart rather than a matching name,
        // so renaming either side must keep this pairing.
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'lineChart'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ReboundScrollView.class);
    }

    /**
     * Copies target to a local before nulling the field, so the activity's fields can still be
     * cleared below. A second call finds target null and throws.
     */
    @Override
    @CallSuper
    public void unbind() {
        PriceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbtn_back = null;
        target.iv_pagepic = null;
        target.tv_page_description = null;
        target.tv_averagesell = null;
        target.tv_averagerent = null;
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
        target.btn_save = null;
        target.state_layout = null;
        target.scrollview = null;

        // Listeners are removed last through the kept views. The anonymous listeners capture
        // target, so leaving them attached would keep the activity reachable from its buttons.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
