/*
 * Binds the back button of AddRentResourceSuccessActivity and routes its clicks into the
 * activity's onClick. The one-argument constructor searches the window's decor view. unbind
 * detaches the listener and clears the field; a second call throws IllegalStateException, because
 * target is already null by then.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class AddRentResourceSuccessActivity_ViewBinding implements Unbinder {
    private AddRentResourceSuccessActivity target;

    /**
     * Kept so that unbind can remove the listener set on it.
     */
    private View viewImbtnBack;

    @UiThread
    public AddRentResourceSuccessActivity_ViewBinding(
            AddRentResourceSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddRentResourceSuccessActivity_ViewBinding(final AddRentResourceSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // The debouncing listener filters rapid repeat taps before forwarding them to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddRentResourceSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imbtn_back = null;

        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
