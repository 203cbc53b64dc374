/*
 * Assigns the fragment's RecyclerView and refresh layout from the inflated root by their ids, and
 * sets both fields back to null when unbind is called.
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

public class TongchengHouseFragment_ViewBinding implements Unbinder {
    private TongchengHouseFragment target;

    @UiThread
    public TongchengHouseFragment_ViewBinding(TongchengHouseFragment target, View source) {
        this.target = target;

        // The lookup throws if either id is missing or the found view has a different type, with
        // the field name in the message.
        target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
    }

    /**
     * Clearing the target before the fields makes any later unbind call throw
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        TongchengHouseFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_lease = null;
        target.mRefreshLayout = null;
    }
}
