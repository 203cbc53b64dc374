/*
 * Binds MyRentActivity's views and click handlers by id, the work that ButterKnife's @BindView and
 * @OnClick annotations declare. The constructor looks up each required view in the source view and
 * assigns it to the activity's field. For the seven clickable ids it installs a
 * DebouncingOnClickListener that forwards to target.onClick, and it keeps each clickable view in a
 * field of its own so that unbind can remove the listener. unbind clears the activity's fields and
 * listeners and throws if it is called a second time.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class MyRentActivity_ViewBinding implements Unbinder {
    private MyRentActivity target;

    /**
     * Kept only so that unbind can detach each listener; btn_add_rent, ll_personal, ll_collect and
     * imbtn_righttop have no field in the activity.
     */
    private View imbtnBackView;
    private View tv1View;
    private View tv2View;
    private View addRentView;
    private View personalTabView;
    private View collectTabView;
    private View righttopView;

    @UiThread
    public MyRentActivity_ViewBinding(MyRentActivity target) {
        // The window's decor view is the root, so the ids are looked up across the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRentActivity_ViewBinding(final MyRentActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws, with a message that names the field, when the id is missing or
        // has the wrong type, instead of leaving the field null.
        target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
        target.mFilterContentView = Utils.findRequiredViewAsType(source, R.id.mFilterContentView, "field 'mFilterContentView'", LinearLayout.class);
        target.rv_house = Utils.findRequiredViewAsType(source, R.id.rv_house, "field 'rv_house'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        imbtnBackView = view;
        // The debouncing listener drops a click that arrives right after another one; an accepted
        // click goes to the activity's single onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_1, "field 'tv_1' and method 'onClick'");
        target.tv_1 = Utils.castView(view, R.id.tv_1, "field 'tv_1'", RTextView.class);
        tv1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_2, "field 'tv_2' and method 'onClick'");
        target.tv_2 = Utils.castView(view, R.id.tv_2, "field 'tv_2'", RTextView.class);
        tv2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These two markers are bound as fields only and get no listener.
        target.v_personal = Utils.findRequiredView(source, R.id.v_personal, "field 'v_personal'");
        target.v_collect = Utils.findRequiredView(source, R.id.v_collect, "field 'v_collect'");
        // The ids from here on have a handler but no field, so only the local view reference is
        // kept.
        view = Utils.findRequiredView(source, R.id.btn_add_rent, "method 'onClick'");
        addRentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_personal, "method 'onClick'");
        personalTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collect, "method 'onClick'");
        collectTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imbtn_righttop, "method 'onClick'");
        righttopView = view;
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
        MyRentActivity target = this.target;
        // A second call finds target already cleared and throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls the activity's view fields; code that runs in the activity after this sees null
        // views.
        target.dropDownMenu = null;
        target.mFilterContentView = null;
        target.rv_house = null;
        target.mRefreshLayout = null;
        target.iv_mask = null;
        target.imbtn_back = null;
        target.tv_1 = null;
        target.tv_2 = null;
        target.v_personal = null;
        target.v_collect = null;

        // Removing the listeners stops the views from holding the anonymous classes that reference
        // the activity.
        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;
        tv1View.setOnClickListener(null);
        tv1View = null;
        tv2View.setOnClickListener(null);
        tv2View = null;
        addRentView.setOnClickListener(null);
        addRentView = null;
        personalTabView.setOnClickListener(null);
        personalTabView = null;
        collectTabView.setOnClickListener(null);
        collectTabView = null;
        righttopView.setOnClickListener(null);
        righttopView = null;
    }
}
