/*
 * Connects the back button of a RealNameSuccessActivity to its onClick without storing any view in
 * an activity field. unbind may run once and detaches that single listener.
 */
package com.briteza.siss.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class RealNameSuccessActivity_ViewBinding implements Unbinder {
    private RealNameSuccessActivity target;

    private View viewImbtnBack;

    /**
     * Searches from the window's decor view, so the layout must be set before binding.
     */
    @UiThread
    public RealNameSuccessActivity_ViewBinding(RealNameSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RealNameSuccessActivity_ViewBinding(final RealNameSuccessActivity target, View source) {
        this.target = target;

        View view;
        // The view is found but never cast or assigned, since no field takes it. A missing id
        // still makes this call throw.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewImbtnBack = view;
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
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
