/*
 * Binds the demand picker's RecyclerView and back button into RecommendDemandActivity fields and
 * forwards debounced back-button clicks to its onClick. The binding holds the activity until
 * unbind, which may run once and then clears both fields and the listener.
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

import com.briteza.siss.R;

public class RecommendDemandActivity_ViewBinding implements Unbinder {
    private RecommendDemandActivity target;

    private View viewImbtnBack;

    /**
     * Uses the decor view as the search root, so the activity's layout must already be set.
     */
    @UiThread
    public RecommendDemandActivity_ViewBinding(RecommendDemandActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendDemandActivity_ViewBinding(final RecommendDemandActivity target, View source) {
        this.target = target;

        View view;
        // Throws if rv_house is missing or is not a RecyclerView, naming the field in the message.
        target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // The debounced listener drops a quick second tap, so finish is requested once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is nulled. A second call
        // throws.
        RecommendDemandActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_house = null;
        target.imbtn_back = null;

        // The kept view is needed here because target.imbtn_back was already nulled above.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
