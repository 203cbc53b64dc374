/*
 * Shows a screen of preparation entries. The back button finishes the activity, and six entries
 * each open UserAgreementActivity with a different fixed web address in the "url" extra. One entry
 * opens the seller commission contract screen, passing on ids taken from the intent that started
 * this activity, so any of them missing there arrives as null. Analytics sessions are started in
 * onResume and ended in onPause.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class DemandZhunbeiActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_zhunbei);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * All eight ids go to this one method, and the switch picks the action by the tapped view's
     * id.
     */
    @OnClick({R.id.imbtn_back, R.id.rl_mfnl,R.id.rl_upload,R.id.rl_shuifei,R.id.rl_daikuan,R.id.rl_huankuan,R.id.rl_gfzg,R.id.rl_gfzs})
    public void onClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_mfnl://买房能力
                // The web entries differ only in the url value; UserAgreementActivity receives no
                // other extra from here.
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/purchaseAbility");
                startActivity(intent);
                break;
            case R.id.rl_gfzg://购房资格
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/qualificationCheck");
                startActivity(intent);
                break;
            case R.id.rl_gfzs://购房知识
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/knowledge");
                startActivity(intent);
                break;
            case R.id.rl_huankuan://还款试算
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/repayLoan");
                startActivity(intent);
                break;
            case R.id.rl_daikuan://贷款试算
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/checkLoan");
                startActivity(intent);
                break;
            case R.id.rl_shuifei://税费试算
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://portal.example/checkTax");
                startActivity(intent);
                break;
            case R.id.rl_upload:
                openCommissionContract();
                break;
        }
    }

    /**
     * 打开佣金约定合同
     */
    private void openCommissionContract() {
        // contractType 18 and businessType 2 are fixed, while abpId, abdId and asId are copied as
        // strings from this activity's own launch intent.
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 18);
        intent.putExtra("abpId", getIntent().getStringExtra("abpId"));
        intent.putExtra("abdId", getIntent().getStringExtra("abdId"));
        intent.putExtra("asId", getIntent().getStringExtra("asId"));
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Paired with the onPause call so the analytics library can measure each visible period of
        // this screen.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
