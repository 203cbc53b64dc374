/*
 * Collects the fields of a seller's commission contract, sends them to the server and then opens a
 * preview of the contract the server generates. Launch extras supply the house details and the
 * seller's mobile, and shared preferences supply the agent; the co-ownership and seizure answers
 * are prefilled and locked. Option fields are chosen from a shared bottom popup, dates from
 * DatePickerDialogs, and the payment method from PayModelActivity through onActivityResult. On
 * submit, validateInput must pass before submitContract builds a map of only the filled-in values
 * and hands it to the presenter. The presenter answers through the ContractView callbacks;
 * showCommissionFace is the one that moves on to the preview screen.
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

/**
 * Acts as the view for ContractPresenter and as the listener for the option popup, so one
 * onSelected method receives every popup choice and routes it by pickerTarget.
 */
public class SellerCommissionContractEditFaceActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, OptionSelectListener<String> {

	@BindView(R.id.firstDocumentType)
	TextView firstDocumentType;
	@BindView(R.id.firstPartyName)
	EditText firstPartyName;
	@BindView(R.id.firstPhoneNumber)
	EditText firstPhoneNumber;
	@BindView(R.id.firstDocumentNo)
	EditText firstDocumentNo;
	@BindView(R.id.firstCodingCardId)
	EditText firstCodingCardId;
	@BindView(R.id.firstShare)
	EditText firstShare;
	@BindView(R.id.firstPostalAddress)
	EditText firstPostalAddress;

	@BindView(R.id.partyBCompanyName)
	EditText partyBCompanyName;
	@BindView(R.id.partyBDocumentType)
	TextView partyBDocumentType;
	@BindView(R.id.partyBCreditCode)
	EditText partyBCreditCode;
	@BindView(R.id.partyBKeepOnRecordNo)
	EditText partyBKeepOnRecordNo;
	@BindView(R.id.partyBLegalRepresName)
	EditText partyBLegalRepresName;
	@BindView(R.id.partyBLegalRepresNo)
	EditText partyBLegalRepresNo;
	@BindView(R.id.partyBPostalAddress)
	EditText partyBPostalAddress;
	@BindView(R.id.partyBPhoneNumber)
	EditText partyBPhoneNumber;
	@BindView(R.id.housingArea)
	EditText housingArea;
	@BindView(R.id.housingFloorage)
	EditText housingFloorage;
	@BindView(R.id.intrathecal)
	EditText intrathecal;
	@BindView(R.id.setNumber)
	EditText setNumber;
	@BindView(R.id.housingAddress)
	EditText housingAddress;
	@BindView(R.id.houseUse)
	EditText houseUse;
	@BindView(R.id.housingStartYear)
	TextView housingStartYear;
	@BindView(R.id.housingEndYear)
	TextView housingEndYear;
	@BindView(R.id.realEstateNo)
	EditText realEstateNo;
	@BindView(R.id.isCoOwner)
	TextView isCoOwner;
	@BindView(R.id.coOwnerName)
	EditText coOwnerName;
	@BindView(R.id.coOwnerShare)
	EditText coOwnerShare;
	@BindView(R.id.isLease)
	TextView isLease;
	@BindView(R.id.leaseStartTime)
	TextView leaseStartTime;
	@BindView(R.id.leaseEndTime)
	TextView leaseEndTime;
	@BindView(R.id.isMortgage)
	TextView isMortgage;
	@BindView(R.id.mortgageName)
	EditText mortgageName;
	@BindView(R.id.isSeizure)
	TextView isSeizure;
	@BindView(R.id.orherInfluence)
	EditText orherInfluence;
	@BindView(R.id.entrustStartTime)
	TextView entrustStartTime;
	@BindView(R.id.entrustEndTime)
	TextView entrustEndTime;
	@BindView(R.id.entrustMode)
	TextView entrustMode;
	@BindView(R.id.intentionPrice)
	EditText intentionPrice;

	@BindView(R.id.paymentMethod)
	TextView paymentMethod;
	@BindView(R.id.otherPaymentMethod)
	EditText otherPaymentMethod;
	@BindView(R.id.payTaxesMethod)
	TextView payTaxesMethod;
	@BindView(R.id.agencyFeeMethod)
	TextView agencyFeeMethod;
	@BindView(R.id.fixedAmount)
	EditText fixedAmount;
	@BindView(R.id.percentage)
	EditText percentage;
	@BindView(R.id.advertising)
	TextView advertising;
	@BindView(R.id.surveyProperty)
	TextView surveyProperty;
	@BindView(R.id.keyKeeping)
	TextView keyKeeping;
	@BindView(R.id.legalRespons)
	EditText legalRespons;
	@BindView(R.id.disputeHandle)
	TextView disputeHandle;

	@BindView(R.id.ll_coinfo)
	LinearLayout ll_coinfo;
	@BindView(R.id.ll_lease)
	LinearLayout ll_lease;
	@BindView(R.id.ll_otherPaymentMethod)
	LinearLayout ll_otherPaymentMethod;
	@BindView(R.id.ll_percentage)
	LinearLayout ll_percentage;
	@BindView(R.id.ll_fixedAmount)
	LinearLayout ll_fixedAmount;

	@BindView(R.id.iv_mask)
	ImageView iv_mask;

	/**
	 * Option answers are stored 1-based, as the list position plus one, and -1 means nothing was
	 * chosen yet; submitContract sends an index only when it is greater than zero.
	 */
	int firstDocumentTypeIndex = -1;
	int partyBDocumentTypeIndex = -1;
	int coOwnerIndex = -1;
	int leaseIndex = -1;
	int mortgageIndex = -1;
	int seizureIndex = -1;
	int entrustModeIndex = -1;
	int taxesIndex = -1;
	int agencyFeeIndex = -1;
	int advertisingIndex = -1;
	int surveyPropertyIndex = -1;
	int keyKeepingIndex = -1;
	int disputeHandleIndex = -1;

	int editType = -1;

	/**
	 * Both animations are loaded in initData with a 300 ms duration; only the fade-out is ever
	 * started, when the popup closes.
	 */
	private Animation fadeInAnim, fadeOutAnim;

	// Which option field the popup currently edits
	private static int pickerTarget = -1;

	/**
	 * Fixed option lists built in initData; their order decides the index sent to the server, so
	 * reordering an entry changes the submitted value.
	 */
	private List<String> documentTypeOptions;
	private List<String> coOwnerOptions;
	private List<String> leaseOptions;
	private List<String> mortgageOptions;
	private List<String> seizureOptions;
	private List<String> entrustModeOptions;
	private List<String> taxesOptions;
	private List<String> agencyFeeOptions;
	private List<String> agreeOptions;
	private List<String> disputeOptions;

	private OptionPopupWindow optionPopup;

	/**
	 * Read once from the launch intent; houseResourceId is sent as "ahrId" and passed on again to
	 * the preview screen.
	 */
	String houseResourceId;
	String propertyType;
	String houseNo;

	/**
	 * Read from shared preferences in initData; agentName and agentLicenseNo are dereferenced in
	 * submitContract, so those stored values must not be null.
	 */
	String sellerSpId;
	String agentName;
	String agentLicenseNo;

	private SharedPrefsHelper userPrefs;

	/**
	 * The server-format dates as "year-month-day", held apart from the labels, which show the
	 * localized form; each stays null until its picker sets it, and null means the key is left out
	 * of the request.
	 */
	String housingStartYearValue;
	String housingEndYearValue;
	String leaseStartTimeValue;
	String leaseEndTimeValue;
	String entrustStartTimeValue;
	String entrustEndTimeValue;

	/**
	 * Request code for PayModelActivity, checked in onActivityResult before the returned payment
	 * method is read.
	 */
	protected static final int PICKER_REQUEST = 1;

	/**
	 * Machine value of the chosen payment method, set only from the result bundle, while the
	 * paymentMethod label shows the display text.
	 */
	String paymentMethodValue;

	/**
	 * initData must run before initView, because initView reads propertyType and houseNo and calls
	 * the presenter with sellerSpId, all of which initData sets.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seller_sommission_contract_edit_face);

		initData();
		initView();
	}

	/**
	 * Reads the launch extras and the agent fields, then prepares the animations and option lists
	 * that later clicks depend on.
	 */
	private void initData() {
		Intent intent = getIntent();
		houseResourceId = intent.getStringExtra("ahrId");
		propertyType = intent.getStringExtra("mStrProperty");
		houseNo = intent.getStringExtra("house_no");

		editType = intent.getIntExtra("type", 1);

		// Reads the seller's spId and the agent's name and license number for this session.
		userPrefs = new SharedPrefsHelper(this);
		sellerSpId = userPrefs.getString("spId");
		agentName = userPrefs.getString("name");
		agentLicenseNo = userPrefs.getString("license_no");

		fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
		fadeOutAnim.setDuration(300);
		fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
		fadeInAnim.setDuration(300);

		// Positions matter: initView hard-codes partyBDocumentTypeIndex 3, which is entry 2 of
		// this list plus one.
		documentTypeOptions = new ArrayList<String>();
		documentTypeOptions.add("居民身份证");
		documentTypeOptions.add("护照");
		documentTypeOptions.add("统一社会信用代码");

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

		taxesOptions = new ArrayList<String>();
		taxesOptions.add("各付各税");
		taxesOptions.add("税费全部由买方支付");
		taxesOptions.add("税费全部由卖方支付");
		taxesOptions.add("与买方协商");

		agencyFeeOptions = new ArrayList<String>();
		agencyFeeOptions.add("实际成交价的百分比");
		agencyFeeOptions.add("固定金额");

		agreeOptions = new ArrayList<String>();
		agreeOptions.add("同意");
		agreeOptions.add("不同意");

		disputeOptions = new ArrayList<String>();
		disputeOptions.add("提交深圳仲裁委员会仲裁");
		disputeOptions.add("向房屋所在地人民法院提起诉讼");
	}

	/**
	 * Prefills the form from the launch intent and locks the fields that the house data already
	 * settles. The "mStrProperty" extra must be present, because it is dereferenced at once.
	 */
	private void initView() {
		// Without co-ownership the first party owns the whole share, so the share is fixed at 100
		// and the co-owner block is hidden.
		if (propertyType.equals("不存在共有")) {
			firstShare.setText("100");
			firstShare.setEnabled(false);
			isCoOwner.setText("不存在");
			// Index 2 matches "不存在" at list position 1 plus one; the other branch's 1 matches "存在"
			// at position 0.
			coOwnerIndex = 2;
			ll_coinfo.setVisibility(View.GONE);
		} else {
			isCoOwner.setText("存在");
			coOwnerIndex = 1;
			ll_coinfo.setVisibility(View.VISIBLE);
		}
		// Locked so the co-owner answer always follows the launch data rather than the popup.
		isCoOwner.setEnabled(false);

		firstCodingCardId.setText(houseNo);

		isSeizure.setText("未查封");
		// Index 2 matches "未查封" at seizureOptions position 1 plus one, and the field is locked, so
		// this value is always the one submitted.
		seizureIndex = 2;
		isSeizure.setEnabled(false);

		// Double extras become text through string concatenation; for example 89.5 shows "89.5",
		// and a missing extra shows "0.0" rather than an empty field.
		housingArea.setText(getIntent().getDoubleExtra("housingArea", 0.00) + "");
		housingFloorage.setText(getIntent().getDoubleExtra("housingFloorage", 0.00) + "");
		intrathecal.setText(getIntent().getDoubleExtra("intrathecal", 0.00) + "");
		setNumber.setText(getIntent().getStringExtra("setNumber"));

		intentionPrice.setText(getIntent().getDoubleExtra("intentionPrice", 0.00) + "");

		firstPhoneNumber.setText(getIntent().getStringExtra("mobile"));

		// Party B defaults to the third document type, index 3, without the popup being opened.
		partyBDocumentType.setText("统一社会信用代码");
		partyBDocumentTypeIndex = 3;

		// showCooperationDetail is empty here, so party B's company fields are filled only when
		// the presenter calls showOrganInfo.
		loadSellerInfo();
	}

	/**
	 * Checks run in order and stop at the first failure, which shows one message and, for text
	 * fields, moves focus to the field at fault.
	 */
	private boolean validateInput() {

		// 判断甲方共有产权之和是否为100%
		if (isCoOwner.getText().toString().equals("存在")) {
			// The share sum is checked only when both shares are filled and must equal exactly
			// 100; for example 60 plus 40 passes, while 60 plus 30 shows the warning and blocks
			// submission.
			if (!coOwnerShare.getText().toString().equals("") && !firstShare.getText().toString().equals("")) {
				if (Double.parseDouble(coOwnerShare.getText().toString()) + Double.parseDouble(firstShare.getText().toString()) != 100) {
					showWarningDialog("产权之和应为100%");
					return false;
				}
			}
		}

		// 判断是否选择委托人证件类型
		if (firstDocumentType.getText().equals("选择")) {
			// Reached while the label still shows its placeholder "选择", that is, before any option
			// has replaced it.
			showToast("请选择证件类型。");
			return false;
		}

		// 判断是否填写委托人姓名
		if (firstPartyName.getText().toString().equals("")) {
			firstPartyName.requestFocus();
			showToast("请填写姓名。");
			return false;
		}

		// 判断是否填写委托人电话
		if (firstPhoneNumber.getText().toString().equals("")) {
			firstPhoneNumber.requestFocus();
			showToast("请填写手机号码。");
			return false;
		}

		// 判断是否填写委托人证件号
		if (firstDocumentNo.getText().toString().equals("")) {
			firstDocumentNo.requestFocus();
			showToast("请填写证件号码。");
			return false;
		}

		// Fields past the first party's name, phone and document number are optional and are
		// simply left out of the request when blank.
		return true;
	}

	/**
	 * The detail request is keyed by the seller's spId from preferences.
	 */
	private void loadSellerInfo() {
		presenter.requestCooperationDetail(sellerSpId);
	}

	@OnClick({ R.id.imbtn_back, R.id.firstDocumentType, R.id.partyBDocumentType, R.id.housingStartYear, R.id.housingEndYear, R.id.isCoOwner,
			R.id.isLease, R.id.leaseStartTime, R.id.leaseEndTime, R.id.isMortgage, R.id.isSeizure, R.id.entrustStartTime, R.id.entrustEndTime,
			R.id.entrustMode, R.id.paymentMethod, R.id.payTaxesMethod, R.id.agencyFeeMethod, R.id.advertising, R.id.surveyProperty, R.id.keyKeeping,
			R.id.disputeHandle, R.id.btn_next })
	public void onClick(View view) {
		// Option fields set pickerTarget before opening the shared popup, because onSelected uses
		// it to decide which field the chosen entry belongs to.
		switch (view.getId()) {
		case R.id.imbtn_back:
			finish();
			break;
		case R.id.firstDocumentType:
			// Both document type fields use the same list, so only pickerTarget (1 or 2) tells
			// their selections apart.
			pickerTarget = 1;
			showOptionPopup("证件类型", documentTypeOptions);
			break;
		case R.id.partyBDocumentType:
			pickerTarget = 2;
			showOptionPopup("证件类型", documentTypeOptions);
			break;
		case R.id.housingStartYear:
			 Calendar beforeTime = Calendar.getInstance();
		        int beforeYear = beforeTime.get(Calendar.YEAR);
		        int beforeMouth = beforeTime.get(Calendar.MONTH);
		        int beforeDay = beforeTime.get(Calendar.DAY_OF_MONTH);

		        // Each date picker opens on today's date. The callback stores the server form and
		        // the display form of the chosen date separately.
		        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
		            @Override
		            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
		            	// DatePicker months are zero-based, hence month + 1. Picking 5 March 2021
		            	// gives month 2, so the stored value is "2021-3-5" with no zero padding.
		            	housingStartYearValue = year + "-" + (month+1) + "-" + dayOfMonth;
		            	housingStartYear.setText(year + "年" + (month+1) + "月" + dayOfMonth + "日");
		            }
		        }, beforeYear, beforeMouth, beforeDay).show();
			break;
		case R.id.housingEndYear:
			 Calendar beforeTime1 = Calendar.getInstance();
		        int beforeYear1 = beforeTime1.get(Calendar.YEAR);
		        int beforeMouth1 = beforeTime1.get(Calendar.MONTH);
		        int beforeDay1 = beforeTime1.get(Calendar.DAY_OF_MONTH);

		        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
		            @Override
		            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
		            	housingEndYearValue = year + "-" + (month+1) + "-" + dayOfMonth;
		            	housingEndYear.setText(year + "年" + (month+1) + "月" + dayOfMonth + "日");
		            }
		        }, beforeYear1, beforeMouth1, beforeDay1).show();
			break;
		case R.id.isCoOwner:
			pickerTarget = 3;
			showOptionPopup("是否存在共有人", coOwnerOptions);
			break;
		case R.id.isLease:
			pickerTarget = 4;
			showOptionPopup("是否对外出租", leaseOptions);
			break;
		case R.id.leaseStartTime:
			Calendar beforeTime2 = Calendar.getInstance();
	        int beforeYear2 = beforeTime2.get(Calendar.YEAR);
	        int beforeMouth2 = beforeTime2.get(Calendar.MONTH);
	        int beforeDay2 = beforeTime2.get(Calendar.DAY_OF_MONTH);

	        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
	            @Override
	            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
	            	leaseStartTimeValue = year + "-" + (month+1) + "-" + dayOfMonth;
	            	leaseStartTime.setText(year + "年" + (month+1) + "月" + dayOfMonth + "日");
	            }
	        }, beforeYear2, beforeMouth2, beforeDay2).show();
			break;
		case R.id.leaseEndTime:
			Calendar beforeTime3 = Calendar.getInstance();
	        int beforeYear3 = beforeTime3.get(Calendar.YEAR);
	        int beforeMouth3 = beforeTime3.get(Calendar.MONTH);
	        int beforeDay3 = beforeTime3.get(Calendar.DAY_OF_MONTH);

	        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
	            @Override
	            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
	            	leaseEndTimeValue = year + "-" + (month+1) + "-" + dayOfMonth;
	            	leaseEndTime.setText(year + "年" + (month+1) + "月" + dayOfMonth + "日");
	            }
	        }, beforeYear3, beforeMouth3, beforeDay3).show();
			break;
		case R.id.isMortgage:
			pickerTarget = 5;
			showOptionPopup("是否设定抵押", mortgageOptions);
			break;
		case R.id.isSeizure:
			pickerTarget = 6;
			showOptionPopup("是否查封", seizureOptions);
			break;
		case R.id.entrustStartTime:
			Calendar beforeTime4 = Calendar.getInstance();
	        int beforeYear4 = beforeTime4.get(Calendar.YEAR);
	        int beforeMouth4 = beforeTime4.get(Calendar.MONTH);
	        int beforeDay4 = beforeTime4.get(Calendar.DAY_OF_MONTH);

	        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
	            @Override
	            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
	            	entrustStartTimeValue = year + "-" + (month+1) + "-" + dayOfMonth;
	            	entrustStartTime.setText(year + "年" + (month+1) + "月" + dayOfMonth + "日");
	            }
	        }, beforeYear4, beforeMouth4, beforeDay4).show();
			break;
		case R.id.entrustEndTime:
			Calendar beforeTime5 = Calendar.getInstance();
	        int beforeYear5 = beforeTime5.get(Calendar.YEAR);
	        int beforeMouth5 = beforeTime5.get(Calendar.MONTH);
	        int beforeDay5 = beforeTime5.get(Calendar.DAY_OF_MONTH);

	        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
	            @Override
	            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
	            	entrustEndTimeValue = year + "-" + (month+1) + "-" + dayOfMonth;
	            	entrustEndTime.setText(year + "年" + (month+1) + "月" + dayOfMonth + "日");
	            }
	        }, beforeYear5, beforeMouth5, beforeDay5).show();
			break;
		case R.id.entrustMode:
			pickerTarget = 7;
			showOptionPopup("委托方式", entrustModeOptions);
			break;
		case R.id.paymentMethod:
			// The payment method comes back through onActivityResult under PICKER_REQUEST rather
			// than through the option popup.
			startActivityForResult(new Intent(this, PayModelActivity.class), PICKER_REQUEST);
			break;
		case R.id.payTaxesMethod:
			pickerTarget = 8;
			showOptionPopup("甲方同意税费缴交方式", taxesOptions);
			break;
		case R.id.agencyFeeMethod:
			pickerTarget = 9;
			showOptionPopup("中介服务费支付约定", agencyFeeOptions);
			break;
		case R.id.advertising:
			pickerTarget = 10;
			showOptionPopup("发房屋的宣传广告", agreeOptions);
			break;
		case R.id.surveyProperty:
			pickerTarget = 11;
			showOptionPopup("查勘物业、拍摄照片", agreeOptions);
			break;
		case R.id.keyKeeping:
			pickerTarget = 12;
			showOptionPopup("房屋的钥匙交由乙方保管", agreeOptions);
			break;
		case R.id.disputeHandle:
			pickerTarget = 13;
			showOptionPopup("因本合同纠纷时处理方式", disputeOptions);
			break;
		case R.id.btn_next:
            // Nothing is sent unless validation passes; validateInput has already shown the
            // message by the time it returns false.
            if (!validateInput()) {
                return;
            }
            submitContract();
			break;
		}
	}

	/**
	 * Builds the request from non-empty text, non-null dates and positive indexes only, so the
	 * server gets no key at all for an unanswered field. Indexes go in as Integer values and text
	 * as String. Hiding a row does not clear its field, and any non-empty text is sent whether or
	 * not its row is visible.
	 */
	private void submitContract() {
		Map<String, Object> params = new HashMap<String, Object>();
		if (houseResourceId != null) {
			params.put("ahrId", houseResourceId);
		}
		if (sellerSpId != null) {
			params.put("spId", sellerSpId);
		}
		if (!firstPartyName.getText().toString().equals("")) {
			params.put("firstPartyName", firstPartyName.getText().toString());
		}
		// The first party's document type is sent only once the popup has set it, since the index
		// starts at -1.
		if (firstDocumentTypeIndex > 0) {
			params.put("firstDocumentType", firstDocumentTypeIndex);
		}
		if (!firstDocumentNo.getText().toString().equals("")) {
			params.put("firstDocumentNo", firstDocumentNo.getText().toString());
		}
		if (!firstShare.getText().toString().equals("")) {
			params.put("firstShare", firstShare.getText().toString());
		}
		if (!firstCodingCardId.getText().toString().equals("")) {
			params.put("firstCodingCardId", firstCodingCardId.getText().toString());
		}
		if (!firstPostalAddress.getText().toString().equals("")) {
			params.put("firstPostalAddress", firstPostalAddress.getText().toString());
		}
		if (!firstPhoneNumber.getText().toString().equals("")) {
			params.put("firstPhoneNumber", firstPhoneNumber.getText().toString());
		}
		if (!partyBCompanyName.getText().toString().equals("")) {
			params.put("partyBCompanyName", partyBCompanyName.getText().toString());
		}
		if (partyBDocumentTypeIndex > 0) {
			params.put("partyBDocumentType", partyBDocumentTypeIndex);
		}
		if (!partyBCreditCode.getText().toString().equals("")) {
			params.put("partyBCreditCode", partyBCreditCode.getText().toString());
		}
		if (!partyBKeepOnRecordNo.getText().toString().equals("")) {
			params.put("partyBKeepOnRecordNo", partyBKeepOnRecordNo.getText().toString());
		}
		if (!partyBLegalRepresName.getText().toString().equals("")) {
			params.put("partyBLegalRepresName", partyBLegalRepresName.getText().toString());
		}
		if (!partyBLegalRepresNo.getText().toString().equals("")) {
			params.put("partyBLegalRepresNo", partyBLegalRepresNo.getText().toString());
		}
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
		if (!housingFloorage.getText().toString().equals("")) {
			params.put("housingFloorage", housingFloorage.getText().toString());
		}
		if (!intrathecal.getText().toString().equals("")) {
			params.put("intrathecal", intrathecal.getText().toString());
		}
		if (!setNumber.getText().toString().equals("")) {
			params.put("setNumber", setNumber.getText().toString());
		}
		if (!houseUse.getText().toString().equals("")) {
			params.put("houseUse", houseUse.getText().toString());
		}
		// These keys carry the "year-month-day" values set by the date pickers, not the localized
		// label text.
		if (housingStartYearValue != null) {
			params.put("housingStartYear", housingStartYearValue);
		}
		if (housingEndYearValue != null) {
			params.put("housingEndYear", housingEndYearValue);
		}
		if (!realEstateNo.getText().toString().equals("")) {
			params.put("realEstateNo", realEstateNo.getText().toString());
		}
		if (coOwnerIndex > 0) {
			params.put("isCoOwner", coOwnerIndex);
		}
		if (!coOwnerName.getText().toString().equals("")) {
			params.put("coOwnerName", coOwnerName.getText().toString());
		}
		if (!coOwnerShare.getText().toString().equals("")) {
			params.put("coOwnerShare", coOwnerShare.getText().toString());
		}
		if (leaseIndex > 0) {
			params.put("isLease", leaseIndex);
		}
		if (leaseStartTimeValue != null) {
			params.put("leaseStartTime", leaseStartTimeValue);
		}
		if (leaseEndTimeValue != null) {
			params.put("leaseEndTime", leaseEndTimeValue);
		}
		if (mortgageIndex > 0) {
			params.put("isMortgage", mortgageIndex);
		}
		if (!mortgageName.getText().toString().equals("")) {
			params.put("mortgageName", mortgageName.getText().toString());
		}
		if (seizureIndex > 0) {
			params.put("isSeizure", seizureIndex);
		}
		if (!orherInfluence.getText().toString().equals("")) {
			params.put("orherInfluence", orherInfluence.getText().toString());
		}
		if (entrustStartTimeValue != null) {
			params.put("entrustStartTime", entrustStartTimeValue);
		}
		if (entrustEndTimeValue != null) {
			params.put("entrustEndTime", entrustEndTimeValue);
		}
		if (entrustModeIndex > 0) {
			params.put("entrustMode", entrustModeIndex);
		}
		// The agent's license number is sent under "agentNo", not under its field name.
		if (!agentName.equals("")) {
			params.put("agentName", agentName);
		}
		if (!agentLicenseNo.equals("")) {
			params.put("agentNo", agentLicenseNo);
		}
		if (!intentionPrice.getText().toString().equals("")) {
			params.put("intentionPrice", intentionPrice.getText().toString());
		}
		if (paymentMethodValue != null) {
			params.put("paymentMethod", paymentMethodValue);
		}
		if (!otherPaymentMethod.getText().toString().equals("")) {
			params.put("otherPaymentMethod", otherPaymentMethod.getText().toString());
		}
		if (taxesIndex > 0) {
			params.put("payTaxesMethod", taxesIndex);
		}
		if (agencyFeeIndex > 0) {
			params.put("agencyFeeMethod", agencyFeeIndex);
		}
		if (!fixedAmount.getText().toString().equals("")) {
			params.put("fixedAmount", fixedAmount.getText().toString());
		}
		if (!percentage.getText().toString().equals("")) {
			params.put("percentage", percentage.getText().toString());
		}
		if (advertisingIndex > 0) {
			params.put("advertising", advertisingIndex);
		}
		if (surveyPropertyIndex > 0) {
			params.put("surveyProperty", surveyPropertyIndex);
		}
		if (keyKeepingIndex > 0) {
			params.put("keyKeeping", keyKeepingIndex);
		}
		if (!legalRespons.getText().toString().equals("")) {
			params.put("legalRespons", legalRespons.getText().toString());
		}
		if (!legalRespons.getText().toString().equals("")) {
			params.put("legalRespons", legalRespons.getText().toString());
		}
		if (disputeHandleIndex > 0) {
			params.put("disputeHandle", disputeHandleIndex);
		}
		// The loading indicator stays up until showCommissionFace or showStateChanged dismisses
		// it.
		showLoading("");
        presenter.requestCommissionList(params);
	}

	/**
	 * Hides the keyboard, raises the dimming mask and shows a new option popup each time, anchored
	 * at the bottom of the window through the firstDocumentType view. The dismiss listener fades
	 * the mask out whether the popup closes by a selection or by the user backing out.
	 */
	@SuppressLint("WrongConstant")
	private void showOptionPopup(String title, List<String> options) {
		AppUtils.hideKeyboard(SellerCommissionContractEditFaceActivity.this, findViewById(R.id.firstDocumentType));
		iv_mask.setVisibility(View.VISIBLE);
		// Passing this as the listener routes the chosen entry to onSelected, while optionPopup
		// keeps the latest popup so onSelected can dismiss it.
		optionPopup = new OptionPopupWindow(this, options, this, title);
		optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
			public void onDismiss() {
				iv_mask.startAnimation(fadeOutAnim);
				iv_mask.setVisibility(View.INVISIBLE);
			}
		});
		optionPopup.showAtLocation((View) findViewById(R.id.firstDocumentType), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	/**
	 * Fades out and hides the same mask as the popup's own dismiss listener.
	 */
	@Override
	public void onDismiss() {
		iv_mask.startAnimation(fadeOutAnim);
		iv_mask.setVisibility(View.INVISIBLE);
	}

	/**
	 * Stores the choice as itemPosition + 1 in the field named by pickerTarget, updates its label
	 * and closes the popup. For example, choosing "护照" at position 1 with pickerTarget 1 sets
	 * firstDocumentTypeIndex to 2.
	 */
	@Override
	public void onSelected(int itemPosition, String selectedOption) {
		// No popup has been created until showOptionPopup runs, so a selection arriving before
		// that is ignored.
		if (optionPopup != null) {
			switch (pickerTarget) {
			case 1:
				optionPopup.dismiss();
				firstDocumentTypeIndex = itemPosition + 1;
				firstDocumentType.setText(selectedOption);
				break;
			case 2:
				optionPopup.dismiss();
				partyBDocumentTypeIndex = itemPosition + 1;
				partyBDocumentType.setText(selectedOption);
				break;
			case 3:
				optionPopup.dismiss();
				coOwnerIndex = itemPosition + 1;
				isCoOwner.setText(selectedOption);
				break;
			case 4:
				optionPopup.dismiss();
				leaseIndex = itemPosition + 1;
				isLease.setText(selectedOption);
				// Lease dates are hidden for "未出租" and shown for any other answer, but values
				// already picked stay set and are still submitted.
				if (selectedOption.equals("未出租")) {
					ll_lease.setVisibility(View.GONE);
				} else {
					ll_lease.setVisibility(View.VISIBLE);
				}
				break;
			case 5:
				optionPopup.dismiss();
				mortgageIndex = itemPosition + 1;
				// The mortgagee name field is shown only for "已设定抵押" and hidden for the other
				// answer.
				if (selectedOption.equals("已设定抵押")) {
					mortgageName.setVisibility(View.VISIBLE);
				} else {
					mortgageName.setVisibility(View.GONE);
				}
				isMortgage.setText(selectedOption);
				break;
			case 6:
				optionPopup.dismiss();
				seizureIndex = itemPosition + 1;
				isSeizure.setText(selectedOption);
				break;
			case 7:
				optionPopup.dismiss();
				entrustModeIndex = itemPosition + 1;
				entrustMode.setText(selectedOption);
				break;
			case 8:
				optionPopup.dismiss();
				taxesIndex = itemPosition + 1;
				payTaxesMethod.setText(selectedOption);
				break;
			case 9:
				optionPopup.dismiss();
				agencyFeeIndex = itemPosition + 1;
				agencyFeeMethod.setText(selectedOption);
				// The percentage and fixed-amount rows are mutually exclusive: the first entry
				// shows the percentage row and the second shows the fixed amount.
				if (selectedOption.equals("实际成交价的百分比")) {
					ll_percentage.setVisibility(View.VISIBLE);
					ll_fixedAmount.setVisibility(View.GONE);
				} else {
					ll_percentage.setVisibility(View.GONE);
					ll_fixedAmount.setVisibility(View.VISIBLE);
				}
				break;
			case 10:
				optionPopup.dismiss();
				advertisingIndex = itemPosition + 1;
				advertising.setText(selectedOption);
				break;
			case 11:
				optionPopup.dismiss();
				surveyPropertyIndex = itemPosition + 1;
				surveyProperty.setText(selectedOption);
				break;
			case 12:
				optionPopup.dismiss();
				keyKeepingIndex = itemPosition + 1;
				keyKeeping.setText(selectedOption);
				break;
			case 13:
				optionPopup.dismiss();
				disputeHandleIndex = itemPosition + 1;
				disputeHandle.setText(selectedOption);
				break;
			}
		}
	}

	/**
	 * Fills party B's company fields; partyBPhoneNumber and partyBLegalRepresNo are not set here
	 * and stay as typed.
	 */
	@Override
	public void showOrganInfo(AppOrganInfo result) {
		partyBCompanyName.setText(result.getOrganName());
		partyBCreditCode.setText(result.getCode());
		partyBKeepOnRecordNo.setText(result.getCertNo());
		partyBLegalRepresName.setText(result.getLegalPerson());
		partyBPostalAddress.setText(result.getOfficeAddress());
	}

	@Override
	public void showCooperationDetail(HouseCooperationDetailResult model) {

	}

	@Override
	public void showContractResults(List<AppContractResult> result) {

	}

	/**
	 * Handles the presenter's answer to submitContract: it dismisses the loading indicator and
	 * opens the preview with the generated file URL wrapped in a Bundle under "data". The preview
	 * also receives the house id, the contract id, the agent's and signer's names and the launch
	 * intent's "isVerify" and "sellerName" values.
	 */
	@Override
	public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
		dismissLoading();
		Intent intent = null;
	    Bundle bl = null;
	    intent = new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
	    bl = new Bundle();
	    // The file URL is wrapped in a Bundle under "data" and attached under "data" again, so the
	    // preview must unwrap the bundle first.
	    bl.putSerializable("data", result.getFileurl());
	    intent.putExtra("data", bl);
	    intent.putExtra("title", "预览合同");
	    intent.putExtra("ahrId", houseResourceId);
	    intent.putExtra("id", result.getId());
	    intent.putExtra("name", agentName);
	    intent.putExtra("sign_name", firstPartyName.getText().toString());
	    // "isVerify" defaults to 0, and "sellerName" is forwarded only when the launch intent had
	    // one.
	    intent.putExtra("isVerify", getIntent().getIntExtra("isVerify", 0));
	    if(getIntent().getStringExtra("sellerName") != null){
	    	intent.putExtra("sellerName", getIntent().getStringExtra("sellerName"));
	    }
	    intent.putExtra("contractType", 0);
	    intent.putExtra("businessType", 1);
	    startActivity(intent);
	}

	/**
	 * Closes the loading indicator and shows the returned code as the toast text.
	 */
	@Override
	public void showStateChanged(String code, int openStatus) {
		dismissLoading();
		showToast(code);
	}

	@Override
	public void showUploadedFiles(List<SissFileVO> result) {

	}

	@Override
	public void showActionFailed(String errorCode, int type) {

	}

	/**
	 * The presenter gets this activity both as its context and as its view.
	 */
	@Override
	protected ContractPresenter createPresenter() {
		return new ContractPresenter(this, this);
	}

	/**
	 * The payment result is accepted on the request code and non-null data alone; the bundle
	 * carries the machine value and the display text separately.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		if(requestCode == PICKER_REQUEST && data != null){
			Bundle bundle = data.getBundleExtra("data");
			if(bundle != null){
				paymentMethodValue = bundle.getString("paymentMethod");
				String mpaymentMethodtxt = bundle.getString("mpaymentMethodtxt");
				paymentMethod.setText(mpaymentMethodtxt);
				// The other-payment row is only ever made visible here; choosing a different
				// method later does not hide it again.
				if(mpaymentMethodtxt.contains("其他")){
					ll_otherPaymentMethod.setVisibility(View.VISIBLE);
				}
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void initImmersionBar() {

	}

	@Override
	public void showBuyerDemand(BuyerDemand result) {

	}

	@Override
	public void showHouseResource(HouseResource result) {

	}

	@Override
	public void showErpEntrusts(List<ErpEntrustContract> result) {

	}

	/**
	 * Reports page pauses and resumes to the Umeng analytics agent alongside the normal lifecycle
	 * calls.
	 */
	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);
		super.onPause();
	}

	@Override
	protected void onResume() {
		MobclickAgent.onResume(this);
		super.onResume();
	}
}
