/*
 * Consent screen. Two links open UserAgreementActivity with a fixed url each. Back and decline
 * simply close the screen. Accepting sets isAgreeAgreement to true in the "agree" preferences,
 * then opens the login screen.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 用户协议与隐私声明
 */

public class UserAgreementPrivacyActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement_privacy);
        initData();
        initView();
        initListener();
    }

    private void initData() {


    }

    private void initListener() {

    }


    @OnClick({R.id.imbtn_back, R.id.tv_agreement, R.id.tv_privacy, R.id.tv_yes, R.id.tv_no})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
            // Declining writes nothing, so consent stays unrecorded.
            case R.id.tv_no:
                finish();
                break;
            case R.id.tv_agreement:
                openUserAgreement();
                break;
            case R.id.tv_privacy:
                openPrivacyStatement();
                break;
            case R.id.tv_yes:
                // The first apply commits an empty edit; the following put is applied
                // asynchronously in the background.
                SharedPreferences settings = getSharedPreferences("agree", MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.apply();
                editor.putBoolean("isAgreeAgreement", true).apply();
                startActivity(new Intent(UserAgreementPrivacyActivity.this, LoginActivity.class));
                // Finishing means Back from the login screen does not return to this consent
                // screen.
                finish();
                break;

        }

    }

    private void openUserAgreement() {
        // Only url is passed, so UserAgreementActivity takes its header from the page title.
        Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
        intent.putExtra("url", "http://portal.example/agreement");
        startActivity(intent);
    }

    private void openPrivacyStatement() {
        Intent intent = new Intent(hostActivity, UserAgreementActivity.class);
        intent.putExtra("url", "http://portal.example/privacyStatement");
        startActivity(intent);
    }

    private void initView() {

    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
