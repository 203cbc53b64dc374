/*
 * Connects a TaxationActivity to the views of its layout, and later disconnects it. The
 * constructor looks up each required view under a root view and stores it in the activity's
 * matching field. For eleven clickable views it also attaches a debouncing listener that forwards
 * the click to the activity's single onClick(View), which must then branch on the view id. Those
 * eleven views are also kept in fields here so that unbind can detach their listeners. Binding
 * must happen after the layout is set, and unbind may run only once; after it, the activity's view
 * fields are null.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;
import com.briteza.siss.widget.taggroup.FlowTagLayout;

public class TaxationActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind. A null value means the bindings
     * were already cleared, and unbind checks for exactly that.
     */
    private TaxationActivity target;

    /**
     * These view references exist only so unbind can remove the click listeners that the
     * constructor attached to them.
     */
    private View viewPropertyType;
    private View viewPurpose;
    private View viewFiveYear;
    private View viewUnit;
    private View viewSellerIdentity;
    private View viewCount;
    private View viewBuyerIdentity;
    private View viewTaxWay;
    private View viewTudiWay;
    /**
     * The activity has no fields for the back and save buttons, so these two references are the
     * only handle on those views.
     */
    private View viewBack;
    private View viewSave;

    /**
     * Binds against the window's decor view, so views anywhere in the activity's content can be
     * found. If this runs before setContentView, the required lookups fail because the views are
     * not there yet.
     */
    @UiThread
    public TaxationActivity_ViewBinding(TaxationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id under source makes a lookup throw IllegalStateException, with the description
     * string naming the field or method. A view of the wrong class makes castView or
     * findRequiredViewAsType throw. So a layout change that drops or retypes one of these ids
     * fails here at bind time instead of later.
     */
    @UiThread
    public TaxationActivity_ViewBinding(final TaxationActivity target, View source) {
        this.target = target;

        // Reused for every clickable view, so the kept reference and the listener must both be set
        // before the next lookup overwrites it.
        View view;
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        target.et_area = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'et_area'", EditText.class);
        target.et_yx_price = Utils.findRequiredViewAsType(source, R.id.et_yx_price, "field 'et_yx_price'", EditText.class);
        target.et_dj_price = Utils.findRequiredViewAsType(source, R.id.et_dj_price, "field 'et_dj_price'", EditText.class);
        // Each clickable view is looked up once and used twice: it is cast into the activity's
        // field and it is given a listener. That is why its description names both the field and
        // onClick.
        view = Utils.findRequiredView(source, R.id.tv_property_type, "field 'tv_property_type' and method 'onClick'");
        target.tv_property_type = Utils.castView(view, R.id.tv_property_type, "field 'tv_property_type'", TextView.class);
        viewPropertyType = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // re-enabled on the main thread, so a fast double tap calls onClick once. The closure
        // captures the final parameter target rather than this.target, so it does not depend on
        // the field that unbind nulls. Only removing the listener in unbind stops it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purpose, "field 'tv_purpose' and method 'onClick'");
        target.tv_purpose = Utils.castView(view, R.id.tv_purpose, "field 'tv_purpose'", TextView.class);
        viewPurpose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_five_year, "field 'tv_five_year' and method 'onClick'");
        target.tv_five_year = Utils.castView(view, R.id.tv_five_year, "field 'tv_five_year'", TextView.class);
        viewFiveYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unit, "field 'tv_unit' and method 'onClick'");
        target.tv_unit = Utils.castView(view, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        viewUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_seller_identity, "field 'tv_seller_identity' and method 'onClick'");
        target.tv_seller_identity = Utils.castView(view, R.id.tv_seller_identity, "field 'tv_seller_identity'", TextView.class);
        viewSellerIdentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_count, "field 'tv_count' and method 'onClick'");
        target.tv_count = Utils.castView(view, R.id.tv_count, "field 'tv_count'", TextView.class);
        viewCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buyer_identity, "field 'tv_buyer_identity' and method 'onClick'");
        target.tv_buyer_identity = Utils.castView(view, R.id.tv_buyer_identity, "field 'tv_buyer_identity'", TextView.class);
        viewBuyerIdentity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tax_way, "field 'tv_tax_way' and method 'onClick'");
        target.tv_tax_way = Utils.castView(view, R.id.tv_tax_way, "field 'tv_tax_way'", TextView.class);
        viewTaxWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Input fields and the tag layout get a field only, with no listener; the activity reads
        // them directly.
        target.et_tax_price = Utils.findRequiredViewAsType(source, R.id.et_tax_price, "field 'et_tax_price'", EditText.class);
        target.tag_type = Utils.findRequiredViewAsType(source, R.id.tag_type, "field 'tag_type'", FlowTagLayout.class);
        target.et_tax_rate = Utils.findRequiredViewAsType(source, R.id.et_tax_rate, "field 'et_tax_rate'", EditText.class);
        target.et_assessment_price = Utils.findRequiredViewAsType(source, R.id.et_assessment_price, "field 'et_assessment_price'", EditText.class);
        target.et_redemption_price = Utils.findRequiredViewAsType(source, R.id.et_redemption_price, "field 'et_redemption_price'", EditText.class);
        target.et_penalty_price = Utils.findRequiredViewAsType(source, R.id.et_penalty_price, "field 'et_penalty_price'", EditText.class);
        target.et_notarization_price = Utils.findRequiredViewAsType(source, R.id.et_notarization_price, "field 'et_notarization_price'", EditText.class);
        target.et_jianhu_notarization_price = Utils.findRequiredViewAsType(source, R.id.et_jianhu_notarization_price, "field 'et_jianhu_notarization_price'", EditText.class);
        target.et_jicheng_notarization_price = Utils.findRequiredViewAsType(source, R.id.et_jicheng_notarization_price, "field 'et_jicheng_notarization_price'", EditText.class);
        target.et_maimai_notarization_price = Utils.findRequiredViewAsType(source, R.id.et_maimai_notarization_price, "field 'et_maimai_notarization_price'", EditText.class);
        target.et_jujian_notarization_price = Utils.findRequiredViewAsType(source, R.id.et_jujian_notarization_price, "field 'et_jujian_notarization_price'", EditText.class);
        target.et_seller_jujian_price = Utils.findRequiredViewAsType(source, R.id.et_seller_jujian_price, "field 'et_seller_jujian_price'", EditText.class);
        target.et_extra_price = Utils.findRequiredViewAsType(source, R.id.et_extra_price, "field 'et_extra_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_tudi_way, "field 'tv_tudi_way' and method 'onClick'");
        target.tv_tudi_way = Utils.castView(view, R.id.tv_tudi_way, "field 'tv_tudi_way'", TextView.class);
        viewTudiWay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.et_tran_tax = Utils.findRequiredViewAsType(source, R.id.et_tran_tax, "field 'et_tran_tax'", EditText.class);
        // The ll_ rows are bound as LinearLayout, so changing any of them to another layout type
        // in the XML makes binding throw.
        target.ll_tax_way = Utils.findRequiredViewAsType(source, R.id.ll_tax_way, "field 'll_tax_way'", LinearLayout.class);
        target.ll_tax_price = Utils.findRequiredViewAsType(source, R.id.ll_tax_price, "field 'll_tax_price'", LinearLayout.class);
        target.ll_tudi_way = Utils.findRequiredViewAsType(source, R.id.ll_tudi_way, "field 'll_tudi_way'", LinearLayout.class);
        target.ll_tran_tax = Utils.findRequiredViewAsType(source, R.id.ll_tran_tax, "field 'll_tran_tax'", LinearLayout.class);
        target.ll_tax_rate = Utils.findRequiredViewAsType(source, R.id.ll_tax_rate, "field 'll_tax_rate'", LinearLayout.class);
        // The back and save buttons get no activity field. Only a listener is attached, which is
        // why the description mentions just the method.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewSave = view;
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
        // The target is read into a local before this.target is nulled. A second call then sees
        // null and throws instead of working on cleared views.
        TaxationActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these fields are cleared, any activity code that runs after unbind sees null views.
        target.iv_mask = null;
        target.et_area = null;
        target.et_yx_price = null;
        target.et_dj_price = null;
        target.tv_property_type = null;
        target.tv_purpose = null;
        target.tv_five_year = null;
        target.tv_unit = null;
        target.tv_seller_identity = null;
        target.tv_count = null;
        target.tv_buyer_identity = null;
        target.tv_tax_way = null;
        target.et_tax_price = null;
        target.tag_type = null;
        target.et_tax_rate = null;
        target.et_assessment_price = null;
        target.et_redemption_price = null;
        target.et_penalty_price = null;
        target.et_notarization_price = null;
        target.et_jianhu_notarization_price = null;
        target.et_jicheng_notarization_price = null;
        target.et_maimai_notarization_price = null;
        target.et_jujian_notarization_price = null;
        target.et_seller_jujian_price = null;
        target.et_extra_price = null;
        target.tv_tudi_way = null;
        target.et_tran_tax = null;
        target.ll_tax_way = null;
        target.ll_tax_price = null;
        target.ll_tudi_way = null;
        target.ll_tran_tax = null;
        target.ll_tax_rate = null;

        // Each listener is removed before its reference is dropped. These fields are not
        // null-checked; that holds because the constructor always sets them and a repeated unbind
        // has already thrown above.
        viewPropertyType.setOnClickListener(null);
        viewPropertyType = null;
        viewPurpose.setOnClickListener(null);
        viewPurpose = null;
        viewFiveYear.setOnClickListener(null);
        viewFiveYear = null;
        viewUnit.setOnClickListener(null);
        viewUnit = null;
        viewSellerIdentity.setOnClickListener(null);
        viewSellerIdentity = null;
        viewCount.setOnClickListener(null);
        viewCount = null;
        viewBuyerIdentity.setOnClickListener(null);
        viewBuyerIdentity = null;
        viewTaxWay.setOnClickListener(null);
        viewTaxWay = null;
        viewTudiWay.setOnClickListener(null);
        viewTudiWay = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
    }
}
