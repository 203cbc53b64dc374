/*
 * Binds the activity's views from its layout to the activity's fields and sends clicks on back,
 * date, demand and save to the activity's single onClick. The constructor finds each view by id
 * and casts it to the field's type. It keeps each clickable view in a private field so that unbind
 * can detach its listener. unbind nulls the activity's fields and can run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddHouseTakelookActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null here means the bindings are already
     * cleared.
     */
    private AddHouseTakelookActivity target;

    private View viewImbtnBack;

    private View viewChooseDate;

    private View viewChooseDemand;

    private View viewSave;

    /**
     * Searches from the window's decor view, so the activity's content view must be set first or
     * every required lookup fails.
     */
    @UiThread
    public AddHouseTakelookActivity_ViewBinding(AddHouseTakelookActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddHouseTakelookActivity_ViewBinding(final AddHouseTakelookActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field when the id is missing
        // under source or the view has another type, so a layout that lacks one of these ids fails
        // here at bind time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // The debouncing listener drops a repeat click that arrives before the previous one is
        // released, so a fast double tap reaches onClick once. All four listeners pass the tapped
        // view, and onClick tells them apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_date, "field 'tv_choose_date' and method 'onClick'");
        target.tv_choose_date = Utils.castView(view, R.id.tv_choose_date, "field 'tv_choose_date'", TextView.class);
        viewChooseDate = view;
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
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddHouseTakelookActivity target = this.target;
        // A second call throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        target.imbtn_back = null;
        target.tv_choose_date = null;
        target.tv_choose_demand = null;
        target.btn_save = null;
        target.tv_title = null;

        // Clearing the listeners drops the activity each one holds through the captured target.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
        viewChooseDate.setOnClickListener(null);
        viewChooseDate = null;
        viewChooseDemand.setOnClickListener(null);
        viewChooseDemand = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
