/*
 * Binds AddErpLeaseTakelookActivity's annotated fields to views in its layout and routes five
 * clickable views to its onClick, which switches on the view id. The constructor looks up each
 * view, casts it and stores it in the activity. It also keeps the clickable views so that unbind
 * can detach their listeners. unbind reverses all of this and nulls the activity's fields, so
 * after it runs the activity must not touch those views.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddErpLeaseTakelookActivity_ViewBinding implements Unbinder {
    private AddErpLeaseTakelookActivity target;

    /**
     * Held only so unbind can remove the click listeners. Where a bound field exists these are the
     * same view objects; the back and save buttons have no field.
     */
    private View viewChooseDate;
    private View viewChooseDemand;
    private View viewBack;
    private View viewSave;
    private View viewTimes;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public AddErpLeaseTakelookActivity_ViewBinding(AddErpLeaseTakelookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddErpLeaseTakelookActivity_ViewBinding(final AddErpLeaseTakelookActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout, with the quoted
        // description in the message. castView likewise fails on a view of a different type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tv_choose_date' and method 'onClick'");
        target.tv_choose_date = Utils.castView(view, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
        viewChooseDate = view;
        // DebouncingOnClickListener drops repeat taps that arrive before the previous click has
        // finished its pass through the main thread, so a fast double tap on a button reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_demand, "field 'tv_choose_demand' and method 'onClick'");
        target.tv_choose_demand = Utils.castView(view, R.id.tv_choose_demand, "field 'tv_choose_demand'", TextView.class);
        viewChooseDemand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_times, "field 'tv_times' and method 'onClick'");
        target.tv_times = Utils.castView(view, R.id.tv_times, "field 'tv_times'", TextView.class);
        viewTimes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
        // The back and save buttons are wired for clicks only; the activity keeps no field for
        // them.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewSave = view;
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
        AddErpLeaseTakelookActivity target = this.target;
        // A second unbind throws instead of failing silently; target is cleared first, so this
        // check trips on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.tv_choose_date = null;
        target.tv_choose_demand = null;
        target.tv_title = null;
        target.tv_times = null;
        target.et_otherdesc = null;
        target.iv_mask = null;
        target.tv_tips = null;
        // The listeners are removed as well as the references, because each one captures the
        // activity and would otherwise keep it reachable from the views.
        viewChooseDate.setOnClickListener(null);
        viewChooseDate = null;
        viewChooseDemand.setOnClickListener(null);
        viewChooseDemand = null;
        viewTimes.setOnClickListener(null);
        viewTimes = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
