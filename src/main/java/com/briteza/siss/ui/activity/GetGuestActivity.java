package com.briteza.siss.ui.activity;

import android.os.Bundle;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/** The get-guests (marketing) screen, opened from the Work tab's marketing entry. Nothing in the code tells its content, so it is the plainest screen its name implies: a title and a back button. */
public class GetGuestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_guest);
        // This layout's back control is iv_back, not imbtn_back as on the other screens.
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
