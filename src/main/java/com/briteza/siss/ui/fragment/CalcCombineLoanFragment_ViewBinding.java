/*
 * Connects the inflated layout to CalcCombineLoanFragment's fields and click handler, and undoes
 * that on unbind. The constructor finds each required view by id in source, casts it and assigns
 * it to the fragment. Six of those views also get a debounced click listener that forwards to the
 * fragment's single onClick. The six are kept here so that unbind can remove their listeners after
 * clearing every bound field.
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

public class CalcCombineLoanFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target marks the bindings as already cleared.
     */
    private CalcCombineLoanFragment target;

    /**
     * Views that received click listeners, kept only so unbind can detach them.
     */
    private View loanwayView;
    private View rateView;
    private View businessRateView;
    private View fundsRateView;
    private View saveView;
    private View yearView;

    @UiThread
    public CalcCombineLoanFragment_ViewBinding(final CalcCombineLoanFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_loanway, "field 'tv_loanway' and method 'onClick'");
        target.tv_loanway = Utils.castView(view, R.id.tv_loanway, "field 'tv_loanway'", TextView.class);
        loanwayView = view;
        // The debouncing listener suppresses rapid repeat clicks. All six listeners forward to one
        // onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Fields without a click handler are looked up and cast in a single call.
        target.et_houseprice = Utils.findRequiredViewAsType(source, R.id.et_houseprice, "field 'et_houseprice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_rate, "field 'tv_rate' and method 'onClick'");
        target.tv_rate = Utils.castView(view, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        rateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_loanprice = Utils.findRequiredViewAsType(source, R.id.et_loanprice, "field 'et_loanprice'", EditText.class);
        target.et_fundsloanprice = Utils.findRequiredViewAsType(source, R.id.et_fundsloanprice, "field 'et_fundsloanprice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_funds_rate, "field 'tv_funds_rate' and method 'onClick'");
        target.tv_funds_rate = Utils.castView(view, R.id.tv_funds_rate, "field 'tv_funds_rate'", TextView.class);
        fundsRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_businessloanprice = Utils.findRequiredViewAsType(source, R.id.et_businessloanprice, "field 'et_businessloanprice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_business_rate, "field 'tv_business_rate' and method 'onClick'");
        target.tv_business_rate = Utils.castView(view, R.id.tv_business_rate, "field 'tv_business_rate'", TextView.class);
        businessRateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tv_year' and method 'onClick'");
        target.tv_year = Utils.castView(view, R.id.tv_year, "field 'tv_year'", TextView.class);
        yearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The mask and the two rows are only shown or hidden by the fragment, so they get no
        // listener.
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        target.ll_houseprice = Utils.findRequiredViewAsType(source, R.id.ll_houseprice, "field 'll_houseprice'", LinearLayout.class);
        target.ll_loanrate = Utils.findRequiredViewAsType(source, R.id.ll_loanrate, "field 'll_loanrate'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws instead of clearing twice.
        CalcCombineLoanFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing these fields drops the fragment's references to the view tree.
        target.tv_loanway = null;
        target.et_houseprice = null;
        target.tv_rate = null;
        target.et_loanprice = null;
        target.et_fundsloanprice = null;
        target.tv_funds_rate = null;
        target.et_businessloanprice = null;
        target.tv_business_rate = null;
        target.tv_year = null;
        target.btn_save = null;
        target.iv_mask = null;
        target.ll_houseprice = null;
        target.ll_loanrate = null;

        // Detaches each click listener so the views no longer call into the fragment, then drops
        // the reference to the view.
        loanwayView.setOnClickListener(null);
        loanwayView = null;
        rateView.setOnClickListener(null);
        rateView = null;
        fundsRateView.setOnClickListener(null);
        fundsRateView = null;
        businessRateView.setOnClickListener(null);
        businessRateView = null;
        yearView.setOnClickListener(null);
        yearView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }
}
