/*
 * Binds the commission info screen's mask image and three clickable labels onto the activity's
 * fields. It also hooks those labels, plus the back, next and save buttons, to the activity's
 * onClick. Each clickable view is kept in a private field so unbind can detach its listener, and
 * unbind clears the activity's fields. Unbind may run only once, because the target is nulled
 * first and a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class BuyerCommissionInfoActivity_ViewBinding implements Unbinder {
    private BuyerCommissionInfoActivity target;

    private View viewChooseCommissionMode;
    private View viewStartDate;
    private View viewEndDate;
    private View viewImbtnBack;
    private View viewBtnNext;
    private View viewBtnSave;

    @UiThread
    public BuyerCommissionInfoActivity_ViewBinding(BuyerCommissionInfoActivity target) {
        // Looks views up under the window's decor view, so the activity's layout must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyerCommissionInfoActivity_ViewBinding(final BuyerCommissionInfoActivity target, View source) {
        this.target = target;

        // The mask has no click handler and is only found and cast. A missing id or a view that
        // isn't an ImageView throws at bind time.
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        // Each label here is both a field on the target and a click source, and the cast checks
        // that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_choose_commission_mode, "field 'tv_choose_commission_mode' and method 'onClick'");
        target.tv_choose_commission_mode = Utils.castView(view, R.id.tv_choose_commission_mode, "field 'tv_choose_commission_mode'", TextView.class);
        viewChooseCommissionMode = view;
        // Debounced so a quick double tap reaches onClick once. All six sources share onClick,
        // which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
        target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        viewStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
        target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        viewEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Back, next and save are bound for clicks only and have no field on the target.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewImbtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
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
        // Kept in a local so the fields can still be cleared after the target reference is nulled.
        BuyerCommissionInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_mask = null;
        target.tv_choose_commission_mode = null;
        target.tv_start_date = null;
        target.tv_end_date = null;

        // The listeners capture target, so they are removed to stop the views keeping the activity
        // reachable.
        viewChooseCommissionMode.setOnClickListener(null);
        viewChooseCommissionMode = null;
        viewStartDate.setOnClickListener(null);
        viewStartDate = null;
        viewEndDate.setOnClickListener(null);
        viewEndDate = null;
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
