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

/**
 * Binds six views and routes four clicks to onClick. unbind may run only once.
 */
public class AddLeaseTakelookActivity_ViewBinding implements Unbinder {
    private AddLeaseTakelookActivity target;

    private View viewSave;
    private View viewImbtnBack;
    private View viewChooseDemand;
    private View viewChooseDate;

    @UiThread
    public AddLeaseTakelookActivity_ViewBinding(
            AddLeaseTakelookActivity target) {
        // Uses the window's decor view as the search root for every id below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLeaseTakelookActivity_ViewBinding(final AddLeaseTakelookActivity target, View source) {
        this.target = target;

        View view;
        // recyclerView and tv_title get no click listener, so no view reference is kept for them.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession before
        // passing one to onClick.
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
        // A missing btn_save id throws here, naming both the field and the onClick method.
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

    @CallSuper
    @Override
    public void unbind() {
        AddLeaseTakelookActivity target = this.target;
        // A second unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imbtn_back = null;
        target.tv_choose_date = null;
        target.tv_choose_demand = null;
        target.btn_save = null;
        target.tv_title = null;

        // Only the four clickable views had listeners set, so only those are detached.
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
