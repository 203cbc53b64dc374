package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;

/**
 * The page shown once a house is registered, with its two back buttons (the ViewBinding binds them
 * to onClick); nothing in the code starts it, AddHouseResActivity opens the new house's detail page
 * instead.
 */
public class AddHouseResourceSuccessActivity extends BaseActivity {

    ImageButton imbtn_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_house_resource_success);
    }

    /**
     * Both back buttons are bound here, and either just closes this page; nothing is kept or
     * returned to the caller.
     */
    public void onClick(View v) {
        finish();
    }
}
