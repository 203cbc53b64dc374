/*
 * Collects the commission mode and the commission start and end dates for a rental, validates
 * them, and sends them to the presenter together with the stored spId and the intent's arrId. The
 * mode comes from a bottom option popup shown over a fading mask. The dates come from
 * DatePickerDialogs that fill both a text label and a dash-separated string field. btn_next runs
 * validateInput, then readCommissionMode and submitCommission in that order. The presenter answers
 * through showStateChanged, which only shows the message as a toast, or through showActionFailed,
 * which opens the lease commission success screen and closes this one.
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
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/***************************************************************
 * 类描述：录入委托信息,佣金等
 */
public class RentCommissionInfoActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {
    /**
     * Both 300 ms alpha animations are loaded in initData and reused each time a popup is shown or
     * dismissed.
     */
    private Animation fadeOutAnimation, fadeInAnimation;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    @BindView(R.id.tv_choose_commission_mode)
    TextView tv_choose_commission_mode;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;

    private SharedPrefsHelper preferences;

    String spId;
    String arrId;

    /**
     * Set from the mode label's displayed text just before submission, so it carries the chosen
     * label itself rather than an index.
     */
    String commissionMode;
    private OptionPopupWindow pickerPopup;
    private List<String> commissionModes;
    String taxPaymentMode;
    String rate;
    String asId;

    private List<String> taxPaymentModes;

    /**
     * Dash-separated dates set by the pickers; each stays null until a date is picked.
     */
    String startTime, endTime;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }


    /**
     * Overrides without calling super, so the base class's immersion bar setup never runs for this
     * screen.
     */
    @Override
    protected void initImmersionBar() {

    }

    @OnClick({R.id.imbtn_back, R.id.tv_choose_commission_mode, R.id.tv_start_date, R.id.tv_end_date, R.id.btn_next, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_choose_commission_mode:
                showOptionPopup(commissionModes, "委托方式", new OptionSelectListener<String>() {

                    @Override
                    public void onSelected(int currentPosition, String content) {
                        // Dismissing the popup here also triggers its dismiss listener, which
                        // fades the mask out.
                        pickerPopup.dismiss();
                        tv_choose_commission_mode.setText(content);
                    }

                    @Override
                    public void onDismiss() {
                        iv_mask.startAnimation(fadeOutAnimation);
                        iv_mask.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.tv_start_date:
                // The picker opens on today's date each time, not on a date picked earlier.
                Calendar now = Calendar.getInstance();
                int year= now.get(Calendar.YEAR);
                int month = now.get(Calendar.MONTH);
                int day = now.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog = new DatePickerDialog(RentCommissionInfoActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1: a month index of 2
                        // and day 5 are stored as year-3-5 with no zero padding, and the label
                        // shows the same numbers in 年月日 form.
                        startTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        tv_start_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year, month, day);
                dialog.show();
                break;
            case R.id.tv_end_date:
                Calendar endDate = Calendar.getInstance();
                int year1= endDate.get(Calendar.YEAR);
                int month1 = endDate.get(Calendar.MONTH);
                int day1 = endDate.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dialog1 = new DatePickerDialog(RentCommissionInfoActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Same conversion as for the start date, stored in endTime.
                        endTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        tv_end_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year1, month1, day1);
                dialog1.show();
                break;
            case R.id.btn_next:
                // Submission stops at the first field still showing its placeholder; the mode text
                // is read only after validation passes.
                if(!validateInput()){
                    return;
                }
                readCommissionMode();
                submitCommission();
                break;
            case R.id.btn_save:
                // Closes the screen without sending anything.
                finish();
                break;
            default:
                break;
        }
    }

    private void submitCommission() {
        showLoading("");
        // All seven values go into one map for requestContractConfirm; the loading indicator shown
        // first is hidden by showStateChanged or showActionFailed.
        HashMap<String, Object> params = new HashMap<>();
        params.put("spId", spId);
        params.put("arrId", arrId);
        params.put("commissionMode", commissionMode);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("taxPaymentMode", taxPaymentMode);
        params.put("rate", rate);
        presenter.requestContractConfirm(params);
    }

    private void readCommissionMode() {
        commissionMode = tv_choose_commission_mode.getText().toString();
    }



    private void showOptionPopup(List<String> options, String field, OptionSelectListener optionSelectListener) {
        // Hides the soft keyboard, using the mode label as the view the call needs, before the
        // popup appears.
        AppUtils.hideKeyboard(RentCommissionInfoActivity.this, findViewById(R.id.tv_choose_commission_mode));

        iv_mask.startAnimation(fadeInAnimation);
        iv_mask.setVisibility(View.VISIBLE);
        // A new popup is built on each call and kept in pickerPopup so the selection callback can
        // dismiss it.
        pickerPopup = new OptionPopupWindow(RentCommissionInfoActivity.this, options, optionSelectListener, field);
        pickerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });

        // Shown at the bottom centre of the window that holds the mode label.
        pickerPopup.showAtLocation((View) findViewById(R.id.tv_choose_commission_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commission_info);
        initData();
        initView();
    }


    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showActionFailed(String msg, int type) {
        dismissLoading();
        // This callback moves on: msg is passed as the id extra, along with the buyerName
        // forwarded from the launching intent, arrId and type 2, and this screen finishes so back
        // does not return to the form.
        Intent iView = new Intent(RentCommissionInfoActivity.this, LeaseCommissionContractSuccessActivity.class);
        iView.putExtra("id", msg);
        iView.putExtra("buyerName", getIntent().getStringExtra("buyerName"));
        iView.putExtra("arrId", arrId);
        iView.putExtra("type", 2);
        startActivity(iView);
        finish();
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

    }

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

    private boolean validateInput() {
        // A field counts as unfilled while its text still equals its placeholder prompt; each
        // failure shows a warning dialog naming the field and returns false.
        if (tv_choose_commission_mode.getText().equals("请选择委托方式")) {
            showWarningDialog("请准确填写委托方式");
            return false;
        }
        if (tv_start_date.getText().equals("请选择委托开始时间")) {
            showWarningDialog("请准确填写委托开始时间");
            return false;
        }
        if (tv_end_date.getText().equals("请选择委托截止时间")) {
            showWarningDialog("请准确填写委托截止时间");
            return false;
        }


        return true;
    }


    private void initData() {
        preferences = new SharedPrefsHelper(this);
        spId = preferences.getString("spId");
        // asId and arrId both come from the launching intent; only arrId is sent in the request.
        asId = getIntent().getStringExtra("asId");
        arrId = getIntent().getStringExtra("arrId");

        fadeOutAnimation = AnimationUtils.loadAnimation(RentCommissionInfoActivity.this, R.anim.alpha_to_zero);
        fadeOutAnimation.setDuration(300);
        fadeInAnimation = AnimationUtils.loadAnimation(RentCommissionInfoActivity.this, R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);

        // These are the two labels offered in the mode popup.
        commissionModes = new ArrayList<>();
        commissionModes.add("独家委托");
        commissionModes.add("非独家委托");

        taxPaymentModes = new ArrayList<>();
        taxPaymentModes.add("各付各税");
        taxPaymentModes.add("税费全部由买方支付");
        taxPaymentModes.add("税费全部由卖方支付");
        taxPaymentModes.add("与卖方协商");

    }

    private void initView() {

    }

}
