/*
 * Binds a BossCollectHouseResourceActivity to its layout with ButterKnife. The constructor looks
 * up five views by resource id, stores them in the activity's fields, and gives the back button a
 * debounced click listener that calls the activity's onClick. unbind undoes this by clearing those
 * fields and removing the listener, and it can succeed only once.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.view.filter.DropDownMenu;
import com.briteza.siss.widget.ClearEditText;

public class BossCollectHouseResourceActivity_ViewBinding implements Unbinder {
    private BossCollectHouseResourceActivity activity;
    private View view2131296871;

    @UiThread
    public BossCollectHouseResourceActivity_ViewBinding(BossCollectHouseResourceActivity target) {
        // This constructor searches the activity's whole window decor view, so each id must exist
        // somewhere in the inflated window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossCollectHouseResourceActivity_ViewBinding(final BossCollectHouseResourceActivity activity, View view) {
        this.activity = activity;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted field name appears in that error.
        activity.dropDownMenu = Utils.findRequiredViewAsType(view, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        activity.rv_house = Utils.findRequiredViewAsType(view, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
        activity.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        activity.iv_mask = Utils.findRequiredViewAsType(view, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        activity.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", ClearEditText.class);
        View view1 = Utils.findRequiredView(view, R.id.imbtn_back, "method 'onClick'");
        // The back button is kept so that unbind can remove its listener later.
        view2131296871 = view1;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so a
        // quick double tap reaches onClick only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BossCollectHouseResourceActivity target = this.activity;
        // A second unbind finds the reference already null and throws instead of clearing the
        // fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling these references means this binder no longer holds the activity or its
            // views.
            this.activity = null;
            target.dropDownMenu = null;
            target.rv_house = null;
            target.mRefreshLayout = null;
            target.iv_mask = null;
            target.et_search = null;
            this.view2131296871.setOnClickListener(null);
            this.view2131296871 = null;
        }
    }
}
