/*
 * A menu screen with three rows and a back button. Each row opens UserAgreementActivity on a
 * different web page passed in the url extra, and the back button closes the screen. All clicks
 * arrive through @OnClick on one handler that switches on the view id. Pause and resume are
 * reported to the analytics agent.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class HouseZhunbeiActivity extends BaseActivity{


    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.rl_ckj, R.id.rl_sfjs, R.id.rl_gfzs})
    public void onClick(View v) {
        // Declared once and assigned separately in each row's case; the back case never uses it.
        Intent intent;
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.rl_ckj:
                 intent = new Intent(HouseZhunbeiActivity.this, UserAgreementActivity.class);
                intent.putExtra("url","http://housing-portal.example/checkPrice");
                startActivity(intent);
                break;
            case R.id.rl_sfjs:
                 intent = new Intent(HouseZhunbeiActivity.this, UserAgreementActivity.class);
                intent.putExtra("url","http://housing-portal.example/checkTax");
                startActivity(intent);
                break;
            case R.id.rl_gfzs:
                intent = new Intent(HouseZhunbeiActivity.this, UserAgreementActivity.class);
                intent.putExtra("url","http://housing-portal.example/knowledge");
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all four ids listed in @OnClick, since each is a required click
        // binding.
        setContentView(R.layout.activity_zhunbei);
    }

    @Override
    protected void onPause() {
        // The analytics pause and resume calls bracket the time this screen is in the foreground.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {

        MobclickAgent.onResume(this);
        super.onResume();
    }


}
