/*
 * Connects the views of the seller commission contract edit screen to fields of the activity and
 * sends taps on its clickable views to the activity's single onClick method. The constructor looks
 * up each view by id under a root view, casts it to the type of the activity field it fills, and
 * sets a debouncing click listener on the clickable ones. Each clickable view is also kept in a
 * private field of this binding, so unbind can detach its listener later. unbind must run once
 * after binding: it nulls the activity's view fields and removes every listener it set, and a
 * second call throws.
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

public class SellerCommissionContractEditActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills and whose onClick receives clicks; unbind sets it
     * to null, and that null is how a repeated unbind call is detected.
     */
    private SellerCommissionContractEditActivity target;

    /**
     * Each of these 22 fields holds a view that was given a click listener, so unbind can clear
     * the listener after the activity's own fields have been nulled.
     */
    private View viewFirstDocumentType;
    private View viewPartyBDocumentType;
    private View viewHousingStartYear;
    private View viewHousingEndYear;
    private View viewIsCoOwner;
    private View viewIsLease;
    private View viewLeaseStartTime;
    private View viewIsMortgage;
    private View viewIsSeizure;
    private View viewEntrustStartTime;
    private View viewEntrustEndTime;
    private View viewEntrustMode;
    private View viewPaymentMethod;
    private View viewPayTaxesMethod;
    private View viewAgencyFeeMethod;
    private View viewAdvertising;
    private View viewSurveyProperty;
    private View viewKeyKeeping;
    private View viewDisputeHandle;
    private View viewLeaseEndTime;
    /**
     * The back and next views have no matching activity field, so these two fields are the only
     * references to them that survive binding.
     */
    private View viewImbtnBack;
    private View viewBtnNext;

    /**
     * Uses the decor view of the activity's window as the search root, so the activity's content
     * view must already be set when this runs; otherwise the required lookups below fail.
     */
    @UiThread
    public SellerCommissionContractEditActivity_ViewBinding(SellerCommissionContractEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches the source view for every id; if any required view is absent, or has the wrong
     * type, Butter Knife throws an exception whose message includes the description string passed
     * in, and the binding stops partway.
     */
    @UiThread
    public SellerCommissionContractEditActivity_ViewBinding(final SellerCommissionContractEditActivity target, View source) {
        this.target = target;

        // Combines the lookup and the cast to EditText in one call; the quoted text serves only in
        // the error message if the view is missing or of another type.
        target.firstPartyName = Utils.findRequiredViewAsType(source, R.id.firstPartyName, "field 'firstPartyName'", EditText.class);
        // Reused for each clickable view, because that view is needed twice: once cast into the
        // activity field and once, uncast, for the listener and the private field.
        View view;
        // The description names both the field and the method so an error message shows which
        // binding needed this view.
        view = Utils.findRequiredView(source, R.id.firstDocumentType, "field 'firstDocumentType' and method 'onClick'");
        // Casts the same view to TextView for the activity field; a view of an incompatible class
        // fails here instead of later in the activity.
        target.firstDocumentType = Utils.castView(view, R.id.firstDocumentType, "field 'firstDocumentType'", TextView.class);
        // Kept so unbind can remove the listener set on the next line.
        viewFirstDocumentType = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the reset it
        // posts after a previous click has run, and that flag is shared by all such listeners, so
        // two quick taps on different bound views produce one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view forwards to the same onClick with the tapped view as
                // argument, so the activity has to tell them apart by the view's id.
                target.onClick(p0);
            }
        });
        // Plain text inputs like this get no listener; only the lookup and cast happen, and unbind
        // later nulls the field.
        target.firstDocumentNo = Utils.findRequiredViewAsType(source, R.id.firstDocumentNo, "field 'firstDocumentNo'", EditText.class);
        target.firstShare = Utils.findRequiredViewAsType(source, R.id.firstShare, "field 'firstShare'", EditText.class);
        target.firstCodingCardId = Utils.findRequiredViewAsType(source, R.id.firstCodingCardId, "field 'firstCodingCardId'", EditText.class);
        target.firstPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstPostalAddress, "field 'firstPostalAddress'", EditText.class);
        target.firstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstPhoneNumber, "field 'firstPhoneNumber'", EditText.class);
        target.partyBCompanyName = Utils.findRequiredViewAsType(source, R.id.partyBCompanyName, "field 'partyBCompanyName'", EditText.class);
        // Same pattern as the first document type view: lookup, TextView cast, stored reference
        // and debounced forward to onClick.
        view = Utils.findRequiredView(source, R.id.partyBDocumentType, "field 'partyBDocumentType' and method 'onClick'");
        target.partyBDocumentType = Utils.castView(view, R.id.partyBDocumentType, "field 'partyBDocumentType'", TextView.class);
        viewPartyBDocumentType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.partyBCreditCode = Utils.findRequiredViewAsType(source, R.id.partyBCreditCode, "field 'partyBCreditCode'", EditText.class);
        target.partyBKeepOnRecordNo = Utils.findRequiredViewAsType(source, R.id.partyBKeepOnRecordNo, "field 'partyBKeepOnRecordNo'", EditText.class);
        target.partyBLegalRepresName = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresName, "field 'partyBLegalRepresName'", EditText.class);
        target.partyBLegalRepresNo = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresNo, "field 'partyBLegalRepresNo'", EditText.class);
        target.partyBPostalAddress = Utils.findRequiredViewAsType(source, R.id.partyBPostalAddress, "field 'partyBPostalAddress'", EditText.class);
        target.partyBPhoneNumber = Utils.findRequiredViewAsType(source, R.id.partyBPhoneNumber, "field 'partyBPhoneNumber'", EditText.class);
        target.housingArea = Utils.findRequiredViewAsType(source, R.id.housingArea, "field 'housingArea'", EditText.class);
        target.housingFloorage = Utils.findRequiredViewAsType(source, R.id.housingFloorage, "field 'housingFloorage'", EditText.class);
        target.intrathecal = Utils.findRequiredViewAsType(source, R.id.intrathecal, "field 'intrathecal'", EditText.class);
        target.setNumber = Utils.findRequiredViewAsType(source, R.id.setNumber, "field 'setNumber'", EditText.class);
        target.houseUse = Utils.findRequiredViewAsType(source, R.id.houseUse, "field 'houseUse'", EditText.class);
        // The start and end year views are both clickable TextViews, so taps on either reach the
        // same onClick method.
        view = Utils.findRequiredView(source, R.id.housingStartYear, "field 'housingStartYear' and method 'onClick'");
        target.housingStartYear = Utils.castView(view, R.id.housingStartYear, "field 'housingStartYear'", TextView.class);
        viewHousingStartYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.housingEndYear, "field 'housingEndYear' and method 'onClick'");
        target.housingEndYear = Utils.castView(view, R.id.housingEndYear, "field 'housingEndYear'", TextView.class);
        viewHousingEndYear = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.realEstateNo = Utils.findRequiredViewAsType(source, R.id.realEstateNo, "field 'realEstateNo'", EditText.class);
        // Clickable TextView; the two co-owner text inputs bound right after it are plain EditText
        // fields without listeners.
        view = Utils.findRequiredView(source, R.id.isCoOwner, "field 'isCoOwner' and method 'onClick'");
        target.isCoOwner = Utils.castView(view, R.id.isCoOwner, "field 'isCoOwner'", TextView.class);
        viewIsCoOwner = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.coOwnerName = Utils.findRequiredViewAsType(source, R.id.coOwnerName, "field 'coOwnerName'", EditText.class);
        target.coOwnerShare = Utils.findRequiredViewAsType(source, R.id.coOwnerShare, "field 'coOwnerShare'", EditText.class);
        target.housingAddress = Utils.findRequiredViewAsType(source, R.id.housingAddress, "field 'housingAddress'", EditText.class);
        // Clickable TextView for the lease setting; its start and end time views are bound as
        // separate clickable views, the end time further down.
        view = Utils.findRequiredView(source, R.id.isLease, "field 'isLease' and method 'onClick'");
        target.isLease = Utils.castView(view, R.id.isLease, "field 'isLease'", TextView.class);
        viewIsLease = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clickable TextView whose taps, like the others, reach onClick with this view as the
        // argument.
        view = Utils.findRequiredView(source, R.id.leaseStartTime, "field 'leaseStartTime' and method 'onClick'");
        target.leaseStartTime = Utils.castView(view, R.id.leaseStartTime, "field 'leaseStartTime'", TextView.class);
        viewLeaseStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.isMortgage, "field 'isMortgage' and method 'onClick'");
        target.isMortgage = Utils.castView(view, R.id.isMortgage, "field 'isMortgage'", TextView.class);
        viewIsMortgage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mortgageName = Utils.findRequiredViewAsType(source, R.id.mortgageName, "field 'mortgageName'", EditText.class);
        // Clickable TextView bound with the same lookup, cast, stored reference and listener steps
        // as the views above.
        view = Utils.findRequiredView(source, R.id.isSeizure, "field 'isSeizure' and method 'onClick'");
        target.isSeizure = Utils.castView(view, R.id.isSeizure, "field 'isSeizure'", TextView.class);
        viewIsSeizure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.entrustStartTime, "field 'entrustStartTime' and method 'onClick'");
        target.entrustStartTime = Utils.castView(view, R.id.entrustStartTime, "field 'entrustStartTime'", TextView.class);
        viewEntrustStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.entrustEndTime, "field 'entrustEndTime' and method 'onClick'");
        target.entrustEndTime = Utils.castView(view, R.id.entrustEndTime, "field 'entrustEndTime'", TextView.class);
        viewEntrustEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Like the two entrust time views before it, this is a clickable TextView forwarding to
        // onClick.
        view = Utils.findRequiredView(source, R.id.entrustMode, "field 'entrustMode' and method 'onClick'");
        target.entrustMode = Utils.castView(view, R.id.entrustMode, "field 'entrustMode'", TextView.class);
        viewEntrustMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.intentionPrice = Utils.findRequiredViewAsType(source, R.id.intentionPrice, "field 'intentionPrice'", EditText.class);
        // Clickable TextView; the text input bound right after it, otherPaymentMethod, has no
        // listener.
        view = Utils.findRequiredView(source, R.id.paymentMethod, "field 'paymentMethod' and method 'onClick'");
        target.paymentMethod = Utils.castView(view, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
        viewPaymentMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.otherPaymentMethod = Utils.findRequiredViewAsType(source, R.id.otherPaymentMethod, "field 'otherPaymentMethod'", EditText.class);
        view = Utils.findRequiredView(source, R.id.payTaxesMethod, "field 'payTaxesMethod' and method 'onClick'");
        target.payTaxesMethod = Utils.castView(view, R.id.payTaxesMethod, "field 'payTaxesMethod'", TextView.class);
        viewPayTaxesMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clickable TextView; the fixed amount and percentage inputs that follow are plain
        // EditText fields.
        view = Utils.findRequiredView(source, R.id.agencyFeeMethod, "field 'agencyFeeMethod' and method 'onClick'");
        target.agencyFeeMethod = Utils.castView(view, R.id.agencyFeeMethod, "field 'agencyFeeMethod'", TextView.class);
        viewAgencyFeeMethod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.fixedAmount = Utils.findRequiredViewAsType(source, R.id.fixedAmount, "field 'fixedAmount'", EditText.class);
        target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", EditText.class);
        // The advertising, survey and key keeping views are three consecutive clickable TextViews
        // bound the same way.
        view = Utils.findRequiredView(source, R.id.advertising, "field 'advertising' and method 'onClick'");
        target.advertising = Utils.castView(view, R.id.advertising, "field 'advertising'", TextView.class);
        viewAdvertising = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.surveyProperty, "field 'surveyProperty' and method 'onClick'");
        target.surveyProperty = Utils.castView(view, R.id.surveyProperty, "field 'surveyProperty'", TextView.class);
        viewSurveyProperty = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.keyKeeping, "field 'keyKeeping' and method 'onClick'");
        target.keyKeeping = Utils.castView(view, R.id.keyKeeping, "field 'keyKeeping'", TextView.class);
        viewKeyKeeping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.legalRespons = Utils.findRequiredViewAsType(source, R.id.legalRespons, "field 'legalRespons'", EditText.class);
        // Clickable TextView bound between two plain EditText fields.
        view = Utils.findRequiredView(source, R.id.disputeHandle, "field 'disputeHandle' and method 'onClick'");
        target.disputeHandle = Utils.castView(view, R.id.disputeHandle, "field 'disputeHandle'", TextView.class);
        viewDisputeHandle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.orherInfluence = Utils.findRequiredViewAsType(source, R.id.orherInfluence, "field 'orherInfluence'", EditText.class);
        // Bound as an ImageView field only, with no click listener.
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
        // The lease end time view is bound here, after the image, not next to the lease start
        // time; binding order has no effect on behaviour, since each lookup is independent.
        view = Utils.findRequiredView(source, R.id.leaseEndTime, "field 'leaseEndTime' and method 'onClick'");
        target.leaseEndTime = Utils.castView(view, R.id.leaseEndTime, "field 'leaseEndTime'", TextView.class);
        viewLeaseEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound as a LinearLayout field only, with no listener; unbind nulls it with the other
        // fields.
        target.ll_lease = Utils.findRequiredViewAsType(source, R.id.ll_lease, "field 'll_lease'", LinearLayout.class);
        // The description mentions only the method because this view fills no activity field; it
        // is not cast, since only the View type is needed to set a listener.
        view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        viewImbtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Last binding; like the back button it exists only to route taps to onClick and is held
        // solely in viewBtnNext.
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Marked CallSuper, so an override must call this method; it releases the views and listeners
     * set in the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the clearing below can
        // still reach the activity.
        SellerCommissionContractEditActivity target = this.target;
        // A second call finds target already null and throws, so unbind cannot run twice on one
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields stops the activity from holding on to the views; code
        // in the activity that reads one of them after unbind gets null.
        target.firstPartyName = null;
        target.firstDocumentType = null;
        target.firstDocumentNo = null;
        target.firstShare = null;
        target.firstCodingCardId = null;
        target.firstPostalAddress = null;
        target.firstPhoneNumber = null;
        target.partyBCompanyName = null;
        target.partyBDocumentType = null;
        target.partyBCreditCode = null;
        target.partyBKeepOnRecordNo = null;
        target.partyBLegalRepresName = null;
        target.partyBLegalRepresNo = null;
        target.partyBPostalAddress = null;
        target.partyBPhoneNumber = null;
        target.housingArea = null;
        target.housingFloorage = null;
        target.intrathecal = null;
        target.setNumber = null;
        target.houseUse = null;
        target.housingStartYear = null;
        target.housingEndYear = null;
        target.realEstateNo = null;
        target.isCoOwner = null;
        target.coOwnerName = null;
        target.coOwnerShare = null;
        target.housingAddress = null;
        target.isLease = null;
        target.leaseStartTime = null;
        target.isMortgage = null;
        target.mortgageName = null;
        target.isSeizure = null;
        target.entrustStartTime = null;
        target.entrustEndTime = null;
        target.entrustMode = null;
        target.intentionPrice = null;
        target.paymentMethod = null;
        target.otherPaymentMethod = null;
        target.payTaxesMethod = null;
        target.agencyFeeMethod = null;
        target.fixedAmount = null;
        target.percentage = null;
        target.advertising = null;
        target.surveyProperty = null;
        target.keyKeeping = null;
        target.legalRespons = null;
        target.disputeHandle = null;
        target.orherInfluence = null;
        target.iv_mask = null;
        target.leaseEndTime = null;
        target.ll_lease = null;

        // Listeners are removed through this binding's own fields, because the activity's fields
        // are already null and the back and next views never had one. Dropping each listener also
        // drops its anonymous class, which holds a reference to the activity.
        viewFirstDocumentType.setOnClickListener(null);
        viewFirstDocumentType = null;
        viewPartyBDocumentType.setOnClickListener(null);
        viewPartyBDocumentType = null;
        viewHousingStartYear.setOnClickListener(null);
        viewHousingStartYear = null;
        viewHousingEndYear.setOnClickListener(null);
        viewHousingEndYear = null;
        viewIsCoOwner.setOnClickListener(null);
        viewIsCoOwner = null;
        viewIsLease.setOnClickListener(null);
        viewIsLease = null;
        viewLeaseStartTime.setOnClickListener(null);
        viewLeaseStartTime = null;
        viewIsMortgage.setOnClickListener(null);
        viewIsMortgage = null;
        viewIsSeizure.setOnClickListener(null);
        viewIsSeizure = null;
        viewEntrustStartTime.setOnClickListener(null);
        viewEntrustStartTime = null;
        viewEntrustEndTime.setOnClickListener(null);
        viewEntrustEndTime = null;
        viewEntrustMode.setOnClickListener(null);
        viewEntrustMode = null;
        viewPaymentMethod.setOnClickListener(null);
        viewPaymentMethod = null;
        viewPayTaxesMethod.setOnClickListener(null);
        viewPayTaxesMethod = null;
        viewAgencyFeeMethod.setOnClickListener(null);
        viewAgencyFeeMethod = null;
        viewAdvertising.setOnClickListener(null);
        viewAdvertising = null;
        viewSurveyProperty.setOnClickListener(null);
        viewSurveyProperty = null;
        viewKeyKeeping.setOnClickListener(null);
        viewKeyKeeping = null;
        viewDisputeHandle.setOnClickListener(null);
        viewDisputeHandle = null;
        viewLeaseEndTime.setOnClickListener(null);
        viewLeaseEndTime = null;
        // The back and next buttons can only be reached here, through the binding's own fields.
        viewImbtnBack.setOnClickListener(null);
        viewImbtnBack = null;
        // After this call every private view field is null, so the binding keeps no references to
        // the views.
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
