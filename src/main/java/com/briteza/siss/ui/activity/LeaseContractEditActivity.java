/*
 * Lets the user fill in a lease contract form and sends part of it to the presenter to get a
 * contract face for preview. initData reads the launch extras and the stored saId, and builds the
 * option lists the selectors use. Each selector tap sets the shared static selectorMode and then
 * opens an OptionPopupWindow over a dimming mask. The popup reports the pick through onSelected,
 * which uses selectorMode to decide which field gets the value. Date dialogs fill startTime and
 * endTime. The next button runs submitForm, and showCommissionFace then opens the preview screen
 * with the returned file URL and both party names.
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
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements ContractView so the presenter can call back with results; only showCommissionFace and
 * showStateChanged act on this screen. It also implements OptionSelectListener<String> so the
 * popup can deliver picks through onSelected.
 */
public class LeaseContractEditActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, OptionSelectListener<String> {

    /**
     * Both animations are loaded in initData with a 300 ms duration; fadeOutAnim plays on the mask
     * whenever a popup closes.
     */
    private Animation fadeOutAnim;
    private Animation fadeInAnim;

    /**
     * Read from the launch intent and passed on unchanged to the preview screen.
     */
    String abpId;
    /**
     * Holds which selector opened the current popup, 1 to 10 as set in onClick, and is -1 until
     * the first selector is tapped. Because the field is static, every instance of this activity
     * shares the value.
     */
    private static int selectorMode = -1;
    /**
     * A new popup is built each time showOptionPopup runs; onSelected returns early while this is
     * still null.
     */
    private OptionPopupWindow optionPopup;

    private SharedPrefsHelper preferenceHelper;
    /**
     * Filled in initData from shared preferences under the key saId.
     */
    String saIdValue;

    /**
     * These lists are filled once in initData; the index of the entry a user picks is what
     * onSelected receives as position.
     */
    private List<String> documentTypes;
    private List<String> rentTypes;
    private List<String> yesNoOptions;
    private List<String> paymentMethods;
    private List<String> itemHandlingOptions;
    private List<String> noticeDeliveryOptions;
    private List<String> disputeOptions;

    /**
     * -1 means the user has not chosen a value. submitForm only sends these when they are above
     * -1; onSelected sets rentWay, payStandard and disputeHandle to the pick's 1-based position.
     */
    int rentWay = -1;
    int entrustModel = -1;
    int payStandard = -1;
    int disputeHandle = -1;

    /**
     * Launch values, each -1 when its extra is missing; showCommissionFace forwards contractType
     * to the preview.
     */
    int contractType = -1;
    int businessType = -1;
    int operation = -1;

    /**
     * Null until a pick in DOCUMENT_TYPE_MODE; submitForm sends it as doorModel only when it is
     * non-null.
     */
    String selectedDoorModel;      //户型
    /**
     * startTime and endTime are built as year-month-day without zero padding, so picker month
     * index 2 with day 5 ends in -3-5. They stay null until a date is set, which keeps them out of
     * submitForm.
     */
    String startTime;
    String endTime;

    /**
     * In this mode onSelected shows the first party's document type and stores it as the door
     * model.
     */
    protected static final int DOCUMENT_TYPE_MODE = 1;

    /**
     * Full-screen mask shown behind option popups and hidden again when the popup closes.
     */
    @BindView(R.id.iv_mask) ImageView iv_mask;

    /**
     * Hides the keyboard, shows the mask, and builds a fresh popup with the given options, passing
     * this activity as the selection listener. The doorModel view serves only as the anchor
     * parent; BOTTOM with CENTER_HORIZONTAL and zero offsets places the popup at the bottom
     * centre.
     */
    @SuppressLint("WrongConstant")
    private void showOptionPopup(String headerText, List<String> options) {
        AppUtils.hideKeyboard(this, findViewById(R.id.doorModel));
        iv_mask.setVisibility(View.VISIBLE);
        optionPopup = new OptionPopupWindow(this, options, this, headerText);
        // This listener fades out and hides the mask however the popup closes, whether by a pick
        // or by tapping outside.
        optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Starting the fade before setting INVISIBLE lets the mask keep being drawn while
                // its animation runs.
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        optionPopup.showAtLocation((View) findViewById(R.id.doorModel), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Reads the launch extras, loads the saved saId, prepares the mask animations and builds the
     * option lists. It must run before any selector is tapped, because the selectors pass these
     * lists and the dismiss listener uses fadeOutAnim.
     */
    private void initData() {
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        // getIntExtra falls back to -1 for each of these three extras when it is absent.
        contractType = intent.getIntExtra("contractType", -1);
        businessType = intent.getIntExtra("businessType", -1);
        operation = intent.getIntExtra("operation", -1);

        preferenceHelper = new SharedPrefsHelper(this);
        saIdValue = preferenceHelper.getString("saId");

        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        // One list serves both party document-type selectors, modes 1 and 2.
        documentTypes = new ArrayList<>();
        documentTypes.add("居民身份证");
        documentTypes.add("护照");
        documentTypes.add("统一社会信用代码");

        rentTypes = new ArrayList<>();
        rentTypes.add("整套出租");
        rentTypes.add("部分出租");

        // One yes/no list serves modes 4, 6 and 7.
        yesNoOptions = new ArrayList<>();
        yesNoOptions.add("是");
        yesNoOptions.add("否");

        paymentMethods = new ArrayList<>();
        paymentMethods.add("现金支付");
        paymentMethods.add("银行转账");
        paymentMethods.add("微信或支付宝");

        itemHandlingOptions = new ArrayList<>();
        itemHandlingOptions.add("现金支付");
        itemHandlingOptions.add("银行转账");
        itemHandlingOptions.add("微信或支付宝");

        noticeDeliveryOptions = new ArrayList<>();
        noticeDeliveryOptions.add("现金支付");
        noticeDeliveryOptions.add("银行转账");
        noticeDeliveryOptions.add("微信或支付宝");

        // Order matters here, because onSelected stores position + 1. The first entry is sent as
        // disputeHandle 1 and the third as 3.
        disputeOptions = new ArrayList<>();
        disputeOptions.add("向深圳仲裁委员会申请仲裁");
        disputeOptions.add("向深圳国际仲裁院申请仲裁");
        disputeOptions.add("向房屋所在地人民法院提起诉讼");
    }

    /**
     * 提交合同信息
     */
    private void submitForm() {
        // Only non-empty text and chosen values go into the map, so the presenter never gets empty
        // strings, -1 values or null dates. The check is equals(""), so text made only of spaces
        // is still sent.
        Map<String, Object> params = new HashMap<>();
        //委托方（甲方）
        if (!firstPartyName.getText().toString().equals("")) {
            params.put("firstPartyName", firstPartyName.getText().toString());
        }
        if (!firstDocumentNo.getText().toString().equals("")) {
            params.put("firstDocumentNo", firstDocumentNo.getText().toString());
        }
        if (!firstPostalAddress.getText().toString().equals("")) {
            params.put("firstPostalAddress", firstPostalAddress.getText().toString());
        }
        if (!firstPhoneNumber.getText().toString().equals("")) {
            params.put("firstPhoneNumber", firstPhoneNumber.getText().toString());
        }

        //代理方（乙方）
        if (!partyBPostalAddress.getText().toString().equals("")) {
            params.put("partyBPostalAddress", partyBPostalAddress.getText().toString());
        }
        if (!partyBPhoneNumber.getText().toString().equals("")) {
            params.put("partyBPhoneNumber", partyBPhoneNumber.getText().toString());
        }

        if (!housingArea.getText().toString().equals("")) {
            params.put("housingArea", housingArea.getText().toString());
        }
        if (!housingAddress.getText().toString().equals("")) {
            params.put("housingAddress", housingAddress.getText().toString());
        }
        // Choices follow their own rule: strings are sent when non-null and ints when above -1.
        if (selectedDoorModel != null) {
            params.put("doorModel", selectedDoorModel);
        }
        // Picking the second lease form gives rentWay 2, which goes into the map as an Integer.
        if (rentWay > -1) {
            params.put("rentWay", rentWay);
        }
        if (startTime != null) {
            params.put("startTime", startTime);
        }
        if (endTime != null) {
            params.put("endTime", endTime);
        }
        if (entrustModel > -1) {
            params.put("entrustModel", entrustModel);
        }
        if (payStandard > -1) {
            params.put("payStandard", payStandard);
        }
        if (disputeHandle > -1) {
            params.put("disputeHandle", disputeHandle);
        }

        // Counts are sent as the raw typed strings and are not parsed into numbers.
        if (!contractCount.getText().toString().equals("")) {
            params.put("contractCount", contractCount.getText().toString());
        }
        if (!firstPartyCount.getText().toString().equals("")) {
            params.put("firstPartyCount", firstPartyCount.getText().toString());
        }
        if (!partyBCount.getText().toString().equals("")) {
            params.put("partyBCount", partyBCount.getText().toString());
        }

        // The loading indicator is cleared by dismissLoading in showCommissionFace or
        // showStateChanged.
        showLoading("");
        // The presenter answers through the ContractView callbacks in this class.
        presenter.requestCommissionDetail(params);
    }

    /**
     * Required by ContractView; this screen takes no action on it.
     */
    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {
    }

    // 点击弹出窗口中的选项后的回调
    // 参数position是位置索引;参数strValue是选项的名称
    @Override
    public void onSelected(int position, String strValue) {
        // Ignores a pick that arrives before any popup has been built.
        if (optionPopup == null) return;

        // Every pick closes the popup. Rent way, payment standard and dispute handling keep the
        // 1-based position for submitForm; the other modes show the pick in their field.
        optionPopup.dismiss();
        // Modes 2, 4, 6, 7, 8 and 9 only change a label, so those picks do not reach submitForm.
        // Mode 1 also stores selectedDoorModel.
        switch (selectorMode) {
            case DOCUMENT_TYPE_MODE:
                selectedDoorModel = strValue;
                firstDocumentType.setText(strValue);
                break;
            case 2:
                partyBDocumentType.setText(strValue);
                break;
            case 3:
                // The first list entry gives rentWay 1 and the second gives 2.
                rentWay = position + 1;
                leaseType.setText(strValue);
                break;
            case 4:
                isMortgage.setText(strValue);
                break;
            case 5:
                payStandard = position + 1;
                paymentMethod.setText(strValue);
                break;
            case 6:
                allowRenovation.setText(strValue);
                break;
            case 7:
                allowSublease.setText(strValue);
                break;
            case 8:
                itemHandling.setText(strValue);
                break;
            case 9:
                sendModel.setText(strValue);
                break;
            case 10:
                disputeHandle = position + 1;
                arbitrationModel.setText(strValue);
                break;
        }
    }

    /**
     * Receives the generated contract face, clears loading and opens
     * SellerCommissionContractPreviewActivity. The file URL is wrapped in a Bundle under the key
     * data. Both party names are read from the form at this moment.
     */
    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
        dismissLoading();
        Intent intent = new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result.getFileurl());
        intent.putExtra("data", bundle);
        intent.putExtra("title", "预览合同");
        intent.putExtra("name", partyBName.getText().toString());              //乙方签名
        intent.putExtra("sign_name", firstPartyName.getText().toString());    //甲方签名
        intent.putExtra("contractType", contractType);    //合同类型
        // A fixed businessType of 1 is sent here, not the value read in initData.
        intent.putExtra("businessType", 1);
        intent.putExtra("abpId", abpId);
        startActivity(intent);
    }

    @Override
    public void showActionFailed(String msg, int type) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    /**
     * Applies the same mask fade-out and hide as the popup's own dismiss listener.
     */
    @Override
    public void onDismiss() {
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {
    }

    /**
     * Any state-change report is handled as a failure: loading is cleared and a failure toast is
     * shown.
     */
    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
        showToast("操作失败");
    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    /**
     * Only defers to the superclass; no request codes are handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler covers every tappable control. Next submits, back finishes, and each selector
     * sets selectorMode before opening its popup, so onSelected knows which field to fill. The two
     * date fields open date pickers.
     */
    @OnClick({R.id.btn_next, R.id.imbtn_back, R.id.leaseType, R.id.isMortgage, R.id.firstDocumentType,
            R.id.partyBDocumentType, R.id.paymentMethod,
            R.id.leaseStartTime, R.id.leaseEndTime, R.id.sendModel,
            R.id.itemHandling, R.id.allowSublease, R.id.allowRenovation, R.id.arbitrationModel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                submitForm();
                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.leaseType:
                selectorMode = 3;
                showOptionPopup("租赁形式", rentTypes);
                break;
            case R.id.isMortgage:
                selectorMode = 4;
                showOptionPopup("是否抵押", yesNoOptions);
                break;
            case R.id.paymentMethod:
                selectorMode = 5;
                showOptionPopup("租金支付方式", paymentMethods);
                break;
            case R.id.allowRenovation:
                selectorMode = 6;
                showOptionPopup("是否允许乙方装修", yesNoOptions);
                break;
            case R.id.allowSublease:
                selectorMode = 7;
                showOptionPopup("是否允许转租", yesNoOptions);
                break;
            case R.id.itemHandling:
                selectorMode = 8;
                showOptionPopup("未在规定时间内搬离室内物品处理", itemHandlingOptions);
                break;
            case R.id.sendModel:
                selectorMode = 9;
                showOptionPopup("通知送达约定方式", noticeDeliveryOptions);
                break;
            case R.id.arbitrationModel:
                selectorMode = 10;
                showOptionPopup("争议仲裁解决方式", disputeOptions);
                break;
            case R.id.firstDocumentType:
                selectorMode = 1;
                showOptionPopup("甲方证件类型", documentTypes);
                break;
            case R.id.partyBDocumentType:
                selectorMode = 2;
                showOptionPopup("乙方证件类型", documentTypes);
                break;
            // The picker opens at today's date. The listener's year, month and day parameters
            // shadow the outer locals.
            case R.id.leaseStartTime: {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(
                        this, //Context
                        new DatePickerDialog.OnDateSetListener() {  //选择日期回调方法
                            @Override
                            public void onDateSet(DatePicker pView, int year, int month, int day) {
                                // DatePicker months are 0-based, hence month + 1. The label shows
                                // the same date in 年月日 form.
                                startTime = year + "-" + (month + 1) + "-" + day;
                                leaseStartTime.setText(year+"年"+(month + 1)+"月"+day+"日");
                            }
                        }, year, month, day);
                dialog.show();
                break;
            }
            // Same flow as the start-date picker, but it writes endTime and the end label.
            case R.id.leaseEndTime: {
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(
                        this, //Context
                        new DatePickerDialog.OnDateSetListener() {  //选择日期回调方法
                            @Override
                            public void onDateSet(DatePicker pView, int year, int month, int day) {
                                endTime = year + "-" + (month + 1) + "-" + day;
                                leaseEndTime.setText(year+"年"+(month + 1)+"月"+day+"日");
                            }
                        }, year, month, day);
                dialog.show();
                break;
            }
        }
    }

    /**
     * Sets the layout first, then runs initData and initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lease_contract_edit);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Reports the page pause and resume to MobclickAgent analytics around the superclass
        // calls.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected ContractPresenter createPresenter() {
        // The presenter receives this activity for both constructor arguments.
        return new ContractPresenter(this, this);
    }

    @Override
    protected void initImmersionBar() {

    }

    private void initView() {

    }

    /**
     * These views are bound with ButterKnife. The ones read by submitForm, onSelected, the date
     * listeners or showCommissionFace carry the form's state.
     */
    @BindView(R.id.firstPartyName) EditText firstPartyName;
    @BindView(R.id.firstDocumentType) TextView firstDocumentType;
    @BindView(R.id.firstDocumentNo) EditText firstDocumentNo;
    @BindView(R.id.firstCodingCardId) EditText firstCodingCardId;
    @BindView(R.id.firstPostalAddress) EditText firstPostalAddress;
    @BindView(R.id.firstPhoneNumber) EditText firstPhoneNumber;

    @BindView(R.id.partyBName) EditText partyBName;
    @BindView(R.id.partyBDocumentType) TextView partyBDocumentType;
    @BindView(R.id.partyBDocumentNo) EditText partyBDocumentNo;
    @BindView(R.id.partyBPostalAddress) EditText partyBPostalAddress;
    @BindView(R.id.partyBPhoneNumber) EditText partyBPhoneNumber;

    @BindView(R.id.realEstateName) EditText realEstateName;
    @BindView(R.id.realEstateNo) EditText realEstateNo;
    @BindView(R.id.housingAddress) EditText housingAddress;
    @BindView(R.id.houseUse) EditText houseUse;
    @BindView(R.id.housingFloorage) EditText housingFloorage;
    @BindView(R.id.housingArea) EditText housingArea;
    @BindView(R.id.houseNo) EditText houseNo;
    @BindView(R.id.facilitiesInfo) TextView facilitiesInfo;
    /**
     * Selector labels such as leaseType and isMortgage are TextViews filled by onSelected and the
     * date listeners, not typed by the user.
     */
    @BindView(R.id.leaseType) TextView leaseType;
    @BindView(R.id.isMortgage) TextView isMortgage;

    @BindView(R.id.paymentMethod) TextView paymentMethod;
    @BindView(R.id.sumOfMoney) EditText sumOfMoney;
    @BindView(R.id.paymentDate) TextView paymentDate;
    @BindView(R.id.paymentInfo) EditText paymentInfo;
    @BindView(R.id.latestTime) TextView latestTime;

    @BindView(R.id.months) TextView months;
    @BindView(R.id.leaseStartTime) TextView leaseStartTime;
    @BindView(R.id.leaseEndTime) TextView leaseEndTime;
    @BindView(R.id.sendModel) TextView sendModel;
    @BindView(R.id.houseRent) EditText houseRent;            //租金
    @BindView(R.id.propertyFee) EditText propertyFee;
    @BindView(R.id.waterRent) EditText waterRent;
    @BindView(R.id.electricCharge) EditText electricCharge;
    @BindView(R.id.telephoneRate) EditText telephoneRate;
    @BindView(R.id.gasCost) EditText gasCost;
    @BindView(R.id.cableFee) EditText cableFee;
    @BindView(R.id.tvFee) EditText tvFee;
    @BindView(R.id.otherFee) EditText otherFee;
    @BindView(R.id.otherExplain) EditText otherExplain;

    @BindView(R.id.moveDay) EditText moveDay;
    @BindView(R.id.itemHandling) TextView itemHandling;
    @BindView(R.id.advanceDay) EditText advanceDay;
    @BindView(R.id.departmentCount) EditText departmentCount;
    @BindView(R.id.allowSublease) TextView allowSublease;
    @BindView(R.id.allowRenovation) TextView allowRenovation;
    @BindView(R.id.renovationInfo) EditText renovationInfo;
    /**
     * Shows the dispute choice as a label, while disputeHandle holds its number for submitForm.
     */
    @BindView(R.id.arbitrationModel) TextView arbitrationModel;
    /**
     * These three counts are read as strings by submitForm.
     */
    @BindView(R.id.contractCount) EditText contractCount;
    @BindView(R.id.firstPartyCount) EditText firstPartyCount;
    @BindView(R.id.partyBCount) EditText partyBCount;
    @BindView(R.id.supplementInfo) EditText supplementInfo;
}
