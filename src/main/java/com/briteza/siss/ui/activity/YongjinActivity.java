/*
 * Placeholder screen with two buttons. Back closes the screen, and next only shows a toast saying
 * the feature is coming soon. It also sets up the status and navigation bars, and reports pause
 * and resume to Umeng.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class YongjinActivity extends BaseActivity{

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Turns off the status-bar colour transform, makes content fit the system windows, colours
        // the navigation bar black, and applies these settings with init().
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }


    @OnClick({R.id.imbtn_back,R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_next:
                showToast("即将上线，敬请期待！");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yongjin);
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
}
