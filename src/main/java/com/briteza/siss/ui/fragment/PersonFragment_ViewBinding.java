/*
 * Binds PersonFragment's views by id and sends clicks on its five buttons to its onClick; unbind
 * undoes this. The constructor fills the four view fields, failing if a required view is missing
 * or has the wrong type. It also keeps the clicked views so unbind can remove their listeners.
 */
package com.briteza.siss.ui.fragment;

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

public class PersonFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private PersonFragment target;

    /**
     * Kept only so unbind can remove the listeners set in the constructor.
     */
    private View chooseView;
    private View allView;
    private View clearView;
    private View preView;
    private View nextView;

    @UiThread
    public PersonFragment_ViewBinding(final PersonFragment target, View source) {
        this.target = target;

        View view;
        target.rlv_person = Utils.findRequiredViewAsType(source, R.id.rlv_person, "field 'rlv_person'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", BGARefreshLayout.class);
        // tv_choose is both a field and a click target, so it is found once and then cast to
        // TextView.
        view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tv_choose' and method 'onClick'");
        target.tv_choose = Utils.castView(view, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        chooseView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding the view,
        // so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        // tv_all, tv_clear, tv_pre and tv_next have no field; they only get the shared click
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_all, "method 'onClick'");
        allView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pre, "method 'onClick'");
        preView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
        nextView = view;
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
        // The target is cleared first, so repeated calls fail fast. The fragment's fields are then
        // set to null so it stops holding the views, and each listener is removed.
        PersonFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlv_person = null;
        target.mRefreshLayout = null;
        target.tv_choose = null;
        target.iv_mask = null;

        chooseView.setOnClickListener(null);
        chooseView = null;
        allView.setOnClickListener(null);
        allView = null;
        clearView.setOnClickListener(null);
        clearView = null;
        preView.setOnClickListener(null);
        preView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
