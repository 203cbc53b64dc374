/*
 * Connects the fragment's four bound view fields to views in the inflated layout and releases them
 * again. The constructor looks each view up by id in source and assigns it straight into the
 * fragment's package-visible fields, failing at once if one is absent or of the wrong type. unbind
 * nulls those same fields and may be called only once per binding.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class LeaseBusinessFragment_ViewBinding implements Unbinder {
    private LeaseBusinessFragment target;

    @UiThread
    public LeaseBusinessFragment_ViewBinding(LeaseBusinessFragment target, View source) {
        this.target = target;

        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
        target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaseBusinessFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu = null;
        target.mFilterContentView = null;
        target.rv_lease = null;
        target.mRefreshLayout = null;
    }
}
