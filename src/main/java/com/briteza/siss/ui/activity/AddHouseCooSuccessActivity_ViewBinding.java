/*
 * Connects AddHouseCooSuccessActivity's back button to its field and to its onClick through a
 * debouncing listener, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, so the layout must be set first. A missing view or one of the wrong type
 * makes the lookup throw.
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

public class AddHouseCooSuccessActivity_ViewBinding implements Unbinder {
    private AddHouseCooSuccessActivity target;

    private View viewBack;

    @UiThread
    public AddHouseCooSuccessActivity_ViewBinding(AddHouseCooSuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddHouseCooSuccessActivity_ViewBinding(final AddHouseCooSuccessActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewBack = view;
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
        AddHouseCooSuccessActivity target = this.target;
        // Calling unbind twice throws. Clearing the listener releases the view's reference to the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imbtn_back = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
