/*
 * Binds the layout views of MiddleContractEditActivity to its fields and routes their clicks to
 * its onClick(View) method, following Butter Knife's Unbinder contract. The constructor looks up
 * each view by resource id, checks its class and stores it on the activity. For the selector-style
 * TextViews and the two buttons it also installs a DebouncingOnClickListener and keeps a private
 * reference to that view. unbind() reverses the work: it nulls every activity field it set, then
 * detaches each listener it installed. Binding must happen after the activity's content view
 * exists, and unbind() succeeds only once.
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
 * Holds the bound activity plus one View reference per click target. Those references exist only
 * so unbind() can remove the listeners. Plain input fields need no cleanup beyond nulling the
 * activity's own fields.
 */
public class MiddleContractEditActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind(). unbind() uses it as its guard, so null
     * means the bindings have already been released.
     */
    private MiddleContractEditActivity activity;
    /**
     * Each of these View fields pairs with one setOnClickListener call in the constructor and one
     * clearing step in unbind(). Adding a clickable view means touching all three places, or the
     * new listener is never detached.
     */
    private View firstDocumentTypeView;
    private View buyerDocumentTypeView;
    private View housingStartYearView;
    private View housingEndYearView;
    private View completionDateView;
    private View housingStatusView;
    private View isLeaseView;
    private View leaseStartTimeView;
    private View leaseEndTimeView;
    private View leaseContractHandleView;
    private View newContractDateView;
    private View buyerPowerDateView;
    private View paymentMethodView;
    private View paymentTimeView;
    private View downPaymentTimeView;
    private View submitDataTimeView;
    private View balanceLackView;
    private View buyerBeOverdueView;
    private View sellerTaxationView;
    private View newTaxesView;
    private View mediateView;
    private View arbitrationView;
    private View bondHandleModelView;
    /**
     * The back and next buttons are bound only for clicks and get no activity field. These private
     * references are therefore the only handles unbind() has to reach their listeners.
     */
    private View backButtonView;
    private View nextButtonView;

    /**
     * Binds an activity using its window's decor view as the search root. The views set by
     * setContentView live under that root, so this form finds the layout's ids only if it is
     * called after setContentView.
     */
    @UiThread
    public MiddleContractEditActivity_ViewBinding(MiddleContractEditActivity target) {
        // If the content view is not yet set, the decor view holds none of the required ids, and
        // the first required lookup in the delegated constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds every field and listener in one fixed sequence, searching under source. Each lookup is
     * required, so a missing id or a view of the wrong class throws at once. Fields and listeners
     * assigned before that point stay on the activity, and the caller never receives this object,
     * so it cannot unbind them.
     */
    @UiThread
    public MiddleContractEditActivity_ViewBinding(final MiddleContractEditActivity target, View source) {
        // Stored first so unbind() can reach the activity later. The anonymous listeners below
        // capture the final parameter target directly, so each view keeps the activity reachable
        // until unbind() clears its listener.
        this.activity = target;

        // findRequiredViewAsType combines the lookup and the class check for views that only need
        // a field. The quoted string is used only in the exception message; for example, it names
        // field 'firstPartyName' if R.id.firstPartyName is absent from the layout.
        target.firstPartyName = Utils.findRequiredViewAsType(source, R.id.firstPartyName, "field 'firstPartyName'", EditText.class);
        target.firstPNationality = Utils.findRequiredViewAsType(source, R.id.firstPNationality, "field 'firstPNationality'", EditText.class);
        // Clickable views follow a two-step pattern: findRequiredView fetches an untyped View
        // whose description names both the field and the click method. castView then checks its
        // class, and the untyped reference is kept for unbind().
        View view = Utils.findRequiredView(source, R.id.firstDocumentType, "field 'firstDocumentType' and method 'onClick'");
        // castView throws unless the view is a TextView. EditText extends TextView, so an EditText
        // at this id would also pass.
        target.firstDocumentType = Utils.castView(view, R.id.firstDocumentType, "field 'firstDocumentType'", TextView.class);
        // Saved so unbind() can call setOnClickListener(null) on this exact instance. unbind()
        // nulls the activity's field before it detaches listeners, so that field could not be used
        // for this.
        firstDocumentTypeView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick. All
        // listeners in this constructor forward to the same target.onClick(View), so onClick can
        // only tell sources apart through the view it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, here the firstDocumentType TextView.
                target.onClick(p0);
            }
        });
        // The first party's number, phone, postcode, address and share inputs are plain EditText
        // bindings with no listener. Nothing in this class reacts to edits in them.
        target.firstDocumentNo = Utils.findRequiredViewAsType(source, R.id.firstDocumentNo, "field 'firstDocumentNo'", EditText.class);
        target.firstPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstPhoneNumber, "field 'firstPhoneNumber'", EditText.class);
        target.firstPostcode = Utils.findRequiredViewAsType(source, R.id.firstPostcode, "field 'firstPostcode'", EditText.class);
        target.firstPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstPostalAddress, "field 'firstPostalAddress'", EditText.class);
        target.firstShare = Utils.findRequiredViewAsType(source, R.id.firstShare, "field 'firstShare'", EditText.class);
        // The company variant of the first party is bound alongside the personal fields above.
        // Both sets are always looked up, so the layout must contain every id whether or not a
        // form section is visible.
        target.firstCompanyName = Utils.findRequiredViewAsType(source, R.id.firstCompanyName, "field 'firstCompanyName'", EditText.class);
        target.firstCreditCode = Utils.findRequiredViewAsType(source, R.id.firstCreditCode, "field 'firstCreditCode'", EditText.class);
        target.firstCompanyShare = Utils.findRequiredViewAsType(source, R.id.firstCompanyShare, "field 'firstCompanyShare'", EditText.class);
        target.firstCompanyPostalAddress = Utils.findRequiredViewAsType(source, R.id.firstCompanyPostalAddress, "field 'firstCompanyPostalAddress'", EditText.class);
        target.firstCompanyPostcode = Utils.findRequiredViewAsType(source, R.id.firstCompanyPostcode, "field 'firstCompanyPostcode'", EditText.class);
        target.firstCompanyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.firstCompanyPhoneNumber, "field 'firstCompanyPhoneNumber'", EditText.class);
        // Party B's inputs are all plain EditTexts. None of them is a click target, so none needs
        // a saved View reference.
        target.partyBCompanyName = Utils.findRequiredViewAsType(source, R.id.partyBCompanyName, "field 'partyBCompanyName'", EditText.class);
        target.partyBCreditCode = Utils.findRequiredViewAsType(source, R.id.partyBCreditCode, "field 'partyBCreditCode'", EditText.class);
        target.partyBLegalRepresName = Utils.findRequiredViewAsType(source, R.id.partyBLegalRepresName, "field 'partyBLegalRepresName'", EditText.class);
        target.partyBPostalAddress = Utils.findRequiredViewAsType(source, R.id.partyBPostalAddress, "field 'partyBPostalAddress'", EditText.class);
        target.partyBPhoneNumber = Utils.findRequiredViewAsType(source, R.id.partyBPhoneNumber, "field 'partyBPhoneNumber'", EditText.class);
        target.partyBPostcode = Utils.findRequiredViewAsType(source, R.id.partyBPostcode, "field 'partyBPostcode'", EditText.class);
        // Agent fields are split: these three are bound here, and the agent's company fields come
        // after the buyer block. The split changes only which missing id is reported first.
        target.agentName = Utils.findRequiredViewAsType(source, R.id.agentName, "field 'agentName'", EditText.class);
        target.agentNo = Utils.findRequiredViewAsType(source, R.id.agentNo, "field 'agentNo'", EditText.class);
        target.agentPhone = Utils.findRequiredViewAsType(source, R.id.agentPhone, "field 'agentPhone'", EditText.class);
        target.buyerName = Utils.findRequiredViewAsType(source, R.id.buyerName, "field 'buyerName'", EditText.class);
        target.buyerNationality = Utils.findRequiredViewAsType(source, R.id.buyerNationality, "field 'buyerNationality'", EditText.class);
        // Repeats the find, cast, store and listen sequence of firstDocumentType for the buyer's
        // document type. It uses its own local variable, so the saved reference and the listener
        // always belong to the same view.
        View viewBuyerDocumentType = Utils.findRequiredView(source, R.id.buyerDocumentType, "field 'buyerDocumentType' and method 'onClick'");
        target.buyerDocumentType = Utils.castView(viewBuyerDocumentType, R.id.buyerDocumentType, "field 'buyerDocumentType'", TextView.class);
        buyerDocumentTypeView = viewBuyerDocumentType;
        viewBuyerDocumentType.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // From here to housingInsideArea every binding is a plain EditText, so a layout change in
        // this stretch affects only lookups, not listeners.
        target.buyerDocumentNo = Utils.findRequiredViewAsType(source, R.id.buyerDocumentNo, "field 'buyerDocumentNo'", EditText.class);
        target.buyerPhoneNumber = Utils.findRequiredViewAsType(source, R.id.buyerPhoneNumber, "field 'buyerPhoneNumber'", EditText.class);
        target.buyerShare = Utils.findRequiredViewAsType(source, R.id.buyerShare, "field 'buyerShare'", EditText.class);
        target.buyerPostcode = Utils.findRequiredViewAsType(source, R.id.buyerPostcode, "field 'buyerPostcode'", EditText.class);
        target.buyerPostalAddress = Utils.findRequiredViewAsType(source, R.id.buyerPostalAddress, "field 'buyerPostalAddress'", EditText.class);
        target.buyerCompanyName = Utils.findRequiredViewAsType(source, R.id.buyerCompanyName, "field 'buyerCompanyName'", EditText.class);
        target.buyerCreditCode = Utils.findRequiredViewAsType(source, R.id.buyerCreditCode, "field 'buyerCreditCode'", EditText.class);
        target.buyerCompanyShare = Utils.findRequiredViewAsType(source, R.id.buyerCompanyShare, "field 'buyerCompanyShare'", EditText.class);
        target.buyerLegalRepresName = Utils.findRequiredViewAsType(source, R.id.buyerLegalRepresName, "field 'buyerLegalRepresName'", EditText.class);
        target.buyerCompanyPostcode = Utils.findRequiredViewAsType(source, R.id.buyerCompanyPostcode, "field 'buyerCompanyPostcode'", EditText.class);
        target.buyerLegalRepresNo = Utils.findRequiredViewAsType(source, R.id.buyerLegalRepresNo, "field 'buyerLegalRepresNo'", EditText.class);
        target.buyerCompanyPostalAddress = Utils.findRequiredViewAsType(source, R.id.buyerCompanyPostalAddress, "field 'buyerCompanyPostalAddress'", EditText.class);
        // These agent company fields are also plain EditTexts and are cleared in unbind() in the
        // same order they are bound here.
        target.agentLegalRepresName = Utils.findRequiredViewAsType(source, R.id.agentLegalRepresName, "field 'agentLegalRepresName'", EditText.class);
        target.agentLegalRepresNo = Utils.findRequiredViewAsType(source, R.id.agentLegalRepresNo, "field 'agentLegalRepresNo'", EditText.class);
        target.agentCompanyPostcode = Utils.findRequiredViewAsType(source, R.id.agentCompanyPostcode, "field 'agentCompanyPostcode'", EditText.class);
        target.agentCompanyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.agentCompanyPhoneNumber, "field 'agentCompanyPhoneNumber'", EditText.class);
        target.agentCompanyPostalAddress = Utils.findRequiredViewAsType(source, R.id.agentCompanyPostalAddress, "field 'agentCompanyPostalAddress'", EditText.class);
        // The housing description fields start here. Area, address, property number, use and both
        // floor areas are free-text inputs.
        target.housingArea = Utils.findRequiredViewAsType(source, R.id.housingArea, "field 'housingArea'", EditText.class);
        target.housingAddress = Utils.findRequiredViewAsType(source, R.id.housingAddress, "field 'housingAddress'", EditText.class);
        target.realEstateNo = Utils.findRequiredViewAsType(source, R.id.realEstateNo, "field 'realEstateNo'", EditText.class);
        target.houseUse = Utils.findRequiredViewAsType(source, R.id.houseUse, "field 'houseUse'", EditText.class);
        target.housingFloorage = Utils.findRequiredViewAsType(source, R.id.housingFloorage, "field 'housingFloorage'", EditText.class);
        target.housingInsideArea = Utils.findRequiredViewAsType(source, R.id.housingInsideArea, "field 'housingInsideArea'", EditText.class);
        // The start and end years are bound as TextViews with click listeners rather than as
        // EditTexts. Their clicks reach the activity's onClick like every other selector.
        View viewHousingStartYear = Utils.findRequiredView(source, R.id.housingStartYear, "field 'housingStartYear' and method 'onClick'");
        target.housingStartYear = Utils.castView(viewHousingStartYear, R.id.housingStartYear, "field 'housingStartYear'", TextView.class);
        housingStartYearView = viewHousingStartYear;
        viewHousingStartYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Same pattern as housingStartYear. Forgetting either the saved reference or the listener
        // here would break the pairing that unbind() relies on.
        View viewHousingEndYear = Utils.findRequiredView(source, R.id.housingEndYear, "field 'housingEndYear' and method 'onClick'");
        target.housingEndYear = Utils.castView(viewHousingEndYear, R.id.housingEndYear, "field 'housingEndYear'", TextView.class);
        housingEndYearView = viewHousingEndYear;
        viewHousingEndYear.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        // completionDate is another clickable TextView. Its saved View is detached in unbind()
        // after housingEndYearView, mirroring the binding order.
        View viewCompletionDate = Utils.findRequiredView(source, R.id.completionDate, "field 'completionDate' and method 'onClick'");
        target.completionDate = Utils.castView(viewCompletionDate, R.id.completionDate, "field 'completionDate'", TextView.class);
        completionDateView = viewCompletionDate;
        viewCompletionDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The property company and management cost are typed directly, so they are plain EditText
        // bindings.
        target.propertyCompany = Utils.findRequiredViewAsType(source, R.id.propertyCompany, "field 'propertyCompany'", EditText.class);
        target.manageCost = Utils.findRequiredViewAsType(source, R.id.manageCost, "field 'manageCost'", EditText.class);
        // The housing status selector follows the same click pattern.
        View viewHousingStatus = Utils.findRequiredView(source, R.id.housingStatus, "field 'housingStatus' and method 'onClick'");
        target.housingStatus = Utils.castView(viewHousingStatus, R.id.housingStatus, "field 'housingStatus'", TextView.class);
        housingStatusView = viewHousingStatus;
        viewHousingStatus.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // stillLoanDay is looked up as a TextView with no listener, unlike the neighbouring
        // EditTexts. Because EditText is a TextView subclass, an EditText in the layout would
        // still pass this check, but the reverse would not.
        target.stillLoanDay = Utils.findRequiredViewAsType(source, R.id.stillLoanDay, "field 'stillLoanDay'", TextView.class);
        target.otherStatus = Utils.findRequiredViewAsType(source, R.id.otherStatus, "field 'otherStatus'", EditText.class);
        // isLease is a clickable TextView. Its onClick routing is identical to the others, so any
        // difference in behaviour must come from the activity's handler.
        View viewIsLease = Utils.findRequiredView(source, R.id.isLease, "field 'isLease' and method 'onClick'");
        target.isLease = Utils.castView(viewIsLease, R.id.isLease, "field 'isLease'", TextView.class);
        isLeaseView = viewIsLease;
        viewIsLease.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The lease number and price are plain inputs.
        target.leaseNo = Utils.findRequiredViewAsType(source, R.id.leaseNo, "field 'leaseNo'", EditText.class);
        target.leasePrice = Utils.findRequiredViewAsType(source, R.id.leasePrice, "field 'leasePrice'", EditText.class);
        // buyerCompanyPhoneNumber is bound among the lease fields, away from the buyer block.
        // Lookups run in sequence, so its position only decides when its absence would be
        // reported.
        target.buyerCompanyPhoneNumber = Utils.findRequiredViewAsType(source, R.id.buyerCompanyPhoneNumber, "field 'buyerCompanyPhoneNumber'", EditText.class);
        // The lease start and end times, the lease contract handling selector, the new contract
        // date and the buyer power date that follow all use the clickable TextView pattern. Each
        // gets its own saved View.
        View viewLeaseStartTime = Utils.findRequiredView(source, R.id.leaseStartTime, "field 'leaseStartTime' and method 'onClick'");
        target.leaseStartTime = Utils.castView(viewLeaseStartTime, R.id.leaseStartTime, "field 'leaseStartTime'", TextView.class);
        leaseStartTimeView = viewLeaseStartTime;
        viewLeaseStartTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View viewLeaseEndTime = Utils.findRequiredView(source, R.id.leaseEndTime, "field 'leaseEndTime' and method 'onClick'");
        target.leaseEndTime = Utils.castView(viewLeaseEndTime, R.id.leaseEndTime, "field 'leaseEndTime'", TextView.class);
        leaseEndTimeView = viewLeaseEndTime;
        viewLeaseEndTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Same sequence for the lease contract handling selector.
        View viewLeaseContractHandle = Utils.findRequiredView(source, R.id.leaseContractHandle, "field 'leaseContractHandle' and method 'onClick'");
        target.leaseContractHandle = Utils.castView(viewLeaseContractHandle, R.id.leaseContractHandle, "field 'leaseContractHandle'", TextView.class);
        leaseContractHandleView = viewLeaseContractHandle;
        viewLeaseContractHandle.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Same sequence for the new contract date.
        View viewNewContractDate = Utils.findRequiredView(source, R.id.newContractDate, "field 'newContractDate' and method 'onClick'");
        target.newContractDate = Utils.castView(viewNewContractDate, R.id.newContractDate, "field 'newContractDate'", TextView.class);
        newContractDateView = viewNewContractDate;
        viewNewContractDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Same sequence for the buyer power date.
        View viewBuyerPowerDate = Utils.findRequiredView(source, R.id.buyerPowerDate, "field 'buyerPowerDate' and method 'onClick'");
        target.buyerPowerDate = Utils.castView(viewBuyerPowerDate, R.id.buyerPowerDate, "field 'buyerPowerDate'", TextView.class);
        buyerPowerDateView = viewBuyerPowerDate;
        viewBuyerPowerDate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From the move day through bondOtherModel are numeric and text inputs bound as plain
        // EditTexts. The class does no parsing or validation of their contents.
        target.moveDay = Utils.findRequiredViewAsType(source, R.id.moveDay, "field 'moveDay'", EditText.class);
        target.beOverdueInterest = Utils.findRequiredViewAsType(source, R.id.beOverdueInterest, "field 'beOverdueInterest'", EditText.class);
        // Price and deposit inputs are separate EditTexts. Nothing here links them, so no value
        // such as a surplus or total is computed from the others in this class.
        target.totalPrice = Utils.findRequiredViewAsType(source, R.id.totalPrice, "field 'totalPrice'", EditText.class);
        target.deposit = Utils.findRequiredViewAsType(source, R.id.deposit, "field 'deposit'", EditText.class);
        target.contractDeposit = Utils.findRequiredViewAsType(source, R.id.contractDeposit, "field 'contractDeposit'", EditText.class);
        target.surplusDeposit = Utils.findRequiredViewAsType(source, R.id.surplusDeposit, "field 'surplusDeposit'", EditText.class);
        target.totalDeposit = Utils.findRequiredViewAsType(source, R.id.totalDeposit, "field 'totalDeposit'", EditText.class);
        target.bondMoney = Utils.findRequiredViewAsType(source, R.id.bondMoney, "field 'bondMoney'", EditText.class);
        target.bondOtherModel = Utils.findRequiredViewAsType(source, R.id.bondOtherModel, "field 'bondOtherModel'", EditText.class);

        // The payment method selector is a clickable TextView.
        View viewPaymentMethod = Utils.findRequiredView(source, R.id.paymentMethod, "field 'paymentMethod' and method 'onClick'");
        target.paymentMethod = Utils.castView(viewPaymentMethod, R.id.paymentMethod, "field 'paymentMethod'", TextView.class);
        paymentMethodView = viewPaymentMethod;
        viewPaymentMethod.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // housePayment is a plain input between two selectors.
        target.housePayment = Utils.findRequiredViewAsType(source, R.id.housePayment, "field 'housePayment'", EditText.class);
        // The payment time, down payment time and submit data time that follow are clickable
        // TextViews, each with its own listener and saved View.
        View viewPaymentTime = Utils.findRequiredView(source, R.id.paymentTime, "field 'paymentTime' and method 'onClick'");
        target.paymentTime = Utils.castView(viewPaymentTime, R.id.paymentTime, "field 'paymentTime'", TextView.class);
        paymentTimeView = viewPaymentTime;
        viewPaymentTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View viewDownPaymentTime = Utils.findRequiredView(source, R.id.downPaymentTime, "field 'downPaymentTime' and method 'onClick'");
        target.downPaymentTime = Utils.castView(viewDownPaymentTime, R.id.downPaymentTime, "field 'downPaymentTime'", TextView.class);
        downPaymentTimeView = viewDownPaymentTime;
        viewDownPaymentTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The saved reference is assigned before the listener, as in every other clickable
        // binding. The order between these two steps has no effect, because nothing reads the
        // reference until unbind().
        View viewSubmitDataTime = Utils.findRequiredView(source, R.id.submitDataTime, "field 'submitDataTime' and method 'onClick'");
        target.submitDataTime = Utils.castView(viewSubmitDataTime, R.id.submitDataTime, "field 'submitDataTime'", TextView.class);
        submitDataTimeView = viewSubmitDataTime;

        viewSubmitDataTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // surplusDownPayment is a plain input.
        target.surplusDownPayment = Utils.findRequiredViewAsType(source, R.id.surplusDownPayment, "field 'surplusDownPayment'", EditText.class);

        // balanceLack is a clickable TextView.
        View viewBalanceLack = Utils.findRequiredView(source, R.id.balanceLack, "field 'balanceLack' and method 'onClick'");
        target.balanceLack = Utils.castView(viewBalanceLack, R.id.balanceLack, "field 'balanceLack'", TextView.class);
        balanceLackView = viewBalanceLack;
        viewBalanceLack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // otherPaymentModel is a plain input.
        target.otherPaymentModel = Utils.findRequiredViewAsType(source, R.id.otherPaymentModel, "field 'otherPaymentModel'", EditText.class);

        // buyerBeOverdue is a clickable TextView.
        View viewBuyerBeOverdue = Utils.findRequiredView(source, R.id.buyerBeOverdue, "field 'buyerBeOverdue' and method 'onClick'");
        target.buyerBeOverdue = Utils.castView(viewBuyerBeOverdue, R.id.buyerBeOverdue, "field 'buyerBeOverdue'", TextView.class);
        buyerBeOverdueView = viewBuyerBeOverdue;

        viewBuyerBeOverdue.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // payForRatio is a plain EditText, so any ratio entered is kept as text in that view and
        // is not checked here.
        target.payForRatio = Utils.findRequiredViewAsType(source, R.id.payForRatio, "field 'payForRatio'", EditText.class);

        // sellerTaxation is a selector, while buyerTaxation below is a plain EditText. The two
        // sides use different view types.
        View viewSellerTaxation = Utils.findRequiredView(source, R.id.sellerTaxation, "field 'sellerTaxation' and method 'onClick'");
        target.sellerTaxation = Utils.castView(viewSellerTaxation, R.id.sellerTaxation, "field 'sellerTaxation'", TextView.class);
        sellerTaxationView = viewSellerTaxation;
        viewSellerTaxation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.buyerTaxation = Utils.findRequiredViewAsType(source, R.id.buyerTaxation, "field 'buyerTaxation'", EditText.class);

        // newTaxes is a clickable TextView.
        View viewNewTaxes = Utils.findRequiredView(source, R.id.newTaxes, "field 'newTaxes' and method 'onClick'");
        target.newTaxes = Utils.castView(viewNewTaxes, R.id.newTaxes, "field 'newTaxes'", TextView.class);
        newTaxesView = viewNewTaxes;
        viewNewTaxes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // This run of plain EditTexts covers percentages, obligations, day counts, amounts and the
        // enclosure count. None has a listener, so the next clickable binding after it is mediate.
        target.sellerPercentage = Utils.findRequiredViewAsType(source, R.id.sellerPercentage, "field 'sellerPercentage'", EditText.class);
        target.totalHousePercentage = Utils.findRequiredViewAsType(source, R.id.totalHousePercentage, "field 'totalHousePercentage'", EditText.class);
        target.deliverCondition = Utils.findRequiredViewAsType(source, R.id.deliverCondition, "field 'deliverCondition'", EditText.class);
        target.sellerObligation = Utils.findRequiredViewAsType(source, R.id.sellerObligation, "field 'sellerObligation'", EditText.class);
        target.debtTreatment = Utils.findRequiredViewAsType(source, R.id.debtTreatment, "field 'debtTreatment'", EditText.class);
        target.signContractDay = Utils.findRequiredViewAsType(source, R.id.signContractDay, "field 'signContractDay'", EditText.class);
        target.signAfterDay = Utils.findRequiredViewAsType(source, R.id.signAfterDay, "field 'signAfterDay'", EditText.class);
        target.registerDay = Utils.findRequiredViewAsType(source, R.id.registerDay, "field 'registerDay'", EditText.class);
        target.paymentDay = Utils.findRequiredViewAsType(source, R.id.paymentDay, "field 'paymentDay'", EditText.class);
        target.mortgageDay = Utils.findRequiredViewAsType(source, R.id.mortgageDay, "field 'mortgageDay'", EditText.class);
        target.breachOfMoney = Utils.findRequiredViewAsType(source, R.id.breachOfMoney, "field 'breachOfMoney'", EditText.class);
        target.proveDay = Utils.findRequiredViewAsType(source, R.id.proveDay, "field 'proveDay'", EditText.class);
        target.infoEncoding = Utils.findRequiredViewAsType(source, R.id.infoEncoding, "field 'infoEncoding'", EditText.class);
        target.serviceContent = Utils.findRequiredViewAsType(source, R.id.serviceContent, "field 'serviceContent'", EditText.class);
        // The buyer and seller amounts are separate inputs. Nothing here sums them into the
        // total-amount fields.
        target.buyerSignContractMoney = Utils.findRequiredViewAsType(source, R.id.buyerSignContractMoney, "field 'buyerSignContractMoney'", EditText.class);
        target.sellerSignContractMoney = Utils.findRequiredViewAsType(source, R.id.sellerSignContractMoney, "field 'sellerSignContractMoney'", EditText.class);
        target.buyerTotalAmount = Utils.findRequiredViewAsType(source, R.id.buyerTotalAmount, "field 'buyerTotalAmount'", EditText.class);
        target.sellerTotalAmount = Utils.findRequiredViewAsType(source, R.id.sellerTotalAmount, "field 'sellerTotalAmount'", EditText.class);
        target.enclosureCount = Utils.findRequiredViewAsType(source, R.id.enclosureCount, "field 'enclosureCount'", EditText.class);

        // mediate and arbitration are both clickable TextViews.
        View viewMediate = Utils.findRequiredView(source, R.id.mediate, "field 'mediate' and method 'onClick'");
        target.mediate = Utils.castView(viewMediate, R.id.mediate, "field 'mediate'", TextView.class);
        mediateView = viewMediate;
        viewMediate.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // arbitration's listener is distinct from mediate's, but both call the same onClick.
        View viewArbitration = Utils.findRequiredView(source, R.id.arbitration, "field 'arbitration' and method 'onClick'");
        target.arbitration = Utils.castView(viewArbitration, R.id.arbitration, "field 'arbitration'", TextView.class);
        arbitrationView = viewArbitration;
        viewArbitration.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Counts and other agreements are plain EditTexts.
        target.contractCount = Utils.findRequiredViewAsType(source, R.id.contractCount, "field 'contractCount'", EditText.class);
        target.firstPartyCount = Utils.findRequiredViewAsType(source, R.id.firstPartyCount, "field 'firstPartyCount'", EditText.class);
        target.partyBCount = Utils.findRequiredViewAsType(source, R.id.partyBCount, "field 'partyBCount'", EditText.class);
        target.intermediaryCount = Utils.findRequiredViewAsType(source, R.id.intermediaryCount, "field 'intermediaryCount'", EditText.class);
        target.otherAgreements = Utils.findRequiredViewAsType(source, R.id.otherAgreements, "field 'otherAgreements'", EditText.class);
        // iv_mask is the only ImageView binding. The lookup throws if the view at R.id.iv_mask is
        // not an ImageView or a subclass of it.
        target.iv_mask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'iv_mask'", ImageView.class);

        // bondHandleModel is the last clickable TextView. Its field is cleared near the end of
        // unbind(), and its listener is removed just before the buttons.
        View viewBondHandleModel = Utils.findRequiredView(source, R.id.bondHandleModel, "field 'bondHandleModel' and method 'onClick'");
        target.bondHandleModel = Utils.castView(viewBondHandleModel, R.id.bondHandleModel, "field 'bondHandleModel'", TextView.class);
        bondHandleModelView = viewBondHandleModel;
        viewBondHandleModel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // R.id.imbtn_back is looked up with findRequiredView only, so any View class satisfies it.
        // The description names only the method because no field is bound.
        View viewBack = Utils.findRequiredView(source, R.id.imbtn_back, "method 'onClick'");
        backButtonView = viewBack;
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // The next button uses the same click-only binding as the back button. Its clicks also
        // reach onClick, with the button itself as the argument.
        View viewNext = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        nextButtonView = viewNext;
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
        // Reading the field into a local and nulling it before any clearing makes a second call
        // stop at the guard. Without this, a second call would reach the listener-removal steps
        // after those view references were already null.
        MiddleContractEditActivity target = activity;
        // A second call to unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        // Every activity field the constructor assigned is set back to null, including the
        // clickable TextViews and iv_mask. Any code that reads these fields after unbind() sees
        // null.
        target.firstPartyName = null;
        target.firstPNationality = null;
        target.firstDocumentType = null;
        target.firstDocumentNo = null;
        target.firstPhoneNumber = null;
        target.firstPostcode = null;
        target.firstPostalAddress = null;
        target.firstShare = null;
        target.firstCompanyName = null;
        target.firstCreditCode = null;
        target.firstCompanyShare = null;
        target.firstCompanyPostalAddress = null;
        target.firstCompanyPostcode = null;
        target.firstCompanyPhoneNumber = null;
        target.partyBCompanyName = null;
        target.partyBCreditCode = null;
        target.partyBLegalRepresName = null;
        target.partyBPostalAddress = null;
        target.partyBPhoneNumber = null;
        target.partyBPostcode = null;
        target.agentName = null;
        target.agentNo = null;
        target.agentPhone = null;
        target.buyerName = null;
        target.buyerNationality = null;
        target.buyerDocumentType = null;
        target.buyerDocumentNo = null;
        target.buyerPhoneNumber = null;
        target.buyerShare = null;
        target.buyerPostcode = null;
        target.buyerPostalAddress = null;
        target.buyerCompanyName = null;
        target.buyerCreditCode = null;
        target.buyerCompanyShare = null;
        target.buyerLegalRepresName = null;
        target.buyerCompanyPostcode = null;
        target.buyerLegalRepresNo = null;
        target.buyerCompanyPostalAddress = null;
        target.agentLegalRepresName = null;
        target.agentLegalRepresNo = null;
        target.agentCompanyPostcode = null;
        target.agentCompanyPhoneNumber = null;
        target.agentCompanyPostalAddress = null;
        target.housingArea = null;
        target.housingAddress = null;
        target.realEstateNo = null;
        target.houseUse = null;
        target.housingFloorage = null;
        target.housingInsideArea = null;
        target.housingStartYear = null;
        target.housingEndYear = null;
        target.completionDate = null;
        target.propertyCompany = null;
        target.manageCost = null;
        target.housingStatus = null;
        // stillLoanDay is cleared like the EditTexts. It has no listener, so it gets no matching
        // step in the listener section below.
        target.stillLoanDay = null;
        target.otherStatus = null;
        target.isLease = null;
        target.leaseNo = null;
        target.leasePrice = null;
        target.buyerCompanyPhoneNumber = null;
        target.leaseStartTime = null;
        target.leaseEndTime = null;
        target.leaseContractHandle = null;
        target.newContractDate = null;
        target.buyerPowerDate = null;
        target.moveDay = null;
        target.beOverdueInterest = null;
        target.totalPrice = null;
        target.deposit = null;
        target.contractDeposit = null;
        target.surplusDeposit = null;
        target.totalDeposit = null;
        target.bondMoney = null;
        target.bondOtherModel = null;
        target.paymentMethod = null;
        target.housePayment = null;
        target.paymentTime = null;
        target.downPaymentTime = null;
        target.submitDataTime = null;
        target.surplusDownPayment = null;
        target.balanceLack = null;
        target.otherPaymentModel = null;
        target.buyerBeOverdue = null;
        target.payForRatio = null;
        target.sellerTaxation = null;
        target.buyerTaxation = null;
        target.newTaxes = null;
        target.sellerPercentage = null;
        target.totalHousePercentage = null;
        target.deliverCondition = null;
        target.sellerObligation = null;
        target.debtTreatment = null;
        target.signContractDay = null;
        target.signAfterDay = null;
        target.registerDay = null;
        target.paymentDay = null;
        target.mortgageDay = null;
        target.breachOfMoney = null;
        target.proveDay = null;
        target.infoEncoding = null;
        target.serviceContent = null;
        target.buyerSignContractMoney = null;
        target.sellerSignContractMoney = null;
        target.buyerTotalAmount = null;
        target.sellerTotalAmount = null;
        target.enclosureCount = null;
        target.mediate = null;
        target.arbitration = null;
        target.contractCount = null;
        target.firstPartyCount = null;
        target.partyBCount = null;
        target.intermediaryCount = null;
        target.otherAgreements = null;
        // The back and next buttons have no activity fields, so nothing about them appears in this
        // section.
        target.iv_mask = null;
        target.bondHandleModel = null;

        // Listeners are removed only after the fields are cleared. Each setOnClickListener(null)
        // drops an anonymous listener and with it the captured activity, so the views stop keeping
        // the activity reachable through their click handlers. These references are non-null here
        // because a completed constructor assigned all of them.
        firstDocumentTypeView.setOnClickListener(null);
        firstDocumentTypeView = null;
        buyerDocumentTypeView.setOnClickListener(null);
        buyerDocumentTypeView = null;
        housingStartYearView.setOnClickListener(null);
        housingStartYearView = null;
        housingEndYearView.setOnClickListener(null);
        housingEndYearView = null;
        completionDateView.setOnClickListener(null);
        completionDateView = null;
        housingStatusView.setOnClickListener(null);
        housingStatusView = null;
        isLeaseView.setOnClickListener(null);
        isLeaseView = null;
        leaseStartTimeView.setOnClickListener(null);
        leaseStartTimeView = null;
        leaseEndTimeView.setOnClickListener(null);
        leaseEndTimeView = null;
        leaseContractHandleView.setOnClickListener(null);
        leaseContractHandleView = null;
        newContractDateView.setOnClickListener(null);
        newContractDateView = null;
        buyerPowerDateView.setOnClickListener(null);
        buyerPowerDateView = null;
        paymentMethodView.setOnClickListener(null);
        paymentMethodView = null;
        paymentTimeView.setOnClickListener(null);
        paymentTimeView = null;
        downPaymentTimeView.setOnClickListener(null);
        downPaymentTimeView = null;
        submitDataTimeView.setOnClickListener(null);
        submitDataTimeView = null;
        balanceLackView.setOnClickListener(null);
        balanceLackView = null;
        buyerBeOverdueView.setOnClickListener(null);
        buyerBeOverdueView = null;
        sellerTaxationView.setOnClickListener(null);
        sellerTaxationView = null;
        newTaxesView.setOnClickListener(null);
        newTaxesView = null;
        mediateView.setOnClickListener(null);
        mediateView = null;
        arbitrationView.setOnClickListener(null);
        arbitrationView = null;
        bondHandleModelView.setOnClickListener(null);
        bondHandleModelView = null;
        // The two buttons are detached last, through the only references this object kept to them.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        // After this step no field of this object refers to a view or to the activity.
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;
    }
}
