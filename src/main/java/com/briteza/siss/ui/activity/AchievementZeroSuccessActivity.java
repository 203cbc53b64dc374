package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/**
 * 0申报成功: opened by ChooseAchiActivity once the zero declaration is accepted; the button
 * closes it.
 */
public class AchievementZeroSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_zero_success);
        // Only finishes and sets no result, returning to whatever screen lies beneath.
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
