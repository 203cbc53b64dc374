/*
 * Binds the history activity's back button, list and state layout to its fields and forwards
 * back-button clicks to its onClick; unbind reverses this once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;

public class DemandCooperationBusinessHistoryActivity_ViewBinding implements Unbinder {
    private DemandCooperationBusinessHistoryActivity target;

    private View viewImbtnBack;

    @UiThread
    public DemandCooperationBusinessHistoryActivity_ViewBinding(DemandCooperationBusinessHistoryActivity target) {
        // Looks the views up in the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandCooperationBusinessHistoryActivity_ViewBinding(final DemandCooperationBusinessHistoryActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired calls throw if the id is missing from the layout, naming the field in
        // the message.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // The debouncing listener drops a click that follows another too quickly before calling
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.state_layout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'state_layout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandCooperationBusinessHistoryActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.imbtn_back = null;
        target.state_layout = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
