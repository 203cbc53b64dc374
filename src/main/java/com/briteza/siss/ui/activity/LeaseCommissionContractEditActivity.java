/*
 * Lets an agent fill in a lease commission contract form and send it for a rendered preview. Its
 * fields are typed text, choices picked from a bottom popup, and two dates. On submit, every
 * non-empty field is packed into a map and passed to ContractPresenter. The presenter answers
 * through the ContractView callbacks. showCommissionFace opens the preview screen, and
 * showStateChanged reports failure. The static pickerMode must be set before a popup opens,
 * because onSelected uses it to decide which field receives the chosen option.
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
import com.briteza.siss.contract.api.ContractMvp.ContractView;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts both as the contract view that the presenter calls back and as the listener for option
 * popups, so both flows end up writing into this activity's fields.
 */
public class LeaseCommissionContractEditActivity extends BaseMvpActivity<ContractPresenter> implements ContractView, OptionSelectListener<String> {

    /**
     * Dim overlay made visible while an option popup is open and hidden again when the popup is
     * dismissed.
     */
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    /**
     * Fade animations loaded in initData. Only hideAnimation is started in the shown code.
     */
    private Animation hideAnimation, showAnimation;

    /**
     * Recreated on every showOptionPopup call. It stays null until the first popup, and onSelected
     * ignores selections while it is null.
     */
    private OptionPopupWindow optionPopup;
    @BindView(R.id.contractCount)//已签或待签存档合同数
            EditText contractCount;
    @BindView(R.id.firstPartyCount)//甲方同名合同数量
            EditText firstPartyCount;
    @BindView(R.id.partyBCount)//本店及乙方同名合同数
            EditText partyBCount;
    @BindView(R.id.otherConventions)//其他未尽事宜
            EditText otherConventions;
    @BindView(R.id.firstPartyName)//甲方名称
            EditText firstPartyName;
    @BindView(R.id.firstDocumentNo)//证件号码
            EditText firstDocumentNo;
    @BindView(R.id.firstPostalAddress)//通讯地址
            EditText firstPostalAddress;
    @BindView(R.id.firstPhoneNumber)//手机号码
            EditText firstPhoneNumber;
    @BindView(R.id.partyBCompanyName)//乙方中介公司名称
            EditText partyBCompanyName;
    @BindView(R.id.partyBCreditCode)//统一社会信用代码
            EditText partyBCreditCode;
    @BindView(R.id.partyBPostalAddress)//通讯地址
            EditText partyBPostalAddress;
    @BindView(R.id.partyBLegalRepresName)//法定代表人
            EditText partyBLegalRepresName;
    @BindView(R.id.partyBLegalRepresNo)//证件号码
            EditText partyBLegalRepresNo;
    @BindView(R.id.partyBPhoneNumber)//手机号码
            EditText partyBPhoneNumber;
    @BindView(R.id.housingArea)//房产小区
            EditText housingArea;
    @BindView(R.id.housingAddress)//房产坐落
            EditText housingAddress;
    @BindView(R.id.community)//物业所属小区
            EditText community;
    @BindView(R.id.floor)//楼栋号
            EditText floor;
    @BindView(R.id.roomNumber)//室号
            EditText roomNumber;
    @BindView(R.id.doorModel)//户型
            TextView doorModel;
    @BindView(R.id.rentWay)//出租方式
            TextView rentWay;
    @BindView(R.id.theRent)//租金
            EditText theRent;
    /**
     * Entered as free text and sent unchanged under the key pressurePay.
     */
    @BindView(R.id.pressurePay)
            EditText pressurePay;
    @BindView(R.id.area)//面积
            EditText area;
    @BindView(R.id.startTime)//委托开始日期
            TextView startTime;
    @BindView(R.id.endTime)//委托结束日期
            TextView endTime;
    @BindView(R.id.entrustModel)//委托方式
            TextView entrustModel;
    @BindView(R.id.payStandard)//佣金支付标准
            TextView payStandard;
    @BindView(R.id.fixedAmount)//固定金额
            EditText fixedAmount;
    @BindView(R.id.monthNum)//月租金数量
            EditText monthNum;
    /**
     * Sent as free text under the key obligations when not empty.
     */
    @BindView(R.id.obligations)
            EditText obligations;
    @BindView(R.id.legalResponsibility)
            EditText legalResponsibility;
    @BindView(R.id.disputeHandle)//因本合同纠纷时处理方式
            TextView disputeHandle;


    /**
     * Filled from a string-array resource. Unlike the other option lists, the chosen entry's text
     * is sent rather than its index.
     */
    private List<String> houseTypes;
    private List<String> rentWayOptions;
    private List<String> entrustModelOptions;
    private List<String> payStandardOptions;
    private List<String> disputeHandleOptions;
    private SharedPrefsHelper preferences;
    String saId;
    String abpId;
    /**
     * Stores the chosen position plus one, so -1 means nothing was picked and a valid choice is
     * always 1 or greater. submitContract leaves the key out while the value is still -1.
     */
    int rentWayIndex = -1;
    int entrustModelIndex = -1;
    int payStandardIndex = -1;
    int disputeHandleIndex = -1;
    /**
     * Copied from the launching Intent, with -1 when the extra is absent, and forwarded unchanged
     * to the preview screen.
     */
    int contractType = -1;
    int businessType = -1;
    int operation = -1;
    /**
     * Dates held in year-month-day form without zero padding for sending. They stay null until the
     * user picks a date, and the map omits them while null.
     */
    String startDate, endDate;
    /**
     * Text of the chosen house type, sent as a string; null until the user picks one.
     */
    String doorModelValue;
    /**
     * Records which field the open popup is filling: 1 house type, 2 rent way, 3 entrust model, 4
     * pay standard, 5 dispute handling. Being static, it is shared by every instance of this
     * activity class. It keeps its last value between uses, since only onClick ever changes it.
     */
    private static int pickerMode = -1;

    /**
     * Hides the soft keyboard, shows the mask, and opens a new OptionPopupWindow at the bottom
     * centre with this activity as the selection listener. The doorModel view is used as the
     * anchor for every list, since showAtLocation only needs a view to find the window. Dismissing
     * the popup fades the mask out and hides it, whichever way the popup was closed.
     */
    @SuppressLint("WrongConstant")
    private void showOptionPopup(String title, List list) {
        AppUtils.hideKeyboard(this, findViewById(R.id.doorModel));
        iv_mask.setVisibility(View.VISIBLE);
        optionPopup = new OptionPopupWindow(this, list, this, title);
        optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        optionPopup.showAtLocation((View) findViewById(R.id.doorModel),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Equals the pickerMode value set for the house type, so case MODE_DEFAULT in onSelected
     * handles that field.
     */
    protected static final int MODE_DEFAULT = 1;

    /**
     * Must run before any click handler, because the option lists and animations created here are
     * used unguarded by showOptionPopup and onDismiss.
     */
    private void initData() {
        // Missing int extras fall back to -1, and a missing abpId stays null.
        Intent intent = getIntent();
        abpId = intent.getStringExtra("abpId");
        contractType = intent.getIntExtra("contractType", -1);
        businessType = intent.getIntExtra("businessType", -1);
        operation = intent.getIntExtra("operation", -1);
        // saId is read from shared preferences under the key saId.
        preferences = new SharedPrefsHelper(this);
        saId = preferences.getString("saId");

        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnimation.setDuration(300);

        // Arrays.asList returns a fixed-size list. It is only read here, as popup options.
        houseTypes = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));

        // The order of entries fixes the number sent to the server: position 0 is sent as 1,
        // position 1 as 2. Reordering these lists changes the meaning of the stored indices.
        rentWayOptions = new ArrayList<String>();
        rentWayOptions.add("整租");
        rentWayOptions.add("合租");

        entrustModelOptions = new ArrayList<String>();
        entrustModelOptions.add("独家委托");
        entrustModelOptions.add("非独家委托");

        payStandardOptions = new ArrayList<String>();
        payStandardOptions.add("按固定金额");
        payStandardOptions.add("按月租金数量");

        disputeHandleOptions = new ArrayList<String>();
        disputeHandleOptions.add("向深圳仲裁委员会申请仲裁");
        disputeHandleOptions.add("向深圳国际仲裁院申请仲裁");
        disputeHandleOptions.add("向房屋所在地人民法院提起诉讼");
    }

    /**
     * Builds the request map from the current form state and sends it to the presenter. A key is
     * added only when its source has a value: text fields that are not empty, index fields above
     * -1, and dates or house type that are not null. Text containing only spaces is still sent.
     * For example, if the user picked only the second rent-way option and typed a rent, the map
     * holds just rentWay=2 and theRent.
     */
    private void submitContract() {
        Map<String, Object> map = new HashMap<>();

        if (!firstPartyName.getText().toString().equals("")) {
            map.put("firstPartyName", firstPartyName.getText().toString());
        }
        if (!firstDocumentNo.getText().toString().equals("")) {
            map.put("firstDocumentNo", firstDocumentNo.getText().toString());
        }
        if (!firstPostalAddress.getText().toString().equals("")) {
            map.put("firstPostalAddress", firstPostalAddress.getText().toString());
        }
        if (!firstPhoneNumber.getText().toString().equals("")) {
            map.put("firstPhoneNumber", firstPhoneNumber.getText().toString());
        }

        if (!partyBCompanyName.getText().toString().equals("")) {
            map.put("partyBCompanyName", partyBCompanyName.getText().toString());
        }
        if (!partyBCreditCode.getText().toString().equals("")) {
            map.put("partyBCreditCode", partyBCreditCode.getText().toString());
        }
        if (!partyBPostalAddress.getText().toString().equals("")) {
            map.put("partyBPostalAddress", partyBPostalAddress.getText().toString());
        }
        if (!partyBLegalRepresName.getText().toString().equals("")) {
            map.put("partyBLegalRepresName", partyBLegalRepresName.getText().toString());
        }
        if (!partyBLegalRepresNo.getText().toString().equals("")) {
            map.put("partyBLegalRepresNo", partyBLegalRepresNo.getText().toString());
        }
        if (!partyBPhoneNumber.getText().toString().equals("")) {
            map.put("partyBPhoneNumber", partyBPhoneNumber.getText().toString());
        }

        if (!housingArea.getText().toString().equals("")) {
            map.put("housingArea", housingArea.getText().toString());
        }
        if (!housingAddress.getText().toString().equals("")) {
            map.put("housingAddress", housingAddress.getText().toString());
        }
        if (!community.getText().toString().equals("")) {
            map.put("community", community.getText().toString());
        }
        if (!floor.getText().toString().equals("")) {
            map.put("floor", floor.getText().toString());
        }
        if (!roomNumber.getText().toString().equals("")) {
            map.put("roomNumber", roomNumber.getText().toString());
        }
        // House type goes out as the option's text, not as an index.
        if (doorModelValue != null) {
            map.put("doorModel", doorModelValue);
        }
        // Rent way, entrust model, pay standard and dispute handling go out as Integer values,
        // while the other fields go out as Strings.
        if (rentWayIndex > -1) {
            map.put("rentWay", rentWayIndex);
        }
        if (!theRent.getText().toString().equals("")) {
            map.put("theRent", theRent.getText().toString());
        }
        if (!pressurePay.getText().toString().equals("")) {
            map.put("pressurePay", pressurePay.getText().toString());
        }
        if (!area.getText().toString().equals("")) {
            map.put("area", area.getText().toString());
        }
        if (startDate != null) {
            map.put("startTime", startDate);
        }
        if (endDate != null) {
            map.put("endTime", endDate);
        }
        if (entrustModelIndex > -1) {
            map.put("entrustModel", entrustModelIndex);
        }
        if (payStandardIndex > -1) {
            map.put("payStandard", payStandardIndex);
        }
        if (!fixedAmount.getText().toString().equals("")) {
            map.put("fixedAmount", fixedAmount.getText().toString());
        }
        if (!monthNum.getText().toString().equals("")) {
            map.put("monthNum", monthNum.getText().toString());
        }
        if (!obligations.getText().toString().equals("")) {
            map.put("obligations", obligations.getText().toString());
        }
        if (!legalResponsibility.getText().toString().equals("")) {
            map.put("legalResponsibility", legalResponsibility.getText().toString());
        }
        if (disputeHandleIndex > -1) {
            map.put("disputeHandle", disputeHandleIndex);
        }

        if (!contractCount.getText().toString().equals("")) {
            map.put("contractCount", contractCount.getText().toString());
        }
        if (!firstPartyCount.getText().toString().equals("")) {
            map.put("firstPartyCount", firstPartyCount.getText().toString());
        }
        if (!partyBCount.getText().toString().equals("")) {
            map.put("partyBCount", partyBCount.getText().toString());
        }
        if (!otherConventions.getText().toString().equals("")) {
            map.put("otherConventions", otherConventions.getText().toString());
        }

        // The loading indicator shown here is closed only by showCommissionFace or
        // showStateChanged. A reply arriving through another callback leaves it on screen.
        showLoading("");
        presenter.requestCommissionSubmit(map);
    }

    @Override
    protected ContractPresenter createPresenter() {
        // The activity is passed to the presenter both as the context and as the ContractView that
        // receives its results.
        return new ContractPresenter(this, this);
    }

    @Override
    protected void initImmersionBar() {
    }

    private void initView() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData and any click, because the bound views referenced
        // later come from this layout.
        setContentView(R.layout.activity_lease_sommission_contract_edit);
        initData();
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({
            R.id.imbtn_back,
            R.id.startTime, R.id.endTime,
            R.id.doorModel, R.id.rentWay, R.id.entrustModel,
            R.id.payStandard, R.id.disputeHandle, R.id.btn_next
    })
    public void onClick(View v) {
        // Created for every click, but only the two date cases read it, to open the picker on
        // today's date.
        final Calendar c = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.doorModel://户型
                // pickerMode is set before the popup opens so that the onSelected call that
                // follows writes into the matching field.
                pickerMode = 1;
                showOptionPopup("户型", houseTypes);
                break;
            case R.id.rentWay://出租方式
                pickerMode = 2;
                showOptionPopup("出租方式", rentWayOptions);
                break;
            case R.id.entrustModel://委托方式
                pickerMode = 3;
                showOptionPopup("委托方式", entrustModelOptions);
                break;
            case R.id.payStandard://佣金支付标准
                pickerMode = 4;
                showOptionPopup("佣金支付标准", payStandardOptions);
                break;
            case R.id.disputeHandle://因本合同纠纷时处理方式
                pickerMode = 5;
                showOptionPopup("因本合同纠纷时处理方式", disputeHandleOptions);
                break;


            case R.id.startTime://委托开始日期
                int mYear = c.get(Calendar.YEAR); // 获取当前年份
                int mMonth = c.get(Calendar.MONTH);// 获取当前月份
                int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

                DatePickerDialog dialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months count from zero, hence the +1. A monthOfYear
                                // of 0 with dayOfMonth 7 gives month 1 and the unpadded form
                                // year-1-7. The label shows the same date using Chinese year,
                                // month and day characters.
                                startDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                startTime.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
                            }
                        }, mYear, mMonth, mDay);
                dialog.show();
                break;
            case R.id.endTime://委托结束日期
                mYear = c.get(Calendar.YEAR); // 获取当前年份
                mMonth = c.get(Calendar.MONTH);// 获取当前月份
                mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

                DatePickerDialog dialog2 = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Built the same way as the start date. No order between the start
                                // and end dates is checked here.
                                endDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                endTime.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
                            }
                        }, mYear, mMonth, mDay);
                dialog2.show();
                break;


            // Sends whatever has been filled in. No field is checked as required before the
            // request.
            case R.id.btn_next://提交
                submitContract();
                break;
        }
    }

    @Override
    protected void onPause() {
        // Umeng analytics session tracking. The onPause and onResume calls are paired around the
        // activity's visible lifetime.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    /**
     * Called by the presenter after a successful commission submit. It closes the loading
     * indicator and opens the preview screen. The returned file URL is wrapped in a Bundle under
     * the key data. The contract type and abpId are taken from this screen's extras, and the two
     * party names are read from the current text fields. businessType is always passed as the
     * literal 1.
     */
    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
        dismissLoading();
        Intent intent = new Intent(hostActivity, SellerCommissionContractPreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", result.getFileurl());
        intent.putExtra("data", bundle);
        intent.putExtra("title", "预览合同");
        intent.putExtra("name", partyBCompanyName.getText().toString());
        intent.putExtra("sign_name", firstPartyName.getText().toString());
        intent.putExtra("contractType", contractType);
        intent.putExtra("businessType", 1);
        intent.putExtra("abpId", abpId);
        startActivity(intent);
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {
    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showActionFailed(String msg, int type) {

    }

    /**
     * Closes the loading indicator and shows a failure toast. The text of msg and the value of
     * type are not used.
     */
    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
        showToast("操作失败");
    }

    /**
     * Callback from OptionPopupWindow. It writes the choice into the field named by pickerMode and
     * dismisses the popup, which fires the mask-hiding dismiss listener. The house type keeps the
     * option text, while the other fields keep the position plus one. For example, the third
     * dispute option, at position 2, stores 3. A pickerMode outside 1 to 5 matches no case, so
     * nothing changes and the popup stays open.
     */
    @Override
    public void onSelected(int position, String content) {
        if (optionPopup != null) {
            switch (pickerMode) {
                case MODE_DEFAULT:
                    optionPopup.dismiss();
                    doorModelValue = content;
                    doorModel.setText(content);
                    break;
                case 2://出租方式
                    optionPopup.dismiss();
                    rentWayIndex = position + 1;
                    rentWay.setText(content);
                    break;
                case 3://委托方式
                    optionPopup.dismiss();
                    entrustModelIndex = position + 1;
                    entrustModel.setText(content);
                    break;
                case 4://佣金支付标准
                    optionPopup.dismiss();
                    payStandardIndex = position + 1;
                    payStandard.setText(content);
                    break;
                case 5://因本合同纠纷时处理方式
                    optionPopup.dismiss();
                    disputeHandleIndex = position + 1;
                    disputeHandle.setText(content);
                    break;
            }
        }
    }

    /**
     * Hides the mask with the same fade used by the popup's own dismiss listener. If both run, the
     * mask simply ends up invisible.
     */
    @Override
    public void onDismiss() {
        iv_mask.startAnimation(hideAnimation);
        iv_mask.setVisibility(View.INVISIBLE);
    }
}
