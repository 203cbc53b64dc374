/*
 * Collects the fields of a buyer commission contract and submits them through the presenter. On
 * start it reads ids from the launching intent and agent details from shared preferences. It then
 * asks the presenter for detail data, and the showBuyerDemand and showOrganInfo callbacks pre-fill
 * the form. Option fields are chosen in a bottom popup: onClick stores a code in the static
 * pickerType, and onSelected reads that code to decide which index field and label receive the
 * choice. The next button runs validateInput and then submitContract. A successful reply arrives
 * in showCommissionFace, which opens the preview screen.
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
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as both the presenter's view and the popup's option listener, passing itself to
 * ContractPresenter and to each OptionPopupWindow.
 */
public class BuyerCommissionContractEditActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, OptionSelectListener<String> {

    @BindView(R.id.firstDocumentType) TextView firstDocumentType;
    @BindView(R.id.agencyFeeMethod) TextView agencyFeeMethod;
    @BindView(R.id.disputeHandle) TextView disputeHandle;
    @BindView(R.id.entrustMode) TextView entrustMode;
    @BindView(R.id.paymentMethod) TextView paymentMethod;
    @BindView(R.id.payTaxesMethod) TextView payTaxesMethod;
    @BindView(R.id.entrustStartTime) TextView entrustStartTime;
    @BindView(R.id.entrustEndTime) TextView entrustEndTime;

    @BindView(R.id.region) EditText region;
    @BindView(R.id.neighbourhood) EditText neighbourhood;
    @BindView(R.id.budget) EditText budget;
    @BindView(R.id.houseType) EditText houseType;
    @BindView(R.id.intentionArea) EditText intentionArea;
    @BindView(R.id.floor) EditText floor;
    @BindView(R.id.direction) EditText direction;
    @BindView(R.id.decoration) EditText decoration;
    @BindView(R.id.purpose) EditText purpose;
    @BindView(R.id.otherdesc) EditText otherdesc;

    @BindView(R.id.firstPartyName) EditText firstPartyName;
    @BindView(R.id.firstDocumentNo) EditText firstDocumentNo;
    @BindView(R.id.firstPostalAddress) EditText firstPostalAddress;
    @BindView(R.id.firstPhoneNumber) EditText firstPhoneNumber;
    @BindView(R.id.partyBCompanyName) EditText partyBCompanyName;
    @BindView(R.id.partyBCreditCode) EditText partyBCreditCode;
    @BindView(R.id.partyBPostalAddress) EditText partyBPostalAddress;
    @BindView(R.id.partyBPhoneNumber) EditText partyBPhoneNumber;
    @BindView(R.id.partyBLegalRepresName) EditText partyBLegalRepresName;
    @BindView(R.id.partyBLegalRepresNo) EditText partyBLegalRepresNo;
    @BindView(R.id.otherPaymentMethod) EditText otherPaymentMethod;
    @BindView(R.id.fixedAmount) EditText fixedAmount;
    @BindView(R.id.percentage) EditText percentage;
    @BindView(R.id.legalRespons) EditText legalRespons;
    @BindView(R.id.contractCount) EditText contractCount;
    @BindView(R.id.firstPartyCount) EditText firstPartyCount;
    @BindView(R.id.partyBCount) EditText partyBCount;
    @BindView(R.id.iv_mask) ImageView iv_mask;
    @BindView(R.id.isSeizure) EditText isSeizure;
    @BindView(R.id.advertising) EditText advertising;

    /**
     * Ids and agent details filled by initData from the intent and preferences; null when the
     * extra or preference is absent, which submitContract checks for the ids.
     */
    String sellerAgentId;
    String abpId;
    String abdId;
    String salesPersonId;
    String agentName;
    String agentLicenseNo;

    /**
     * Stored as year-month-day text when a date is picked; they stay null until then, so
     * submitContract leaves them out.
     */
    String entrustStartDate;
    String entrustEndDate;

    /**
     * A value of -1 means nothing has been picked yet. After a pick it holds the list position
     * plus one, so a sent code is never below 1.
     */
    int firstDocumentTypeIndex = -1;
    int paymentMethodIndex = -1;
    int entrustModeIndex = -1;
    int payTaxesIndex = -1;
    int agencyFeeIndex = -1;
    int disputeIndex = -1;
    /**
     * Read from the intent with -1 as the default; contractType is passed on to the preview
     * screen.
     */
    int contractType = -1;
    int businessType = -1;
    int operation = -1;

    /**
     * Code of the picker that is currently open, from 1 to 6, set in onClick before the popup is
     * shown. Being static, it is shared by every instance of this activity.
     */
    private static int pickerType = -1;
    private SharedPrefsHelper prefs;
    /**
     * Option lists filled in initData. Their order defines the codes sent to the server, because
     * each code is the position plus one.
     */
    private List<String> paymentOptions;
    private List<String> idTypes;
    private List<String> entrustModes;
    private List<String> taxPayMethods;
    private List<String> agencyFeeOptions;
    private List<String> disputeOptions;
    private List<String> spareOptions;
    /**
     * The most recently created popup; onSelected does nothing while it is still null.
     */
    private OptionPopupWindow optionPopup;

    private Animation hideAnimation;
    private Animation showAnimation;

    /**
     * Overrides the base hook with an empty body, so this screen does no immersion bar setup of
     * its own.
     */
    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buyer_sommission_contract_edit);

        // initData must run before initView, because loadDetail reads salesPersonId and abdId,
        // which initData sets.
        initData();

        initView();
    }

    /**
     * Builds the request map from the form, adding each text field only when it is not empty and
     * each option code only when one was picked. It then starts the loading indicator and sends
     * the map to the presenter.
     */
    private void submitContract() {

        Map<String, Object> data = new HashMap<>();
        // An empty field leaves its key out of the map, so the server never receives an empty
        // string for it.
        if(!firstPartyName.getText().toString().equals("")) {
            data.put("firstPartyName", firstPartyName.getText().toString());
        }
        // A check of greater than zero skips the unset value -1. A picked code starts at 1, so it
        // always passes.
        if(firstDocumentTypeIndex>0){
            data.put("firstDocumentType", firstDocumentTypeIndex);
        }
        if(!firstDocumentNo.getText().toString().equals("")) {
            data.put("firstDocumentNo", firstDocumentNo.getText().toString());
        }
        if(!firstPostalAddress.getText().toString().equals("")) {
            data.put("firstPostalAddress", firstPostalAddress.getText().toString());
        }
        if(!firstPhoneNumber.getText().toString().equals("")) {
            data.put("firstPhoneNumber", firstPhoneNumber.getText().toString());
        }
        if(!partyBCompanyName.getText().toString().equals("")) {
            data.put("partyBCompanyName", partyBCompanyName.getText().toString());
        }
        if(!partyBCreditCode.getText().toString().equals("")) {
            data.put("partyBCreditCode", partyBCreditCode.getText().toString());
        }
        if(!partyBPostalAddress.getText().toString().equals("")) {
            data.put("partyBPostalAddress", partyBPostalAddress.getText().toString());
        }
        if(!partyBPhoneNumber.getText().toString().equals("")) {
            data.put("partyBPhoneNumber", partyBPhoneNumber.getText().toString());
        }
        if(!partyBLegalRepresName.getText().toString().equals("")) {
            data.put("partyBLegalRepresName", partyBLegalRepresName.getText().toString());
        }
        if(!partyBLegalRepresNo.getText().toString().equals("")) {
            data.put("partyBLegalRepresNo", partyBLegalRepresNo.getText().toString());
        }
        if(!region.getText().toString().equals("")) {
            data.put("region", region.getText().toString());
        }
        if(!neighbourhood.getText().toString().equals("")) {
            data.put("neighbourhood", neighbourhood.getText().toString());
        }
        if(!budget.getText().toString().equals("")) {
            data.put("budget", budget.getText().toString());
        }
        if(!houseType.getText().toString().equals("")) {
            data.put("houseType", houseType.getText().toString());
        }
        if(!intentionArea.getText().toString().equals("")) {
            data.put("intentionArea", intentionArea.getText().toString());
        }
        if(!floor.getText().toString().equals("")) {
            data.put("floor", floor.getText().toString());
        }
        if(!direction.getText().toString().equals("")) {
            data.put("direction", direction.getText().toString());
        }
        if(!advertising.getText().toString().equals("")) {
            data.put("advertising", advertising.getText().toString());
        }
        if(!decoration.getText().toString().equals("")) {
            data.put("decoration", decoration.getText().toString());
        }
        if(!purpose.getText().toString().equals("")) {
            data.put("purpose", purpose.getText().toString());
        }
        if(!otherdesc.getText().toString().equals("")) {
            data.put("otherdesc", otherdesc.getText().toString());
        }

        if(entrustModeIndex>0){
            data.put("entrustMode", entrustModeIndex);
        }

        if(paymentMethodIndex>0){
            data.put("paymentMethod", paymentMethodIndex);
        }

        if(!otherPaymentMethod.getText().toString().equals("")) {
            data.put("otherPaymentMethod", otherPaymentMethod.getText().toString());
        }

        if(payTaxesIndex>0){
            data.put("payTaxesMethod", payTaxesIndex);
        }

        // Dates are sent in the year-month-day form built by the date picker listeners.
        if(entrustStartDate!= null) {
            data.put("entrustStartTime",entrustStartDate);
        }

        if(entrustEndDate!=null) {
            data.put("entrustEndTime",entrustEndDate);
        }

        if(agencyFeeIndex>0){
            data.put("agencyFeeMethod",agencyFeeIndex);
        }

        if(!fixedAmount.getText().toString().equals("")) {
            data.put("fixedAmount", fixedAmount.getText().toString());
        }
        if(!percentage.getText().toString().equals("")) {
            data.put("percentage", percentage.getText().toString());
        }
        if(!legalRespons.getText().toString().equals("")) {
            data.put("legalRespons", legalRespons.getText().toString());
        }

        if(disputeIndex>0){
            data.put("disputeHandle",disputeIndex);
        }

        if(!contractCount.getText().toString().equals("")) {
            data.put("contractCount", contractCount.getText().toString());
        }
        if(!firstPartyCount.getText().toString().equals("")) {
            data.put("firstPartyCount", firstPartyCount.getText().toString());
        }
        if(!partyBCount.getText().toString().equals("")) {
            data.put("partyBCount", partyBCount.getText().toString());
        }
        if(!isSeizure.getText().toString().equals("")) {
            data.put("isSeizure", isSeizure.getText().toString());
        }
        if(abpId!=null){
            data.put("adbpId", abpId);
        }
        if(abdId!=null) {
            data.put("abdId", abdId);
        }

        if(salesPersonId!=null) {
            data.put("spId", salesPersonId);
        }
        // The agent name and number are put in even when the preference was missing, in which case
        // the HashMap stores null for them.
        data.put("agentName", agentName);

        data.put("agentNo", agentLicenseNo);

        // The loading indicator stays up until showActionFailed or showCommissionFace calls
        // dismissLoading.
        showLoading("");
        presenter.requestSellerRecord(data);
    }

    /**
     * 显示选择控件
     */
    @SuppressLint("WrongConstant")
    private void showOptionPicker(String title, List list) {
        // 显示底部弹窗选择器
        AppUtils.hideKeyboard(this, findViewById(R.id.firstDocumentType));

        // A mask is shown behind the popup, and the dismiss listener below hides it again.
        iv_mask.setVisibility(View.VISIBLE);
        // Passing this as the listener routes the user's choice to onSelected.
        optionPopup = new OptionPopupWindow(this, list, this, title);
        // Runs however the popup closes, whether by a selection that calls dismiss or by the user
        // closing it, so the mask never stays visible.
        optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // The firstDocumentType view is used only to reach the window, and the popup appears at
        // the bottom centre of it.
        optionPopup.showAtLocation((View) findViewById(R.id.firstDocumentType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Reads intent extras and preferences and builds the animations and option lists. This must
     * run before any picker opens or any request is sent.
     */
    private void initData() {
        Intent intent = getIntent();

        abpId = intent.getStringExtra("abpId");
        abdId = intent.getStringExtra("abdId");
        contractType = intent.getIntExtra("contractType", -1);
        businessType = intent.getIntExtra("businessType", -1);
        operation = intent.getIntExtra("operation", -1);
        prefs = new SharedPrefsHelper(this);

        // 获取代理人信息
        sellerAgentId = prefs.getString("saId");
        salesPersonId = prefs.getString("spId");
        agentName= prefs.getString("name");
        agentLicenseNo = prefs.getString("license_no");

        // 初始化动画
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        // setDuration replaces whatever duration the animation resource sets, so both fades last
        // 300 ms.
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnimation.setDuration(300);

        // 选项数据初始化
        paymentOptions = new ArrayList<>();
        // Position maps to code: the first entry is sent as 1 and the third as 3.
        paymentOptions.add("一次性付款");
        paymentOptions.add("分期付款/按揭付款");
        paymentOptions.add("其他");

        idTypes = new ArrayList<>();
        idTypes.add("居民身份证");
        idTypes.add("护照");
        idTypes.add("统一社会信用代码");

        entrustModes = new ArrayList<>();
        entrustModes.add("独家");
        entrustModes.add("非独家");

        taxPayMethods = new ArrayList<>();
        taxPayMethods.add("各付各税");
        taxPayMethods.add("税费全部由买方支付");
        taxPayMethods.add("税费全部由卖方支付");
        taxPayMethods.add("与买方协商");

        agencyFeeOptions = new ArrayList<>();
        agencyFeeOptions.add("实际成交价的百分比");
        agencyFeeOptions.add("固定金额");

        disputeOptions = new ArrayList<>();
        disputeOptions.add("提交深圳仲裁委员会仲裁");
        disputeOptions.add("向房屋所在地人民法院提起诉讼");

    }

    /**
     * The only setup step is starting the detail requests.
     */
    private void initView() {
        loadDetail();
    }

    /**
     * Checks the fields in order and stops at the first failure, showing a toast and, for text
     * fields, moving focus to it. The document type label still showing its placeholder text means
     * no type was picked.
     */
    private boolean validateInput() {
        if(firstDocumentType.getText().equals("选择")) {
            showToast("请选择证件类型。");
            return false;
        }
        if(firstPartyName.getText().toString().equals("")) {
            firstPartyName.requestFocus();
            showToast("请填写姓名。");
            return false;
        }
        if(firstDocumentNo.getText().toString().equals("")) {
            firstDocumentNo.requestFocus();
            showToast("请填写证件号码。");
            return false;
        }

        return true;
    }

    private void loadDetail() {
        // Requested with salesPersonId, which may be null if the preference is missing.
        presenter.requestCooperationDetail(salesPersonId);

        // The second request runs only when the intent carried a non-empty abdId.
        if(abdId != null && !abdId.isEmpty()) {
            presenter.requestErpByAlr(abdId);
        }
    }

    @Override
    protected ContractPresenter createPresenter() {
        // Creates the presenter with this activity as both its context and its view.
        return new ContractPresenter(this, this);
    }

    @Override
    public void onSelected(int index, String value) {
        if(optionPopup !=null){
            switch (pickerType){
                case 1:
                    optionPopup.dismiss();
                    // For example, picking the second ID type (index 1) stores
                    // firstDocumentTypeIndex = 2, and submitContract then sends 2.
                    firstDocumentTypeIndex = index+1;
                    firstDocumentType.setText(value);
                    break;
                case 2:
                    optionPopup.dismiss();
                    entrustModeIndex = index+1;
                    entrustMode.setText(value);
                    break;
                case 3:
                    optionPopup.dismiss();
                    paymentMethodIndex = index+1;
                    paymentMethod.setText(value);
                    break;
                case 4:
                    optionPopup.dismiss();
                    payTaxesIndex = index+1;
                    payTaxesMethod.setText(value);
                    break;
                case 5:
                    optionPopup.dismiss();
                    agencyFeeIndex = index+1;
                    agencyFeeMethod.setText(value);
                    break;
                case 6:
                    optionPopup.dismiss();
                    disputeIndex = index+1;
                    disputeHandle.setText(value);
                    break;
                // An unknown pickerType leaves the popup open and changes nothing.
                default:
                    break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.firstDocumentType, R.id.agencyFeeMethod, R.id.disputeHandle, R.id.entrustMode,
            R.id.paymentMethod, R.id.payTaxesMethod, R.id.entrustStartTime, R.id.entrustEndTime, R.id.btn_next, R.id.imbtn_back})
    public void onClick(View view) {
        // Each picker case sets pickerType before showOptionPicker, because onSelected depends on
        // that value when the user chooses.
        switch (view.getId()) {
            case R.id.btn_next:
                // Nothing is submitted unless the type, name and number are filled in.
                if(!validateInput()) {
                    return;
                }

                submitContract();
                break;

            case R.id.firstDocumentType:
                pickerType = 1;
                showOptionPicker("证件类型", idTypes);
                break;

            case R.id.agencyFeeMethod:
                pickerType = 5;
                showOptionPicker("中介服务费支付约定", agencyFeeOptions);
                break;

            case R.id.disputeHandle:
                pickerType = 6;
                showOptionPicker("因本合同纠纷时处理方式",disputeOptions);
                break;

            case R.id.entrustMode:
                pickerType = 2;
                showOptionPicker("委托方式", entrustModes);
                break;

            case R.id.paymentMethod:
                pickerType = 3;
                showOptionPicker("甲方买房付款方式", paymentOptions);
                break;

            case R.id.payTaxesMethod:
                pickerType = 4;
                showOptionPicker("甲方税费缴交方式", taxPayMethods);
                break;

            case R.id.entrustStartTime:

                // The dialog opens on today's date.
                Calendar calendar1 = Calendar.getInstance();
                int startYear1 = calendar1.get(Calendar.YEAR);
                int startMonth1 = calendar1.get(Calendar.MONTH);
                int startDay1 = calendar1.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datepickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added. Nothing is
                        // zero-padded: month 0 and day 5 are written as 1 and 5.
                        entrustStartDate =  year + "-" + ((month + 1)) + "-" + dayOfMonth;
                        // The label shows the same date in a localized form, and only
                        // entrustStartDate is sent.
                        entrustStartTime.setText(year + "年" + ((month + 1)) + "月" + dayOfMonth + "日");
                    }
                },startYear1,startMonth1,startDay1);
                datepickerDialog.show();

                break;

            case R.id.entrustEndTime:
                // Works the same way as the start date, but writes entrustEndDate and its label.
                Calendar calendar = Calendar.getInstance();
                int startYear = calendar.get(Calendar.YEAR);
                int startMonth = calendar.get(Calendar.MONTH);
                int startDay = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog endTimepicker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        entrustEndDate =  year + "-" +( (month + 1) )+ "-" + dayOfMonth;
                        entrustEndTime.setText(year + "年" + ((month + 1)) + "月" + dayOfMonth + "日");
                    }
                },startYear,startMonth,startDay);
                endTimepicker.show();

                break;

            case R.id.imbtn_back:
                // Closes the screen without sending anything.
                finish();
                break;
        }
    }

    @Override
    public void onDismiss() {
        // Performs the same mask fade and hide as the popup's own dismiss listener.
        iv_mask.startAnimation(hideAnimation);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showActionFailed(String message, int code) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void showHouseResource(HouseResource result) {}

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

        // Ranges are shown as two values joined by a hyphen, for example a minimum of 100 and a
        // maximum of 200 gives "100-200".
        region.setText(result.getRegion() + "-" +result.getRegionDetail());
        neighbourhood.setText(result.getNeighbourhood());
        budget.setText(result.getMinPrice() + "-" + result.getMaxPrice());
        houseType.setText(result.getHouseType());
        intentionArea.setText(result.getMinArea() + "-" +result.getMaxArea());
        floor.setText(result.getMinFloor() + "-" + result.getMaxFloor());
        direction.setText(result.getDirection());
        decoration.setText(result.getDecoration());
        purpose.setText(result.getPurpose());
        otherdesc.setText(result.getOtherdesc());
    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

        // Only the name, code, legal person and address are pre-filled; the phone and legal
        // representative number stay for the user to type.
        partyBCompanyName.setText(result.getOrganName());
        partyBCreditCode.setText(result.getCode());
        partyBLegalRepresName.setText(result.getLegalPerson());
        partyBPostalAddress.setText(result.getOfficeAddress());
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

        // Ends the loading from submitContract and opens the preview of the generated contract.
        dismissLoading();

        Intent intent = new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
        Bundle bundle = new Bundle();
        // The file URL is placed in a Bundle, and that Bundle is stored under the extra key
        // "data".
        bundle.putSerializable("data", result.getFileurl());
        intent.putExtra("data", bundle);
        intent.putExtra("title", "预览合同");
        intent.putExtra("id", result.getId());
        // The name currently in the form is passed on as the signer's name.
        intent.putExtra("sign_name", firstPartyName.getText().toString());
        intent.putExtra("contractType", contractType);
        // businessType is always sent as 1, whatever value came in with the intent.
        intent.putExtra("businessType", 1);
        intent.putExtra("abpId", abpId);

        startActivity(intent);
    }

    @Override
    public void showStateChanged(String message, int code) {
    }

    @Override
    protected void onResume() {
        // Reports page resume and pause to the Umeng analytics agent for session tracking.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
