/*
 * ButterKnife binding that finds the RecyclerView and BGARefreshLayout in the fragment's inflated
 * view by id, stores them in the fragment's package-private fields, and nulls them again in
 * unbind.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

public class NewestDemandCooFragment_ViewBinding implements Unbinder {
    private NewestDemandCooFragment target;

    @UiThread
    public NewestDemandCooFragment_ViewBinding(NewestDemandCooFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or of another type, naming the field
        // in the message.
        target.rlv_newesthouse = Utils.findRequiredViewAsType(source, R.id.rlv_newesthousecoo, "field 'rlv_newesthouse'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewestDemandCooFragment target = this.target;
        // A second unbind fails immediately instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets lazyLoad detect that the views are gone.
        target.rlv_newesthouse = null;
        target.mRefreshLayout = null;
    }
}
