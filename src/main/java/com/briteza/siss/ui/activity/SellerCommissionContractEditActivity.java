/*
 * An Android screen where an agent fills in a seller's commission contract: seller details, the
 * agency as party B, the property, and the contract terms, then moves on to a preview. On start it
 * reads ids and codes from the launching Intent and from SharedPrefsHelper, then asks the
 * presenter for the agency record and, when an ahrId was passed, the property record;
 * showOrganInfo and showHouseResource prefill fields from the replies. Choice fields open an
 * OptionPopupWindow after onClick sets the static pickerTarget, and onSelected uses that target to
 * store the chosen position plus one; date fields open a DatePickerDialog and keep a hyphenated
 * date string. The next button runs validateForm, then submitContractForm, which sends only the
 * filled-in values through presenter.requestCommissionList; showCommissionFace then opens
 * SellerCommissionContractPreviewActivity with the returned file and id.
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
import android.widget.LinearLayout;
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

/*****
 * 卖方委托合同编辑
 */
public class SellerCommissionContractEditActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView , OptionSelectListener<String> {
    /**
     * Dim overlay made visible when an option popup opens and faded out again when the popup is
     * dismissed.
     */
    @BindView(R.id.iv_mask)ImageView iv_mask;
    /**
     * A picker field, not free text: its label starts as the layout's placeholder, and
     * validateForm checks that text to tell whether a type was chosen.
     */
    @BindView(R.id.firstDocumentType)TextView firstDocumentType;//证件类型
    @BindView(R.id.firstPartyName)EditText firstPartyName;//姓名
    @BindView(R.id.firstDocumentNo)EditText firstDocumentNo;//证件号
    @BindView(R.id.firstShare) EditText firstShare;//产权比例
    @BindView(R.id.firstCodingCardId) EditText firstCodingCardId;//编码牌号
    @BindView(R.id.firstPostalAddress)EditText firstPostalAddress;//通讯地址
    @BindView(R.id.firstPhoneNumber)EditText firstPhoneNumber;//手机
    @BindView(R.id.partyBCompanyName)EditText partyBCompanyName;//企业名称
    @BindView(R.id.partyBDocumentType)TextView partyBDocumentType;//证件类型
    @BindView(R.id.partyBCreditCode)EditText partyBCreditCode;//统一社会信用代码
    @BindView(R.id.partyBKeepOnRecordNo)EditText partyBKeepOnRecordNo;//经纪备案编号
    @BindView(R.id.partyBLegalRepresName)EditText partyBLegalRepresName;//法定代表人
    @BindView(R.id.partyBLegalRepresNo)EditText partyBLegalRepresNo;//证件号码
    @BindView(R.id.partyBPostalAddress)EditText partyBPostalAddress;//通讯地址
    @BindView(R.id.partyBPhoneNumber)EditText partyBPhoneNumber;//手机
    @BindView(R.id.housingArea)EditText housingArea;//房屋所在区域街道
    @BindView(R.id.housingAddress)EditText housingAddress;//房屋门(楼)牌号码
    @BindView(R.id.housingFloorage)EditText housingFloorage;//建筑面积
    @BindView(R.id.intrathecal)EditText intrathecal;//套内面积
    @BindView(R.id.setNumber)EditText setNumber;//套别个数
    @BindView(R.id.houseUse)EditText houseUse;//房屋用途
    @BindView(R.id.housingStartYear)TextView housingStartYear;//房屋建成年份
    @BindView(R.id.housingEndYear)TextView housingEndYear;//房屋剩余年期
    @BindView(R.id.realEstateNo)EditText realEstateNo;//不动产单元号
    /**
     * Its displayed text drives the share-sum check in validateForm, and showHouseResource may set
     * and lock it from the property record.
     */
    @BindView(R.id.isCoOwner)TextView isCoOwner;//共有关系
    @BindView(R.id.coOwnerName)EditText coOwnerName;//共有人姓名
    @BindView(R.id.coOwnerShare)EditText coOwnerShare;//共有比例
    @BindView(R.id.isLease)TextView isLease;// 出租情况
    @BindView(R.id.leaseStartTime)TextView leaseStartTime;//起始时间
    @BindView(R.id.leaseEndTime)TextView leaseEndTime;//结束时间
    /**
     * Row holding the two lease date fields; the lease picker hides or shows it.
     */
    @BindView(R.id.ll_lease)LinearLayout ll_lease;
    @BindView(R.id.isMortgage)TextView isMortgage;// 抵押情况
    @BindView(R.id.mortgageName)EditText mortgageName;//抵押权人
    /**
     * Disabled in initView with a preset value, so its picker cannot be opened from this screen.
     */
    @BindView(R.id.isSeizure)TextView isSeizure; //查封标记
    @BindView(R.id.orherInfluence)EditText orherInfluence;
    @BindView(R.id.entrustStartTime)TextView entrustStartTime; //授权期限(起始时间)
    @BindView(R.id.entrustEndTime)TextView entrustEndTime; //授权期限(结束时间)
    @BindView(R.id.entrustMode)TextView entrustMode; //委托方式
    @BindView(R.id.intentionPrice)EditText intentionPrice;//意向价格
    /**
     * Label only; the value actually submitted is paymentMethodValue, which comes back from
     * PayModelActivity.
     */
    @BindView(R.id.paymentMethod) TextView paymentMethod;//付款方式
    @BindView(R.id.otherPaymentMethod)EditText otherPaymentMethod;//其他付款方式
    @BindView(R.id.payTaxesMethod) TextView payTaxesMethod;//缴纳税费方式
    @BindView(R.id.agencyFeeMethod)TextView agencyFeeMethod;//中介服务费支付约定
    /**
     * fixedAmount and percentage are both submitted whenever they hold text, whichever fee option
     * agencyFeeIndex records.
     */
    @BindView(R.id.fixedAmount) EditText fixedAmount;//固定金额（元）
    @BindView(R.id.percentage) EditText percentage;//实际成交价的百分比
    @BindView(R.id.advertising)TextView advertising;//是否同意广告公开
    @BindView(R.id.surveyProperty)TextView surveyProperty;//查勘物业
    @BindView(R.id.keyKeeping)TextView keyKeeping;//保管钥匙
    @BindView(R.id.legalRespons)EditText legalRespons;//法律责任
    @BindView(R.id.disputeHandle)TextView disputeHandle;//纠纷处理方式
    /**
     * Request code for PayModelActivity; onActivityResult reads the returned bundle only for this
     * code.
     */
    protected static final int REQUEST_SELECT = 1;
    /**
     * Date strings in "year-month-day" form, null until the matching date dialog sets them;
     * submitContractForm sends each one only when it is not null.
     */
    String housingStartYearValue;
    String housingEndYearValue;
    String leaseStartValue;
    String leaseEndValue;
    String entrustStartValue;
    String entrustEndValue;
    /**
     * Raw payment value returned by PayModelActivity, submitted as-is under "paymentMethod".
     */
    String paymentMethodValue;
    /**
     * agentName and agentNo come from the stored preferences "name" and "license_no"; both are
     * submitted, and agentName is also passed to the preview.
     */
    String agentName;
    String agentNo;
    /**
     * saId and spId are read from preferences in initData; abpId, ahrId, abId and asId come from
     * the launching Intent and are null when the extra is missing.
     */
    String saId;
    String abpId;
    String ahrId;
    String spId;
    String abId;
    String asId;
    private SharedPrefsHelper prefs;
    /**
     * Fade-out and fade-in animations for iv_mask, loaded in initData with their duration forced
     * to 300 ms.
     */
    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    /**
     * The most recently created option popup; onSelected does nothing while this is still null.
     */
    private OptionPopupWindow optionPopup;
    /**
     * Option lists for the pickers. The order of each list sets the code that is sent: position
     * plus one, so in certTypeOptions "护照" at position 1 is sent as 2. Reordering a list changes
     * the submitted codes.
     */
    private List<String> certTypeOptions;
    private List<String> coOwnerOptions;
    private List<String> leaseOptions;
    private List<String> mortgageOptions;
    private List<String> seizureOptions;
    private List<String> entrustModeOptions;
    private List<String> payTaxesOptions;
    private List<String> agencyFeeOptions;
    private List<String> yesNoOptions;
    private List<String> disputeOptions;
    /**
     * Each picker index starts at -1, meaning nothing chosen yet. A selection stores its position
     * plus one, so a set value is always 1 or more, and submit sends only values above 0.
     */
    int firstDocumentTypeIndex=-1;
    int partyBDocumentTypeIndex=-1;
    int isCoOwnerIndex=-1;
    int isLeaseIndex=-1;
    int isMortgageIndex=-1;
    int isSeizureIndex=-1;
    int entrustModeIndex=-1;
    int payTaxesIndex=-1;
    int agencyFeeIndex=-1;
    int advertisingIndex=-1;
    int surveyPropertyIndex=-1;
    int keyKeepingIndex=-1;
    int disputeHandleIndex =-1;
    /**
     * Read from the Intent with -1 as the default; contractType and businessType are forwarded to
     * the preview screen.
     */
    int contractType = -1;//合同类型
    int operation = -1;//业务操作类型
    int businessType = -1;//业务类型
    /**
     * Static, so it is shared by every instance of this screen. onClick sets it just before
     * opening a picker, and onOptionSelected uses it to decide which field the chosen option
     * belongs to. Values 1 to 13 match the cases in onOptionSelected.
     */
    private static int pickerTarget = -1;//当前选项弹窗对应的字段，1:甲方证件类型
    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this,this);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Besides the layout, onCreate sets up all state that the click handlers and callbacks
        // later read.
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initData and initView run, since both touch bound
        // views.
        setContentView(R.layout.activity_seller_sommission_contract_edit);
        // initData must run before initView, because loadPartyData reads spId and ahrId that
        // initData fills in.
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // MobclickAgent.onPause and onResume are paired around the lifecycle so analytics can
        // track the time spent on this page.
        MobclickAgent.onPause(this);
        super.onPause();
    }
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
    @Override
    protected void initImmersionBar() {

    }

    /****
     * 初始化数据
     */
    private void initData(){
        // String extras come back null when absent, which is what the null checks in loadPartyData
        // and submitContractForm rely on; int extras fall back to -1.
        Intent bundle = getIntent();
        abpId = bundle.getStringExtra("abpId");
        contractType = bundle.getIntExtra("contractType",-1);
        businessType = bundle.getIntExtra("businessType",-1);
        abId = bundle.getStringExtra("abId");
        asId = bundle.getStringExtra("asId");
        ahrId = bundle.getStringExtra("ahrId");
        operation = bundle.getIntExtra("operation",-1);
        prefs = new SharedPrefsHelper(SellerCommissionContractEditActivity.this);
        saId= prefs.getString("saId");
        spId= prefs.getString("spId");
        agentName =prefs.getString("name");
        agentNo= prefs.getString("license_no");
        // setDuration after loading overrides whatever duration the animation resource declares,
        // so both fades take 300 ms.
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        // Shared by both document-type pickers, so party A and party B use the same codes 1 to 3.
        certTypeOptions = new ArrayList<String>();
        certTypeOptions.add("居民身份证");
        certTypeOptions.add("护照");
        certTypeOptions.add("统一社会信用代码");

        coOwnerOptions = new ArrayList<String>();
        coOwnerOptions.add("存在");
        coOwnerOptions.add("不存在");

        leaseOptions = new ArrayList<String>();
        leaseOptions.add("已出租");
        leaseOptions.add("未出租");

        mortgageOptions = new ArrayList<String>();
        mortgageOptions.add("已设定抵押");
        mortgageOptions.add("未设定抵押");

        seizureOptions = new ArrayList<String>();
        seizureOptions.add("已查封");
        seizureOptions.add("未查封");

        entrustModeOptions = new ArrayList<String>();
        entrustModeOptions.add("独家");
        entrustModeOptions.add("非独家");

        // Four entries, so payTaxesIndex ranges from 1 to 4 once chosen.
        payTaxesOptions = new ArrayList<String>();
        payTaxesOptions.add("各付各税");
        payTaxesOptions.add("税费全部由买方支付");
        payTaxesOptions.add("税费全部由卖方支付");
        payTaxesOptions.add("与买方协商");

        agencyFeeOptions = new ArrayList<String>();
        agencyFeeOptions.add("实际成交价的百分比");
        agencyFeeOptions.add("固定金额");

        // Shared by the advertising, survey and key-keeping pickers; "同意" is sent as 1 and "不同意"
        // as 2 for each of them.
        yesNoOptions = new ArrayList<String>();
        yesNoOptions.add("同意");
        yesNoOptions.add("不同意");

        disputeOptions = new ArrayList<String>();
        disputeOptions.add("提交深圳仲裁委员会仲裁");
        disputeOptions.add("向房屋所在地人民法院提起诉讼");
    }

    /****
     * 初始化View
     */
    private void initView(){
        // The seizure field starts as "未查封" and is disabled, so its picker cannot be opened;
        // isSeizureIndex is set to match, so isSeizure is submitted as 2.
        isSeizure.setText("未查封");
        isSeizureIndex = 2;
        isSeizure.setEnabled(false);
        loadPartyData();
    }

    /******
     * 加载机构及房源信息
     */
    private void loadPartyData(){
        // Agency data is always requested, using the spId from preferences; the property lookup
        // runs only when the Intent supplied an ahrId, so without it the property fields stay
        // empty for manual entry.
        presenter.requestOrganInfo(spId);
        if(ahrId!=null){
            presenter.requestHouseResource(ahrId);
        }
    }

    /****
     * 提交合同表单
     */
    private void submitContractForm(){
        // Values are collected into a map only when present: text fields when their text is not
        // the empty string (text of only spaces still counts as present), picker codes when above
        // 0, and date or id strings when not null. Picker codes go in as Integers and everything
        // else as Strings.
        Map<String, Object> params = new HashMap<>();
        if (!firstPartyName.getText().toString().equals("")){
            params.put("firstPartyName",firstPartyName.getText().toString());
        }
        // A code of 0 or -1 means no choice, so an unchosen picker is left out of the map instead
        // of being sent as -1.
        if (firstDocumentTypeIndex >0){
            params.put("firstDocumentType",firstDocumentTypeIndex);
        }
        if (!firstDocumentNo.getText().toString().equals("")){
            params.put("firstDocumentNo",firstDocumentNo.getText().toString());
        }
        if (!firstShare.getText().toString().equals("")){
            params.put("firstShare",firstShare.getText().toString());
        }
        if (!firstCodingCardId.getText().toString().equals("")){
            params.put("firstCodingCardId",firstCodingCardId.getText().toString());
        }
        if (!firstPostalAddress.getText().toString().equals("")){
            params.put("firstPostalAddress",firstPostalAddress.getText().toString());
        }
        if (!firstPhoneNumber.getText().toString().equals("")){
            params.put("firstPhoneNumber",firstPhoneNumber.getText().toString());
        }
        if (!partyBCompanyName.getText().toString().equals("")){
            params.put("partyBCompanyName",partyBCompanyName.getText().toString());
        }
        // Party B's document type is never prefilled by showOrganInfo, so it is sent only after
        // the agent picks it.
        if (partyBDocumentTypeIndex >0){
            params.put("partyBDocumentType",partyBDocumentTypeIndex);
        }
        if (!partyBCreditCode.getText().toString().equals("")){
            params.put("partyBCreditCode",partyBCreditCode.getText().toString());
        }
        if (!partyBKeepOnRecordNo.getText().toString().equals("")){
            params.put("partyBKeepOnRecordNo",partyBKeepOnRecordNo.getText().toString());
        }
        if (!partyBLegalRepresName.getText().toString().equals("")){
            params.put("partyBLegalRepresName",partyBLegalRepresName.getText().toString());
        }
        if (!partyBLegalRepresNo.getText().toString().equals("")){
            params.put("partyBLegalRepresNo",partyBLegalRepresNo.getText().toString());
        }
        if (!partyBPostalAddress.getText().toString().equals("")){
            params.put("partyBPostalAddress",partyBPostalAddress.getText().toString());
        }
        if (!partyBPhoneNumber.getText().toString().equals("")){
            params.put("partyBPhoneNumber",partyBPhoneNumber.getText().toString());
        }
        if (!housingArea.getText().toString().equals("")){
            params.put("housingArea",housingArea.getText().toString());
        }
        if (!housingAddress.getText().toString().equals("")){
            params.put("housingAddress",housingAddress.getText().toString());
        }
        if (!housingFloorage.getText().toString().equals("")){
            params.put("housingFloorage",housingFloorage.getText().toString());
        }
        if (!intrathecal.getText().toString().equals("")){
            params.put("intrathecal",intrathecal.getText().toString());
        }
        if (!setNumber.getText().toString().equals("")){
            params.put("setNumber",setNumber.getText().toString());
        }
        if (!houseUse.getText().toString().equals("")){
            params.put("houseUse",houseUse.getText().toString());
        }
        // These date strings are set only by the date dialogs, so they are missing from the map
        // unless the agent picked a date.
        if (housingStartYearValue!=null){
            params.put("housingStartYear",housingStartYearValue);
        }
        if (housingEndYearValue!=null){
            params.put("housingEndYear",housingEndYearValue);
        }
        if (!realEstateNo.getText().toString().equals("")){
            params.put("realEstateNo",realEstateNo.getText().toString());
        }
        if (isCoOwnerIndex >0){
            params.put("isCoOwner",isCoOwnerIndex);
        }
        if (!coOwnerName.getText().toString().equals("")){
            params.put("coOwnerName",coOwnerName.getText().toString());
        }
        if (!coOwnerShare.getText().toString().equals("")){
            params.put("coOwnerShare",coOwnerShare.getText().toString());
        }
        if (isLeaseIndex >0){
            params.put("isLease",isLeaseIndex);
        }
        if (leaseStartValue!=null){
            params.put("leaseStartTime",leaseStartValue);
        }
        if (leaseEndValue!=null){
            params.put("leaseEndTime",leaseEndValue);
        }
        if (isMortgageIndex >0){
            params.put("isMortgage",isMortgageIndex);
        }
        if (!mortgageName.getText().toString().equals("")){
            params.put("mortgageName",mortgageName.getText().toString());
        }
        // Always present in practice, since initView presets isSeizureIndex to 2 and disables the
        // field.
        if (isSeizureIndex >0){
            params.put("isSeizure",isSeizureIndex);
        }
        if (!orherInfluence.getText().toString().equals("")){
            params.put("orherInfluence",orherInfluence.getText().toString());
        }
        if (entrustStartValue!=null){
            params.put("entrustStartTime",entrustStartValue);
        }
        if (entrustEndValue!=null){
            params.put("entrustEndTime",entrustEndValue);
        }
        if (entrustModeIndex >0){
            params.put("entrustMode",entrustModeIndex);
        }
        // Taken from preferences, not from any field on screen.
        if (agentName!=null){
            params.put("agentName",agentName);
        }
        if (agentNo!=null){
            params.put("agentNo",agentNo);
        }
        if (!intentionPrice.getText().toString().equals("")){
            params.put("intentionPrice",intentionPrice.getText().toString());
        }
        if (paymentMethodValue!=null){
            params.put("paymentMethod",paymentMethodValue);
        }
        if (!otherPaymentMethod.getText().toString().equals("")){
            params.put("otherPaymentMethod",otherPaymentMethod.getText().toString());
        }
        if (payTaxesIndex >0){
            params.put("payTaxesMethod",payTaxesIndex);
        }
        if (agencyFeeIndex >0){
            params.put("agencyFeeMethod",agencyFeeIndex);
        }
        if (!fixedAmount.getText().toString().equals("")){
            params.put("fixedAmount",fixedAmount.getText().toString());
        }
        if (!percentage.getText().toString().equals("")){
            params.put("percentage",percentage.getText().toString());
        }
        if (advertisingIndex >0){
            params.put("advertising",advertisingIndex);
        }
        if (surveyPropertyIndex >0){
            params.put("surveyProperty",surveyPropertyIndex);
        }
        if (keyKeepingIndex >0){
            params.put("keyKeeping",keyKeepingIndex);
        }
        if (!legalRespons.getText().toString().equals("")){
            params.put("legalRespons",legalRespons.getText().toString());
        }
        if (!legalRespons.getText().toString().equals("")){
            params.put("legalRespons",legalRespons.getText().toString());
        }
        if (disputeHandleIndex >0){
            params.put("disputeHandle",disputeHandleIndex);
        }
        // The local abpId is sent under the key "ahbpId", not "abpId".
        if (abpId!=null){
            params.put("ahbpId",abpId);
        }
        // The property and agency ids tie the contract to the records used to prefill the form.
        if (ahrId!=null){
            params.put("ahrId",ahrId);
        }
        if (spId!=null){
            params.put("spId",spId);
        }
        // The loading dialog is closed again by showCommissionFace on success or showActionFailed
        // on error.
        showLoading("");
        // The map goes out as built; no field beyond those checked in validateForm is required
        // here.
        presenter.requestCommissionList(params);
    }

    /*****
     * 验证表单数据
     * @return
     */
    private boolean validateForm(){
        // The sum rule applies only when co-ownership is "存在" and both share fields are filled in.
        // Parsing non-numeric text makes Double.parseDouble throw NumberFormatException. For
        // example, 60 and 40 sum to 100 and pass, while 60 and 30 show the warning.
        if(isCoOwner.getText().toString().equals("存在")&&!coOwnerShare.getText().toString().equals("")&&!firstShare.getText().toString().equals("")){
            // The shares are parsed only inside this check, after both fields were confirmed
            // non-empty.
            double a = Double.parseDouble(coOwnerShare.getText().toString());
            double b = Double.parseDouble(firstShare.getText().toString());
             // The sum is compared exactly against 100 with no tolerance.
             if(a+b!=100){
                 showWarningDialog("产权之和应为100%");
                 return false;
             }
        }

        // Detects an unchosen document type by comparing against the placeholder text "选择", which
        // the view shows until a picker selection replaces it.
        if (firstDocumentType.getText().equals("选择")){
            showToast("请选择证件类型。");
            return false;
        }
        // Name and document number are checked only against the empty string, after the document
        // type check has passed; the first failing field gets focus and a toast.
        if (firstPartyName.getText().toString().equals("")){
            firstPartyName.requestFocus();
            showToast("请填写姓名。");
            return false;
        }
        if (firstDocumentNo.getText().toString().equals("")){
            firstDocumentNo.requestFocus();
            showToast("请填写证件号码。");
            return false;
        }

        // Reached only when the share rule, the document type, the name and the document number
        // all pass; no other field is required.
        return true;
    }
    @Override
    public void onDismiss(){
        // Same fade-and-hide as the listener set in showOptionPicker, leaving the overlay
        // invisible.
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }
    @SuppressLint("WrongConstant")
    private void showOptionPicker(String title, List<String> options){
        // The firstDocumentType view is used both to hide the keyboard and as the parent for
        // placing the popup, whichever field was tapped.
        AppUtils.hideKeyboard(this,findViewById(R.id.firstDocumentType));
        iv_mask.setVisibility(View.VISIBLE);
        // A new popup is built on every open and replaces optionPopup; passing this as the
        // listener sends the user's choice to onSelected.
        optionPopup = new OptionPopupWindow(this,options,this,title);
        optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Shown at the bottom centre of the window with no offset, over the visible mask.
        optionPopup.showAtLocation((View) findViewById(R.id.firstDocumentType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);
    }
    /*****
     * 选项选择回调
     * @param index
     * @param optionText
     */
    @Override
    public void onSelected(int index, String optionText) {
        // Guards against a selection arriving before any popup was created.
        if (optionPopup==null){
            return;
        }
        // pickerTarget, set by onClick just before the popup opened, picks the field to update.
        // Each case closes the popup, stores position plus one and copies the option text to the
        // label; for example, choosing the second dispute option (position 1) stores
        // disputeHandleIndex 2. A target outside 1 to 13 matches no case and leaves the popup
        // open.
        switch (pickerTarget){
            case 1:
                optionPopup.dismiss();
                firstDocumentTypeIndex = index+1;
                firstDocumentType.setText(optionText);
                break;
            case 2:
                optionPopup.dismiss();
                partyBDocumentTypeIndex = index+1;
                partyBDocumentType.setText(optionText);
                break;
            case 3:
                optionPopup.dismiss();
                // A manual choice here overrides the value showHouseResource set, as long as the
                // field is still enabled.
                isCoOwnerIndex = index+1;
                isCoOwner.setText(optionText);
                break;
            case 4:
                optionPopup.dismiss();
                isLeaseIndex = index+1;
                isLease.setText(optionText);
                // The lease date row is shown only for a leased property. Hiding it does not clear
                // leaseStartValue or leaseEndValue, so dates picked earlier are still submitted.
                if(optionText.equals("未出租")){
                    ll_lease.setVisibility(View.GONE);
                }else {
                    ll_lease.setVisibility(View.VISIBLE);
                }
                break;
            case 5:
                optionPopup.dismiss();
                isMortgageIndex = index+1;
                isMortgage.setText(optionText);
                break;
            case 6:
                optionPopup.dismiss();
                isSeizureIndex = index+1;
                isSeizure.setText(optionText);
                break;
            case 7:
                optionPopup.dismiss();
                entrustModeIndex = index+1;
                entrustMode.setText(optionText);
                break;
            case 8:
                optionPopup.dismiss();
                payTaxesIndex = index+1;
                payTaxesMethod.setText(optionText);
                break;
            case 9:
                optionPopup.dismiss();
                agencyFeeIndex = index+1;
                agencyFeeMethod.setText(optionText);
                break;
            case 10:
                optionPopup.dismiss();
                advertisingIndex = index+1;
                advertising.setText(optionText);
                break;
            case 11:
                optionPopup.dismiss();
                surveyPropertyIndex = index+1;
                surveyProperty.setText(optionText);
                break;
            case 12:
                optionPopup.dismiss();
                keyKeepingIndex = index+1;
                keyKeeping.setText(optionText);
                break;
            case 13:
                optionPopup.dismiss();
                disputeHandleIndex = index+1;
                disputeHandle.setText(optionText);
                break;
        }
    }
    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
        // Closes the loading dialog opened in submitContractForm before leaving for the preview.
        dismissLoading();
        Intent intent = new Intent(hostActivity,SellerCommissionContractPreviewActivity.class);
        Bundle bundles = new Bundle();
        // The file url is wrapped in a Bundle under "data", and that Bundle is itself put under
        // the "data" extra, so the preview must unwrap both levels.
        bundles.putSerializable("data",result.getFileurl());
        intent.putExtra("data",bundles);
        intent.putExtra("title","预览合同");
        intent.putExtra("name",agentName);
        // The signer name is read from the name field at the moment of preview, not from the
        // submitted params.
        intent.putExtra("sign_name",firstPartyName.getText().toString());
        // The contract id from the response goes to the preview along with the Intent values this
        // screen received.
        intent.putExtra("id",result.getId());
        intent.putExtra("contractType",contractType);
        intent.putExtra("abpId",abpId);
        intent.putExtra("abId",abId);
        intent.putExtra("asId",asId);
        intent.putExtra("businessType",businessType);
        startActivity(intent);
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showActionFailed(String msg, int state) {
        // Only closes the loading dialog; msg and state are not shown to the user here.
        dismissLoading();
    }
    @Override
    public void showOrganInfo(AppOrganInfo result) {
        // Fills the agency fields from the organisation record, overwriting anything typed
        // earlier; legal-representative number and phone are left for manual entry.
        partyBCompanyName.setText(result.getOrganName());//企业名称
        partyBCreditCode.setText(result.getCode());//统一社会信用代码
        partyBKeepOnRecordNo.setText(result.getCertNo());//经纪备案编号
        partyBLegalRepresName.setText(result.getLegalPerson());//法定代表人
        partyBPostalAddress.setText(result.getOfficeAddress());//办公地址
    }

    /****
     * 房源反显
     * @param result
     */
    @Override
    public void showHouseResource(HouseResource result) {
        // When the property record says it has no co-owner, the seller's share is set to 100 and
        // the co-owner field is fixed to "不存在" (code 2) and disabled. Any other state sets "存在"
        // (code 1) and leaves the field editable, so validateForm's share-sum rule then applies.
        if (result.getPropertyState().equals("不存在共有")){
            firstShare.setText("100");
            isCoOwner.setText("不存在");
            isCoOwnerIndex = 2;
            isCoOwner.setEnabled(false);
        }else {
            isCoOwner.setText("存在");
            isCoOwnerIndex = 1;
        }
        firstCodingCardId.setText(result.getHouseInfoNo());  //编码牌号
        // The region and its detail are joined with a hyphen, e.g. "A" and "B" become "A-B".
        housingArea.setText(result.getRegion()+"-"+result.getRegionDetail());  //所在区域
        // Areas and price are shown with two decimals via AppUtils.formatTwoDecimals.
        housingFloorage.setText(AppUtils.formatTwoDecimals(result.getArea().doubleValue()));//建筑面积
        intrathecal.setText(AppUtils.formatTwoDecimals(result.getInsideArea().doubleValue())); //套内面积
        // The house layout text from the record fills the set-number field.
        setNumber.setText(result.getHouseType());   //几室几厅
        intentionPrice.setText(AppUtils.formatTwoDecimals(result.getPrice().doubleValue()));  //售价
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the request code is checked, not resultCode; a returned Intent with a "data" bundle
        // updates both the stored value and the label.
        if (requestCode == REQUEST_SELECT) {
            if (data != null) {
                Bundle bundle = data.getBundleExtra("data");
                if (bundle!=null){
                    paymentMethodValue = bundle.getString("paymentMethod");
                    String mpaymentMethodtxt = bundle.getString("mpaymentMethodtxt");
                    paymentMethod.setText(mpaymentMethodtxt);
                }
            }
        }
        // The base class still receives every result after this screen handles its own.
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void showStateChanged(String msg,int state){
        // Closes the loading dialog and shows the presenter's message as a toast.
        dismissLoading();
        showToast(msg);
    }
    @OnClick({R.id.firstDocumentType,R.id.btn_next,R.id.partyBDocumentType,R.id.isCoOwner,R.id.isLease,R.id.housingStartYear,R.id.housingEndYear,
            R.id.paymentMethod,R.id.imbtn_back,R.id.isMortgage,R.id.isSeizure,R.id.payTaxesMethod,R.id.advertising,R.id.surveyProperty,
            R.id.entrustStartTime,R.id.entrustEndTime,R.id.entrustMode,R.id.agencyFeeMethod,R.id.keyKeeping,R.id.disputeHandle,R.id.leaseStartTime,R.id.leaseEndTime})
    public void onClick(View view){
        // Choice fields set pickerTarget and open a popup, date fields open a dialog, payment
        // method opens a separate screen, and the back and next buttons finish or submit.
        switch (view.getId()){
            case R.id.firstDocumentType: //证件类型
                // pickerTarget must be set before showOptionPicker, because onSelected reads it
                // when the choice comes back.
                pickerTarget = 1;
                showOptionPicker("证件类型",certTypeOptions);
                break;
            case R.id.partyBDocumentType: //证件类型
                // Same list and title as party A's picker; only pickerTarget tells the two apart.
                pickerTarget = 2;
                showOptionPicker("证件类型",certTypeOptions);
                break;
            case R.id.isCoOwner: //共有关系
                pickerTarget = 3;
                showOptionPicker("是否存在共有人",coOwnerOptions);
                break;
            case R.id.isLease: //出租情况
                pickerTarget = 4;
                showOptionPicker("是否对外出租",leaseOptions);
                break;
            case R.id.isMortgage: //抵押情况
                pickerTarget = 5;
                showOptionPicker("是否设定抵押",mortgageOptions);
                break;
            case R.id.isSeizure://查封标记
                pickerTarget = 6;
                // Unreachable from the UI while initView keeps isSeizure disabled.
                showOptionPicker("是否查封",seizureOptions);
                break;
            case R.id.entrustMode://委托方式
                pickerTarget = 7;
                showOptionPicker("委托方式",entrustModeOptions);
                break;
            case R.id.payTaxesMethod://缴纳税费方式
                pickerTarget = 8;
                showOptionPicker("甲方同意税费缴交方式",payTaxesOptions);
                break;
            case R.id.agencyFeeMethod://中介服务费支付约定
                pickerTarget = 9;
                showOptionPicker("中介服务费支付约定",agencyFeeOptions);
                break;
            case R.id.advertising://是否同意广告公开
                pickerTarget = 10;
                showOptionPicker("发房屋的宣传广告",yesNoOptions);
                break;
            case R.id.surveyProperty://查勘物业
                pickerTarget = 11;
                showOptionPicker("查勘物业、拍摄照片",yesNoOptions);
                break;
            case R.id.keyKeeping://保管钥匙
                pickerTarget = 12;
                showOptionPicker("房屋的钥匙交由乙方保管",yesNoOptions);
                break;
            case R.id.disputeHandle://纠纷处理方式
                pickerTarget = 13;
                showOptionPicker("因本合同纠纷时处理方式",disputeOptions);
                break;
            //出租起始时间
            case R.id.leaseStartTime:
                // Each date picker opens on today's date.
                Calendar calendar4 = Calendar.getInstance();//日历对象
                int l2year = calendar4.get(Calendar.YEAR);//当前年
                int l2month = calendar4.get(Calendar.MONTH);//当前月
                int l2day = calendar4.get(Calendar.DAY_OF_MONTH);//天
                DatePickerDialog datePickerDialog4 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        // DatePicker reports months as 0 to 11, so one is added before storing.
                        // For example, picker month 0 and day 5 store "Y-1-5". Values are not
                        // zero-padded. The submitted value uses hyphens, while the label uses
                        // 年/月/日.
                        month += 1;
                        leaseStartValue = year+"-"+month+"-"+day;
                        leaseStartTime.setText(year+"年"+month+"月"+day+"日");
                    }
                },l2year, l2month, l2day);
                datePickerDialog4.show();
                break;
            //出租结束时间
            case R.id.leaseEndTime:
                // Same pattern as the lease start dialog, writing leaseEndValue and its label.
                Calendar calendar5 = Calendar.getInstance();//日历对象
                int l3year = calendar5.get(Calendar.YEAR);//当前年
                int l3month = calendar5.get(Calendar.MONTH);//当前月
                int l3day = calendar5.get(Calendar.DAY_OF_MONTH);//天
                DatePickerDialog datePickerDialog5 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        month += 1;
                        leaseEndValue = year+"-"+month+"-"+day;
                        leaseEndTime.setText(year+"年"+month+"月"+day+"日");
                    }
                },l3year, l3month, l3day);
                datePickerDialog5.show();
                break;
            //授权起始时间
            case R.id.entrustStartTime:
                Calendar calendar2 = Calendar.getInstance();//日历对象
                int year2 = calendar2.get(Calendar.YEAR);//当前年
                int month2 = calendar2.get(Calendar.MONTH);//当前月
                int day2 = calendar2.get(Calendar.DAY_OF_MONTH);//天
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        month += 1;
                        entrustStartValue = year+"-"+month+"-"+day;
                        entrustStartTime.setText(year+"年"+month+"月"+day+"日");
                    }
                },year2, month2, day2);
                datePickerDialog2.show();
                break;
            //授权结束时间
            case R.id.entrustEndTime:
                Calendar calendar3 = Calendar.getInstance();//日历对象
                int year3 = calendar3.get(Calendar.YEAR);//当前年
                int month3 = calendar3.get(Calendar.MONTH);//当前月
                int day3 = calendar3.get(Calendar.DAY_OF_MONTH);//天
                DatePickerDialog datePickerDialog3 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        month += 1;
                        entrustEndValue = year+"-"+month+"-"+day;
                        entrustEndTime.setText(year+"年"+month+"月"+day+"日");
                    }
                },year3, month3, day3);
                datePickerDialog3.show();
                break;
            //房屋建成年份
            case R.id.housingStartYear:
                // Despite the field's year-only label, the dialog stores a full year-month-day
                // date.
                Calendar calendar = Calendar.getInstance();//日历对象
                int year = calendar.get(Calendar.YEAR);//当前年
                int month = calendar.get(Calendar.MONTH);//当前月
                int day = calendar.get(Calendar.DAY_OF_MONTH);//天
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        month += 1;
                        housingStartYearValue = year+"-"+month+"-"+day;
                        housingStartYear.setText(year+"年"+month+"月"+day+"日");
                    }
                },year, month, day);
                datePickerDialog.show();
                break;
            case R.id.paymentMethod:  //付款方式
                // The chosen payment method comes back through onActivityResult with
                // REQUEST_SELECT.
                Intent intent = new Intent(SellerCommissionContractEditActivity.this,PayModelActivity.class);
                startActivityForResult(intent,REQUEST_SELECT);
                break;
            //房屋剩余年期
            case R.id.housingEndYear:
                Calendar calendar1 = Calendar.getInstance();//日历对象
                int yeara = calendar1.get(Calendar.YEAR);//当前年
                int montha = calendar1.get(Calendar.MONTH);//当前月
                int daya = calendar1.get(Calendar.DAY_OF_MONTH);//天
                DatePickerDialog datePickerDialog1 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker picker, int year, int month, int day) {
                        month += 1;
                        housingEndYearValue = year+"-"+month+"-"+day;
                        housingEndYear.setText(year+"年"+month+"月"+day+"日");
                    }
                },yeara, montha, daya);
                datePickerDialog1.show();
                break;
            case R.id.imbtn_back://返回
                // Closes the screen without submitting; anything entered is discarded.
                finish();
                break;
            case R.id.btn_next: //提交表单
                // Submission happens only after validation passes. On failure, validateForm has
                // already shown the message.
                if(!validateForm()) return;
                submitContractForm();
                break;
        }
    }
}
