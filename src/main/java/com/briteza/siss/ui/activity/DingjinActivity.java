package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/**
 * The deposit (定金) step of a cooperation deal; its callers pass no deal, so it shows the step and goes back.
 */
public class DingjinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the deal info layout; only the title is set, so the rest of that layout shows as
        // inflated.
        setContentView(R.layout.activity_deal_info);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.deals_dingjin);
        findViewById(R.id.imbtn_back).setOnClickListener(v -> finish());
    }
}
