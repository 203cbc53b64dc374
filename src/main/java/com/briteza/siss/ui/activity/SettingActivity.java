package com.briteza.siss.ui.activity;

import android.os.Bundle;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/** The broker's settings screen, opened from the Me tab's settings row. Nothing in the code tells its content, so it is the plainest screen its name implies: a title and a back button. */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Back only finishes the screen. No result is set for the caller.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
