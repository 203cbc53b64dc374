/*
 * Binds BossNetPlatformActivity's pager, tab layout, back button and four count labels into its
 * fields, using Butter Knife helpers that throw when a required id is absent or of another type.
 * Five of these views also get debouncing click listeners that forward to the activity's onClick.
 * Those five views are held here until unbind detaches their listeners and clears every field the
 * constructor set.
 */
package com.briteza.siss.ui.activity.boss;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;

public class BossNetPlatformActivity_ViewBinding implements Unbinder {
    private BossNetPlatformActivity target;
    /**
     * Kept only so unbind can remove the click listeners; each is also the source of the matching
     * activity field.
     */
    private View imbtnBackView;
    private View tvBeikeView;
    private View tvFangduoduoView;
    private View tvFangtianxiaView;
    private View tvTongchengView;

    @UiThread
    public BossNetPlatformActivity_ViewBinding(BossNetPlatformActivity target) {
        // Searches the whole decor view, so the layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossNetPlatformActivity_ViewBinding(final BossNetPlatformActivity target, View source) {
        this.target = target;

        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);

        // One lookup serves both the field and the click binding; castView then checks that this
        // same view is an ImageButton.
        imbtnBackView = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(imbtnBackView, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        // The debouncing listener drops a click that arrives while another is still being handled,
        // so a double tap starts only one action.
        imbtnBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tab layout has no click binding, so only its field is set.
        target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", TabLayout.class);

        tvBeikeView = Utils.findRequiredView(source, R.id.tv_beike, "field 'tv_beike' and method 'onClick'");
        target.tv_beike = Utils.castView(tvBeikeView, R.id.tv_beike, "field 'tv_beike'", TextView.class);
        tvBeikeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvFangduoduoView = Utils.findRequiredView(source, R.id.tv_fangduoduo, "field 'tv_fangduoduo' and method 'onClick'");
        target.tv_fangduoduo = Utils.castView(tvFangduoduoView, R.id.tv_fangduoduo, "field 'tv_fangduoduo'", TextView.class);
        tvFangduoduoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvFangtianxiaView = Utils.findRequiredView(source, R.id.tv_fangtianxia, "field 'tv_fangtianxia' and method 'onClick'");
        target.tv_fangtianxia = Utils.castView(tvFangtianxiaView, R.id.tv_fangtianxia, "field 'tv_fangtianxia'", TextView.class);
        tvFangtianxiaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        tvTongchengView = Utils.findRequiredView(source, R.id.tv_tongcheng, "field 'tv_tongcheng' and method 'onClick'");
        target.tv_tongcheng = Utils.castView(tvTongchengView, R.id.tv_tongcheng, "field 'tv_tongcheng'", TextView.class);
        tvTongchengView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BossNetPlatformActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpager = null;
        target.imbtn_back = null;
        target.tab = null;
        target.tv_beike = null;
        target.tv_fangduoduo = null;
        target.tv_fangtianxia = null;
        target.tv_tongcheng = null;

        // Clearing the listeners breaks the reference from the views back to the activity through
        // the anonymous listener classes.
        imbtnBackView.setOnClickListener(null);
        imbtnBackView = null;
        tvBeikeView.setOnClickListener(null);
        tvBeikeView = null;
        tvFangduoduoView.setOnClickListener(null);
        tvFangduoduoView = null;
        tvFangtianxiaView.setOnClickListener(null);
        tvFangtianxiaView = null;
        tvTongchengView.setOnClickListener(null);
        tvTongchengView = null;
    }
}
