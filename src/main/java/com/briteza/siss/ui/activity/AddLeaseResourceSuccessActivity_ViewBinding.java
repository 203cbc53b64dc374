/*
 * Binds the success screen's back button to the activity's imbtn_back field and sends its clicks,
 * debounced, to the activity's onClick; unbind clears both and may run only once.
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

public class AddLeaseResourceSuccessActivity_ViewBinding implements Unbinder {
    private AddLeaseResourceSuccessActivity target;

    private View viewImbtnBack;

    @UiThread
    public AddLeaseResourceSuccessActivity_ViewBinding(AddLeaseResourceSuccessActivity target) {
        // Searches the window's decor view, so the content view must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLeaseResourceSuccessActivity_ViewBinding(final AddLeaseResourceSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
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
        AddLeaseResourceSuccessActivity target = this.target;
        // Throws on a second call, since the first nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imbtn_back = null;

        // Removing the listener drops the activity reference it holds through the captured target.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
