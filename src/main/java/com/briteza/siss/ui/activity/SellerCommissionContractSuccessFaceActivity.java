package com.briteza.siss.ui.activity;

import com.briteza.siss.R;

/**
 * 卖方委托合同签约码（面签）：for a seller entrust contract (extras "id" the contract, "ahrId" the
 * house, "url" its PDF, optional "abId", "asId", "businessType", "sellerName"), shows the code the
 * owner scans to confirm the PDF, which can be saved or shared to the WeChat mini program. The
 * screen is the buyer's signing-code screen with the seller's extras, request and share page.
 */
public class SellerCommissionContractSuccessFaceActivity extends BuyerCommissionContractSuccessActivity {

    /**
     * Both are read from extras in initData and are null when absent.
     */
    String ahrId;
    String fileUrl;

    @Override
    protected void initData() {
        ahrId = getIntent().getStringExtra("ahrId");
        fileUrl = getIntent().getStringExtra("url");
        String sellerName = getIntent().getStringExtra("sellerName");
        // With no "sellerName" extra, the layout's own prompt text stays.
        if (sellerName != null) {
            tv_buyer_name.setText("发送给业主" + sellerName + "扫码签约");
            // The highlighted text is a substring of the prompt just set, so it matches inside it.
            tv_buyer_name.highlight("业主" + sellerName, getResources().getColor(R.color.erp_txt_orange_color));
        }
    }

    @Override
    protected void requestCode() {
        // Contract type 0 and the house id are sent; businessType defaults to 1.
        presenter.requestPdfConfirmCode(spId, ahrId, 0, fileUrl, contractId, getIntent().getStringExtra("abpId"),
                getIntent().getIntExtra("businessType", 1), getIntent().getStringExtra("abId"), getIntent().getStringExtra("asId"), 1);
    }

    @Override
    protected String sharePath() {
        // If "ahrId" is absent, the query carries the text "null".
        return "pages/transaction/confirm/contract/index?ahrId=" + ahrId + "&spId=" + spId + "&contractId=" + contractId;
    }
}
