package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/**
 * 业绩登记成功: shows the star level ("star_lever" of "max_star_lever") and the period's total
 * value ("total_value") that AchievementActivity hands on after a declaration or an edit
 * ("operation"); the button closes it.
 */
public class AchievementSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement_success);
        TextView tv_star = findViewById(R.id.tv_star_lever);
        TextView tv_total = findViewById(R.id.tv_total_value);
        // Extras must be put as Strings, since getStringExtra gives null for other types. Missing
        // values print as "null". For example, "3" and "5" show "当前星级：3/5".
        tv_star.setText("当前星级：" + getIntent().getStringExtra("star_lever") + "/" + getIntent().getStringExtra("max_star_lever"));
        // The total value is shown as sent, with no formatting.
        tv_total.setText("周期总业绩值：" + getIntent().getStringExtra("total_value"));
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
