/*
 * Connects the activity's annotated view fields and its back-button click to the inflated layout.
 * The constructor finds each required view by id in the source view and assigns it to the target's
 * fields. It then wraps the back button in a debouncing listener that forwards to target.onClick.
 * unbind reverses this by nulling the fields and removing the listener, and a second call throws.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;

public class BossHouseCooperationBusinessActivity_ViewBinding implements Unbinder {
    private BossHouseCooperationBusinessActivity target;

    /**
     * Kept so that unbind can detach the click listener it set.
     */
    private View backView;

    @UiThread
    public BossHouseCooperationBusinessActivity_ViewBinding(BossHouseCooperationBusinessActivity target) {
        // Uses the window's decor view as the source, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossHouseCooperationBusinessActivity_ViewBinding(final BossHouseCooperationBusinessActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type,
        // and the message names the field.
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession before
        // forwarding to the activity.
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
        BossHouseCooperationBusinessActivity target = this.target;
        // Clearing target first makes a second unbind call fail here instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dropDownMenu = null;
        target.rv_house = null;
        target.mRefreshLayout = null;
        target.iv_mask = null;
        target.tv_title = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
