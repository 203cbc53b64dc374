/*
 * Shows the signing menu for a house business and reads the "businessType" extra when the screen
 * is created. Each tapped entry either closes the screen, opens an upload screen, opens a
 * prepayment page in UserAgreementActivity, or opens a service-rating screen chosen by
 * businessType. The "abpId" from the launching intent is forwarded to whichever screen opens.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class HouseQianyueActivity extends BaseActivity {

    /**
     * Defaults to -1 when the extra is absent, and that value takes the purchase branch of the
     * rating entry.
     */
    int businessType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianyue);
        initData();
    }

    private void initData() {
        businessType = getIntent().getIntExtra("businessType", -1);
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
     * The four ids here must match the listeners set up in HouseQianyueActivity_ViewBinding.
     */
    @OnClick({R.id.imbtn_back, R.id.rl_upload, R.id.rl_pingjia,R.id.rl_huankuan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_upload://上传合同
                openContractUpload();
                break;
            case R.id.rl_huankuan:
                Intent intent2 = new Intent(HouseQianyueActivity.this, UserAgreementActivity.class);
                intent2.putExtra("url","http://portal.example/prepayment");
                startActivity(intent2);
                break;
            case R.id.rl_pingjia:
                // Only businessType 1 opens ServiceCommentActivity with the id under "ahbpId";
                // every other value opens DemandServiceCommentActivity with the same id under
                // "adbpId".
                if (1 == businessType) {//售房业务
                    Intent intent3 = new Intent(HouseQianyueActivity.this, ServiceCommentActivity.class);
                    intent3.putExtra("ahbpId", getIntent().getStringExtra("abpId"));
                    startActivity(intent3);
                } else {//买房业务
                    Intent intent3 = new Intent(HouseQianyueActivity.this, DemandServiceCommentActivity.class);
                    intent3.putExtra("adbpId", getIntent().getStringExtra("abpId"));
                    startActivity(intent3);
                }
                break;
        }
    }

    /**
     * Always passes contractType 17 and forwards only abpId and businessType, unlike the
     * entrustment screen, which also sends ahrId and asId.
     */
    private void openContractUpload() {
        Intent intent = new Intent(this,SellerCommissionContractActivity.class);
        intent.putExtra("contractType",17);
        intent.putExtra("abpId",getIntent().getStringExtra("abpId"));
        intent.putExtra("businessType",getIntent().getIntExtra("businessType",-1));
        startActivity(intent);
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
