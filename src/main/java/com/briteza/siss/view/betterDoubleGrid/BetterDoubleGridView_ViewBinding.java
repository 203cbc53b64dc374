/*
 * Binds BetterDoubleGridView in ButterKnife style. The constructor puts the RecyclerView into the
 * target's field and attaches debounced click listeners to bt_confirm and btn_reset that call
 * clickDone and clickReset. unbind reverses all of this.
 */
package com.briteza.siss.view.betterDoubleGrid;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class BetterDoubleGridView_ViewBinding implements Unbinder {
    private BetterDoubleGridView target;

    private View confirmView;
    private View resetView;

    @UiThread
    public BetterDoubleGridView_ViewBinding(BetterDoubleGridView target) {
        // The target view itself serves as the root for every lookup.
        this(target, target);
    }

    @UiThread
    public BetterDoubleGridView_ViewBinding(final BetterDoubleGridView target, View source) {
        this.target = target;

        // A required lookup fails when the id is absent, and its message uses the given
        // description.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'clickDone'");
        // The button views are kept so that unbind can later detach their listeners.
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickDone();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'clickReset'");
        resetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickReset();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BetterDoubleGridView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind fails the check above instead of
        // touching views that are already unbound.
        this.target = null;

        target.recyclerView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        resetView.setOnClickListener(null);
        resetView = null;
    }
}
