/*
 * Binds RentCommissionInfoActivity's mask image, three tappable labels and three buttons to its
 * layout, and routes every click to the activity's single onClick. The constructor wires each view
 * in turn, and unbind reverses all of it.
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

public class RentCommissionInfoActivity_ViewBinding implements Unbinder {
    private RentCommissionInfoActivity target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener later.
     */
    private View chooseCommissionModeView;
    private View startDateView;
    private View endDateView;
    private View backView;
    private View nextView;
    private View saveView;

    @UiThread
    public RentCommissionInfoActivity_ViewBinding(RentCommissionInfoActivity target) {
        // With no root given, views are searched from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RentCommissionInfoActivity_ViewBinding(final RentCommissionInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the view is missing from the layout or is not an
        // ImageView.
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        // These labels are both fields and click targets, so the view is found once, cast into the
        // field and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_choose_commission_mode, "field 'tv_choose_commission_mode' and method 'onClick'");
        target.tv_choose_commission_mode = Utils.castView(view, R.id.tv_choose_commission_mode, "field 'tv_choose_commission_mode'", TextView.class);
        chooseCommissionModeView = view;
        // The debouncing listener drops rapid repeat clicks; the activity's onClick tells the six
        // sources apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'onClick'");
        target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        startDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'onClick'");
        target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        endDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The back, next and save buttons are click targets only and get no field on the activity.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        saveView = view;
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
        RentCommissionInfoActivity target = this.target;
        // A second unbind throws, since the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Field references are cleared first, so the activity no longer points at its views.
        target.iv_mask = null;
        target.tv_choose_commission_mode = null;
        target.tv_start_date = null;
        target.tv_end_date = null;

        // Removing each listener drops the anonymous listener's reference to the activity, and the
        // stored view is then released.
        chooseCommissionModeView.setOnClickListener(null);
        chooseCommissionModeView = null;
        startDateView.setOnClickListener(null);
        startDateView = null;
        endDateView.setOnClickListener(null);
        endDateView = null;
        backView.setOnClickListener(null);
        backView = null;
        nextView.setOnClickListener(null);
        nextView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
