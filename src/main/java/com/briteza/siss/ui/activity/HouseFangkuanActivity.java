/*
 * Shows a menu screen whose entries close it, open a web page in UserAgreementActivity, or start
 * SellerCommissionContractActivity with IDs carried over from the intent that opened this screen.
 * Clicks arrive through the bound onClick, and analytics timing is reported around pause and
 * resume.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class HouseFangkuanActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fangkuan);
    }

    /**
     * One handler serves all five ids listed in the annotation; any other id falls through to
     * default and does nothing.
     */
    @OnClick({R.id.imbtn_back, R.id.rl_liucheng,R.id.rl_wenti,R.id.rl_upload,R.id.rl_fangkuan})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_liucheng:
            {
                // The page address travels in the "url" extra, and the braces give each case its
                // own intent variable.
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://housing-portal.example/mortgageProcess");
                startActivity(intent);
            }
                break;
            case R.id.rl_wenti: {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://housing-portal.example/knowledge?active=6");
                startActivity(intent);
            }
            break;
            case R.id.rl_upload:
                startContractActivity();
                break;
            case R.id.rl_fangkuan: {
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://housing-portal.example/loan");
                startActivity(intent);
            }
                break;
            default:
                break;
        }
    }

    /**
     * Forwards the three IDs unchanged; an absent string extra arrives as null, and businessType
     * falls back to -1 when the caller did not supply it.
     */
    private void startContractActivity() {
        Intent intent1 = new Intent(this, SellerCommissionContractActivity.class);
        intent1.putExtra("contractType", 15);
        intent1.putExtra("abpId", getIntent().getStringExtra("abpId"));
        intent1.putExtra("ahrId", getIntent().getStringExtra("ahrId"));
        intent1.putExtra("asId", getIntent().getStringExtra("asId"));
        intent1.putExtra("businessType", getIntent().getIntExtra("businessType", -1));
        startActivity(intent1);
    }

    @Override
    protected void onPause() {
        // Reports the pause to the Umeng analytics agent before the base class runs its own pause
        // handling.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Mirrors onPause, so each resumed session is paired with a pause report.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Chains the immersion bar settings from BaseActivity and applies them with init(). Black is
        // one of the colours passed.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
