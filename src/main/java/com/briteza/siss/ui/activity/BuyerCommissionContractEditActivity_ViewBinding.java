/*
 * Binds the views of a BuyerCommissionContractEditActivity's window to the activity's fields,
 * routes clicks to its one onClick handler, and undoes both in unbind. The one-argument
 * constructor uses the window's decor view as the root and passes it to the two-argument
 * constructor, which looks up every id under that root. Most fields are plain EditText lookups.
 * Eight TextViews are stored in fields and also made clickable, and the back and next buttons are
 * only made clickable. Each clickable view is also kept in a view_ field so unbind can detach its
 * listener after the activity's fields are cleared. A binding can be unbound once, and a second
 * call throws.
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
 * Connects the layout views of BuyerCommissionContractEditActivity to its @BindView fields and sends clicks on the
 * views its @OnClick names to its handler.
 */
public class BuyerCommissionContractEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private BuyerCommissionContractEditActivity target;

  /**
   * These views are saved only so unbind can remove their listeners. Each is set once in the
   * constructor and cleared in unbind, even when the activity's own field for it is already null.
   */
  private View view_firstDocumentType;
  private View view_agencyFeeMethod;
  private View view_disputeHandle;
  private View view_entrustMode;
  private View view_paymentMethod;
  private View view_payTaxesMethod;
  private View view_entrustStartTime;
  private View view_entrustEndTime;
  private View view_btn_next;
  private View view_imbtn_back;

  /**
   * The decor view is the lookup root, so every id must sit somewhere in the activity's content.
   * The content view must already be set when this runs, or the first required lookup throws.
   */
  @UiThread
  public BuyerCommissionContractEditActivity_ViewBinding(BuyerCommissionContractEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyerCommissionContractEditActivity_ViewBinding(final BuyerCommissionContractEditActivity target, View source) {
    // Kept so unbind later reaches the same activity that received the fields and listeners.
    this.target = target;

    // One scratch variable serves every clickable block. Each block overwrites it with a new
    // lookup and then copies it into that block's own view_ field.
    View view;
    // Each plain lookup throws if the id is absent or the view is not an EditText, and the quoted
    // text goes into the message. So after binding, none of these activity fields is null or of
    // the wrong type.
    target.region = Utils.findRequiredViewAsType(source, R.id.region, "field 'region'", EditText.class);
    target.neighbourhood = Utils.findRequiredViewAsType(source, R.id.neighbourhood, "field 'neighbourhood'", EditText.class);
    target.budget = Utils.findRequiredViewAsType(source, R.id.budget, "field 'budget'", EditText.class);
    target.houseType = Utils.findRequiredViewAsType(source, R.id.houseType, "field 'houseType'", EditText.class);
    target.intentionArea = Utils.findRequiredViewAsType(source, R.id.intentionArea, "field 'intentionArea'", EditText.class);
    target.floor = Utils.findRequiredViewAsType(source, R.id.floor, "field 'floor'", EditText.class);
    target.direction = Utils.findRequiredViewAsType(source, R.id.direction, "field 'direction'", EditText.class);
    target.decoration = Utils.findRequiredViewAsType(source, R.id.decoration, "field 'decoration'", EditText.class);
    target.purpose = Utils.findRequiredViewAsType(source, R.id.purpose, "field 'purpose'", EditText.class);
    target.otherdesc = Utils.findRequiredViewAsType(source, R.id.otherdesc, "field 'otherdesc'", EditText.class);
    target.firstPartyName = Utils.findRequiredViewAsType(source, R.id.firstPartyName, "field 'firstPartyName'", EditText.class);
    target.firstDocumentNo = Utils.findRequiredViewAsType(source, R.id.firstDocumentNo, "field 'firstDocumentNo'", EditText.class);
    target.firstPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstPostalAddress, "field 'firstPostalAddress'", EditText.class);
    target.firstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstPhoneNumber, "field 'firstPhoneNumber'", EditText.class);
    target.partyBCompanyName = Utils.findRequiredViewAsType(source, R.id.partyBCompanyName, "field 'partyBCompanyName'", EditText.class);
    target.partyBCreditCode = Utils.findRequiredViewAsType(source, R.id.partyBCreditCode, "field 'partyBCreditCode'", EditText.class);
    target.partyBPostalAddress = Utils.findRequiredViewAsType(source, R.id.partyBPostalAddress, "field 'partyBPostalAddress'", EditText.class);
    target.partyBPhoneNumber = Utils.findRequiredViewAsType(source, R.id.partyBPhoneNumber, "field 'partyBPhoneNumber'", EditText.class);
    target.partyBLegalRepresName = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresName, "field 'partyBLegalRepresName'", EditText.class);
    target.partyBLegalRepresNo = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresNo, "field 'partyBLegalRepresNo'", EditText.class);
    target.otherPaymentMethod = Utils.findRequiredViewAsType(source, R.id.otherPaymentMethod, "field 'otherPaymentMethod'", EditText.class);
    target.fixedAmount = Utils.findRequiredViewAsType(source, R.id.fixedAmount, "field 'fixedAmount'", EditText.class);
    target.percentage = Utils.findRequiredViewAsType(source, R.id.percentage, "field 'percentage'", EditText.class);
    target.legalRespons = Utils.findRequiredViewAsType(source, R.id.legalRespons, "field 'legalRespons'", EditText.class);
    target.contractCount = Utils.findRequiredViewAsType(source, R.id.contractCount, "field 'contractCount'", EditText.class);
    target.firstPartyCount = Utils.findRequiredViewAsType(source, R.id.firstPartyCount, "field 'firstPartyCount'", EditText.class);
    target.partyBCount = Utils.findRequiredViewAsType(source, R.id.partyBCount, "field 'partyBCount'", EditText.class);
    // iv_mask is the only ImageView among the plain fields, and it gets no listener here.
    target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);
    target.isSeizure = Utils.findRequiredViewAsType(source, R.id.isSeizure, "field 'isSeizure'", EditText.class);
    target.advertising = Utils.findRequiredViewAsType(source, R.id.advertising, "field 'advertising'", EditText.class);
    // The lookup description names the onClick method because the listener needs this view. The
    // cast on the next line checks the type for the field, so a view of the wrong type fails with
    // the field named in the message.
    view = Utils.findRequiredView(source, R.id.firstDocumentType, "method 'onClick'");
    target.firstDocumentType = Utils.castView(view, R.id.firstDocumentType, "field 'firstDocumentType'", TextView.class);
    // Saved apart from target.firstDocumentType so unbind can null that field first and still
    // reach this view to drop its listener.
    view_firstDocumentType = view;
    // The debouncing base class ignores clicks that follow too closely on an earlier one, so a
    // quick double tap reaches the activity once. Each listener captures target, so while it is
    // attached the view keeps the activity reachable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view itself. All ten clickable views share this handler, so the
        // activity's onClick must tell them apart by the view, for example by its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.agencyFeeMethod, "method 'onClick'");
    target.agencyFeeMethod = Utils.castView(view, R.id.agencyFeeMethod, "field 'agencyFeeMethod'", TextView.class);
    view_agencyFeeMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.disputeHandle, "method 'onClick'");
    target.disputeHandle = Utils.castView(view, R.id.disputeHandle, "field 'disputeHandle'", TextView.class);
    view_disputeHandle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustMode, "method 'onClick'");
    target.entrustMode = Utils.castView(view, R.id.entrustMode, "field 'entrustMode'", TextView.class);
    view_entrustMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.paymentMethod, "method 'onClick'");
    target.paymentMethod = Utils.castView(view, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
    view_paymentMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payTaxesMethod, "method 'onClick'");
    target.payTaxesMethod = Utils.castView(view, R.id.payTaxesMethod, "field 'payTaxesMethod'", TextView.class);
    view_payTaxesMethod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustStartTime, "method 'onClick'");
    target.entrustStartTime = Utils.castView(view, R.id.entrustStartTime, "field 'entrustStartTime'", TextView.class);
    view_entrustStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.entrustEndTime, "method 'onClick'");
    target.entrustEndTime = Utils.castView(view, R.id.entrustEndTime, "field 'entrustEndTime'", TextView.class);
    view_entrustEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_next and imbtn_back get only a listener and a saved view, with no activity field. That
    // is why unbind removes their listeners but nulls no field for them.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view_btn_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
    view_imbtn_back = view;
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
    // target is read and cleared before anything else, so a second call finds null and throws
    // instead of touching the activity again.
    BuyerCommissionContractEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the activity no longer holds its views. The fields are
    // independent, so the order here has no effect.
    target.firstDocumentType = null;
    target.agencyFeeMethod = null;
    target.disputeHandle = null;
    target.entrustMode = null;
    target.paymentMethod = null;
    target.payTaxesMethod = null;
    target.entrustStartTime = null;
    target.entrustEndTime = null;
    target.region = null;
    target.neighbourhood = null;
    target.budget = null;
    target.houseType = null;
    target.intentionArea = null;
    target.floor = null;
    target.direction = null;
    target.decoration = null;
    target.purpose = null;
    target.otherdesc = null;
    target.firstPartyName = null;
    target.firstDocumentNo = null;
    target.firstPostalAddress = null;
    target.firstPhoneNumber = null;
    target.partyBCompanyName = null;
    target.partyBCreditCode = null;
    target.partyBPostalAddress = null;
    target.partyBPhoneNumber = null;
    target.partyBLegalRepresName = null;
    target.partyBLegalRepresNo = null;
    target.otherPaymentMethod = null;
    target.fixedAmount = null;
    target.percentage = null;
    target.legalRespons = null;
    target.contractCount = null;
    target.firstPartyCount = null;
    target.partyBCount = null;
    target.iv_mask = null;
    target.isSeizure = null;
    target.advertising = null;

    // Listeners are removed through the saved views because the activity's fields are already
    // null, and this also reaches the two buttons that never had fields. Dropping each listener
    // releases its captured reference to the activity, and nulling the saved view leaves the
    // binding holding no views.
    view_firstDocumentType.setOnClickListener(null);
    view_firstDocumentType = null;
    view_agencyFeeMethod.setOnClickListener(null);
    view_agencyFeeMethod = null;
    view_disputeHandle.setOnClickListener(null);
    view_disputeHandle = null;
    view_entrustMode.setOnClickListener(null);
    view_entrustMode = null;
    view_paymentMethod.setOnClickListener(null);
    view_paymentMethod = null;
    view_payTaxesMethod.setOnClickListener(null);
    view_payTaxesMethod = null;
    view_entrustStartTime.setOnClickListener(null);
    view_entrustStartTime = null;
    view_entrustEndTime.setOnClickListener(null);
    view_entrustEndTime = null;
    view_btn_next.setOnClickListener(null);
    view_btn_next = null;
    view_imbtn_back.setOnClickListener(null);
    view_imbtn_back = null;
  }
}
