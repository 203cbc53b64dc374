/*
 * Wires MessageFragment's view pager, two message tabs and badge layout from the inflated layout,
 * and sends clicks on both tabs to the fragment's one onClick method. The constructor keeps the
 * two tab views in its own fields so that unbind can remove their listeners after clearing the
 * fragment's fields. unbind can run only once: a second call finds the target already null and
 * throws.
 */
package com.briteza.siss.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

import com.briteza.siss.R;
import com.briteza.siss.widget.NoScrollViewPager;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    private View tvSysMessageView;
    private View tvUserMessageView;

    @UiThread
    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
                View view;
        // findRequiredView fails when the id is absent from the layout, and the description string
        // names both the field and the onClick method in that error.
        view = Utils.findRequiredView(source, R.id.tv_sys_message, "field 'tv_sys_message' and method 'onClick'");
        target.tv_sys_message = Utils.castView(view, R.id.tv_sys_message, "field 'tv_sys_message'", TextView.class);
        tvSysMessageView = view;
        // A debouncing listener drops further clicks until the first has been handled, so a burst
        // of taps on a tab reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
                View view1;
        view1 = Utils.findRequiredView(source, R.id.tv_user_message, "field 'tv_user_message' and method 'onClick'");
        target.tv_user_message = Utils.castView(view1, R.id.tv_user_message, "field 'tv_user_message'", TextView.class);
        tvUserMessageView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", BGABadgeLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.tv_sys_message = null;
        target.tv_user_message = null;
        target.ll_message = null;

        // The anonymous listeners hold the fragment, so they are removed here; otherwise the tab
        // views would keep the fragment reachable after unbind.
        tvSysMessageView.setOnClickListener(null);
        tvSysMessageView = null;
        tvUserMessageView.setOnClickListener(null);
        tvUserMessageView = null;
    }
}
