/*
 * Binds FangduoduoFragment's RecyclerView and refresh layout to the fragment's package-private
 * fields with Butterknife. The constructor looks both views up in the inflated layout, and unbind
 * clears them along with the stored target.
 */
package com.briteza.siss.ui.fragment.boss;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;

public class FangduoduoFragment_ViewBinding implements Unbinder {
    private FangduoduoFragment target;

    @UiThread
    public FangduoduoFragment_ViewBinding(FangduoduoFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // the layout must contain both views.
        target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FangduoduoFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.rv_lease = null;
        target.mRefreshLayout = null;
    }
}
