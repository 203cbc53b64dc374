package com.briteza.siss.ui.activity;

/**
 * 合同签约码：after a deal's contract is submitted from its preview (extras "contractType", "id"
 * the contract, "url" its PDF, "abpId" the deal, optional "abId", "asId", "businessType"), shows
 * the code the customer scans to confirm the PDF, which can be saved or shared to the WeChat mini
 * program. The screen is the seller's signing-code screen with the deal's contract type and ids.
 */
public class SellerCommissionContractSuccessActivity extends SellerCommissionContractSuccessFaceActivity {

    @Override
    protected void requestCode() {
        // No house id is sent. contractType defaults to 0, businessType to 1, and the final 1
        // matches the parent's request.
        presenter.requestPdfConfirmCode(spId, null, getIntent().getIntExtra("contractType", 0), fileUrl, contractId, getIntent().getStringExtra("abpId"),
                getIntent().getIntExtra("businessType", 1), getIntent().getStringExtra("abId"), getIntent().getStringExtra("asId"), 1);
    }

    @Override
    protected String sharePath() {
        // The share page is keyed by deal (abpId), not by house. If the extra is absent, the query
        // carries the text "null".
        return "pages/transaction/confirm/contract/index?abpId=" + getIntent().getStringExtra("abpId") + "&spId=" + spId + "&contractId=" + contractId;
    }
}
