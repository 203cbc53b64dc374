/*
 * Connects the activity's view fields and click handlers to views found under a source view, and
 * unbind releases them again. Each of the three clickable views routes to target.onClick through
 * DebouncingOnClickListener, which drops rapid repeat clicks. The clickable views are kept in
 * fields so that unbind can detach their listeners.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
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
import com.briteza.siss.view.filter.DropDownMenu;

public class ErpChooseHouseActivity_ViewBinding implements Unbinder {
    private ErpChooseHouseActivity target;

    private View addHouseView;
    private View saveView;
    private View backView;

    @UiThread
    public ErpChooseHouseActivity_ViewBinding(ErpChooseHouseActivity target) {
        // With only the activity given, the window's decor view is the root that views are
        // searched under.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ErpChooseHouseActivity_ViewBinding(final ErpChooseHouseActivity target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the view is missing or has the
        // wrong type.
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.rv_buyer = Utils.findRequiredViewAsType(source, R.id.rv_buyer, "field 'rv_buyer'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.btn_add_house, "field 'btn_add_house' and method 'onClick'");
        target.btn_add_house = Utils.castView(view, R.id.btn_add_house, "field 'btn_add_house'", RTextView.class);
        // Kept so unbind can remove the click listener.
        addHouseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view2, R.id.btn_save, "field 'btn_save'", RTextView.class);
        saveView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The back button gets only a click handler and has no field on the activity.
        View view3 = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        backView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ErpChooseHouseActivity target = this.target;
        // A second unbind call fails here instead of clearing the bindings again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dropDownMenu = null;
        target.rv_buyer = null;
        target.mRefreshLayout = null;
        target.tv_title = null;
        target.btn_add_house = null;
        target.btn_save = null;

        // Listeners are removed so the views no longer call into the unbound activity.
        addHouseView.setOnClickListener(null);
        addHouseView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        backView.setOnClickListener(null);
        backView = null;
    }

}
