/*
 * Connects ErpHouseKeyListActivity to its layout: mRecyclerView gets the RecyclerView, and taps on
 * the back and new buttons are routed to target.onClick. The button views are kept so that unbind
 * can detach their listeners. The one-argument constructor binds against the activity's decor
 * view, and unbind releases everything and may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class ErpHouseKeyListActivity_ViewBinding implements Unbinder {
    private ErpHouseKeyListActivity target;

    private View backButtonView;
    private View newButtonView;

    @UiThread
    public ErpHouseKeyListActivity_ViewBinding(ErpHouseKeyListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErpHouseKeyListActivity_ViewBinding(final ErpHouseKeyListActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from the layout, quoting the description string
        // in the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        backButtonView = view;
        // The debouncing listener drops taps that arrive before an earlier tap has been handled,
        // so a double tap does not start two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_new, "method 'onClick'");
        newButtonView = view;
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
        ErpHouseKeyListActivity target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;

        // Clearing the listeners drops the button views' references to the activity.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        newButtonView.setOnClickListener(null);
        newButtonView = null;
    }
}
