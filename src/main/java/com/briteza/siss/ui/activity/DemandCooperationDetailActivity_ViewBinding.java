/*
 * Binds the detail activity's house picker text, save and back buttons, mask image and description
 * field to its fields, and routes clicks on the first three to its single onClick, which tells
 * them apart by view id. Each clickable view is also kept here so unbind can remove its listener.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class DemandCooperationDetailActivity_ViewBinding implements Unbinder {
    private DemandCooperationDetailActivity target;

    private View viewTvChooseRange;
    private View viewBtnSave;
    private View viewImbtnBack;

    @UiThread
    public DemandCooperationDetailActivity_ViewBinding(DemandCooperationDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DemandCooperationDetailActivity_ViewBinding(final DemandCooperationDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the field and method names in the message if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.tv_choose_range, "field 'tv_choose_range' and method 'onClick'");
        target.tv_choose_range = Utils.castView(view, R.id.tv_choose_range, "field 'tv_choose_range'", TextView.class);
        viewTvChooseRange = view;
        // All three listeners call the same onClick; the debouncing base ignores a click that
        // comes too soon after the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // iv_mask and et_otherdesc get no listener, so they are not kept for unbind.
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandCooperationDetailActivity target = this.target;
        // Unbinding twice throws because the target is cleared the first time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbind.
        target.tv_choose_range = null;
        target.btn_save = null;
        target.imbtn_back = null;
        target.iv_mask = null;
        target.et_otherdesc = null;

        // Removing each listener drops its reference back to the activity.
        viewTvChooseRange.setOnClickListener(null);
        viewTvChooseRange = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
