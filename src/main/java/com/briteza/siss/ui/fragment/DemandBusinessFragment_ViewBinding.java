/*
 * Butter Knife binding for DemandBusinessFragment. The constructor looks up the four @BindView
 * views in the inflated source view and assigns them to the fragment's package-visible fields.
 * unbind sets those fields back to null and may be called only once.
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

public class DemandBusinessFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as released.
     */
    private DemandBusinessFragment target;

    @UiThread
    public DemandBusinessFragment_ViewBinding(DemandBusinessFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the given class;
        // the quoted text names the field in that error.
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
        target.rv_demand = Utils.findRequiredViewAsType(source, R.id.rv_demand, "field 'rv_demand'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DemandBusinessFragment target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu = null;
        target.mFilterContentView = null;
        target.rv_demand = null;
        target.mRefreshLayout = null;
    }
}
