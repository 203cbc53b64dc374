/*
 * Binds the main boss screen's views into fields of the given BossMainActivity and routes clicks
 * on three tab containers to its onClick. It uses Butter Knife's lookup helpers, which throw if a
 * required id is missing or has the wrong type. The constructor fills the activity's fields and
 * keeps the three clicked containers, so that unbind can later detach their listeners and clear
 * every field it set. unbind may run only once per instance.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.view.GradientIconView;
import com.briteza.siss.widget.NoScrollViewPager;

public class BossMainActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared, so a second unbind throws.
     */
    private BossMainActivity target;
    /**
     * The three tab containers are kept only so unbind can reach them; the activity gets no field
     * for them.
     */
    private View llHome;
    private View llMessage;
    private View llMe;

    @UiThread
    public BossMainActivity_ViewBinding(BossMainActivity target) {
        // Binds against the window's decor view, so every id is searched in all the content the
        // activity has set; call this after setContentView or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossMainActivity_ViewBinding(final BossMainActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", NoScrollViewPager.class);
        target.graiv_home = Utils.findRequiredViewAsType(source, R.id.graiv_home, "field 'graiv_home'", GradientIconView.class);
        target.graiv_message = Utils.findRequiredViewAsType(source, R.id.graiv_message, "field 'graiv_message'", GradientIconView.class);
        target.graiv_me = Utils.findRequiredViewAsType(source, R.id.graiv_me, "field 'graiv_me'", GradientIconView.class);
        target.tv_home = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tv_home'", TextView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
        target.tv_me = Utils.findRequiredViewAsType(source, R.id.tv_me, "field 'tv_me'", TextView.class);

        llHome = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
        // Each container wraps target.onClick in a debouncing listener, which drops a click that
        // arrives while another click is still being handled; onClick must tell the three
        // containers apart by the clicked view's id.
        llHome.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llMessage = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
        llMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        llMe = Utils.findRequiredView(source, R.id.ll_me, "method 'onClick'");
        llMe.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BossMainActivity target = this.target;
        // Copying to a local first lets the field be cleared before the views are released, so a
        // repeat call fails at the null check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.graiv_home = null;
        target.graiv_message = null;
        target.graiv_me = null;
        target.tv_home = null;
        target.tv_msg = null;
        target.tv_me = null;

        // Removing each listener drops the reference the view holds to the activity through the
        // anonymous listener class.
        llHome.setOnClickListener(null);
        llHome = null;
        llMessage.setOnClickListener(null);
        llMessage = null;
        llMe.setOnClickListener(null);
        llMe = null;
    }
}
