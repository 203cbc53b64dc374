/*
 * Connects the activity to its layout views: the constructor looks up the list, search box and
 * take-look button by id and stores them in the activity's fields, and wires the take-look and
 * back buttons to the activity's onClick. unbind reverses this by clearing those fields and both
 * listeners, and works only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class ErpHouseTakeLookRecordActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks the binding as already cleared.
     */
    private ErpHouseTakeLookRecordActivity target;
    /**
     * Kept so unbind can detach the click listeners.
     */
    private View viewBtnSave;
    private View viewImbtnBack;

    @UiThread
    public ErpHouseTakeLookRecordActivity_ViewBinding(ErpHouseTakeLookRecordActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErpHouseTakeLookRecordActivity_ViewBinding(final ErpHouseTakeLookRecordActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or the view has the wrong type; the quoted text names the
        // field in that error.
        target.rv_takelook = Utils.findRequiredViewAsType(source, R.id.rv_takelook, "field 'rv_takelook'", RecyclerView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", RTextView.class);
        viewBtnSave = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back button is only wired to onClick and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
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
        ErpHouseTakeLookRecordActivity target = this.target;
        // A second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_takelook = null;
        target.et_search = null;
        target.btn_save = null;

        // Removing the listeners keeps the views from calling back into an activity that is being
        // torn down.
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
