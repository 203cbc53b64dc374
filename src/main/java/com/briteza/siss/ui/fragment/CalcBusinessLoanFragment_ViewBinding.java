/*
 * Binds the calculator fragment's views by id and wires its clicks, as the Butter Knife library
 * does. The constructor looks up every required view in source, casts it and assigns it to the
 * fragment's field. The five clickable views get a debouncing listener that forwards to the
 * fragment's onClick, and each is kept here so that unbind can remove its listener later. unbind
 * clears the fields and listeners once; a second call throws.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class CalcBusinessLoanFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private CalcBusinessLoanFragment target;

    /**
     * Each clickable view is kept only so unbind can detach its listener.
     */
    private View viewLoanway;
    private View viewInterestrate;
    private View viewSave;
    private View viewRate;
    private View viewYear;

    @UiThread
    public CalcBusinessLoanFragment_ViewBinding(final CalcBusinessLoanFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_loanway, "field 'tv_loanway' and method 'onClick'");
        target.tv_loanway = Utils.castView(view, R.id.tv_loanway, "field 'tv_loanway'", TextView.class);
        viewLoanway = view;
        // Butter Knife's debouncing listener ignores taps that come in quick succession, so a
        // double tap cannot open two pickers or two result screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_rate, "field 'tv_rate' and method 'onClick'");
        target.tv_rate = Utils.castView(view, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        viewRate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
        target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
        viewYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_interestrate, "field 'tv_interestrate' and method 'onClick'");
        target.tv_interestrate = Utils.castView(view, R.id.tv_interestrate, "field 'tv_interestrate'", TextView.class);
        viewInterestrate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views have no click handler, so lookup and cast happen in one call.
        target.et_loanprice = Utils.findRequiredViewAsType(source, R.id.et_loanprice, "field 'et_loanprice'", EditText.class);
        target.et_houseprice = Utils.findRequiredViewAsType(source, R.id.et_houseprice, "field 'et_houseprice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        target.ll_houseprice = Utils.findRequiredViewAsType(source, R.id.ll_houseprice, "field 'll_houseprice'", LinearLayout.class);
        target.ll_loanrate = Utils.findRequiredViewAsType(source, R.id.ll_loanrate, "field 'll_loanrate'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy lets the fields be cleared after this.target is set to null.
        CalcBusinessLoanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_loanway = null;
        target.tv_rate = null;
        target.tv_year = null;
        target.tv_interestrate = null;
        target.et_loanprice = null;
        target.et_houseprice = null;
        target.btn_save = null;
        target.iv_mask = null;
        target.ll_houseprice = null;
        target.ll_loanrate = null;

        // The anonymous listeners capture the fragment, so detaching them stops the views from
        // holding a reference to it.
        viewLoanway.setOnClickListener(null);
        viewLoanway = null;
        viewRate.setOnClickListener(null);
        viewRate = null;
        viewYear.setOnClickListener(null);
        viewYear = null;
        viewInterestrate.setOnClickListener(null);
        viewInterestrate = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
