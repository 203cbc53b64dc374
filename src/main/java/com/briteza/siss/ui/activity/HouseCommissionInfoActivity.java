/*
 * Collects an entrust mode and its start and end dates, checks that all three are set, and sends
 * them with the user's spId and the intent's ahrId to the contract presenter. Each date comes from
 * a DatePickerDialog and sets two things: a dash-separated value kept for the request and a
 * Chinese label shown on screen. The mode comes from a bottom popup shown over a fading mask. When
 * the presenter answers in showActionFailed, the string it passes becomes the id given to the next
 * screen, and this screen closes. showStateChanged only shows its message as a toast and keeps the
 * form.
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
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 卖方（业主）委托信息：the seller's online entrust of a house (extra "ahrId", "sellerName"). The
 * user picks the entrust mode and its start and end dates; "下一步" submits them and opens
 * HouseCommissionContractSuccessActivity with the new record's id, whose code the owner scans to
 * sign.
 */
public class HouseCommissionInfoActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, View.OnClickListener {

    /**
     * Dimming mask behind the mode popup; it fades in when the popup opens and fades out on any
     * dismiss.
     */
    ImageView iv_mask;
    TextView tv_start_date;
    TextView tv_end_date;
    TextView tv_choose_commission_mode;

    /**
     * Rebuilt on each tap of the mode field; the select callback reads this field to dismiss, so
     * it refers to the popup currently shown.
     */
    private OptionPopupWindow popup;
    private Animation hideAnimation;
    private Animation showAnimation;
    /**
     * The two mode labels offered; the chosen label is sent unchanged as commissionMode.
     */
    private List<String> commissionModes;

    /**
     * startTime and endTime stay null until a date is picked, which is what validateForm checks.
     */
    String spId, ahrId, startTime, endTime;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_info);
        // initData runs first so ahrId, spId, the animations and the mode list exist before any
        // view can be clicked.
        initData();
        initView();
    }

    private void initData() {
        ahrId = getIntent().getStringExtra("ahrId");
        spId = new SharedPrefsHelper(this).getString("spId");
        hideAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        // Both fades are set to 300 ms, whatever duration the animation resources hold.
        hideAnimation.setDuration(300);
        showAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnimation.setDuration(300);
        commissionModes = new ArrayList<>();
        commissionModes.add("独家委托");
        commissionModes.add("非独家委托");
    }

    private void initView() {
        iv_mask = findViewById(R.id.iv_mask);
        tv_start_date = findViewById(R.id.tv_start_date);
        tv_end_date = findViewById(R.id.tv_end_date);
        tv_choose_commission_mode = findViewById(R.id.tv_choose_commission_mode);
        tv_start_date.setOnClickListener(this);
        tv_end_date.setOnClickListener(this);
        tv_choose_commission_mode.setOnClickListener(this);
        findViewById(R.id.imbtn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.btn_next).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
            // The save button also just closes the screen; only next submits.
            case R.id.btn_save:
                finish();
                break;
            case R.id.btn_next:
                if (validateForm()) {
                    submitCommission();
                }
                break;
            case R.id.tv_choose_commission_mode:
                showCommissionPopup();
                break;
            case R.id.tv_start_date:
                pickDate(true);
                break;
            case R.id.tv_end_date:
                pickDate(false);
                break;
        }
    }

    private void pickDate(final boolean start) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // Two forms of one date: for month index 0 and day 9, the request value ends
                // "-1-9" and the label ends "1月9日".
                String date = year + "-" + (month + 1) + "-" + day;
                String label = year + "年" + (month + 1) + "月" + day + "日";
                // start decides which value and label this pick fills; each dialog opens on
                // today's date.
                if (start) {
                    startTime = date;
                    tv_start_date.setText(label);
                } else {
                    endTime = date;
                    tv_end_date.setText(label);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showCommissionPopup() {
        iv_mask.startAnimation(showAnimation);
        iv_mask.setVisibility(View.VISIBLE);
        // Picking an item dismisses the popup, which fires the dismiss listener below and hides
        // the mask.
        popup = new OptionPopupWindow(this, commissionModes, new OptionSelectListener<String>() {
            @Override
            public void onSelected(int position, String item) {
                popup.dismiss();
                tv_choose_commission_mode.setText(item);
            }

            @Override
            public void onDismiss() {
            }
        }, "委托方式");
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Anchored to the mode field only for its window; the gravity places the popup at the
        // bottom centre of that window.
        popup.showAtLocation(tv_choose_commission_mode, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean validateForm() {
        // The mode counts as unpicked while the field still shows the prompt text; any other text
        // passes.
        if (tv_choose_commission_mode.getText().toString().equals("请选择委托方式")) {
            showToast("请准确填写委托方式");
            return false;
        }
        // Checks run in the order mode, start, end, and only the first one that fails is shown as
        // a toast.
        if (startTime == null) {
            showToast("请准确填写委托开始时间");
            return false;
        }
        if (endTime == null) {
            showToast("请准确填写委托截止时间");
            return false;
        }
        return true;
    }

    private void submitCommission() {
        showLoading("");
        HashMap<String, Object> map = new HashMap<>();
        map.put("spId", spId);
        map.put("ahrId", ahrId);
        map.put("commissionMode", tv_choose_commission_mode.getText().toString());
        map.put("startTime", startTime);
        map.put("endTime", endTime);
        presenter.requestHouseCommissionSubmit(map);//创建卖方委托
    }

    /**
     * The entrust was recorded: result is its id, which the success screen turns into the owner's
     * signing code.
     */
    @Override
    public void showActionFailed(String result, int type) {
        // The presenter's string is passed on as "id"; ahrId and sellerName are forwarded from
        // this screen's intent.
        dismissLoading();
        Intent intent = new Intent(this, HouseCommissionContractSuccessActivity.class);
        intent.putExtra("id", result);
        intent.putExtra("ahrId", ahrId);
        intent.putExtra("sellerName", getIntent().getStringExtra("sellerName"));
        startActivity(intent);
        // finish removes this form from the back stack, so pressing back on the next screen does
        // not return here.
        finish();
    }

    @Override
    public void showStateChanged(String message, int type) {
        dismissLoading();
        // Only shows a toast; the form stays filled for another try.
        showToast(message);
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

    @Override
    protected void onPause() {
        // Ends the Umeng session that onResume below starts.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
