/*
 * Binds RentBusinessHistoryActivity's recycler view, state layout and back button to the views of
 * its layout, and clears those links again on unbind.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;

public class RentBusinessHistoryActivity_ViewBinding implements Unbinder {
    private RentBusinessHistoryActivity target;

    private View backView;

    @UiThread
    public RentBusinessHistoryActivity_ViewBinding(RentBusinessHistoryActivity target) {
        // With no root given, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentBusinessHistoryActivity_ViewBinding(final RentBusinessHistoryActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops rapid repeat clicks before calling the activity's onClick.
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
        RentBusinessHistoryActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.state_layout = null;

        // The back button's listener is removed so the view no longer holds the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
