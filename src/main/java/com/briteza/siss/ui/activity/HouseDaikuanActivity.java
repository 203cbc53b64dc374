/*
 * Menu screen whose entries each open another screen: four open UserAgreementActivity with a fixed
 * "url" extra, and rl_upload opens SellerCommissionContractActivity with contractType 12 and ids
 * forwarded from this activity's own launching intent. Nothing is loaded; onPause and onResume
 * only report to MobclickAgent.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class HouseDaikuanActivity extends BaseActivity {
    /**
     * ButterKnife attaches this method to all six ids listed; a click on any other view goes to
     * default and does nothing.
     */
    @OnClick({R.id.imbtn_back,R.id.rl_mianqian,R.id.rl_pidai,R.id.rl_upload,R.id.rl_fwpg,R.id.rl_knowledge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back: // 返回
                finish();
                break;
            case R.id.rl_mianqian: // 面签辅导
                Intent intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://app.example/faceToFace");
                startActivity(intent);
                break;
            // rl_pidai, rl_fwpg and rl_knowledge follow the same pattern as rl_mianqian, each with
            // its own url extra.
            case R.id.rl_pidai:
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://app.example/approveLoan");
                startActivity(intent);
                break;
            case R.id.rl_upload:
                openSellerContract12();
                break;
            case R.id.rl_fwpg:
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://app.example/houseAppraisal");
                startActivity(intent);
                break;
            case R.id.rl_knowledge:
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://app.example/knowledge?active=7");
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    /**
     * 跳转到合同页面（contractType 12）
     */
    private void openSellerContract12() {
        // Forwards abpId, ahrId and asId exactly as received, so each is null when the launching
        // intent did not set it, and businessType is -1 when it is missing.
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 12);
        intent.putExtra("abpId", getIntent().getStringExtra("abpId"));
        intent.putExtra("ahrId", getIntent().getStringExtra("ahrId"));
        intent.putExtra("asId", getIntent().getStringExtra("asId"));
        intent.putExtra("businessType", getIntent().getIntExtra("businessType",-1));
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daikuan);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);//统计时长
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color fixed, fits the content to system windows and sets a black
        // navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
