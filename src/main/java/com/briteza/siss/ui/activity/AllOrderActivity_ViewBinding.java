/*
 * Connects AllOrderActivity's view fields and its back-button click to views found in a view tree,
 * and undoes this on unbind. The constructor looks up each required id and assigns the result to
 * the matching activity field, using Utils to fail when a view is missing or has the wrong type.
 * The back button gets a debouncing listener that forwards to onClick. unbind nulls the fields and
 * removes the listener, and a second call throws.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.briteza.siss.R;
import com.briteza.siss.widget.ClearEditText;

public class AllOrderActivity_ViewBinding implements Unbinder {
    private AllOrderActivity target;
    /**
     * The back button is kept here so that unbind can remove its click listener.
     */
    private View imbtnBackView;

    @UiThread
    public AllOrderActivity_ViewBinding(AllOrderActivity allOrderActivity) {
        // Uses the window's decor view as the root that the ids are looked up in.
        this(allOrderActivity, allOrderActivity.getWindow().getDecorView());
    }

    @UiThread
    public AllOrderActivity_ViewBinding(final AllOrderActivity allOrderActivity, View view) {
        this.target = allOrderActivity;
        allOrderActivity.tab = Utils.findRequiredViewAsType(view, R.id.tab, "field 'tab'", TabLayout.class);
        allOrderActivity.viewpager = Utils.findRequiredViewAsType(view, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        // The back button is looked up and cast in two steps because the same view is both a field
        // and a click target, and the description string names both for the error message.
        View backView = Utils.findRequiredView(view, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        allOrderActivity.imbtn_back = Utils.castView(backView, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        this.imbtnBackView = backView;
        // The debouncing listener filters rapid repeat taps, so one burst of taps reaches onClick,
        // and so finish, only once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                allOrderActivity.onClick(view);
            }
        });
        allOrderActivity.et_search = Utils.findRequiredViewAsType(view, R.id.et_search, "field 'et_search'", ClearEditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllOrderActivity allOrderActivity = this.target;
        // A null target means the bindings were already cleared, which leads to the exception
        // below.
        if (allOrderActivity != null) {
            this.target = null;
            allOrderActivity.tab = null;
            allOrderActivity.viewpager = null;
            allOrderActivity.imbtn_back = null;
            allOrderActivity.et_search = null;
            // Removing the listener drops the back button's reference to the activity held by the
            // anonymous class.
            this.imbtnBackView.setOnClickListener(null);
            this.imbtnBackView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
