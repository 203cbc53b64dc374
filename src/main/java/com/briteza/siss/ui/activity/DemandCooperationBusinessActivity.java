package com.briteza.siss.ui.activity;

/**
 * An ongoing cooperation deal opened from the buyer side (the "acbId" extra): the cooperation
 * business is one record whichever side started it, so this is HouseCooperationBusinessActivity.
 */
public class DemandCooperationBusinessActivity extends HouseCooperationBusinessActivity {
}
