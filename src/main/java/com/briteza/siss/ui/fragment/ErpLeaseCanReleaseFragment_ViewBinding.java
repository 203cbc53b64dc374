/*
 * Binds the fragment's layout: the constructor looks up the four required views by id into the
 * fragment's fields and routes taps on tv_all and btn_confirm to fragment.onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and removing both listeners,
 * and it may run only once.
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

import com.briteza.siss.R;

public class ErpLeaseCanReleaseFragment_ViewBinding implements Unbinder {
    private ErpLeaseCanReleaseFragment fragment;
    private View viewTvAll;
    private View viewBtnConfirm;

    /**
     * Fails with an exception when any required view is absent or of the wrong type.
     */
    @UiThread
    public ErpLeaseCanReleaseFragment_ViewBinding(final ErpLeaseCanReleaseFragment fragment, View source) {
        this.fragment = fragment;
        fragment.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh,
                "field 'mRefreshLayout'", BGARefreshLayout.class);
        fragment.rlv_house = Utils.findRequiredViewAsType(source, R.id.rlv_house,
                "field 'rlv_house'", RecyclerView.class);
        fragment.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose,
                "field 'tv_choose'", TextView.class);
        fragment.btn_recommend = Utils.findRequiredViewAsType(source, R.id.btn_recommend,
                "field 'btn_recommend'", CheckBox.class);
        View view;
        // Both click views share one handler, which tells them apart by view id; the debouncing
        // listener drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        viewTvAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ErpLeaseCanReleaseFragment target = fragment;
        // A second unbind throws, because the fragment reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        fragment = null;
        target.mRefreshLayout = null;
        target.rlv_house = null;
        target.tv_choose = null;
        target.btn_recommend = null;
        // Removing the listeners drops the views' references to the fragment.
        viewTvAll.setOnClickListener(null);
        viewTvAll = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
    }
}
