/*
 * Drives a form screen for filling in an intermediary service contract and submitting it. On
 * creation it reads identifiers from the launching Intent and shared preferences, builds the
 * option lists, and asks the ContractPresenter for organisation and house data that prefill the
 * party B, agent and housing fields. Choice fields open one of three things: a bottom
 * OptionPopupWindow, whose pick returns through onSelected keyed by pickerType; a
 * DatePickerDialog; or a child activity, whose result returns in onActivityResult. Pressing next
 * runs validateForm and then submitContract, which collects the filled fields into a map for the
 * presenter. showCommissionFace then opens a preview screen for the returned file.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.MathUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 中介服务合同
 */

public class MiddleContractEditActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, OptionSelectListener<String> {

    /**
     * Request code for PayModelActivity. onActivityResult matches this number to read the payment
     * method code and its label from the returned "data" bundle.
     */
    protected static final int REQUEST_PAYMENT_METHOD = 1;
    /**
     * Request code for TaxActivity, whose result sets sellerTaxationCode and the seller taxation
     * label. It must differ from REQUEST_PAYMENT_METHOD because onActivityResult tells the two
     * results apart only by this number.
     */
    protected static final int REQUEST_SELLER_TAX = 2;
    /**
     * Tells onSelected which option list the bottom popup is showing, using the values 1 to 11.
     * onClick sets it just before calling showOptionPicker, and onSelected switches on it to pick
     * the index field and view that receive the choice. It is static, so one value is shared by
     * all instances of this class. Its starting value of -1 matches no case, so a selection made
     * under it changes nothing.
     */
    private static int pickerType = -1; // 选择器类型
    /**
     * Butter Knife fills each annotated field with the view of the given id. EditText fields are
     * typed by the user and read directly in submitContract. TextView fields such as this screen's
     * isLease are set only by a picker, date dialog or child activity, and the value actually sent
     * is kept in a separate index, string or code field.
     */
    @BindView(R.id.otherAgreements)
    EditText otherAgreements;
    @BindView(R.id.surplusDownPayment)
    EditText surplusDownPayment;
    @BindView(R.id.surplusDeposit)
    EditText surplusDeposit;
    @BindView(R.id.isLease)
    TextView isLease;
    @BindView(R.id.leaseNo)
    EditText leaseNo;
    @BindView(R.id.leasePrice)
    EditText leasePrice;
    /**
     * Shows the picked date as year年month月day日, while leaseStartTimeStr holds the hyphenated form
     * that is submitted. The same split between a display view and a stored string applies to each
     * of the ten date fields opened in onClick.
     */
    @BindView(R.id.leaseStartTime)
    TextView leaseStartTime;
    @BindView(R.id.leaseEndTime)
    TextView leaseEndTime;
    @BindView(R.id.newContractDate)
    TextView newContractDate;
    @BindView(R.id.buyerPowerDate)
    TextView buyerPowerDate;
    @BindView(R.id.leaseContractHandle)
    TextView leaseContractHandle;
    @BindView(R.id.bondHandleModel)
    TextView bondHandleModel;
    @BindView(R.id.balanceLack)
    TextView balanceLack;
    @BindView(R.id.buyerBeOverdue)
    TextView buyerBeOverdue;
    @BindView(R.id.newTaxes)
    TextView newTaxes;
    @BindView(R.id.mediate)
    TextView mediate;
    @BindView(R.id.arbitration)
    TextView arbitration;
    /**
     * Fields prefixed "first" hold the first party, as a person or as a company. Each one that is
     * not empty is sent under a key equal to its field name. firstPartyName is also passed to the
     * preview screen as the sign_name extra.
     */
    @BindView(R.id.firstPartyName)
    EditText firstPartyName;
    @BindView(R.id.firstPNationality)
    EditText firstPNationality;
    @BindView(R.id.firstDocumentType)
    TextView firstDocumentType;
    @BindView(R.id.firstDocumentNo)
    EditText firstDocumentNo;
    @BindView(R.id.firstPhoneNumber)
    EditText firstPhoneNumber;
    @BindView(R.id.firstPostcode)
    EditText firstPostcode;
    @BindView(R.id.firstPostalAddress)
    EditText firstPostalAddress;
    /**
     * firstShare is the only first party field filled in code: showHouseResource sets it to 100
     * for one property state.
     */
    @BindView(R.id.firstShare)
    EditText firstShare;
    @BindView(R.id.firstCompanyName)
    EditText firstCompanyName;
    @BindView(R.id.firstCreditCode)
    EditText firstCreditCode;
    @BindView(R.id.firstCompanyShare)
    EditText firstCompanyShare;
    @BindView(R.id.firstCompanyPostalAddress)
    EditText firstCompanyPostalAddress;
    @BindView(R.id.firstCompanyPostcode)
    EditText firstCompanyPostcode;
    @BindView(R.id.firstCompanyPhoneNumber)
    EditText firstCompanyPhoneNumber;
    /**
     * Party B fields are prefilled by showOrganInfo from the organisation info, and the user can
     * still edit them before submitting.
     */
    @BindView(R.id.partyBCompanyName)
    EditText partyBCompanyName;
    @BindView(R.id.partyBCreditCode)
    EditText partyBCreditCode;
    @BindView(R.id.partyBLegalRepresName)
    EditText partyBLegalRepresName;
    @BindView(R.id.partyBPostalAddress)
    EditText partyBPostalAddress;
    @BindView(R.id.partyBPhoneNumber)
    EditText partyBPhoneNumber;
    @BindView(R.id.partyBPostcode)
    EditText partyBPostcode;
    /**
     * agentName and agentNo are prefilled by showOrganInfo and are also required by validateForm.
     * agentName is read again in showCommissionFace as the name extra for the preview screen.
     */
    @BindView(R.id.agentName)
    EditText agentName;
    @BindView(R.id.agentNo)
    EditText agentNo;
    @BindView(R.id.agentPhone)
    EditText agentPhone;
    /**
     * Buyer fields mirror the first party fields. validateForm requires buyerName, buyerDocumentNo
     * and a chosen buyer document type.
     */
    @BindView(R.id.buyerName)
    EditText buyerName;
    @BindView(R.id.buyerNationality)
    EditText buyerNationality;
    @BindView(R.id.buyerDocumentType)
    TextView buyerDocumentType;
    @BindView(R.id.buyerDocumentNo)
    EditText buyerDocumentNo;
    @BindView(R.id.buyerPhoneNumber)
    EditText buyerPhoneNumber;
    @BindView(R.id.buyerShare)
    EditText buyerShare;
    @BindView(R.id.buyerPostcode)
    EditText buyerPostcode;
    @BindView(R.id.buyerPostalAddress)
    EditText buyerPostalAddress;
    @BindView(R.id.buyerCompanyName)
    EditText buyerCompanyName;
    @BindView(R.id.buyerCreditCode)
    EditText buyerCreditCode;
    @BindView(R.id.buyerCompanyShare)
    EditText buyerCompanyShare;
    @BindView(R.id.buyerLegalRepresName)
    EditText buyerLegalRepresName;
    @BindView(R.id.buyerLegalRepresNo)
    EditText buyerLegalRepresNo;
    @BindView(R.id.buyerCompanyPhoneNumber)
    EditText buyerCompanyPhoneNumber;
    @BindView(R.id.buyerCompanyPostalAddress)
    EditText buyerCompanyPostalAddress;
    @BindView(R.id.buyerCompanyPostcode)
    EditText buyerCompanyPostcode;
    @BindView(R.id.agentLegalRepresName)
    EditText agentLegalRepresName;
    @BindView(R.id.agentLegalRepresNo)
    EditText agentLegalRepresNo;
    @BindView(R.id.agentCompanyPhoneNumber)
    EditText agentCompanyPhoneNumber;
    @BindView(R.id.agentCompanyPostcode)
    EditText agentCompanyPostcode;
    @BindView(R.id.agentCompanyPostalAddress)
    EditText agentCompanyPostalAddress;
    /**
     * housingArea and housingFloorage can be prefilled by showHouseResource. The other housing
     * fields here are typed by the user.
     */
    @BindView(R.id.housingArea)
    EditText housingArea;
    @BindView(R.id.housingAddress)
    EditText housingAddress;
    @BindView(R.id.realEstateNo)
    EditText realEstateNo;
    @BindView(R.id.houseUse)
    EditText houseUse;
    @BindView(R.id.housingFloorage)
    EditText housingFloorage;
    @BindView(R.id.housingInsideArea)
    EditText housingInsideArea;
    @BindView(R.id.moveDay)
    EditText moveDay;
    @BindView(R.id.beOverdueInterest)
    EditText beOverdueInterest;
    @BindView(R.id.totalPrice)
    EditText totalPrice;
    @BindView(R.id.contractDeposit)
    EditText contractDeposit;
    @BindView(R.id.deposit)
    EditText deposit;
    @BindView(R.id.totalDeposit)
    EditText totalDeposit;
    @BindView(R.id.bondMoney)
    EditText bondMoney;
    @BindView(R.id.bondOtherModel)
    EditText bondOtherModel;
    @BindView(R.id.housePayment)
    EditText housePayment;
    @BindView(R.id.otherPaymentModel)
    EditText otherPaymentModel;
    @BindView(R.id.payForRatio)
    EditText payForRatio;
    @BindView(R.id.buyerTaxation)
    EditText buyerTaxation;
    @BindView(R.id.housingStartYear)
    TextView housingStartYear;
    @BindView(R.id.housingEndYear)
    TextView housingEndYear;
    @BindView(R.id.completionDate)
    TextView completionDate;
    @BindView(R.id.propertyCompany)
    EditText propertyCompany;
    @BindView(R.id.manageCost)
    EditText manageCost;
    @BindView(R.id.housingStatus)
    TextView housingStatus;
    /**
     * stillLoanDay is a TextView with no picker in onClick, and submitContract reads its displayed
     * text directly rather than a stored string.
     */
    @BindView(R.id.stillLoanDay)
    TextView stillLoanDay;
    @BindView(R.id.otherStatus)
    EditText otherStatus;
    @BindView(R.id.sellerPercentage)
    EditText sellerPercentage;
    @BindView(R.id.totalHousePercentage)
    EditText totalHousePercentage;
    @BindView(R.id.deliverCondition)
    EditText deliverCondition;
    @BindView(R.id.sellerObligation)
    EditText sellerObligation;
    @BindView(R.id.debtTreatment)
    EditText debtTreatment;
    @BindView(R.id.signContractDay)
    EditText signContractDay;
    @BindView(R.id.signAfterDay)
    EditText signAfterDay;
    @BindView(R.id.registerDay)
    EditText registerDay;
    @BindView(R.id.paymentDay)
    EditText paymentDay;
    @BindView(R.id.mortgageDay)
    EditText mortgageDay;
    @BindView(R.id.breachOfMoney)
    EditText breachOfMoney;
    @BindView(R.id.infoEncoding)
    EditText infoEncoding;
    @BindView(R.id.proveDay)
    EditText proveDay;
    @BindView(R.id.serviceContent)
    EditText serviceContent;
    @BindView(R.id.buyerSignContractMoney)
    EditText buyerSignContractMoney;
    @BindView(R.id.sellerSignContractMoney)
    EditText sellerSignContractMoney;
    @BindView(R.id.buyerTotalAmount)
    EditText buyerTotalAmount;
    @BindView(R.id.sellerTotalAmount)
    EditText sellerTotalAmount;
    @BindView(R.id.contractCount)
    EditText contractCount;
    @BindView(R.id.firstPartyCount)
    EditText firstPartyCount;
    @BindView(R.id.partyBCount)
    EditText partyBCount;
    @BindView(R.id.intermediaryCount)
    EditText intermediaryCount;
    @BindView(R.id.enclosureCount)
    EditText enclosureCount;
    /**
     * paymentTime, submitDataTime and downPaymentTime are date fields. Each has a matching Str
     * field that holds the submitted value.
     */
    @BindView(R.id.paymentTime)
    TextView paymentTime;
    /**
     * sellerTaxation and paymentMethod show labels returned by child screens. The codes actually
     * submitted are kept in sellerTaxationCode and paymentMethodCode.
     */
    @BindView(R.id.sellerTaxation)
    TextView sellerTaxation;
    @BindView(R.id.paymentMethod)
    TextView paymentMethod;
    @BindView(R.id.submitDataTime)
    TextView submitDataTime;
    @BindView(R.id.downPaymentTime)
    TextView downPaymentTime;
    /**
     * Loaded in initData with a 300 ms duration and played on iv_mask by the popup's dismiss
     * listener. It must therefore be loaded before any option picker opens.
     */
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    /**
     * Dimming mask behind the bottom popup. showOptionPicker makes it visible, and the popup's
     * dismiss listener fades it out and hides it.
     */
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    /**
     * Replaced by a new window on every showOptionPicker call. onSelected does nothing while this
     * is still null.
     */
    private OptionPopupWindow popup; // 底部弹出框
    /**
     * Helper for shared preferences. initData reads the saId and spId values through it.
     */
    private SharedPrefsHelper localStorage;
    /**
     * Option lists built in initData. The position of an entry plus one is the number submitted
     * for the matching field, so reordering or inserting entries changes what the server receives.
     * documentTypeOptions serves both the first party and the buyer pickers.
     */
    private List<String> documentTypeOptions;
    private List<String> housingStatusOptions;
    private List<String> isLeaseOptions;
    private List<String> leaseHandleOptions;
    private List<String> bondHandleOptions;
    private List<String> balanceLackOptions;
    private List<String> buyerBeOverdueOptions;
    private List<String> newTaxesOptions;
    private List<String> mediateOptions;
    private List<String> arbitrationOptions;
    /**
     * Both are read from the launching Intent. When ahrId is not null, loadContractData requests
     * the house resource. abpId is passed on to the preview screen.
     */
    String ahrId, abpId;
    String sellerAgreementId;
    /**
     * spId from shared preferences. loadContractData uses it for the organisation info request,
     * and submitContract sends it as spId when it is not null.
     */
    String sellerProjectId;

    /**
     * Chosen option numbers, stored one-based by onSelected; -1 means nothing has been chosen yet.
     * submitContract sends only values above zero. For example, picking the second document type
     * gives index 1 from the popup, which is stored and sent as 2.
     */
    int firstDocumentTypeIndex = -1;
    int buyerDocumentTypeIndex = -1;
    /**
     * Starts at the int default of zero instead of -1. The above-zero test in submitContract also
     * treats zero as not chosen.
     */
    int housingStatusIndex;
    int isLeaseIndex = -1;
    int leaseContractHandleIndex = -1;
    int bondHandleModelIndex = -1;
    int balanceLackIndex = -1;
    int buyerBeOverdueIndex = -1;
    int newTaxesIndex = -1;
    int mediateIndex = -1;
    int arbitrationIndex = -1;
    /**
     * Code returned by PayModelActivity. It stays null until a result arrives, and submitContract
     * sends it as paymentMethod only once it is set.
     */
    String paymentMethodCode;
    /**
     * Dates in year-month-day form built by the date dialogs, with month and day not zero-padded.
     * Each stays null until a date is picked, and null values are left out of the submitted map.
     */
    String leaseStartTimeStr;
    String leaseEndTimeStr;
    String newContractDateStr;
    String buyerPowerDateStr;
    String housingStartYearStr;
    String housingEndYearStr;
    String completionDateStr;
    String paymentTimeStr;
    String submitDataTimeStr;
    String downPaymentTimeStr;
    /**
     * Code returned by TaxActivity and sent as sellerTaxation when not null. The label shown to
     * the user lives only in the sellerTaxation view.
     */
    String sellerTaxationCode;
    /**
     * contractType, businessType and operationType come from Intent extras, with -1 when an extra
     * is absent. contractType is forwarded to the preview screen. The preview always receives a
     * businessType of 1, whatever this field holds.
     */
    int contractType = -1;
    int businessType = -1;
    int operationType = -1;

    /**
     * Gives the base class a presenter built with this activity passed as both arguments. Every
     * request made by this screen goes through presenter.
     */
    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }

    /**
     * Builds the request body as a map keyed by server field names. Text fields go in only when
     * their text is not empty, selector numbers only when above zero, and date strings and
     * returned codes only when not null, so untouched inputs are left out rather than sent as
     * blanks. Text is not trimmed, so a field holding only spaces is still sent.
     */
    private void submitContract() {
        Map<String, Object> map = new HashMap<>();

        if (!firstPartyName.getText().toString().equals(""))
            map.put("firstPartyName", firstPartyName.getText().toString());
        if (!firstPNationality.getText().toString().equals(""))
            map.put("firstPNationality", firstPNationality.getText().toString());
        // The document type is sent as its one-based option number, not as the label shown in
        // firstDocumentType.
        if (firstDocumentTypeIndex > 0) map.put("firstDocumentType", firstDocumentTypeIndex);
        if (!firstDocumentNo.getText().toString().equals(""))
            map.put("firstDocumentNo", firstDocumentNo.getText().toString());
        if (!firstPhoneNumber.getText().toString().equals(""))
            map.put("firstPhoneNumber", firstPhoneNumber.getText().toString());
        if (!firstPostcode.getText().toString().equals(""))
            map.put("firstPostcode", firstPostcode.getText().toString());
        if (!firstPostalAddress.getText().toString().equals(""))
            map.put("firstPostalAddress", firstPostalAddress.getText().toString());
        if (!firstShare.getText().toString().equals(""))
            map.put("firstShare", firstShare.getText().toString());
        if (!firstCompanyName.getText().toString().equals(""))
            map.put("firstCompanyName", firstCompanyName.getText().toString());
        if (!firstCreditCode.getText().toString().equals(""))
            map.put("firstCreditCode", firstCreditCode.getText().toString());
        if (!firstCompanyShare.getText().toString().equals(""))
            map.put("firstCompanyShare", firstCompanyShare.getText().toString());
        if (!firstCompanyPostalAddress.getText().toString().equals(""))
            map.put("firstCompanyPostalAddress", firstCompanyPostalAddress.getText().toString());
        if (!firstCompanyPostcode.getText().toString().equals(""))
            map.put("firstCompanyPostcode", firstCompanyPostcode.getText().toString());
        if (!firstCompanyPhoneNumber.getText().toString().equals(""))
            map.put("firstCompanyPhoneNumber", firstCompanyPhoneNumber.getText().toString());
        if (!partyBCompanyName.getText().toString().equals(""))
            map.put("partyBCompanyName", partyBCompanyName.getText().toString());
        if (!partyBCreditCode.getText().toString().equals(""))
            map.put("partyBCreditCode", partyBCreditCode.getText().toString());
        if (!partyBLegalRepresName.getText().toString().equals(""))
            map.put("partyBLegalRepresName", partyBLegalRepresName.getText().toString());
        if (!partyBPostalAddress.getText().toString().equals(""))
            map.put("partyBPostalAddress", partyBPostalAddress.getText().toString());
        if (!partyBPhoneNumber.getText().toString().equals(""))
            map.put("partyBPhoneNumber", partyBPhoneNumber.getText().toString());
        if (!partyBPostcode.getText().toString().equals(""))
            map.put("partyBPostcode", partyBPostcode.getText().toString());
        if (!agentName.getText().toString().equals(""))
            map.put("agentName", agentName.getText().toString());
        if (!agentNo.getText().toString().equals(""))
            map.put("agentNo", agentNo.getText().toString());
        if (!agentPhone.getText().toString().equals(""))
            map.put("agentPhone", agentPhone.getText().toString());
        if (!buyerName.getText().toString().equals(""))
            map.put("buyerName", buyerName.getText().toString());
        if (!buyerNationality.getText().toString().equals(""))
            map.put("buyerNationality", buyerNationality.getText().toString());
        if (buyerDocumentTypeIndex > 0) map.put("buyerDocumentType", buyerDocumentTypeIndex);
        if (!buyerDocumentNo.getText().toString().equals(""))
            map.put("buyerDocumentNo", buyerDocumentNo.getText().toString());
        if (!buyerPhoneNumber.getText().toString().equals(""))
            map.put("buyerPhoneNumber", buyerPhoneNumber.getText().toString());
        if (!buyerShare.getText().toString().equals(""))
            map.put("buyerShare", buyerShare.getText().toString());
        if (!buyerPostcode.getText().toString().equals(""))
            map.put("buyerPostcode", buyerPostcode.getText().toString());
        if (!buyerPostalAddress.getText().toString().equals(""))
            map.put("buyerPostalAddress", buyerPostalAddress.getText().toString());
        if (!buyerCompanyName.getText().toString().equals(""))
            map.put("buyerCompanyName", buyerCompanyName.getText().toString());
        if (!buyerCreditCode.getText().toString().equals(""))
            map.put("buyerCreditCode", buyerCreditCode.getText().toString());
        if (!buyerCompanyShare.getText().toString().equals(""))
            map.put("buyerCompanyShare", buyerCompanyShare.getText().toString());
        if (!buyerLegalRepresName.getText().toString().equals(""))
            map.put("buyerLegalRepresName", buyerLegalRepresName.getText().toString());
        if (!buyerLegalRepresNo.getText().toString().equals(""))
            map.put("buyerLegalRepresNo", buyerLegalRepresNo.getText().toString());
        if (!buyerCompanyPhoneNumber.getText().toString().equals(""))
            map.put("buyerCompanyPhoneNumber", buyerCompanyPhoneNumber.getText().toString());
        if (!buyerCompanyPostalAddress.getText().toString().equals(""))
            map.put("buyerCompanyPostalAddress", buyerCompanyPostalAddress.getText().toString());
        if (!buyerCompanyPostcode.getText().toString().equals(""))
            map.put("buyerCompanyPostcode", buyerCompanyPostcode.getText().toString());
        if (!agentLegalRepresName.getText().toString().equals(""))
            map.put("agentLegalRepresName", agentLegalRepresName.getText().toString());
        if (!agentLegalRepresNo.getText().toString().equals(""))
            map.put("agentLegalRepresNo", agentLegalRepresNo.getText().toString());
        if (!agentCompanyPostcode.getText().toString().equals(""))
            map.put("agentCompanyPostcode", agentCompanyPostcode.getText().toString());
        if (!agentCompanyPhoneNumber.getText().toString().equals(""))
            map.put("agentCompanyPhoneNumber", agentCompanyPhoneNumber.getText().toString());
        if (!agentCompanyPostalAddress.getText().toString().equals(""))
            map.put("agentCompanyPostalAddress", agentCompanyPostalAddress.getText().toString());
        if (!housingArea.getText().toString().equals(""))
            map.put("housingArea", housingArea.getText().toString());
        if (!housingAddress.getText().toString().equals(""))
            map.put("housingAddress", housingAddress.getText().toString());
        if (!realEstateNo.getText().toString().equals(""))
            map.put("realEstateNo", realEstateNo.getText().toString());
        if (!houseUse.getText().toString().equals(""))
            map.put("houseUse", houseUse.getText().toString());
        if (!housingFloorage.getText().toString().equals(""))
            map.put("housingFloorage", housingFloorage.getText().toString());
        if (!housingInsideArea.getText().toString().equals(""))
            map.put("housingInsideArea", housingInsideArea.getText().toString());
        // Dates are taken from the stored hyphenated strings, not from the TextViews, whose text
        // uses the year年month月day日 display form.
        if (housingStartYearStr != null) map.put("housingStartYear", housingStartYearStr);
        if (housingEndYearStr != null) map.put("housingEndYear", housingEndYearStr);
        if (completionDateStr != null) map.put("completionDate", completionDateStr);
        if (!propertyCompany.getText().toString().equals(""))
            map.put("propertyCompany", propertyCompany.getText().toString());
        if (!manageCost.getText().toString().equals(""))
            map.put("manageCost", manageCost.getText().toString());
        if (!manageCost.getText().toString().equals(""))
            map.put("manageCost", manageCost.getText().toString());
        // Sent as a number from 1 to 4, following the order of housingStatusOptions.
        if (housingStatusIndex > 0) map.put("housingStatus", housingStatusIndex);
        if (!stillLoanDay.getText().toString().equals(""))
            map.put("stillLoanDay", stillLoanDay.getText().toString());
        if (!otherStatus.getText().toString().equals(""))
            map.put("otherStatus", otherStatus.getText().toString());
        // Sent as 1 or 2, following the order of isLeaseOptions.
        if (isLeaseIndex > 0) map.put("isLease", isLeaseIndex);
        if (!leaseNo.getText().toString().equals(""))
            map.put("leaseNo", leaseNo.getText().toString());
        if (!leasePrice.getText().toString().equals(""))
            map.put("leasePrice", leasePrice.getText().toString());
        if (leaseStartTimeStr != null) map.put("leaseStartTime", leaseStartTimeStr);
        if (leaseEndTimeStr != null) map.put("leaseEndTime", leaseEndTimeStr);
        if (newContractDateStr != null) map.put("newContractDate", newContractDateStr);
        if (buyerPowerDateStr != null) map.put("buyerPowerDate", buyerPowerDateStr);
        if (leaseContractHandleIndex > 0) map.put("leaseContractHandle", leaseContractHandleIndex);
        if (!moveDay.getText().toString().equals(""))
            map.put("moveDay", moveDay.getText().toString());
        if (!beOverdueInterest.getText().toString().equals(""))
            map.put("beOverdueInterest", beOverdueInterest.getText().toString());

        if (!totalPrice.getText().toString().equals(""))
            map.put("totalPrice", totalPrice.getText().toString());
        if (!contractDeposit.getText().toString().equals(""))
            map.put("contractDeposit", contractDeposit.getText().toString());
        if (!deposit.getText().toString().equals(""))
            map.put("deposit", deposit.getText().toString());
        if (!surplusDeposit.getText().toString().equals(""))
            map.put("surplusDeposit", surplusDeposit.getText().toString());
        if (!totalDeposit.getText().toString().equals(""))
            map.put("totalDeposit", totalDeposit.getText().toString());
        if (!bondMoney.getText().toString().equals(""))
            map.put("bondMoney", bondMoney.getText().toString());
        if (bondHandleModelIndex > 0) map.put("bondHandleModel", bondHandleModelIndex);
        if (!bondOtherModel.getText().toString().equals(""))
            map.put("bondOtherModel", bondOtherModel.getText().toString());
        // The payment method is sent as the code from PayModelActivity. The label shown in
        // paymentMethod is never submitted.
        if (paymentMethodCode != null) map.put("paymentMethod", paymentMethodCode);
        if (!housePayment.getText().toString().equals(""))
            map.put("housePayment", housePayment.getText().toString());
        if (!surplusDownPayment.getText().toString().equals(""))
            map.put("surplusDownPayment", surplusDownPayment.getText().toString());
        if (!otherPaymentModel.getText().toString().equals(""))
            map.put("otherPaymentModel", otherPaymentModel.getText().toString());
        if (paymentTimeStr != null) map.put("paymentTime", paymentTimeStr);
        if (downPaymentTimeStr != null) map.put("downPaymentTime", downPaymentTimeStr);
        if (submitDataTimeStr != null) map.put("submitDataTime", submitDataTimeStr);
        if (balanceLackIndex > 0) map.put("balanceLack", balanceLackIndex);
        if (buyerBeOverdueIndex > 0) map.put("buyerBeOverdue", buyerBeOverdueIndex);
        if (!payForRatio.getText().toString().equals(""))
            map.put("payForRatio", payForRatio.getText().toString());
        if (!payForRatio.getText().toString().equals(""))
            map.put("payForRatio", payForRatio.getText().toString());

        // As with the payment method, only the code returned by TaxActivity is sent.
        if (sellerTaxationCode != null) map.put("sellerTaxation", sellerTaxationCode);
        if (!buyerTaxation.getText().toString().equals(""))
            map.put("buyerTaxation", buyerTaxation.getText().toString());
        if (newTaxesIndex > 0) map.put("newTaxes", newTaxesIndex);

        if (!sellerPercentage.getText().toString().equals(""))
            map.put("sellerPercentage", sellerPercentage.getText().toString());
        if (!totalHousePercentage.getText().toString().equals(""))
            map.put("totalHousePercentage", totalHousePercentage.getText().toString());
        if (!deliverCondition.getText().toString().equals(""))
            map.put("deliverCondition", deliverCondition.getText().toString());

        if (!sellerObligation.getText().toString().equals(""))
            map.put("sellerObligation", sellerObligation.getText().toString());
        if (!debtTreatment.getText().toString().equals(""))
            map.put("debtTreatment", debtTreatment.getText().toString());

        if (!signContractDay.getText().toString().equals(""))
            map.put("signContractDay", signContractDay.getText().toString());
        if (!signAfterDay.getText().toString().equals(""))
            map.put("signAfterDay", signAfterDay.getText().toString());
        if (!registerDay.getText().toString().equals(""))
            map.put("registerDay", registerDay.getText().toString());
        if (!paymentDay.getText().toString().equals(""))
            map.put("paymentDay", paymentDay.getText().toString());
        if (!mortgageDay.getText().toString().equals(""))
            map.put("mortgageDay", mortgageDay.getText().toString());
        if (!breachOfMoney.getText().toString().equals(""))
            map.put("breachOfMoney", breachOfMoney.getText().toString());
        if (!proveDay.getText().toString().equals(""))
            map.put("proveDay", proveDay.getText().toString());
        if (!infoEncoding.getText().toString().equals(""))
            map.put("infoEncoding", infoEncoding.getText().toString());
        if (!serviceContent.getText().toString().equals(""))
            map.put("serviceContent", serviceContent.getText().toString());

        if (!buyerSignContractMoney.getText().toString().equals(""))
            map.put("buyerSignContractMoney", buyerSignContractMoney.getText().toString());
        if (!sellerSignContractMoney.getText().toString().equals(""))
            map.put("sellerSignContractMoney", sellerSignContractMoney.getText().toString());
        if (!buyerTotalAmount.getText().toString().equals(""))
            map.put("buyerTotalAmount", buyerTotalAmount.getText().toString());
        if (!sellerTotalAmount.getText().toString().equals(""))
            map.put("sellerTotalAmount", sellerTotalAmount.getText().toString());
        if (!enclosureCount.getText().toString().equals(""))
            map.put("enclosureCount", enclosureCount.getText().toString());
        if (!enclosureCount.getText().toString().equals(""))
            map.put("enclosureCount", enclosureCount.getText().toString());

        // mediate runs from 1 to 2 and arbitration from 1 to 3, following their option lists.
        if (mediateIndex > 0) map.put("mediate", mediateIndex);
        if (arbitrationIndex > 0) map.put("arbitration", arbitrationIndex);

        if (!contractCount.getText().toString().equals(""))
            map.put("contractCount", contractCount.getText().toString());
        if (!firstPartyCount.getText().toString().equals(""))
            map.put("firstPartyCount", firstPartyCount.getText().toString());
        if (!partyBCount.getText().toString().equals(""))
            map.put("partyBCount", partyBCount.getText().toString());
        if (!intermediaryCount.getText().toString().equals(""))
            map.put("intermediaryCount", intermediaryCount.getText().toString());
        if (!otherAgreements.getText().toString().equals(""))
            map.put("otherAgreements", otherAgreements.getText().toString());

        // spId is added only when the stored value exists. ahbpId and adbpId are always put,
        // copied from the launching Intent whether or not it carries them.
        if (sellerProjectId != null) map.put("spId", sellerProjectId);
        map.put("ahbpId", getIntent().getStringExtra("ahbpId"));
        map.put("adbpId", getIntent().getStringExtra("adbpId"));

        // The loading indicator shown here is dismissed in showCommissionFace or in
        // showStateChanged.
        showLoading("");
        // Hands the request body to the presenter. The outcome is reported back through the view
        // callbacks of this class.
        presenter.requestCommissionSubmit(map);
    }

    /**
     * Handles a successful submission. It hides the loading indicator and opens
     * SellerCommissionContractPreviewActivity. The returned file URL is placed in a nested Bundle
     * under "data". The agent name and first party name are read from the form at this moment, so
     * edits made since submitting are included.
     */
    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
        dismissLoading();
        Intent intent = new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result.getFileurl());
        intent.putExtra("data", bundle);
        // The preview screen gets a fixed title, and below it the agent name as name and the first
        // party name as sign_name for signing.
        intent.putExtra("title", "预览合同");
        // 签名
        intent.putExtra("name", agentName.getText().toString());
        intent.putExtra("sign_name", firstPartyName.getText().toString());

        // The preview receives this screen's contractType, a fixed businessType of 1, abpId, and
        // the id returned with the result.
        intent.putExtra("contractType", contractType);
        intent.putExtra("businessType", 1);
        intent.putExtra("abpId", abpId);
        intent.putExtra("id", result.getId());
        startActivity(intent);
    }

    /**
     * Ends the loading state and shows a generic failure toast. msg and type are not shown to the
     * user.
     */
    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
        showToast("操作失败");
    }

    /**
     * 显示一个底部选项菜单（单列，居中）
     */
    @SuppressLint("WrongConstant")
    private void showOptionPicker(String tagName, List list) {
        // Hides the soft keyboard before opening the popup. The firstDocumentType view is passed
        // only as a view belonging to this window.
        AppUtils.hideKeyboard(this, findViewById(R.id.firstDocumentType));
        // The mask is shown before the popup opens and is hidden only by the dismiss listener.
        // Because PopupWindow calls that listener on every dismiss, each way of closing the popup
        // also clears the mask.
        iv_mask.setVisibility(View.VISIBLE);
        // Builds a fresh window on each call, passing the option list, this activity as the
        // selection listener and the title text.
        popup = new OptionPopupWindow(this, list, this, tagName);
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // 弹窗关闭时淡出遮罩
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Shows the popup at the bottom of the window, centred horizontally with zero offsets. The
        // view argument supplies the window to attach to.
        popup.showAtLocation((View) findViewById(R.id.firstDocumentType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Reads the Intent extras and stored ids, loads the mask animation and builds every option
     * list. It must run before initView, because loadContractData uses ahrId and sellerProjectId.
     * It must also run before any click, because the pickers read these lists.
     */
    private void initData() {
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        ahrId = intent.getStringExtra("ahrId");
        // Int extras that are missing default to -1.
        contractType = intent.getIntExtra("contractType", -1);
        businessType = intent.getIntExtra("businessType", -1);
        operationType = intent.getIntExtra("operation", -1);

        localStorage = new SharedPrefsHelper(this);
        sellerAgreementId = localStorage.getString("saId");
        sellerProjectId = localStorage.getString("spId");

        // Only the fade-out animation is played in this class, when the popup's dismiss listener
        // hides the mask.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);//AnimationUtils类的loadAnimation方法
        fadeOutAnimation.setDuration(300);//动画持续时间
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);//动画持续时间


        // The order of each list fixes the numbers that are sent: the first entry becomes 1, the
        // second 2, and so on.
        mediateOptions = new ArrayList();
        mediateOptions.add("深圳市民商事调解中心");
        mediateOptions.add("深圳国际仲裁院调解中心");

        arbitrationOptions = new ArrayList();
        arbitrationOptions.add("提交深圳仲裁委员会仲裁");
        arbitrationOptions.add("提交深圳国际仲裁院仲裁");
        arbitrationOptions.add("向有关管辖权的人民法院起诉");

        newTaxesOptions = new ArrayList();
        newTaxesOptions.add("有关规定的缴纳方缴纳");
        newTaxesOptions.add("卖方缴纳");
        newTaxesOptions.add("买方缴纳");
        newTaxesOptions.add("按照比例各自缴纳");

        // One list serves both document type pickers, so firstDocumentType and buyerDocumentType
        // use the same numbering.
        documentTypeOptions = new ArrayList();
        documentTypeOptions.add("居民身份证");
        documentTypeOptions.add("护照");
        documentTypeOptions.add("统一社会信用代码");

        // Four entries, so housingStatusIndex ends up between 1 and 4 once chosen.
        housingStatusOptions = new ArrayList();
        housingStatusOptions.add("抵押（卖方自行赎楼）");
        housingStatusOptions.add("抵押（卖方担保赎楼）");
        housingStatusOptions.add("没有抵押");
        housingStatusOptions.add("其他");

        isLeaseOptions = new ArrayList();
        isLeaseOptions.add("已出租");
        isLeaseOptions.add("未出租");

        leaseHandleOptions = new ArrayList();
        leaseHandleOptions.add("交付前解除原租赁合同");
        leaseHandleOptions.add("卖方协助签新租赁合同");

        bondHandleOptions = new ArrayList();
        bondHandleOptions.add("交由居间方托管");
        bondHandleOptions.add("其他");

        balanceLackOptions = new ArrayList();
        balanceLackOptions.add("买方三日内补足应交款");
        balanceLackOptions.add("解除合同三日内卖方退款");

        buyerBeOverdueOptions = new ArrayList();
        buyerBeOverdueOptions.add("未付款按日万分之四支付违约金");
        buyerBeOverdueOptions.add("按房地产总价款的指定比例违约金");
    }

    /**
     * Starts the requests that prefill the form. The answers arrive later through showOrganInfo
     * and showHouseResource.
     */
    private void initView() {
        loadContractData();
    }

    /**
     * 表单验证（必填项验证）
     */
    private boolean validateForm() {
        // Checks run in a fixed order and stop at the first failure. A failure shows a toast and,
        // for typed fields, moves focus to the field. A document type counts as unset while its
        // TextView still shows the text 选择, which onSelected replaces with the chosen label.
        if (firstDocumentType.getText().equals("选择")) {
            showToast("请选择证件类型。");
            return false;
        } else if (firstPartyName.getText().toString().equals("")) {
            firstPartyName.requestFocus();
            showToast("请填写姓名。");
            return false;
        } else if (firstDocumentNo.getText().toString().equals("")) {
            firstDocumentNo.requestFocus();
            showToast("请填写证件号码。");
            return false;
        } else if (agentName.getText().toString().equals("")) {
            agentName.requestFocus();
            showToast("请填写经纪人姓名。");
            return false;
        } else if (agentNo.getText().toString().equals("")) {
            agentNo.requestFocus();
            showToast("请填写经纪人牌号。");
            return false;
        } else if (buyerDocumentType.getText().equals("选择")) {
            showToast("请选择证件类型。");
            return false;
        } else if (buyerName.getText().toString().equals("")) {
            buyerName.requestFocus();
            showToast("请填写姓名。");
            return false;
        } else if (buyerDocumentNo.getText().toString().equals("")) {
            buyerDocumentNo.requestFocus();
            showToast("请填写证件号码。");
            return false;
        }
        // Returns true only when all eight required inputs are present. Every other field on the
        // form is optional.
        return true;
    }

    /**
     * Asks for organisation info using sellerProjectId every time. House resource data is
     * requested only when an ahrId came with the Intent.
     */
    private void loadContractData() {
        presenter.requestOrganInfo(sellerProjectId);

        if (ahrId != null) {
            presenter.requestHouseResource(ahrId);
        }
    }

    //选项弹窗关闭时，遮罩由弹窗的关闭监听处理
    @Override
    public void onDismiss() {
    }

    /**
     * Receives the pick from the popup as a zero-based index plus its label. pickerType selects
     * the target: the popup is dismissed, which fires its listener and fades the mask; the index
     * plus one is stored; and the label replaces the TextView text. If there is no popup yet, or
     * pickerType matches no case, nothing happens.
     */
    @Override
    public void onSelected(int index, String option) {
        if (popup != null) {
            switch (pickerType) {
                case 1:
                    popup.dismiss();
                    // For example, choosing the third document type gives index 2. That is stored
                    // as 3 and later sent as firstDocumentType 3.
                    firstDocumentTypeIndex = index + 1;
                    firstDocumentType.setText(option);
                    break;
                case 2:
                    popup.dismiss();
                    // Same as case 1 but for the buyer, using the same document type list.
                    buyerDocumentTypeIndex = index + 1;
                    buyerDocumentType.setText(option);
                    break;
                case 3:
                    popup.dismiss();
                    // Storing index plus one keeps the value above zero, so submitContract
                    // includes it.
                    housingStatusIndex = index + 1;
                    housingStatus.setText(option);
                    break;
                case 4:
                    popup.dismiss();
                    isLeaseIndex = index + 1;
                    isLease.setText(option);
                    break;
                case 5:
                    popup.dismiss();
                    leaseContractHandleIndex = index + 1;
                    leaseContractHandle.setText(option);
                    break;
                case 6:
                    popup.dismiss();
                    bondHandleModelIndex = index + 1;
                    bondHandleModel.setText(option);
                    break;
                case 7:
                    popup.dismiss();
                    balanceLackIndex = index + 1;
                    balanceLack.setText(option);
                    break;
                case 8:
                    popup.dismiss();
                    buyerBeOverdueIndex = index + 1;
                    buyerBeOverdue.setText(option);
                    break;
                case 9:
                    popup.dismiss();
                    newTaxesIndex = index + 1;
                    newTaxes.setText(option);
                    break;
                case 10:
                    popup.dismiss();
                    mediateIndex = index + 1;
                    mediate.setText(option);
                    break;
                case 11:
                    popup.dismiss();
                    arbitrationIndex = index + 1;
                    arbitration.setText(option);
                    break;
            }
        }
    }

    /**
     * Overridden with an empty body, so the base class's version of this hook does not run for
     * this screen.
     */
    @Override
    protected void initImmersionBar() {

    }

    /**
     * Reads results from the two child screens by request code and ignores resultCode. A result
     * with no data Intent, or with no "data" bundle, leaves the previous choice in place. Each
     * bundle carries a code that is submitted and a label that is only displayed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == REQUEST_PAYMENT_METHOD && data != null) {
            Bundle payMethodBundle = data.getBundleExtra("data");
            if (payMethodBundle != null) {
                // The code is stored for submitContract, and the label under its own key goes only
                // to the paymentMethod view.
                paymentMethodCode = payMethodBundle.getString("paymentMethod");
                String paymentMethodName = payMethodBundle.getString("mpaymentMethodtxt");
                paymentMethod.setText(paymentMethodName);
            }
        } else if (requestCode == REQUEST_SELLER_TAX && data != null) {
            Bundle sellerTaxationBundle = data.getBundleExtra("data");
            if (sellerTaxationBundle != null) {
                // 卖方交税方式
                sellerTaxationCode = sellerTaxationBundle.getString("sellerTaxation");
                String sellerTaxationName = sellerTaxationBundle.getString("mmsellerTaxationtxt");
                sellerTaxation.setText(sellerTaxationName);
            }
        }
        // The base handler still runs for every result, including request codes this screen does
        // not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One Butter Knife handler for every clickable view, dispatched by view id. Option fields set
     * pickerType and open the popup. Date fields open a DatePickerDialog that starts on today's
     * date. Payment method and seller taxation open child screens for a result, and the next
     * button validates and then submits.
     */
    @OnClick({R.id.firstDocumentType, R.id.imbtn_back,
            R.id.leaseContractHandle, R.id.submitDataTime,R.id.downPaymentTime,
            R.id.leaseStartTime, R.id.leaseEndTime, R.id.newContractDate, R.id.housingStatus,
            R.id.balanceLack, R.id.isLease, R.id.arbitration, R.id.mediate, R.id.paymentMethod,
            R.id.bondHandleModel, R.id.buyerBeOverdue, R.id.btn_next, R.id.sellerTaxation,
            R.id.buyerDocumentType, R.id.buyerPowerDate, R.id.paymentTime, R.id.newTaxes,
            R.id.housingStartYear, R.id.housingEndYear, R.id.completionDate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:  // 返回
                // Closes the screen without saving anything typed so far.
                finish();
                break;
            case R.id.bondHandleModel: // 交房保证金
                // pickerType must be set before showOptionPicker so that onSelected writes the
                // pick to bondHandleModel.
                pickerType = 6;
                showOptionPicker("交房保证金的处理方法", bondHandleOptions);
                break;
            case R.id.buyerBeOverdue: // 买方逾期
                // Value 8 routes the pick to buyerBeOverdueIndex.
                pickerType = 8;
                showOptionPicker("买方逾期处理方式", buyerBeOverdueOptions);
                break;
            case R.id.newTaxes: // 新增税费
                // Value 9 routes the pick to newTaxesIndex.
                pickerType = 9;
                showOptionPicker("合同履行过程中新增税费交纳方式", newTaxesOptions);
                break;
            case R.id.mediate: // 调解
                // Value 10 routes the pick to mediateIndex.
                pickerType = 10;
                showOptionPicker("因本合同纠纷时调解机构", mediateOptions);
                break;
            case R.id.arbitration: // 仲裁
                // Value 11 routes the pick to arbitrationIndex.
                pickerType = 11;
                showOptionPicker("调解不成时起诉/仲裁机构", arbitrationOptions);
                break;
            case R.id.firstDocumentType:  // 证件类型
                // Both document type pickers show the same list. Only the pickerType of 1 or 2
                // decides which party receives the choice.
                pickerType = 1;
                showOptionPicker("证件类型", documentTypeOptions);
                break;
            case R.id.buyerDocumentType:  // 证件类型
                pickerType = 2;
                showOptionPicker("证件类型", documentTypeOptions);
                break;
            case R.id.buyerPowerDate:
                // The dialog opens on the current date from Calendar.getInstance(), with the
                // zero-based month passed through unchanged.
                Calendar calendar6 = Calendar.getInstance();
                int year6 = calendar6.get(Calendar.YEAR);
                int month6 = calendar6.get(Calendar.MONTH);
                int day6 = calendar6.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog6 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Stores the submitted form and the display form separately. The month is
                        // zero-based, so 1 is added, and nothing is zero-padded: month index 2
                        // with day 5 gives year-3-5 and year年3月5日.
                        buyerPowerDateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        buyerPowerDate.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year6, month6, day6);
                datePickerDialog6.show();
                break;
            case R.id.sellerTaxation: // 卖家交税方式
                // The outcome is handled in onActivityResult under REQUEST_SELLER_TAX.
                Intent outside = new Intent(this, TaxActivity.class);
                startActivityForResult(outside, REQUEST_SELLER_TAX);
                break;
            case R.id.isLease:  // 是否对外出租
                // Value 4 routes the pick to isLeaseIndex.
                pickerType = 4;
                showOptionPicker("是否对外出租", isLeaseOptions);
                break;
            case R.id.leaseContractHandle: // 租赁合同处置方式
                // Value 5 routes the pick to leaseContractHandleIndex.
                pickerType = 5;
                showOptionPicker("租赁合同处置方式", leaseHandleOptions);
                break;
            case R.id.balanceLack: // 银行放款不足支付房款余额时
                // Value 7 routes the pick to balanceLackIndex.
                pickerType = 7;
                showOptionPicker("银行放款不足支付房款余额时", balanceLackOptions);
                break;
            case R.id.housingStartYear:
                // Same dialog pattern as buyerPowerDate; the result goes to housingStartYearStr.
                Calendar calendar1 = Calendar.getInstance();
                int year_1 = calendar1.get(Calendar.YEAR);
                int month_1 = calendar1.get(Calendar.MONTH);
                int day_1 = calendar1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        housingStartYearStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        housingStartYear.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year_1, month_1, day_1);
                datePickerDialog1.show();
                break;
            case R.id.housingEndYear:
                // Same pattern; the result goes to housingEndYearStr.
                Calendar calendar2 = Calendar.getInstance();
                int year_2 = calendar2.get(Calendar.YEAR);
                int month_2 = calendar2.get(Calendar.MONTH);
                int day_2 = calendar2.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        housingEndYearStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        housingEndYear.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year_2, month_2, day_2);
                datePickerDialog2.show();
                break;
            case R.id.completionDate:
                // Same pattern; the result goes to completionDateStr.
                Calendar calendar3 = Calendar.getInstance();
                int year_3 = calendar3.get(Calendar.YEAR);
                int month_3 = calendar3.get(Calendar.MONTH);
                int day_3 = calendar3.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        completionDateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        completionDate.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year_3, month_3, day_3);
                datePickerDialog3.show();
                break;
            case R.id.housingStatus: // 房地产产权现状
                // Value 3 routes the pick to housingStatusIndex.
                pickerType = 3;
                showOptionPicker("房地产产权现状", housingStatusOptions);
                break;
            case R.id.leaseStartTime:
                // Same pattern; the result goes to leaseStartTimeStr.
                Calendar calendar4 = Calendar.getInstance();
                int year4 = calendar4.get(Calendar.YEAR);
                int month4 = calendar4.get(Calendar.MONTH);
                int day4 = calendar4.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog4 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        leaseStartTimeStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        leaseStartTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year4, month4, day4);
                datePickerDialog4.show();
                break;
            case R.id.leaseEndTime:
                // Same pattern; the result goes to leaseEndTimeStr. No check compares it with the
                // lease start date.
                Calendar calendar5 = Calendar.getInstance();
                int year5 = calendar5.get(Calendar.YEAR);
                int month5 = calendar5.get(Calendar.MONTH);
                int day5 = calendar5.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog5 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        leaseEndTimeStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        leaseEndTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year5, month5, day5);
                datePickerDialog5.show();
                break;
            case R.id.newContractDate:
                // Same pattern; the result goes to newContractDateStr.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        newContractDateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        newContractDate.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            case R.id.paymentTime: // 付款日期
                // Same pattern; the result goes to paymentTimeStr.
                Calendar calendar2_2 = Calendar.getInstance();
                int year21 = calendar2_2.get(Calendar.YEAR);
                int month21 = calendar2_2.get(Calendar.MONTH);
                int day21 = calendar2_2.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog2_2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        paymentTimeStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        paymentTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year21, month21, day21);
                datePickerDialog2_2.show();
                break;
            case R.id.downPaymentTime: // 首付款付款日期
                // Same pattern; the result goes to downPaymentTimeStr.
                Calendar calendar3_3 = Calendar.getInstance();
                int year32 = calendar3_3.get(Calendar.YEAR);
                int month32 = calendar3_3.get(Calendar.MONTH);
                int day32 = calendar3_3.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog3_3 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        downPaymentTimeStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        downPaymentTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year32, month32, day32);
                datePickerDialog3_3.show();
                break;
            case R.id.submitDataTime: // 提交资料日期
                // Same pattern; the result goes to submitDataTimeStr.
                Calendar calendar4_4 = Calendar.getInstance();
                int year43 = calendar4_4.get(Calendar.YEAR);
                int month43 = calendar4_4.get(Calendar.MONTH);
                int day43 = calendar4_4.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog4_4 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    // year表示年,month表示月份(从0开始,所以需要给month加1),dayOfMonth表示某月的第几天
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        submitDataTimeStr = year + "-" + (month + 1) + "-" + dayOfMonth;
                        submitDataTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year43, month43, day43);
                datePickerDialog4_4.show();
                break;
            case R.id.paymentMethod:
                // The outcome is handled in onActivityResult under REQUEST_PAYMENT_METHOD.
                Intent payModelIntent = new Intent(this, PayModelActivity.class);
                startActivityForResult(payModelIntent, REQUEST_PAYMENT_METHOD);
                break;
            case R.id.btn_next:
                // Submission is skipped entirely when validation fails, and validateForm has
                // already shown the reason.
                if (!validateForm()) return;
                submitContract();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set first, then initData reads the ids that the requests in initView
        // depend on.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_middle_contract_edit);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Reports the pause to the MobclickAgent analytics agent before the base pause runs.
        // onResume pairs with it to report the resume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Prefills the party B company details and the agent's name, licence number and phone from the
     * organisation info. It overwrites whatever those fields held, so an answer that arrives after
     * the user typed replaces their edits.
     */
    @Override
    public void showOrganInfo(AppOrganInfo result) {
        partyBCompanyName.setText(result.getOrganName());
        partyBCreditCode.setText(result.getCode());
        partyBLegalRepresName.setText(result.getLegalPerson());
        partyBPostalAddress.setText(result.getOfficeAddress());
        agentName.setText(result.getName());
        agentNo.setText(result.getLicenseNo());
        agentPhone.setText(result.getMobile());
    }

    /**
     * Prefills housing fields from the house resource. firstShare is set to 100 only when the
     * property state equals the text 不存在共有; otherwise firstShare keeps its current text.
     * housingArea joins region and region detail with a hyphen, and the area goes through
     * MathUtils.formatNumber as a double.
     */
    @Override
    public void showHouseResource(HouseResource result) {
        // 不存在共有时卖方份额为100
        if (result.getPropertyState().equals("不存在共有")) {
            firstShare.setText("100");
        }
        housingArea.setText(result.getRegion() + "-" + result.getRegionDetail());
        housingFloorage.setText(MathUtils.formatNumber(result.getArea().doubleValue()));
    }

    /**
     * This and the ContractView callbacks after it have empty bodies, so this screen takes no
     * action on cooperation details, contract lists, uploaded files, buyer demands or entrust
     * contract lists.
     */
    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
    }

    /**
     * Empty body. The loading indicator from submitContract is cleared only in showCommissionFace
     * and showStateChanged.
     */
    public void onRequestComplete() {
    }

    /**
     * Empty body. Unlike showStateChanged, it neither dismisses the loading indicator nor shows a
     * toast.
     */
    @Override
    public void showActionFailed(String msg, int type) {
    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {
    }

    /**
     * Empty body; the list of entrust contracts passed in is not used here.
     */
    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {
    }
}
