/*
 * Connects the lease-contract edit screen's layout to its activity: it looks up each view by ID
 * and stores it in the matching activity field. It attaches debounced click listeners that all
 * send clicks to the activity's single onClick handler. The constructor runs once after the
 * content view exists and fills the activity's fields. unbind reverses that work: it nulls every
 * field and detaches every listener, so the binding object and the activity hold no view
 * references after teardown. Every lookup is mandatory, so a layout missing any listed ID makes
 * binding fail immediately rather than leave a null field behind.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

/**
 * Keeps the activity and the clickable views it wired, so unbind can undo exactly what the
 * constructor did. An instance supports one bind followed by at most one unbind.
 */
public class LeaseContractEditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null here as its "already cleared"
   * marker.
   */
  private LeaseContractEditActivity activity;

  /**
   * Each of these View fields keeps a clickable view so unbind can remove its listener later. The
   * activity's own fields are nulled first in unbind, so without this copy the listener could not
   * be reached. There are fourteen such fields.
   */
  private View firstDocumentTypeView;

  private View partyBDocumentTypeView;

  private View leaseTypeView;

  private View isMortgageView;

  private View leaseStartTimeView;

  private View leaseEndTimeView;

  private View paymentMethodView;

  private View allowRenovationView;

  private View allowSubleaseView;

  private View itemHandlingView;

  private View sendModelView;

  private View arbitrationModelView;

  /**
   * The back and next buttons have no field in the activity; this class holds the only reference
   * used to detach their listeners.
   */
  private View backButtonView;

  private View nextButtonView;

  /**
   * Uses the window's decor view as the search root, so every ID is looked up across the whole
   * window. The activity must already have set its content view; otherwise the required lookups
   * below find nothing and throw.
   */
  @UiThread
  public LeaseContractEditActivity_ViewBinding(LeaseContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order matters only in that each view is found before it is cast, stored or given a listener. A
   * missing ID or wrong view type throws out of this constructor, leaving the activity partly
   * bound and no Unbinder returned to the caller.
   */
  @UiThread
  public LeaseContractEditActivity_ViewBinding(final LeaseContractEditActivity target,
      View source) {
    this.activity = target;

    // Reused scratch variable for views that need both a typed activity field and a click
    // listener, or a listener alone.
    View view;
    // findRequiredViewAsType looks the view up and casts it in one step. The quoted text is only
    // used in the exception message when the view is absent or of another type.
    target.firstPartyName = Utils.findRequiredViewAsType(source, R.id.firstPartyName, "field 'firstPartyName'", EditText.class);
    // Clickable views are fetched as plain View first, because the same instance is then cast for
    // the activity field, kept here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.firstDocumentType, "field 'firstDocumentType' and method 'onClick'");
    // castView throws if the view found under this ID is not a TextView, so the layout must
    // declare a TextView or a subclass here.
    target.firstDocumentType = Utils.castView(view, R.id.firstDocumentType, "field 'firstDocumentType'", TextView.class);
    // Kept so unbind can clear the listener after the activity field has been nulled.
    firstDocumentTypeView = view;
    // DebouncingOnClickListener ignores further clicks that arrive before it re-enables itself, so
    // a fast double tap opens one picker instead of two. Every listener in this constructor is a
    // fresh anonymous instance that forwards to the same activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so the activity's one onClick can tell the fourteen
        // sources apart by that view's identity or ID.
        target.onClick(p0);
      }
    });
    target.firstDocumentNo = Utils.findRequiredViewAsType(source, R.id.firstDocumentNo, "field 'firstDocumentNo'", EditText.class);
    target.firstCodingCardId = Utils.findRequiredViewAsType(source, R.id.firstCodingCardId, "field 'firstCodingCardId'", EditText.class);
    target.firstPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstPostalAddress, "field 'firstPostalAddress'", EditText.class);
    target.firstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstPhoneNumber, "field 'firstPhoneNumber'", EditText.class);
    target.partyBName = Utils.findRequiredViewAsType(source, R.id.partyBName, "field 'partyBName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.partyBDocumentType, "field 'partyBDocumentType' and method 'onClick'");
    target.partyBDocumentType = Utils.castView(view, R.id.partyBDocumentType, "field 'partyBDocumentType'", TextView.class);
    partyBDocumentTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.partyBDocumentNo = Utils.findRequiredViewAsType(source, R.id.partyBDocumentNo, "field 'partyBDocumentNo'", EditText.class);
    target.partyBPostalAddress = Utils.findRequiredViewAsType(source, R.id.partyBPostalAddress, "field 'partyBPostalAddress'", EditText.class);
    target.partyBPhoneNumber = Utils.findRequiredViewAsType(source, R.id.partyBPhoneNumber, "field 'partyBPhoneNumber'", EditText.class);
    target.housingArea = Utils.findRequiredViewAsType(source, R.id.housingArea, "field 'housingArea'", EditText.class);
    target.housingAddress = Utils.findRequiredViewAsType(source, R.id.housingAddress, "field 'housingAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.leaseType, "field 'leaseType' and method 'onClick'");
    target.leaseType = Utils.castView(view, R.id.leaseType, "field 'leaseType'", TextView.class);
    leaseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.housingFloorage = Utils.findRequiredViewAsType(source, R.id.housingFloorage, "field 'housingFloorage'", EditText.class);
    target.houseUse = Utils.findRequiredViewAsType(source, R.id.houseUse, "field 'houseUse'", EditText.class);
    target.houseNo = Utils.findRequiredViewAsType(source, R.id.houseNo, "field 'houseNo'", EditText.class);
    target.realEstateName = Utils.findRequiredViewAsType(source, R.id.realEstateName, "field 'realEstateName'", EditText.class);
    target.realEstateNo = Utils.findRequiredViewAsType(source, R.id.realEstateNo, "field 'realEstateNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.isMortgage, "field 'isMortgage' and method 'onClick'");
    target.isMortgage = Utils.castView(view, R.id.isMortgage, "field 'isMortgage'", TextView.class);
    isMortgageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.renovationInfo = Utils.findRequiredViewAsType(source, R.id.renovationInfo, "field 'renovationInfo'", EditText.class);
    // facilitiesInfo, paymentDate, months and latestTime are bound as TextView without a listener,
    // so the layout may use read-only text for them. Any click handling for them would have to be
    // set up elsewhere.
    target.facilitiesInfo = Utils.findRequiredViewAsType(source, R.id.facilitiesInfo, "field 'facilitiesInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.leaseStartTime, "field 'leaseStartTime' and method 'onClick'");
    target.leaseStartTime = Utils.castView(view, R.id.leaseStartTime, "field 'leaseStartTime'", TextView.class);
    leaseStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.leaseEndTime, "field 'leaseEndTime' and method 'onClick'");
    target.leaseEndTime = Utils.castView(view, R.id.leaseEndTime, "field 'leaseEndTime'", TextView.class);
    leaseEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.houseRent = Utils.findRequiredViewAsType(source, R.id.houseRent, "field 'houseRent'", EditText.class);
    target.paymentDate = Utils.findRequiredViewAsType(source, R.id.paymentDate, "field 'paymentDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.paymentMethod, "field 'paymentMethod' and method 'onClick'");
    target.paymentMethod = Utils.castView(view, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    paymentMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.paymentInfo = Utils.findRequiredViewAsType(source, R.id.paymentInfo, "field 'paymentInfo'", EditText.class);
    target.months = Utils.findRequiredViewAsType(source, R.id.months, "field 'months'", TextView.class);
    target.sumOfMoney = Utils.findRequiredViewAsType(source, R.id.sumOfMoney, "field 'sumOfMoney'", EditText.class);
    target.waterRent = Utils.findRequiredViewAsType(source, R.id.waterRent, "field 'waterRent'", EditText.class);
    target.electricCharge = Utils.findRequiredViewAsType(source, R.id.electricCharge, "field 'electricCharge'", EditText.class);
    target.gasCost = Utils.findRequiredViewAsType(source, R.id.gasCost, "field 'gasCost'", EditText.class);
    target.propertyFee = Utils.findRequiredViewAsType(source, R.id.propertyFee, "field 'propertyFee'", EditText.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tvFee, "field 'tvFee'", EditText.class);
    target.telephoneRate = Utils.findRequiredViewAsType(source, R.id.telephoneRate, "field 'telephoneRate'", EditText.class);
    target.cableFee = Utils.findRequiredViewAsType(source, R.id.cableFee, "field 'cableFee'", EditText.class);
    target.otherFee = Utils.findRequiredViewAsType(source, R.id.otherFee, "field 'otherFee'", EditText.class);
    target.latestTime = Utils.findRequiredViewAsType(source, R.id.latestTime, "field 'latestTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allowRenovation, "field 'allowRenovation' and method 'onClick'");
    target.allowRenovation = Utils.castView(view, R.id.allowRenovation, "field 'allowRenovation'", TextView.class);
    allowRenovationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.allowSublease, "field 'allowSublease' and method 'onClick'");
    target.allowSublease = Utils.castView(view, R.id.allowSublease, "field 'allowSublease'", TextView.class);
    allowSubleaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.advanceDay = Utils.findRequiredViewAsType(source, R.id.advanceDay, "field 'advanceDay'", EditText.class);
    target.moveDay = Utils.findRequiredViewAsType(source, R.id.moveDay, "field 'moveDay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.itemHandling, "field 'itemHandling' and method 'onClick'");
    target.itemHandling = Utils.castView(view, R.id.itemHandling, "field 'itemHandling'", TextView.class);
    itemHandlingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherExplain = Utils.findRequiredViewAsType(source, R.id.otherExplain, "field 'otherExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sendModel, "field 'sendModel' and method 'onClick'");
    target.sendModel = Utils.castView(view, R.id.sendModel, "field 'sendModel'", TextView.class);
    sendModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.arbitrationModel, "field 'arbitrationModel' and method 'onClick'");
    target.arbitrationModel = Utils.castView(view, R.id.arbitrationModel, "field 'arbitrationModel'", TextView.class);
    arbitrationModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contractCount = Utils.findRequiredViewAsType(source, R.id.contractCount, "field 'contractCount'", EditText.class);
    target.firstPartyCount = Utils.findRequiredViewAsType(source, R.id.firstPartyCount, "field 'firstPartyCount'", EditText.class);
    target.partyBCount = Utils.findRequiredViewAsType(source, R.id.partyBCount, "field 'partyBCount'", EditText.class);
    target.departmentCount = Utils.findRequiredViewAsType(source, R.id.departmentCount, "field 'departmentCount'", EditText.class);
    target.supplementInfo = Utils.findRequiredViewAsType(source, R.id.supplementInfo, "field 'supplementInfo'", EditText.class);
    // The last field-only binding; iv_mask is an ImageView, so a layout change to another view
    // type would make this cast throw.
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // Bound for its click alone, with no activity field, so the description string mentions only
    // the method.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called at most once, on the UI thread, after the constructor has completed. Subclasses
   * overriding it must call through, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local so the field can be cleared before the teardown below
    // runs.
    LeaseContractEditActivity target = this.activity;
    // A second call finds the field already null and throws instead of silently doing nothing.
    // Because the constructor leaves the field set, a first call always gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a later step throws, the binding no longer references the
    // activity.
    this.activity = null;

    // Nulls every view field the constructor assigned on the activity, fifty-three in all, so the
    // activity stops holding views of a layout it no longer shows. Code in the activity that reads
    // these fields after unbind will get null.
    target.firstPartyName = null;
    target.firstDocumentType = null;
    target.firstDocumentNo = null;
    target.firstCodingCardId = null;
    target.firstPostalAddress = null;
    target.firstPhoneNumber = null;
    target.partyBName = null;
    target.partyBDocumentType = null;
    target.partyBDocumentNo = null;
    target.partyBPostalAddress = null;
    target.partyBPhoneNumber = null;
    target.housingArea = null;
    target.housingAddress = null;
    target.leaseType = null;
    target.housingFloorage = null;
    target.houseUse = null;
    target.houseNo = null;
    target.realEstateName = null;
    target.realEstateNo = null;
    target.isMortgage = null;
    target.renovationInfo = null;
    target.facilitiesInfo = null;
    target.leaseStartTime = null;
    target.leaseEndTime = null;
    target.houseRent = null;
    target.paymentDate = null;
    target.paymentMethod = null;
    target.paymentInfo = null;
    target.months = null;
    target.sumOfMoney = null;
    target.waterRent = null;
    target.electricCharge = null;
    target.gasCost = null;
    target.propertyFee = null;
    target.tvFee = null;
    target.telephoneRate = null;
    target.cableFee = null;
    target.otherFee = null;
    target.latestTime = null;
    target.allowRenovation = null;
    target.allowSublease = null;
    target.advanceDay = null;
    target.moveDay = null;
    target.itemHandling = null;
    target.otherExplain = null;
    target.sendModel = null;
    target.arbitrationModel = null;
    target.contractCount = null;
    target.firstPartyCount = null;
    target.partyBCount = null;
    target.departmentCount = null;
    target.supplementInfo = null;
    target.iv_mask = null;

    // Detaching each listener breaks the view-to-listener-to-activity reference chain created in
    // the constructor, which would otherwise keep the activity reachable through any view that
    // outlives it. Each field is nulled right after, so this object holds no views afterwards.
    firstDocumentTypeView.setOnClickListener(null);
    firstDocumentTypeView = null;
    partyBDocumentTypeView.setOnClickListener(null);
    partyBDocumentTypeView = null;
    leaseTypeView.setOnClickListener(null);
    leaseTypeView = null;
    isMortgageView.setOnClickListener(null);
    isMortgageView = null;
    leaseStartTimeView.setOnClickListener(null);
    leaseStartTimeView = null;
    leaseEndTimeView.setOnClickListener(null);
    leaseEndTimeView = null;
    paymentMethodView.setOnClickListener(null);
    paymentMethodView = null;
    allowRenovationView.setOnClickListener(null);
    allowRenovationView = null;
    allowSubleaseView.setOnClickListener(null);
    allowSubleaseView = null;
    itemHandlingView.setOnClickListener(null);
    itemHandlingView = null;
    sendModelView.setOnClickListener(null);
    sendModelView = null;
    arbitrationModelView.setOnClickListener(null);
    arbitrationModelView = null;
    // The back and next buttons are cleared the same way even though the activity never had fields
    // for them; these are their only stored references.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
