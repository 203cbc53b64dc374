package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/**
 * The title transfer (过户) step of a sale deal: its upload entry opens the archive of this step's documents
 * (SellerCommissionContractActivity, contractType 14) with the deal ids the timeline passed.
 */
public class HouseGuohuActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal_step);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.deals_guohu);
        findViewById(R.id.imbtn_back).setOnClickListener(v -> finish());
        findViewById(R.id.rl_upload).setOnClickListener(v -> {
            Intent intent = new Intent(this, SellerCommissionContractActivity.class);
            intent.putExtra("contractType", 14);
            intent.putExtra("abpId", getIntent().getStringExtra("abpId"));
            intent.putExtra("ahrId", getIntent().getStringExtra("ahrId"));
            intent.putExtra("asId", getIntent().getStringExtra("asId"));
            intent.putExtra("businessType", getIntent().getIntExtra("businessType", -1));
            startActivity(intent);
        });
    }
}
