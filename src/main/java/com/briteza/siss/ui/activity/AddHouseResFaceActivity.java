package com.briteza.siss.ui.activity;

import com.briteza.siss.base.BaseActivity;

/**
 * 房源新增（面签）: the add-house screen of a face-to-face entrust. The seller contract screens
 * (SellerCommissionContractPreviewActivity, SellerCommissionContractDraftActivity) close it through
 * AppManager once the contract is signed or kept. Nothing in the app starts it yet; its form and
 * its ViewBinding (AddHouseResFaceActivity_ViewBinding) are not written.
 */
public class AddHouseResFaceActivity extends BaseActivity {
}
