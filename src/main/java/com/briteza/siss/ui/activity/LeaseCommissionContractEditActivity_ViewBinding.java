/*
 * Binds the lease commission contract edit screen's views into the activity's fields and sends
 * their clicks to its onClick, and unbind undoes both. The constructor finds each view by id under
 * a root view and stores 34 of them in the activity. Nine clickable views also get a debouncing
 * click listener, and this object keeps its own reference to each. unbind can be called only once
 * after construction: it nulls the activity's fields, removes the nine listeners and drops its own
 * references.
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

public class LeaseCommissionContractEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a second unbind call is
   * detected.
   */
  private LeaseCommissionContractEditActivity target;

  /**
   * The nine clickable views are held here and not read back from the activity. unbind nulls the
   * activity's fields first, and the back and next buttons have no activity field at all, so these
   * references are the only way to reach them.
   */
  private View viewDoorModel;

  private View viewRentWay;

  private View viewStartTime;

  private View viewEndTime;

  private View viewEntrustModel;

  private View viewPayStandard;

  private View viewDisputeHandle;

  private View viewBack;

  private View viewNext;

  /**
   * Uses the window's decor view as the root, so each id is searched in the whole window content.
   * The layout must already be set, or every required lookup fails.
   */
  @UiThread
  public LeaseCommissionContractEditActivity_ViewBinding(LeaseCommissionContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent under source, and its message
   * uses the description string. A typed lookup also throws when the view is of another class. A
   * layout missing any of these ids therefore fails here, not later as a null field.
   */
  @UiThread
  public LeaseCommissionContractEditActivity_ViewBinding(final LeaseCommissionContractEditActivity target,
      View source) {
    this.target = target;

    // Scratch holder reused for each clickable view across its lookup, its cast and its listener
    // setup.
    View view;
    target.firstPartyName = Utils.findRequiredViewAsType(source, R.id.firstPartyName, "field 'firstPartyName'", EditText.class);
    target.firstDocumentNo = Utils.findRequiredViewAsType(source, R.id.firstDocumentNo, "field 'firstDocumentNo'", EditText.class);
    target.firstPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstPostalAddress, "field 'firstPostalAddress'", EditText.class);
    target.firstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstPhoneNumber, "field 'firstPhoneNumber'", EditText.class);
    target.partyBCompanyName = Utils.findRequiredViewAsType(source, R.id.partyBCompanyName, "field 'partyBCompanyName'", EditText.class);
    target.partyBCreditCode = Utils.findRequiredViewAsType(source, R.id.partyBCreditCode, "field 'partyBCreditCode'", EditText.class);
    target.partyBPostalAddress = Utils.findRequiredViewAsType(source, R.id.partyBPostalAddress, "field 'partyBPostalAddress'", EditText.class);
    target.partyBLegalRepresName = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresName, "field 'partyBLegalRepresName'", EditText.class);
    target.partyBLegalRepresNo = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresNo, "field 'partyBLegalRepresNo'", EditText.class);
    target.partyBPhoneNumber = Utils.findRequiredViewAsType(source, R.id.partyBPhoneNumber, "field 'partyBPhoneNumber'", EditText.class);
    target.housingArea = Utils.findRequiredViewAsType(source, R.id.housingArea, "field 'housingArea'", EditText.class);
    target.housingAddress = Utils.findRequiredViewAsType(source, R.id.housingAddress, "field 'housingAddress'", EditText.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", EditText.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", EditText.class);
    target.roomNumber = Utils.findRequiredViewAsType(source, R.id.roomNumber, "field 'roomNumber'", EditText.class);
    // Clickable fields are first found untyped, so the same View can be cast into the field and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.doorModel, "field 'doorModel' and method 'onClick'");
    target.doorModel = Utils.castView(view, R.id.doorModel, "field 'doorModel'", TextView.class);
    viewDoorModel = view;
    // DebouncingOnClickListener turns rapid repeated taps into a single doClick. Every listener
    // here forwards to the same onClick, so that method must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rentWay, "field 'rentWay' and method 'onClick'");
    target.rentWay = Utils.castView(view, R.id.rentWay, "field 'rentWay'", TextView.class);
    viewRentWay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are plain input fields: they are bound by type only and have no listener.
    target.theRent = Utils.findRequiredViewAsType(source, R.id.theRent, "field 'theRent'", EditText.class);
    target.pressurePay = Utils.findRequiredViewAsType(source, R.id.pressurePay, "field 'pressurePay'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
    view = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(view, R.id.startTime, "field 'startTime'", TextView.class);
    viewStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(view, R.id.endTime, "field 'endTime'", TextView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustModel, "field 'entrustModel' and method 'onClick'");
    target.entrustModel = Utils.castView(view, R.id.entrustModel, "field 'entrustModel'", TextView.class);
    viewEntrustModel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payStandard, "field 'payStandard' and method 'onClick'");
    target.payStandard = Utils.castView(view, R.id.payStandard, "field 'payStandard'", TextView.class);
    viewPayStandard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A typed lookup throws if the view under this id is not an EditText, for example if the
    // layout declares it as a TextView.
    target.fixedAmount = Utils.findRequiredViewAsType(source, R.id.fixedAmount, "field 'fixedAmount'", EditText.class);
    target.monthNum = Utils.findRequiredViewAsType(source, R.id.monthNum, "field 'monthNum'", EditText.class);
    target.obligations = Utils.findRequiredViewAsType(source, R.id.obligations, "field 'obligations'", EditText.class);
    target.legalResponsibility = Utils.findRequiredViewAsType(source, R.id.legalResponsibility, "field 'legalResponsibility'", EditText.class);
    view = Utils.findRequiredView(source, R.id.disputeHandle, "field 'disputeHandle' and method 'onClick'");
    target.disputeHandle = Utils.castView(view, R.id.disputeHandle, "field 'disputeHandle'", TextView.class);
    viewDisputeHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contractCount = Utils.findRequiredViewAsType(source, R.id.contractCount, "field 'contractCount'", EditText.class);
    target.firstPartyCount = Utils.findRequiredViewAsType(source, R.id.firstPartyCount, "field 'firstPartyCount'", EditText.class);
    target.partyBCount = Utils.findRequiredViewAsType(source, R.id.partyBCount, "field 'partyBCount'", EditText.class);
    target.otherConventions = Utils.findRequiredViewAsType(source, R.id.otherConventions, "field 'otherConventions'", EditText.class);
    // iv_mask is bound as an ImageView and has no click handling here.
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    // The back and next buttons only need a listener. They are found without a cast and are never
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before anything else, so a repeated call throws. The activity's fields are
   * then nulled, so the activity keeps no view references after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaseCommissionContractEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 34 fields assigned in the constructor, in the same order.
    target.firstPartyName = null;
    target.firstDocumentNo = null;
    target.firstPostalAddress = null;
    target.firstPhoneNumber = null;
    target.partyBCompanyName = null;
    target.partyBCreditCode = null;
    target.partyBPostalAddress = null;
    target.partyBLegalRepresName = null;
    target.partyBLegalRepresNo = null;
    target.partyBPhoneNumber = null;
    target.housingArea = null;
    target.housingAddress = null;
    target.community = null;
    target.floor = null;
    target.roomNumber = null;
    target.doorModel = null;
    target.rentWay = null;
    target.theRent = null;
    target.pressurePay = null;
    target.area = null;
    target.startTime = null;
    target.endTime = null;
    target.entrustModel = null;
    target.payStandard = null;
    target.fixedAmount = null;
    target.monthNum = null;
    target.obligations = null;
    target.legalResponsibility = null;
    target.disputeHandle = null;
    target.contractCount = null;
    target.firstPartyCount = null;
    target.partyBCount = null;
    target.otherConventions = null;
    target.iv_mask = null;

    // Removing each listener drops the anonymous listener objects, which capture the activity
    // through the final target parameter.
    viewDoorModel.setOnClickListener(null);
    viewDoorModel = null;
    viewRentWay.setOnClickListener(null);
    viewRentWay = null;
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewEntrustModel.setOnClickListener(null);
    viewEntrustModel = null;
    viewPayStandard.setOnClickListener(null);
    viewPayStandard = null;
    viewDisputeHandle.setOnClickListener(null);
    viewDisputeHandle = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
