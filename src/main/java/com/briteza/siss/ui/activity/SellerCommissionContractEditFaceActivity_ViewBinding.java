/*
 * Finds each input, selector and container view of the seller commission contract edit screen
 * inside a given root view and stores it in the matching field of the activity. It also gives the
 * selector rows and the back and next buttons click listeners that all forward to the activity's
 * one onClick(View) method. The constructor does every lookup and all the listener wiring in one
 * pass. unbind() undoes that work by clearing the activity's view fields and detaching every
 * listener it installed. The binding holds the activity in target between the two calls, and
 * unbind() can succeed only once.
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

/**
 * Implements the ButterKnife Unbinder contract, so whoever creates this binding keeps it and calls
 * unbind() when the views are no longer needed.
 */
public class SellerCommissionContractEditFaceActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. It is non-null from construction until the first
   * unbind(), which sets it to null; a second unbind() uses that null to detect that the bindings
   * were already cleared.
   */
  private SellerCommissionContractEditFaceActivity target;

  /**
   * Raw references to every view that received a click listener. They are kept apart from the
   * activity's typed fields because unbind() clears those fields before it removes listeners. Any
   * new clickable view added here needs four matching pieces: a field, a lookup, a listener and a
   * cleanup pair in unbind(). Without the cleanup pair its listener would keep pointing at the
   * activity.
   */
  private View firstDocumentTypeView;

  private View partyBDocumentTypeView;

  private View housingStartYearView;

  private View housingEndYearView;

  private View isCoOwnerView;

  private View isLeaseView;

  private View leaseStartTimeView;

  private View isMortgageView;

  private View isSeizureView;

  private View entrustStartTimeView;

  private View entrustEndTimeView;

  private View entrustModeView;

  private View paymentMethodView;

  private View payTaxesMethodView;

  private View agencyFeeMethodView;

  private View advertisingView;

  private View surveyPropertyView;

  private View keyKeepingView;

  private View disputeHandleView;

  private View leaseEndTimeView;

  /**
   * The back and next buttons are bound for clicks only and have no field on the activity, so
   * these two fields are the only references through which unbind() can reach them.
   */
  private View backButtonView;

  private View nextButtonView;

  /**
   * Convenience form for binding an activity to its own window. The content layout must already be
   * set, or the first required lookup fails because the id is not found under the decor view.
   */
  @UiThread
  public SellerCommissionContractEditFaceActivity_ViewBinding(
      SellerCommissionContractEditFaceActivity target) {
    // Delegates to the two-argument constructor with the window's decor view as the search root,
    // so every id is looked up across the whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the binding against an explicit root view. Each id is searched for under source, and
   * a missing id makes the required lookup throw instead of leaving a field null.
   */
  @UiThread
  public SellerCommissionContractEditFaceActivity_ViewBinding(
      final SellerCommissionContractEditFaceActivity target, View source) {
    this.target = target;

    // Holds the most recently looked-up clickable view. It is reused for each selector because the
    // same view is needed both to be cast into the activity's field and to receive a listener.
    View view;
    // Finds and casts in one call. The quoted description appears only in the error the lookup
    // raises when the id is absent or the view is not an EditText.
    target.firstPartyName = Utils.findRequiredViewAsType(source, R.id.firstPartyName, "field 'firstPartyName'", EditText.class);
    // For views that are both a field and a click target, lookup and cast are two steps. The
    // uncast View can then be stored in a listener field and given a listener. The description
    // names both uses so a lookup error shows which binding broke.
    view = Utils.findRequiredView(source, R.id.firstDocumentType, "field 'firstDocumentType' and method 'onClick'");
    target.firstDocumentType = Utils.castView(view, R.id.firstDocumentType, "field 'firstDocumentType'", TextView.class);
    firstDocumentTypeView = view;
    // DebouncingOnClickListener is the ButterKnife listener that drops a click arriving before an
    // earlier click has finished being dispatched, so a quick double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound view forwards to this same target.onClick, passing the clicked view as p0,
        // so the activity must tell the sources apart by that view's id.
        target.onClick(p0);
      }
    });
    // Plain text inputs are bound as fields only; they get no listener and need only to be nulled
    // in unbind().
    target.firstDocumentNo = Utils.findRequiredViewAsType(source, R.id.firstDocumentNo, "field 'firstDocumentNo'", EditText.class);
    target.firstShare = Utils.findRequiredViewAsType(source, R.id.firstShare, "field 'firstShare'", EditText.class);
    target.firstCodingCardId = Utils.findRequiredViewAsType(source, R.id.firstCodingCardId, "field 'firstCodingCardId'", EditText.class);
    target.firstPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstPostalAddress, "field 'firstPostalAddress'", EditText.class);
    target.firstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstPhoneNumber, "field 'firstPhoneNumber'", EditText.class);
    target.partyBCompanyName = Utils.findRequiredViewAsType(source, R.id.partyBCompanyName, "field 'partyBCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.partyBDocumentType, "field 'partyBDocumentType' and method 'onClick'");
    target.partyBDocumentType = Utils.castView(view, R.id.partyBDocumentType, "field 'partyBDocumentType'", TextView.class);
    partyBDocumentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The party B identity, registration and contact inputs are looked up one by one by id. The
    // order of lookups has no effect because each one is independent.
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
    // The start and end year views are TextViews wired to onClick rather than EditTexts, so their
    // values are set by the activity in response to a click rather than typed.
    view = Utils.findRequiredView(source, R.id.housingStartYear, "field 'housingStartYear' and method 'onClick'");
    target.housingStartYear = Utils.castView(view, R.id.housingStartYear, "field 'housingStartYear'", TextView.class);
    housingStartYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.housingEndYear, "field 'housingEndYear' and method 'onClick'");
    target.housingEndYear = Utils.castView(view, R.id.housingEndYear, "field 'housingEndYear'", TextView.class);
    housingEndYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.realEstateNo = Utils.findRequiredViewAsType(source, R.id.realEstateNo, "field 'realEstateNo'", EditText.class);
    // Like the other "is" views below, isCoOwner is a clickable TextView, while the related name
    // and share inputs that follow are plain EditTexts.
    view = Utils.findRequiredView(source, R.id.isCoOwner, "field 'isCoOwner' and method 'onClick'");
    target.isCoOwner = Utils.castView(view, R.id.isCoOwner, "field 'isCoOwner'", TextView.class);
    isCoOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.coOwnerName = Utils.findRequiredViewAsType(source, R.id.coOwnerName, "field 'coOwnerName'", EditText.class);
    target.coOwnerShare = Utils.findRequiredViewAsType(source, R.id.coOwnerShare, "field 'coOwnerShare'", EditText.class);
    target.housingAddress = Utils.findRequiredViewAsType(source, R.id.housingAddress, "field 'housingAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.isLease, "field 'isLease' and method 'onClick'");
    target.isLease = Utils.castView(view, R.id.isLease, "field 'isLease'", TextView.class);
    isLeaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaseStartTime, "field 'leaseStartTime' and method 'onClick'");
    target.leaseStartTime = Utils.castView(view, R.id.leaseStartTime, "field 'leaseStartTime'", TextView.class);
    leaseStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.isMortgage, "field 'isMortgage' and method 'onClick'");
    target.isMortgage = Utils.castView(view, R.id.isMortgage, "field 'isMortgage'", TextView.class);
    isMortgageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The mortgage name input sits between the isMortgage and isSeizure selectors but gets no
    // listener of its own.
    target.mortgageName = Utils.findRequiredViewAsType(source, R.id.mortgageName, "field 'mortgageName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.isSeizure, "field 'isSeizure' and method 'onClick'");
    target.isSeizure = Utils.castView(view, R.id.isSeizure, "field 'isSeizure'", TextView.class);
    isSeizureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustStartTime, "field 'entrustStartTime' and method 'onClick'");
    target.entrustStartTime = Utils.castView(view, R.id.entrustStartTime, "field 'entrustStartTime'", TextView.class);
    entrustStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustEndTime, "field 'entrustEndTime' and method 'onClick'");
    target.entrustEndTime = Utils.castView(view, R.id.entrustEndTime, "field 'entrustEndTime'", TextView.class);
    entrustEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustMode, "field 'entrustMode' and method 'onClick'");
    target.entrustMode = Utils.castView(view, R.id.entrustMode, "field 'entrustMode'", TextView.class);
    entrustModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The intended price is entered directly, unlike the payment, tax and fee method selectors
    // around it, which are click targets.
    target.intentionPrice = Utils.findRequiredViewAsType(source, R.id.intentionPrice, "field 'intentionPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.paymentMethod, "field 'paymentMethod' and method 'onClick'");
    target.paymentMethod = Utils.castView(view, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    paymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherPaymentMethod = Utils.findRequiredViewAsType(source, R.id.otherPaymentMethod, "field 'otherPaymentMethod'", EditText.class);
    view = Utils.findRequiredView(source, R.id.payTaxesMethod, "field 'payTaxesMethod' and method 'onClick'");
    target.payTaxesMethod = Utils.castView(view, R.id.payTaxesMethod, "field 'payTaxesMethod'", TextView.class);
    payTaxesMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agencyFeeMethod, "field 'agencyFeeMethod' and method 'onClick'");
    target.agencyFeeMethod = Utils.castView(view, R.id.agencyFeeMethod, "field 'agencyFeeMethod'", TextView.class);
    agencyFeeMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fixed amount and percentage inputs have matching ll_fixedAmount and ll_percentage
    // containers bound further down, so each input and its enclosing row are reachable separately.
    target.fixedAmount = Utils.findRequiredViewAsType(source, R.id.fixedAmount, "field 'fixedAmount'", EditText.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.advertising, "field 'advertising' and method 'onClick'");
    target.advertising = Utils.castView(view, R.id.advertising, "field 'advertising'", TextView.class);
    advertisingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.surveyProperty, "field 'surveyProperty' and method 'onClick'");
    target.surveyProperty = Utils.castView(view, R.id.surveyProperty, "field 'surveyProperty'", TextView.class);
    surveyPropertyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.keyKeeping, "field 'keyKeeping' and method 'onClick'");
    target.keyKeeping = Utils.castView(view, R.id.keyKeeping, "field 'keyKeeping'", TextView.class);
    keyKeepingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.legalRespons = Utils.findRequiredViewAsType(source, R.id.legalRespons, "field 'legalRespons'", EditText.class);
    view = Utils.findRequiredView(source, R.id.disputeHandle, "field 'disputeHandle' and method 'onClick'");
    target.disputeHandle = Utils.castView(view, R.id.disputeHandle, "field 'disputeHandle'", TextView.class);
    disputeHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.orherInfluence = Utils.findRequiredViewAsType(source, R.id.orherInfluence, "field 'orherInfluence'", EditText.class);
    // The only ImageView here, bound as a field with no listener.
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // The lease end time selector is bound after the mask image, apart from leaseStartTime. Its
    // listener field is still cleared alongside the others in unbind().
    view = Utils.findRequiredView(source, R.id.leaseEndTime, "field 'leaseEndTime' and method 'onClick'");
    target.leaseEndTime = Utils.castView(view, R.id.leaseEndTime, "field 'leaseEndTime'", TextView.class);
    leaseEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Containers are bound as LinearLayout with no listener, so a view with one of these ids that
    // is not a LinearLayout makes the cast fail.
    target.ll_lease = Utils.findRequiredViewAsType(source, R.id.ll_lease, "field 'll_lease'", LinearLayout.class);
    target.ll_coinfo = Utils.findRequiredViewAsType(source, R.id.ll_coinfo, "field 'll_coinfo'", LinearLayout.class);
    target.ll_otherPaymentMethod = Utils.findRequiredViewAsType(source, R.id.ll_otherPaymentMethod, "field 'll_otherPaymentMethod'", LinearLayout.class);
    target.ll_fixedAmount = Utils.findRequiredViewAsType(source, R.id.ll_fixedAmount, "field 'll_fixedAmount'", LinearLayout.class);
    target.ll_percentage = Utils.findRequiredViewAsType(source, R.id.ll_percentage, "field 'll_percentage'", LinearLayout.class);
    // The description mentions only the method, because this button is wired for clicks and never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The next button follows the same click-only pattern as the back button and reports through
    // the same onClick as every selector.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextButtonView = view;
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
    // Works from a local copy so the field can be cleared before the cleanup runs. A repeat call
    // then fails at the check below instead of running the cleanup twice.
    SellerCommissionContractEditFaceActivity target = this.target;
    // Calling unbind() a second time throws here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's references to the view hierarchy. Activity
    // code that reads one of these fields after unbind() gets null and will throw if it
    // dereferences it.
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
    target.ll_coinfo = null;
    target.ll_otherPaymentMethod = null;
    target.ll_fixedAmount = null;
    target.ll_percentage = null;

    // Each listener captures the final target, so a view would keep the activity reachable until
    // its listener is removed. Setting the listener to null and then clearing the stored view
    // breaks both links, one clickable view at a time.
    firstDocumentTypeView.setOnClickListener(null);
    firstDocumentTypeView = null;
    partyBDocumentTypeView.setOnClickListener(null);
    partyBDocumentTypeView = null;
    housingStartYearView.setOnClickListener(null);
    housingStartYearView = null;
    housingEndYearView.setOnClickListener(null);
    housingEndYearView = null;
    isCoOwnerView.setOnClickListener(null);
    isCoOwnerView = null;
    isLeaseView.setOnClickListener(null);
    isLeaseView = null;
    leaseStartTimeView.setOnClickListener(null);
    leaseStartTimeView = null;
    isMortgageView.setOnClickListener(null);
    isMortgageView = null;
    isSeizureView.setOnClickListener(null);
    isSeizureView = null;
    entrustStartTimeView.setOnClickListener(null);
    entrustStartTimeView = null;
    entrustEndTimeView.setOnClickListener(null);
    entrustEndTimeView = null;
    entrustModeView.setOnClickListener(null);
    entrustModeView = null;
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
    payTaxesMethodView.setOnClickListener(null);
    payTaxesMethodView = null;
    agencyFeeMethodView.setOnClickListener(null);
    agencyFeeMethodView = null;
    advertisingView.setOnClickListener(null);
    advertisingView = null;
    surveyPropertyView.setOnClickListener(null);
    surveyPropertyView = null;
    keyKeepingView.setOnClickListener(null);
    keyKeepingView = null;
    disputeHandleView.setOnClickListener(null);
    disputeHandleView = null;
    leaseEndTimeView.setOnClickListener(null);
    leaseEndTimeView = null;
    // The back and next buttons are detached last, through the only references this binding holds
    // to them.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
