/*
 * Collects the terms of a buyer commission, namely the mode and the start and end dates, and
 * submits them through the contract presenter to create the commission. onCreate loads the intent
 * extras, the stored seller profile id, the mask animations and the option lists. Clicks then do
 * one of three things: open the mode popup, open a date picker that writes into a field and its
 * label, or validate and submit. The submit path shows a loading state, reads the chosen mode from
 * its label, and sends one map to the presenter, whose callbacks into this view end the loading
 * state. The popup and the mask share state: the mask fades in when the popup opens and fades out
 * on dismiss.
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

public class BuyerCommissionInfoActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.tv_choose_commission_mode)
    TextView tv_choose_commission_mode;

    private OptionPopupWindow popup;
    private SharedPrefsHelper spHelper;
    private Animation hideAnimation;
    private Animation showAnimation;

    /**
     * Values that make up the request map. startTime and endTime stay null until a date is picked,
     * and commissionMode is filled from its label only at submit time.
     */
    String asId, sellerProfileId, buyerDemandId, commissionMode, taxPaymentMode, rate;
    String startTime, endTime;
    private List<String> commissionModes, taxPaymentModes;

    @OnClick({R.id.imbtn_back, R.id.btn_next, R.id.btn_save,
            R.id.tv_choose_commission_mode, R.id.tv_start_date, R.id.tv_end_date})
    public void onClick(View v) {
        // Back and save both just close the screen without submitting anything.
        switch (v.getId()) {
            case R.id.imbtn_back:
            case R.id.btn_save:
                finish();
                break;
            case R.id.btn_next:
                // Validation must pass before the mode is read, so a submitted map never carries
                // the untouched prompt text as commissionMode.
                if (!validateForm()) return;
                readCommissionMode();
                submitCommission();
                break;
            case R.id.tv_choose_commission_mode:
                // Picking an item closes the popup and shows the item in the label. That label
                // text is later the value sent as commissionMode.
                showCommissionPopup(commissionModes, "委托方式", new OptionSelectListener<String>() {
                    @Override
                    public void onSelected(int position, String item) {
                        popup.dismiss();
                        tv_choose_commission_mode.setText(item);
                    }

                    @Override
                    public void onDismiss() {
                        iv_mask.startAnimation(hideAnimation);
                        iv_mask.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.tv_start_date:
                // The picker opens on today's date each time, not on a previous pick.
                final Calendar calendar = Calendar.getInstance();
                final int year = calendar.get(Calendar.YEAR);
                final int month = calendar.get(Calendar.MONTH);
                final int day = calendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence the +1. Year y, month index 2
                        // and day 5 give the request value "y-3-5" with no zero padding, and the
                        // label shows the same parts with year, month and day markers.
                        startTime = year + "-" + (month + 1) + "-" + day;
                        tv_start_date.setText(year + "年" + (month + 1) + "月" + day + "日");
                    }
                }, year, month, day);
                dialog.show();
                break;
            case R.id.tv_end_date:
                final Calendar calendar2 = Calendar.getInstance();
                final int year2 = calendar2.get(Calendar.YEAR);
                final int month2 = calendar2.get(Calendar.MONTH);
                final int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog2 = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        endTime = year + "-" + (month + 1) + "-" + day;
                        tv_end_date.setText(year + "年" + (month + 1) + "月" + day + "日");
                    }
                }, year2, month2, day2);
                dialog2.show();
                break;
        }
    }

    /**
     * Takes the mode from the label text, since the popup's selection is stored nowhere else.
     */
    private void readCommissionMode() {
        commissionMode = tv_choose_commission_mode.getText().toString();
    }

    private void submitCommission() {
        // Shows a loading indicator that stays until the presenter reports back through one of the
        // view callbacks below.
        showLoading("");
        HashMap<String, Object> map = new HashMap<>();
        // Keys are the names the create request uses. sellerProfileId comes from shared
        // preferences and buyerDemandId from the launching intent.
        map.put("spId", sellerProfileId);
        map.put("abdId", buyerDemandId);
        map.put("commissionMode", commissionMode);
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        map.put("taxPaymentMode", taxPaymentMode);
        map.put("rate", rate);
        presenter.requestContractCreate(map);//创建买方委托！！！
    }

    private void showCommissionPopup(List<String> list, String title, OptionSelectListener listener) {
        // Hides the soft keyboard before the popup appears over the bottom of the screen.
        AppUtils.hideKeyboard(BuyerCommissionInfoActivity.this, findViewById(R.id.tv_choose_commission_mode));
        iv_mask.startAnimation(showAnimation);
        iv_mask.setVisibility(View.VISIBLE);

        // A fresh popup is created on every open and kept in the field so onSelected can dismiss
        // it.
        popup = new OptionPopupWindow(BuyerCommissionInfoActivity.this, list, listener, title);
        // This dismiss listener fades the mask out whenever the popup closes, including after a
        // selection.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        popup.showAtLocation(this.<View>findViewById(R.id.tv_choose_commission_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean validateForm() {

        // A field counts as unfilled while its label still shows its initial prompt text. The
        // checks run in order (mode, start date, end date), and only the first failure is
        // reported.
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

    @Override
    protected ContractPresenter createPresenter() {
        // The presenter reports results back to this activity through the ContractView methods
        // below.
        return new ContractPresenter(this, this.getApplicationContext());
    }

    protected void initEvents() {
    }

    @Override
    public void showStateChanged(String result, int messageType) {
        // Ends the loading started by submitCommission and shows the result text as a toast.
        dismissLoading();//loading结束
        showToast(result);
    }

    @Override
    public void showActionFailed(String result, int messageType) {
        dismissLoading();
        Intent intent = new Intent(BuyerCommissionInfoActivity.this, BuyerCommissionContractSuccessActivity.class);
        intent.putExtra("id", result);
        intent.putExtra("buyerName", getIntent().getStringExtra("buyerName"));
        intent.putExtra("abdId", buyerDemandId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> files) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    private void initView() {

    }

    /**
     * Must run before any click, because the popup and click handlers use the animations and
     * option lists built here. Both animations are forced to 300 ms whatever the resource sets.
     */
    private void initData() {
        asId = getIntent().getStringExtra("asId");
        buyerDemandId = getIntent().getStringExtra("abdId");
        spHelper = new SharedPrefsHelper(this);
        sellerProfileId = spHelper.getString("spId");
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnimation.setDuration(300);

        // Fixed choices shown by the mode popup.
        commissionModes = new ArrayList<>();
        commissionModes.add("独家委托");
        commissionModes.add("非独家委托");
        taxPaymentModes = new ArrayList<>();
        taxPaymentModes.add("各付各税");
        taxPaymentModes.add("税费全部由买方支付");
        taxPaymentModes.add("税费全部由卖方支付");
        taxPaymentModes.add("与卖方协商");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_info);
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // The analytics agent is told when the screen pauses and resumes, so each visit is tracked
        // as a page session.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
