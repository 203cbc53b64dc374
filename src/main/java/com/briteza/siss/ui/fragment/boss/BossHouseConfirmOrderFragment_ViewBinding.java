/*
 * Binds BossHouseConfirmOrderFragment's lease list and refresh layout within the fragment's root
 * view, and unbind sets both back to null; a second unbind throws because target is already null.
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

public class BossHouseConfirmOrderFragment_ViewBinding implements Unbinder {
    private BossHouseConfirmOrderFragment target;

    @UiThread
    public BossHouseConfirmOrderFragment_ViewBinding(BossHouseConfirmOrderFragment target, View source) {
        this.target = target;
        target.rv_lease = Utils.findRequiredViewAsType(source, R.id.rv_lease, "field 'rv_lease'", RecyclerView.class);
        // The field mRefreshLayout is found under the id rl_refresh, so the layout must keep that
        // id.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'",
                BGARefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BossHouseConfirmOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are null from here on, so fragment code that runs after unbind
        // must check them before use.
        target.rv_lease = null;
        target.mRefreshLayout = null;
    }
}
