package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/** 实名认证成功: the screen its ViewBinding binds, a title and the back button (nothing in the code starts it or tells more). */
public class RealNameSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_success);
    }

    /**
     * Every click routed here closes the screen, whichever view sent it.
     */
    public void onClick(View v) {
        finish();
    }
}
