/*
 * Wires the views of the contract edit layout into the fields of CooperationContractEditActivity.
 * The two-argument constructor looks up each required view in source and stores it in the matching
 * activity field. It also attaches click listeners to four views, and each listener forwards to
 * target.onClick. unbind reverses this: it nulls the activity's fields, detaches the four
 * listeners and can run only once per binding.
 */
package com.briteza.siss.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briteza.siss.R;

public class CooperationContractEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it; unbind treats a null value
   * as proof that it has already run.
   */
  private CooperationContractEditActivity target;

  /**
   * Kept only so unbind can detach this view's listener. viewEndTime, viewBack and viewNext serve
   * the same purpose for their views.
   */
  private View viewStartTime;

  private View viewEndTime;

  private View viewBack;

  private View viewNext;

  @UiThread
  public CooperationContractEditActivity_ViewBinding(CooperationContractEditActivity target) {
    // Searches for every id under the window's decor view, so the activity's layout must already
    // be set. Otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CooperationContractEditActivity_ViewBinding(final CooperationContractEditActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field description if the id is
    // absent from source, and fails if the view is not an EditText. So a layout that lacks any of
    // these ids stops construction at that line.
    target.firstPartyCompanyName = Utils.findRequiredViewAsType(source, R.id.firstPartyCompanyName, "field 'firstPartyCompanyName'", EditText.class);
    target.firstPartyCode = Utils.findRequiredViewAsType(source, R.id.firstPartyCode, "field 'firstPartyCode'", EditText.class);
    target.firstPartyLegalRepresName = Utils.findRequiredViewAsType(source, R.id.firstPartyLegalRepresName, "field 'firstPartyLegalRepresName'", EditText.class);
    target.firstDocumentNo = Utils.findRequiredViewAsType(source, R.id.firstDocumentNo, "field 'firstDocumentNo'", EditText.class);
    target.firstPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstPostalAddress, "field 'firstPostalAddress'", EditText.class);
    target.firstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstPhoneNumber, "field 'firstPhoneNumber'", EditText.class);
    target.firstBrokerName = Utils.findRequiredViewAsType(source, R.id.firstBrokerName, "field 'firstBrokerName'", EditText.class);
    target.firstBrokerIdNo = Utils.findRequiredViewAsType(source, R.id.firstBrokerIdNo, "field 'firstBrokerIdNo'", EditText.class);
    target.firstLicenseNo = Utils.findRequiredViewAsType(source, R.id.firstLicenseNo, "field 'firstLicenseNo'", EditText.class);
    target.partyBCompanyName = Utils.findRequiredViewAsType(source, R.id.partyBCompanyName, "field 'partyBCompanyName'", EditText.class);
    target.partyBCode = Utils.findRequiredViewAsType(source, R.id.partyBCode, "field 'partyBCode'", EditText.class);
    target.partyBLegalRepresName = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresName, "field 'partyBLegalRepresName'", EditText.class);
    target.partyBDocumentNo = Utils.findRequiredViewAsType(source, R.id.partyBDocumentNo, "field 'partyBDocumentNo'", EditText.class);
    target.partyBPostalAddress = Utils.findRequiredViewAsType(source, R.id.partyBPostalAddress, "field 'partyBPostalAddress'", EditText.class);
    target.partyBPhoneNumber = Utils.findRequiredViewAsType(source, R.id.partyBPhoneNumber, "field 'partyBPhoneNumber'", EditText.class);
    target.partyBBrokerName = Utils.findRequiredViewAsType(source, R.id.partyBBrokerName, "field 'partyBBrokerName'", EditText.class);
    target.partyBBrokerIdNo = Utils.findRequiredViewAsType(source, R.id.partyBBrokerIdNo, "field 'partyBBrokerIdNo'", EditText.class);
    target.partyBLicenseNo = Utils.findRequiredViewAsType(source, R.id.partyBLicenseNo, "field 'partyBLicenseNo'", EditText.class);
    target.housingArea = Utils.findRequiredViewAsType(source, R.id.housingArea, "field 'housingArea'", EditText.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", EditText.class);
    target.building = Utils.findRequiredViewAsType(source, R.id.building, "field 'building'", EditText.class);
    target.property = Utils.findRequiredViewAsType(source, R.id.property, "field 'property'", EditText.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", EditText.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.houseType, "field 'houseType'", EditText.class);
    target.area = Utils.findRequiredViewAsType(source, R.id.area, "field 'area'", EditText.class);
    // startTime is both a field and a click target. The view is fetched once without a type, kept
    // in viewStartTime for unbind, and then cast to TextView for the activity field.
    viewStartTime = Utils.findRequiredView(source, R.id.startTime, "field 'startTime' and method 'onClick'");
    target.startTime = Utils.castView(viewStartTime, R.id.startTime, "field 'startTime'", TextView.class);
    // Butter Knife's debouncing listener drops a repeat tap that arrives before the previous one
    // has been handled. It passes the view to onClick so that onClick can switch on the view's id,
    // the same as for endTime, back and next.
    viewStartTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewEndTime = Utils.findRequiredView(source, R.id.endTime, "field 'endTime' and method 'onClick'");
    target.endTime = Utils.castView(viewEndTime, R.id.endTime, "field 'endTime'", TextView.class);
    viewEndTime.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields again. The order of the lookups matters only for which missing id is reported
    // first.
    target.partBCommission = Utils.findRequiredViewAsType(source, R.id.partBCommission, "field 'partBCommission'", EditText.class);
    target.obligations = Utils.findRequiredViewAsType(source, R.id.obligations, "field 'obligations'", EditText.class);
    target.firstBreachOfMoney = Utils.findRequiredViewAsType(source, R.id.firstBreachOfMoney, "field 'firstBreachOfMoney'", EditText.class);
    target.partBBreachOfMoney = Utils.findRequiredViewAsType(source, R.id.partBBreachOfMoney, "field 'partBBreachOfMoney'", EditText.class);
    target.otherConventions = Utils.findRequiredViewAsType(source, R.id.otherConventions, "field 'otherConventions'", EditText.class);
    target.firstAgentPhone = Utils.findRequiredViewAsType(source, R.id.firstAgentPhone, "field 'firstAgentPhone'", EditText.class);
    target.partyBAgentPhone = Utils.findRequiredViewAsType(source, R.id.partyBAgentPhone, "field 'partyBAgentPhone'", EditText.class);
    // The back and next buttons get a click listener but no activity field, so this binding holds
    // the only reference to them, for unbind.
    viewBack = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    viewBack.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    viewNext = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field cleared before any view is nulled. A second call then
    // finds null and throws instead of touching the activity again.
    CooperationContractEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstPartyCompanyName = null;
    target.firstPartyCode = null;
    target.firstPartyLegalRepresName = null;
    target.firstDocumentNo = null;
    target.firstPostalAddress = null;
    target.firstPhoneNumber = null;
    target.firstBrokerName = null;
    target.firstBrokerIdNo = null;
    target.firstLicenseNo = null;
    target.partyBCompanyName = null;
    target.partyBCode = null;
    target.partyBLegalRepresName = null;
    target.partyBDocumentNo = null;
    target.partyBPostalAddress = null;
    target.partyBPhoneNumber = null;
    target.partyBBrokerName = null;
    target.partyBBrokerIdNo = null;
    target.partyBLicenseNo = null;
    target.housingArea = null;
    target.community = null;
    target.building = null;
    target.property = null;
    target.price = null;
    target.houseType = null;
    target.area = null;
    target.startTime = null;
    target.endTime = null;
    target.partBCommission = null;
    target.obligations = null;
    target.firstBreachOfMoney = null;
    target.partBBreachOfMoney = null;
    target.otherConventions = null;
    target.firstAgentPhone = null;
    target.partyBAgentPhone = null;

    // Each listener is an anonymous class that captures the activity, so it is detached before the
    // view reference is dropped. Once a reference is dropped, unbind has no way left to reach that
    // view.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
  }
}
