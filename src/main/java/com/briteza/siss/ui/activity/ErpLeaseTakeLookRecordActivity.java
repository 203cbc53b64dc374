package com.briteza.siss.ui.activity;
/** TRIAL placeholder (not committed). */
public class ErpLeaseTakeLookRecordActivity extends android.app.Activity {
    public static final int REQUEST_CHOOSE_LEASE = 103;
}
