/*
 * Hosts a screen with four tappable rows. Back closes the activity, and two rows open
 * UserAgreementActivity with a fixed page address in the "url" extra. The upload row opens
 * SellerCommissionContractActivity as contract type 13. It forwards the abpId, ahrId, asId and
 * businessType extras this activity was started with, so whoever launches it must supply them.
 * Analytics sessions are resumed in onResume and paused in onPause.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class HouseJiaoshuiActivity extends BaseActivity {

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off status bar colour transformation and makes the content fit system windows, so
        // the layout sits below the status bar; the navigation bar is set to black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jiaoshui);
    }

    /**
     * Clicks on exactly these four ids are routed here by the companion binding, which passes the
     * tapped view. An id added to the layout must be added both to this list and to the switch
     * below.
     */
    @OnClick({R.id.imbtn_back, R.id.rl_cailiao, R.id.rl_upload, R.id.rl_buban})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_cailiao:
                Intent tax = new Intent(this, UserAgreementActivity.class);
                tax.putExtra("url", "http://portal.example/taxPaymentProcess");
                startActivity(tax);
                break;
            case R.id.rl_upload:
                openCommissionContract();
                break;
            case R.id.rl_buban:
                Intent buban = new Intent(this, UserAgreementActivity.class);
                buban.putExtra("url", "http://portal.example/deedReceiptLoss");
                startActivity(buban);
                break;
            default:
                break;
        }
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

    /**
     * Passes the four launch extras through unchanged, so values missing from this activity's
     * intent stay missing on the contract screen.
     */
    private void openCommissionContract() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 13);
        intent.putExtra("abpId", getIntent().getStringExtra("abpId"));
        intent.putExtra("ahrId", getIntent().getStringExtra("ahrId"));
        intent.putExtra("asId", getIntent().getStringExtra("asId"));
        // businessType falls back to -1 when the launching intent lacks it, so the contract screen
        // always gets an int extra.
        intent.putExtra("businessType", getIntent().getIntExtra("businessType", -1));
        startActivity(intent);
    }
}
