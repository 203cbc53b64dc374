/*
 * Binds the activity's list, save button, back button and tip text to their layout views, and
 * routes taps on both buttons to the activity's onClick through debouncing listeners. unbind
 * reverses this by clearing the fields and removing the listeners; a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class HouseCooTakeLookRecordActivity_ViewBinding implements Unbinder {
    private HouseCooTakeLookRecordActivity target;

    @UiThread
    public HouseCooTakeLookRecordActivity_ViewBinding(HouseCooTakeLookRecordActivity target) {
        // Binds against the window's decor view, so any view in the activity's content layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCooTakeLookRecordActivity_ViewBinding(final HouseCooTakeLookRecordActivity target, View source) {
        this.target = target;

        target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
        // The button views are kept in fields so unbind can remove their listeners after the
        // target's fields are cleared.
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseCooTakeLookRecordActivity target = this.target;
        // target is set to null below, so a second unbind fails here instead of touching cleared
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_takelook = null;
        target.btn_save = null;
        target.imbtn_back = null;
        target.tv_tips = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }

    private View btnSaveView;

    private View backButtonView;
}
