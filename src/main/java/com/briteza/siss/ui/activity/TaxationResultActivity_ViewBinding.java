/*
 * Connects a TaxationResultActivity to its layout. The constructor finds fourteen required
 * TextViews under a root view and stores them in the activity's fields. It then attaches a
 * debouncing click listener to the back button that forwards to the activity's onClick. unbind,
 * which is allowed only once, nulls those fields and removes the listener.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class TaxationResultActivity_ViewBinding implements Unbinder {
    private TaxationResultActivity target;

    /**
     * The back button has no field in the activity; this reference exists only so unbind can
     * remove its listener.
     */
    private View viewBack;

    /**
     * Binds under the window's decor view, so the layout must already be set or the required
     * lookups throw.
     */
    @UiThread
    public TaxationResultActivity_ViewBinding(TaxationResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing under source or the view found
     * is not a TextView. A layout mismatch therefore fails at bind time.
     */
    @UiThread
    public TaxationResultActivity_ViewBinding(final TaxationResultActivity target, View source) {
        this.target = target;

        View view;
        target.tv_zengzhi = Utils.findRequiredViewAsType(source, R.id.tv_zengzhi, "field 'tv_zengzhi'", TextView.class);
        target.tv_fujia = Utils.findRequiredViewAsType(source, R.id.tv_fujia, "field 'tv_fujia'", TextView.class);
        target.tv_qi = Utils.findRequiredViewAsType(source, R.id.tv_qi, "field 'tv_qi'", TextView.class);
        target.tv_geren = Utils.findRequiredViewAsType(source, R.id.tv_geren, "field 'tv_geren'", TextView.class);
        target.tv_zhuanyi = Utils.findRequiredViewAsType(source, R.id.tv_zhuanyi, "field 'tv_zhuanyi'", TextView.class);
        target.tv_yinhua = Utils.findRequiredViewAsType(source, R.id.tv_yinhua, "field 'tv_yinhua'", TextView.class);
        target.tv_tiehua = Utils.findRequiredViewAsType(source, R.id.tv_tiehua, "field 'tv_tiehua'", TextView.class);
        target.tv_tudi = Utils.findRequiredViewAsType(source, R.id.tv_tudi, "field 'tv_tudi'", TextView.class);
        target.tv_shouyi = Utils.findRequiredViewAsType(source, R.id.tv_shouyi, "field 'tv_shouyi'", TextView.class);
        target.tv_pinggu = Utils.findRequiredViewAsType(source, R.id.tv_pinggu, "field 'tv_pinggu'", TextView.class);
        target.tv_shulou = Utils.findRequiredViewAsType(source, R.id.tv_shulou, "field 'tv_shulou'", TextView.class);
        target.tv_gongzheng = Utils.findRequiredViewAsType(source, R.id.tv_gongzheng, "field 'tv_gongzheng'", TextView.class);
        target.tv_jujian = Utils.findRequiredViewAsType(source, R.id.tv_jujian, "field 'tv_jujian'", TextView.class);
        target.tv_fuwu = Utils.findRequiredViewAsType(source, R.id.tv_fuwu, "field 'tv_fuwu'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewBack = view;
        // The listener suppresses a rapid repeat click and calls the captured parameter target,
        // not this.target.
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
        // A second unbind finds target null and throws instead of clearing twice.
        TaxationResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_zengzhi = null;
        target.tv_fujia = null;
        target.tv_qi = null;
        target.tv_geren = null;
        target.tv_zhuanyi = null;
        target.tv_yinhua = null;
        target.tv_tiehua = null;
        target.tv_tudi = null;
        target.tv_shouyi = null;
        target.tv_pinggu = null;
        target.tv_shulou = null;
        target.tv_gongzheng = null;
        target.tv_jujian = null;
        target.tv_fuwu = null;

        // viewBack is not null-checked; the constructor always sets it, and a repeated unbind has
        // already thrown above.
        viewBack.setOnClickListener(null);
        viewBack = null;
    }
}
