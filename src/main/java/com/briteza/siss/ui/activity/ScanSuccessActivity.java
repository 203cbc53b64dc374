/*
 * Shows the outcome of a scan. The type extra picks a success or failure look, and for a failure
 * an optional msg extra fills the reason line. The two back buttons differ: one closes only this
 * screen, and the other first asks AppManager to finish ScanActivity.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.util.AppManager;
import com.umeng.analytics.MobclickAgent;

public class ScanSuccessActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_reason)
    TextView tv_reason;

    private void initView() {
        Intent intent = getIntent();
        // Type 1 sets only the success image. Type 2 sets the failure image and title. Any other
        // value, including the default -1, leaves the layout as inflated, and a missing msg leaves
        // the reason text untouched.
        int type = intent.getIntExtra("type", -1);
        if (1 == type) {
            //扫码成功
            iv_image.setImageResource(R.drawable.ic_achievent_success);
        } else if (2 == type) {
            //扫码失败
            iv_image.setImageResource(R.drawable.ic_nopass);
            tv_title.setText("扫码登录失败");
            String msg = intent.getStringExtra("msg");
            if (msg != null) {
                tv_reason.setText("失败原因：" + msg);
            }
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.btn_back,R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //关闭扫描页面并返回
                AppManager.getInstance().finishActivitiesByClass(ScanActivity.class);
                finish();
                break;
            case R.id.imbtn_back:
                // Closes only this screen. After a failure the scanner is still open underneath
                // and resumes spotting in its onResume.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_success);
        initView();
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
