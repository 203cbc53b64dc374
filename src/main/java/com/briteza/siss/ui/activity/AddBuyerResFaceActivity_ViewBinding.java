/*
 * Connects the buyer-demand form's views to the fields and click handler of
 * AddBuyerResFaceActivity. The constructor looks up every required view under a root view, casts
 * it, and stores it in the activity's fields. For each clickable view it installs a debouncing
 * listener that forwards to target.onClick. Those clickable views are also kept here so that
 * unbind can later remove their listeners. Call unbind only once, after which both the activity's
 * view fields and these references are null.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Both the binder and the listeners it installs hold the activity, so unbind is what lets the
 * views stop referring to it.
 */
public class AddBuyerResFaceActivity_ViewBinding implements Unbinder
{
    /**
     * Acts as the bound or cleared flag: it is non-null from construction until unbind, and a null
     * value makes a second unbind throw.
     */
    private AddBuyerResFaceActivity activity;
    /**
     * The fields from here to tagView hold only the views that got a click listener, so that
     * unbind can detach each one. The EditText, LinearLayout and ImageView bindings have no
     * listener and are not kept.
     */
    private View chooseAreaView;
    private View decorationView;
    private View directionView;
    private View purposeView;
    private View houseTypeView;
    private View saveView;
    private View backView;
    private View tagView;

    @UiThread
    public AddBuyerResFaceActivity_ViewBinding(AddBuyerResFaceActivity target)
    {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddBuyerResFaceActivity_ViewBinding(final AddBuyerResFaceActivity target, View source)
    {
        this.activity = target;
        // findRequiredView fails with an exception naming the field and method in the description
        // string if the id is absent, so a layout missing any of these ids fails here and not
        // later on a null field.
        View view = Utils.findRequiredView(source, R.id.tv_choose_area, "field 'tv_choose_area' and method 'onClick'");
        // castView checks the view against the expected class, so a layout that changes this
        // view's type fails at bind time.
        target.tv_choose_area = Utils.castView(view, R.id.tv_choose_area, "field 'tv_choose_area'", TextView.class);
        this.chooseAreaView = view;
        // The debouncing listener filters rapid repeat taps, so a double tap on a chooser does not
        // open it twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // All eight clickable views share the activity's single onClick, which tells them
                // apart by view id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_decoration, "field 'tv_decoration' and method 'onClick'");
        target.tv_decoration = Utils.castView(view, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
        this.decorationView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_direction, "field 'tv_direction' and method 'onClick'");
        target.tv_direction = Utils.castView(view, R.id.tv_direction, "field 'tv_direction'", TextView.class);
        this.directionView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purpose, "field 'tv_purpose' and method 'onClick'");
        target.tv_purpose = Utils.castView(view, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
        this.purposeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_choose_housetype, "field 'tv_choose_housetype' and method 'onClick'");
        target.tv_choose_housetype = Utils.castView(view, R.id.tv_choose_housetype, "field 'tv_choose_housetype'", TextView.class);
        this.houseTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // Debouncing matters most for save, where a repeated tap could otherwise submit the form
        // twice.
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        this.saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        // findRequiredViewAsType finds and casts in one call; it is used for views that need a
        // field but no listener.
        target.et_neighbourhood = Utils.findRequiredViewAsType(source, R.id.et_neighbourhood, "field 'et_neighbourhood'", EditText.class);
        target.et_min_price = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'et_min_price'", EditText.class);
        target.et_max_price = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'et_max_price'", EditText.class);
        target.et_min_area = Utils.findRequiredViewAsType(source, R.id.et_min_area, "field 'et_min_area'", EditText.class);
        target.et_max_area = Utils.findRequiredViewAsType(source, R.id.et_max_area, "field 'et_max_area'", EditText.class);
        target.et_min_floor = Utils.findRequiredViewAsType(source, R.id.et_min_floor, "field 'et_min_floor'", EditText.class);
        target.et_max_floor = Utils.findRequiredViewAsType(source, R.id.et_max_floor, "field 'et_max_floor'", EditText.class);
        target.et_otherdesc = Utils.findRequiredViewAsType(source, R.id.et_otherdesc, "field 'et_otherdesc'", EditText.class);
        target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
        // The back button is bound after the text inputs, so the local view variable is reused for
        // it. backView must be assigned here before the next lookup overwrites view.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tv_tag' and method 'onClick'");
        target.tv_tag = Utils.castView(view, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        this.tagView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AddBuyerResFaceActivity target = this.activity;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The flag is cleared before the fields, so the binding counts as cleared even if a later
        // line throws.
        this.activity = null;
        target.tv_choose_area = null;
        target.tv_decoration = null;
        target.tv_direction = null;
        target.tv_purpose = null;
        target.tv_choose_housetype = null;
        target.btn_save = null;
        target.et_neighbourhood = null;
        target.et_min_price = null;
        target.et_max_price = null;
        target.et_min_area = null;
        target.et_max_area = null;
        target.et_min_floor = null;
        target.et_max_floor = null;
        target.et_otherdesc = null;
        target.ll_main = null;
        target.imbtn_back = null;
        target.iv_mask = null;
        target.tv_tag = null;
        // Setting the listener to null drops the anonymous listener, which captures target, so the
        // view no longer refers to the activity.
        this.chooseAreaView.setOnClickListener(null);
        this.chooseAreaView = null;
        this.decorationView.setOnClickListener(null);
        this.decorationView = null;
        this.directionView.setOnClickListener(null);
        this.directionView = null;
        this.purposeView.setOnClickListener(null);
        this.purposeView = null;
        this.houseTypeView.setOnClickListener(null);
        this.houseTypeView = null;
        this.saveView.setOnClickListener(null);
        this.saveView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.tagView.setOnClickListener(null);
        this.tagView = null;
    }
}
