/*
 * Connects the views of ErpLeaseInReleaseFragment to its fields and sends clicks on the confirm
 * button and the select-all text to the fragment's onClick. Each view lookup is required, so a
 * layout without one of these ids fails with an exception when binding. unbind reverses the work,
 * and it may be called only once.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;

public class ErpLeaseInReleaseFragment_ViewBinding implements Unbinder {

    private ErpLeaseInReleaseFragment target;

    private View clickView;

    private View clickView2;

    @UiThread
    public ErpLeaseInReleaseFragment_ViewBinding(final ErpLeaseInReleaseFragment target, View source) {
        this.target = target;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.rlv_house = Utils.findRequiredViewAsType(source, R.id.rlv_house, "field 'rlv_house'", RecyclerView.class);

        target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        target.btn_recommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'btn_recommend'", CheckBox.class);
        // btn_confirm is both a field and a click source, so it is looked up once as a plain View,
        // then cast for the field and kept for unbinding.
        View view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm' and method 'onClick'");
        target.btn_confirm = Utils.castView(view, R.id.btn_confirm, "field 'btn_confirm'", RTextView.class);
        clickView = view;
        // Clicks go through DebouncingOnClickListener, so rapid repeat taps do not all reach
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_all only has a click handler and no field, so it is kept solely in clickView2 so
        // unbind can detach it.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        clickView2 = view;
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
        ErpLeaseInReleaseFragment target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRefreshLayout = null;
        target.rlv_house = null;

        target.tv_choose = null;
        target.btn_recommend = null;
        target.btn_confirm = null;
        clickView.setOnClickListener(null);
        clickView = null;
        clickView2.setOnClickListener(null);
        clickView2 = null;
    }
}
