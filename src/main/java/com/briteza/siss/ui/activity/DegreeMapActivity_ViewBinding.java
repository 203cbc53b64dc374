/*
 * Binds the DegreeMapActivity's web view, progress bar, title and share views from a root view
 * into the activity's fields. Clicks on the share text and the back button go to the activity's
 * onClick through debounced listeners. The saved view references let unbind detach those listeners
 * later. unbind clears everything and may run only once.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class DegreeMapActivity_ViewBinding implements Unbinder {
    private DegreeMapActivity target;

    private View viewImbtnBack;

    private View viewTvShare;

    @UiThread
    public DegreeMapActivity_ViewBinding(DegreeMapActivity target) {
        // Uses the window's decor view as the search root, so the content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DegreeMapActivity_ViewBinding(final DegreeMapActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or has another type, so layout
        // mismatches fail here at bind time.
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.pb_wv = Utils.findRequiredViewAsType(source, R.id.pb_wv, "field 'pb_wv'", ProgressBar.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
        target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
        // Kept so unbind can remove the listener; likewise viewImbtnBack is the only reference
        // held to the back button, which has no activity field.
        viewTvShare = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewImbtnBack = view;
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
        DegreeMapActivity target = this.target;
        // A null target marks a finished unbind, so a second call throws instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webview = null;
        target.pb_wv = null;
        target.tv_title = null;
        target.tv_share = null;

        // Removing the listeners stops later clicks from reaching the released activity.
        viewTvShare.setOnClickListener(null);
        viewTvShare = null;
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
    }
}
