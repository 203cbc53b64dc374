/*
 * Shows a cooperation contract screen whose agree button unlocks after a 15-second countdown.
 * Pressing that button opens a dialog that takes an invitation code and sends a membership
 * application through the presenter. initData reads the organisation id from shared preferences
 * and the period bounds from the intent, and both initView and the dialog depend on those values,
 * so onCreate runs initData first. The presenter answers through showSuccess, which stores the
 * login and agreement flags and moves on to BossMainActivity, or through showError, which shows
 * the message; the other view callbacks do nothing here.
 */
package com.briteza.siss.ui.activity.boss;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppPersonInfo;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ImAccountResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.account.login.AccountContract;
import com.briteza.siss.account.login.AccountPresenterImpl;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.SharedPrefsHelper;

import java.util.List;

public class CooContractActivity extends BaseMvpActivity<AccountPresenterImpl> implements AccountContract.AccountView {
    
    
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    
    private ContractCountDownTimer countDownTimer;
    private SharedPrefsHelper prefs;
    
    /**
     * orgId, periodFrom and periodTo are set in initData and later sent, together with the typed
     * code, in applyMembership.
     */
    String orgId;
    String periodFrom;//合作开始日期
    String periodTo;//合作结束日期
    
    /**
     * 初始化数据
     */
    private void initData(){
        prefs = new SharedPrefsHelper(this);
        orgId = prefs.getString("orgId");
        
        Intent intent = getIntent();
        periodFrom = intent.getStringExtra("period_from");
        periodTo = intent.getStringExtra("period_to");
    }
    
    
    /**
     * 初始化
     */
    private void initView(){
        // The period line is filled only when both extras exist; each value is cut to its first
        // ten characters, so each must be at least that long.
        if (periodFrom != null && periodTo != null)
        tv_date.setText("二、合作期限：" + periodFrom.substring(0, 10) + "至" + periodTo.substring(0, 10)+"。");
    }
    
    
    
    /**
     * 填写邀请编号弹框
     */
    private void showOfflineDialog(){
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_invite_tips, null);
        AlertDialog create = new AlertDialog.Builder(this).create();
        
        // Not cancelable, so the dialog closes only through its two buttons.
        create.setCancelable(false);
        EditText et_code = inflate.findViewById(R.id.et_code);
        Button btn_confirm = inflate.findViewById(R.id.btn_confirm);
        // The invite dialog layout is reused, with its confirm button relabelled for agreeing to
        // the contract.
        btn_confirm.setText("同意");
        Button btn_cancel = inflate.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                create.dismiss();
                showLoading("");
                // The agreement flag goes into the "agree" preferences file as soon as the user
                // confirms, before the presenter replies; showSuccess later stores it again
                // through SharedPrefsHelper.
                SharedPreferences settings = CooContractActivity.this.getSharedPreferences("agree", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.apply();
                editor.putBoolean("isAgreeContract", true).apply();
                // An empty code box sends an empty string, not null.
                presenter.applyMembership(orgId, periodFrom, periodTo, et_code.getText().toString());
            }
        });
        create.setView(inflate);
        create.show();
    }

    
    
    
    
    @Override
    public void onLoginSuccess(LoginResult user) {

    }

    @Override
    public void showError(String msg, int type) {
        dismissLoading();
        showToast(msg);
    }


    @Override
    public void showSuccess(String msg, int type) {
        dismissLoading();
        
        // A new local helper is used here, shadowing the prefs field set in initData.
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        prefs.putBoolean("isLogin", true);
        prefs.putBoolean("isAgreeContract", true);
        
        Intent intent = new Intent(hostActivity, BossMainActivity.class);
        // personCount and branchCount are passed on from the intent that opened this screen, and
        // are null if it had none.
        intent.putExtra("personCount", getIntent().getStringExtra("personCount"));
        intent.putExtra("branchCount", getIntent().getStringExtra("branchCount"));
        startActivity(intent);
        finish();
        // The transition override follows startActivity and finish, which is where Android applies
        // it to this switch.
        overridePendingTransition(R.anim.activity_bottom_in,R.anim.activity_bottom_out);
    }

    @Override
    public void showImAccount(ImAccountResult account) {

    }

    @Override
    public void onImAccountFailed() {

    }

    @Override
    public void showLoginError(String msg) {

    }

    @Override
    public void showPersonInfo(AppPersonInfo data) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showSearchResult(List<VagueSearchModel> result) {

    }
    
     @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }
     @OnClick({R.id.btn_save, R.id.tv_rule})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.btn_save:
                // During the countdown btn_save is made unclickable, so this branch is normally
                // reached only after onFinish.
                showOfflineDialog();
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/tjgz");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coocontract);
        initData();
        initView();
        
        // Fifteen seconds with one-second ticks; for example, 15000 ms left shows (15) on the
        // button.
        countDownTimer = new ContractCountDownTimer(15 * 1000,1000);
        countDownTimer.start();
    }

    @Override
    protected AccountPresenterImpl createPresenter() {
        return new AccountPresenterImpl(this,this.getApplicationContext());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    
    /**
     * Locks btn_save with a seconds counter on each tick and unlocks it with the plain label when
     * time runs out. It reads btn_save from the enclosing activity, so the views must be bound
     * before start.
     */
    class ContractCountDownTimer extends CountDownTimer{

        public ContractCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            btn_save.setClickable(true);
            btn_save.setText("同意遵守并自愿加入合作");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            btn_save.setClickable(false);
            // Integer division truncates, so 9400 ms left shows (9).
            btn_save.setText("同意遵守并自愿加入合作（" + millisUntilFinished/1000 + "）");
        }
    }
}
