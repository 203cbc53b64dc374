/*
 * Binds the views of a buyer commission detail screen onto the target activity's fields, routes
 * four of them to its onClick, and undoes all of it in unbind. The constructor looks up each view
 * by id under one root view, casts it to the field's type and stores it on the target. For the
 * four clickable views it also keeps the view in a private field so unbind can detach the listener
 * later. Binding needs the activity's layout to exist already. Unbind may run only once: a second
 * call throws because the target reference is cleared first.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class BuyerCommissionDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. Set in the constructor and nulled by unbind, which is how a repeated
     * unbind is detected.
     */
    private BuyerCommissionDetailActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners. btn_next and btn_save have
     * no matching field on the target, so these references are the only handle to them.
     */
    private View viewImbtnBack;
    private View viewBtnNext;
    private View viewImbtnRighttop;
    private View viewBtnSave;

    @UiThread
    public BuyerCommissionDetailActivity_ViewBinding(BuyerCommissionDetailActivity target) {
        // Uses the window's decor view as the lookup root, so every id below must exist somewhere
        // in the activity's inflated layout. Calling this before the content view is set makes the
        // first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyerCommissionDetailActivity_ViewBinding(final BuyerCommissionDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws instead of returning null when the id is absent, and the
        // description string is what appears in that error. castView then checks that the view
        // really is an ImageButton.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "field 'imbtn_back' and method 'onClick'");
        target.imbtn_back = Utils.castView(view, R.id.imbtn_back, "field 'imbtn_back'", ImageButton.class);
        viewImbtnBack = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so a fast double tap reaches onClick once. The activity tells click sources
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step. A missing id or a view
        // of another class throws here, at bind time, rather than later when the field is used.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_neighbourhood = Utils.findRequiredViewAsType(source, R.id.tv_neighbourhood, "field 'tv_neighbourhood'", TextView.class);
        target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
        target.tv_regiondetail = Utils.findRequiredViewAsType(source, R.id.tv_regiondetail, "field 'tv_regiondetail'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_housetype = Utils.findRequiredViewAsType(source, R.id.tv_housetype, "field 'tv_housetype'", TextView.class);
        target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
        target.tv_direction = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tv_direction'", TextView.class);
        target.tv_decoration = Utils.findRequiredViewAsType(source, R.id.tv_decoration, "field 'tv_decoration'", TextView.class);
        target.tv_floor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tv_floor'", TextView.class);
        target.tv_purpose = Utils.findRequiredViewAsType(source, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
        target.tv_release_date = Utils.findRequiredViewAsType(source, R.id.tv_release_date, "field 'tv_release_date'", TextView.class);
        target.tv_otherdesc = Utils.findRequiredViewAsType(source, R.id.tv_otherdesc, "field 'tv_otherdesc'", TextView.class);
        target.ll_offline = Utils.findRequiredViewAsType(source, R.id.ll_offline, "field 'll_offline'", LinearLayout.class);
        target.tv_buyername = Utils.findRequiredViewAsType(source, R.id.tv_buyername, "field 'tv_buyername'", TextView.class);
        target.tv_idno = Utils.findRequiredViewAsType(source, R.id.tv_idno, "field 'tv_idno'", TextView.class);
        target.tv_phonenumber = Utils.findRequiredViewAsType(source, R.id.tv_phonenumber, "field 'tv_phonenumber'", TextView.class);
        target.tv_inserttime = Utils.findRequiredViewAsType(source, R.id.tv_inserttime, "field 'tv_inserttime'", TextView.class);
        target.ll_release_date = Utils.findRequiredViewAsType(source, R.id.ll_release_date, "field 'll_release_date'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imbtn_righttop, "field 'imbtn_righttop' and method 'onClick'");
        target.imbtn_righttop = Utils.castView(view, R.id.imbtn_righttop, "field 'imbtn_righttop'", ImageButton.class);
        viewImbtnRighttop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
        target.tv_buyer_name = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'tv_buyer_name'", TextView.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_organ_name = Utils.findRequiredViewAsType(source, R.id.tv_organ_name, "field 'tv_organ_name'", TextView.class);
        target.tv_broker_name = Utils.findRequiredViewAsType(source, R.id.tv_broker_name, "field 'tv_broker_name'", TextView.class);
        target.tv_commission_mode = Utils.findRequiredViewAsType(source, R.id.tv_commission_mode, "field 'tv_commission_mode'", TextView.class);
        target.tv_commission_date = Utils.findRequiredViewAsType(source, R.id.tv_commission_date, "field 'tv_commission_date'", TextView.class);
        target.tv_tax_payment_mode = Utils.findRequiredViewAsType(source, R.id.tv_tax_payment_mode, "field 'tv_tax_payment_mode'", TextView.class);
        target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
        // btn_next is wired only for clicks, so no target field is assigned and the view is
        // remembered solely in viewBtnNext.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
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
        // Copies target into a local before clearing the field, so the rest of the method can
        // still null the activity's fields while any later unbind sees null and throws.
        BuyerCommissionDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each bound field lets the activity drop its references to the view tree once
        // bindings are released.
        target.imbtn_back = null;
        target.tv_name = null;
        target.tv_neighbourhood = null;
        target.tv_region = null;
        target.tv_regiondetail = null;
        target.tv_price = null;
        target.tv_housetype = null;
        target.tv_area = null;
        target.tv_direction = null;
        target.tv_decoration = null;
        target.tv_floor = null;
        target.tv_purpose = null;
        target.tv_release_date = null;
        target.tv_otherdesc = null;
        target.ll_offline = null;
        target.tv_buyername = null;
        target.tv_idno = null;
        target.tv_phonenumber = null;
        target.tv_inserttime = null;
        target.ll_release_date = null;
        target.imbtn_righttop = null;
        target.tv_tag = null;
        target.tv_buyer_name = null;
        target.tv_mobile = null;
        target.tv_organ_name = null;
        target.tv_broker_name = null;
        target.tv_commission_mode = null;
        target.tv_commission_date = null;
        target.tv_tax_payment_mode = null;
        target.tv_rate = null;

        // Each anonymous listener captures target, so leaving the listeners attached would keep
        // the activity reachable from its views.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
        viewImbtnRighttop.setOnClickListener(null);
        viewImbtnRighttop = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
