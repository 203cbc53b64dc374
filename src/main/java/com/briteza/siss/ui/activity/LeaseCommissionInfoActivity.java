/*
 * Collects the terms of a lease commission and submits them through the presenter. The commission
 * mode comes from a popup list and the start and end dates from date pickers; these are sent with
 * the stored spId and the alrId passed in by the caller. onCreate runs initData before initView,
 * so the option lists, animations and ids are ready before any click. On Next, the form must first
 * pass checkInput, and readCommissionMode must copy the displayed mode before submitCommission
 * builds the request map. Of the ContractView callbacks, only showStateChanged and
 * showActionFailed do work here; the rest have empty bodies.
 */
package com.briteza.siss.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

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

/**
 * 功能描述：租房委托信息
 */
public class LeaseCommissionInfoActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    /**
     * Full-screen overlay that fades in behind the option popup and fades out when the popup
     * closes.
     */
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_choose_commission_mode)
    TextView tv_choose_commission_mode;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;

    /**
     * showAnim runs as the mask turns invisible and hideAnim as it turns visible.
     */
    private Animation showAnim, hideAnim;
    String alId;
    String alrId;
    private SharedPrefsHelper sharedPrefHelper;
    /**
     * startTime and endTime hold the picked dates as year-month-day without zero padding, and
     * commissionMode holds the chosen option label. spId is read from shared preferences in
     * initData.
     */
    String spId,commissionMode,taxPaymentMode,startTime,endTime,rate;
    private OptionPopupWindow chooseItemPopup;
    /**
     * The position of each entry is the position reported to the popup's OnSelected callback.
     */
    private List<String> commissionModeOptions,taxPaymentOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_info);
        initData();
        initView();
    }
    @Override
    protected ContractPresenter createPresenter() {
        // The presenter gets this activity as its ContractView and the application context rather
        // than the activity context.
        return new ContractPresenter(this, getApplicationContext());
    }


    protected void initListener() {

    }

    private void initView() {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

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
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showStateChanged(String message, int id) {
        // Closes the loading indicator opened by submitCommission.
        dismissLoading();
        showToast(message);

    }

    @Override
    public void showActionFailed(String message, int id) {
        // Moves to LeaseCommissionContractSuccessActivity, passing the returned message as "id",
        // the sellerName received by this screen, alrId and type 1. finish() then removes this
        // form, so Back from the next screen does not return to it.
        dismissLoading();
        //跳转到下一页面
        Intent intent = new Intent(this,LeaseCommissionContractSuccessActivity.class);
        intent.putExtra("id", message);
        intent.putExtra("sellerName",getIntent().getStringExtra("sellerName"));
        intent.putExtra("alrId", alrId);
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    /**
     * Builds the request from the fields filled in by the pickers and initData. Any field never
     * assigned goes in as null, since HashMap accepts null values.
     */
    private void submitCommission() {
        showLoading("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("spId", spId);
        map.put("alrId",alrId);
        map.put("commissionMode",commissionMode);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        map.put("taxPaymentMode",taxPaymentMode);
        map.put("rate",rate);
        presenter.requestPhotoUpload(map);
    }
    private void initData() {
        // alId is stored here but only alrId is sent in the request.
        alId = getIntent().getStringExtra("alId");
        alrId = getIntent().getStringExtra("alrId");
        sharedPrefHelper = new SharedPrefsHelper(LeaseCommissionInfoActivity.this);
        spId = sharedPrefHelper.getString("spId");

        //获取动画效果
        showAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        showAnim.setDuration(300);
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        hideAnim.setDuration(300);

        commissionModeOptions = new ArrayList<>();
        commissionModeOptions.add("独家委托");
        commissionModeOptions.add("非独家委托");

        taxPaymentOptions = new ArrayList<>();
        taxPaymentOptions.add("各付各税");
        taxPaymentOptions.add("税费全部由买方支付");
        taxPaymentOptions.add("税费全部由卖方支付");
        taxPaymentOptions.add("与卖方协商");
    }

    //判断是否输入
    private boolean checkInput() {
        if (tv_choose_commission_mode.getText().equals("请选择委托方式")) {
            showToast("请准确填写委托方式");
            return false;
        }
        if (tv_start_date.getText().equals("请选择委托开始时间")) {
            showToast("请准确填写委托开始时间");
            return false;
        }
        if (tv_end_date.getText().equals("请选择委托截止时间")) {
            showToast("请准确填写委托截止时间");
            return false;
        }
        return true;
    }

    private void readCommissionMode() {
        // Stores the label exactly as shown, so it is always one of the commissionModeOptions
        // strings once checkInput has passed.
        commissionMode = tv_choose_commission_mode.getText().toString();
    }

    @OnClick({R.id.btn_next, R.id.btn_save, R.id.imbtn_back, R.id.tv_choose_commission_mode, R.id.tv_end_date,R.id.tv_start_date})
    public void onClick(View view) {
        switch (view.getId()) {
            // Order matters here: validation first, then copying the mode, then submitting.
            case R.id.btn_next:
                if (!checkInput())return;
                readCommissionMode();
                submitCommission();
                break;
            // Save and back both close the screen without submitting anything.
            case R.id.btn_save:
                finish();
                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_choose_commission_mode:
                showChoosePopup(commissionModeOptions, "委托方式", new OptionSelectListener<String>() {
                    @Override
                    public void onSelected(int position, String content) {
                        // Dismissing first triggers the popup's OnDismissListener set in
                        // showChoosePopup, which fades out the mask. Only the chosen label is
                        // used; position is ignored.
                        chooseItemPopup.dismiss();
                        tv_choose_commission_mode.setText(content);

                    }

                    @Override
                    public void onDismiss() {
                        iv_mask.startAnimation(showAnim);
                        iv_mask.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.tv_end_date:
                //选择结束时间
                Calendar ca2 = Calendar.getInstance();
                int year2 = ca2.get(Calendar.YEAR);
                int month2 = ca2.get(Calendar.MONTH);
                int day2 = ca2.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // 获取选中的年月日以改变TextView中显示的内容
                        endTime = year+"-"+(month+1)+"-"+dayOfMonth;
                        // For example, month index 2 and day 5 give endTime "year-3-5" and the
                        // label "year年3月5日".
                        tv_end_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year2, month2, day2);
                datePickerDialog2.show();
                break;
            case R.id.tv_start_date:
                //选择开始时间
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                //创建日期选择器的Dialog对象
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // 获取选中的年月日以改变TextView中显示的内容
                        startTime = year+"-"+(month+1)+"-"+dayOfMonth;
                        tv_start_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year, month, day);
                datePickerDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Hides the soft keyboard, fades in the mask, and builds a new popup on every call.
     * chooseItemPopup always points at the latest popup, so the selection callback dismisses the
     * right one. With offsets 0, 0 and BOTTOM | CENTER_HORIZONTAL gravity, the popup is placed at
     * the bottom centre of the window. The anchor view is needed only for its window token.
     */
    private void showChoosePopup(List<String> options, String title, OptionSelectListener<String> callback) {
        AppUtils.hideKeyboard(LeaseCommissionInfoActivity.this, findViewById(R.id.tv_choose_commission_mode));
        iv_mask.startAnimation(hideAnim);
        iv_mask.setVisibility(View.VISIBLE);
        chooseItemPopup = new OptionPopupWindow(this, options, callback, title);
        chooseItemPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(showAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        chooseItemPopup.showAtLocation((View) findViewById(R.id.tv_choose_commission_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onPause() {
        // Umeng analytics session tracking: onPause here and onResume below must stay paired.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
