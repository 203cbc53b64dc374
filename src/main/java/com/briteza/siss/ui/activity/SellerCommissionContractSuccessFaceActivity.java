package com.briteza.siss.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.util.ImageSaver;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 卖方委托合同签约码（面签）：for a seller entrust contract (extras "id" the contract, "ahrId" the
 * house, "url" its PDF, optional "abId", "asId", "businessType", "sellerName"), shows the code the
 * owner scans to confirm the PDF, which can be saved or shared to the WeChat mini program.
 */
public class SellerCommissionContractSuccessFaceActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, View.OnClickListener {

    ImageView iv_code;
    CSSTextView tv_buyer_name;
    String spId;
    String contractId;
    String ahrId;
    String fileUrl;

    private void initData() {
        ahrId = getIntent().getStringExtra("ahrId");
        fileUrl = getIntent().getStringExtra("url");
        String sellerName = getIntent().getStringExtra("sellerName");
        if (sellerName != null) {
            tv_buyer_name.setText("发送给业主" + sellerName + "扫码签约");
            tv_buyer_name.highlight("业主" + sellerName, getResources().getColor(R.color.erp_txt_orange_color));
        }
    }

    /**
     * The signing code the server made, null until it arrives.
     */
    Bitmap qrBitmap;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_commission_contract_sucess);
        iv_code = findViewById(R.id.iv_code);
        tv_buyer_name = findViewById(R.id.tv_buyer_name);
        findViewById(R.id.imbtn_back).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.tv_save_image).setOnClickListener(this);
        spId = new SharedPrefsHelper(this).getString("spId");
        contractId = getIntent().getStringExtra("id");
        initData();
        showLoading("");
        presenter.requestPdfConfirmCode(spId, ahrId, 0, fileUrl, contractId, getIntent().getStringExtra("abpId"),
                getIntent().getIntExtra("businessType", 1), getIntent().getStringExtra("abId"), getIntent().getStringExtra("asId"), 1);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_save_image:
                if (qrBitmap == null) {
                    showToast("保存失败");
                } else if (ImageSaver.saveBitmap(this, qrBitmap) != null) {
                    showToast("保存成功，请到相册查看");
                } else {
                    showToast("保存失败");
                }
                break;
            case R.id.btn_share:
                new WeChatShare(this).shareMiniProgram("pages/transaction/confirm/contract/index?ahrId=" + ahrId + "&spId=" + spId + "&contractId=" + contractId, "合同确认", "", BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                break;
        }
    }

    /**
     * The code arrived as a Base64 image.
     */
    @Override
    public void showActionFailed(String result, int type) {
        dismissLoading();
        if (result == null) {
            return;
        }
        byte[] rawImage = Base64.decode(result, Base64.DEFAULT);
        qrBitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
        iv_code.setImageBitmap(qrBitmap);
    }

    @Override
    public void showStateChanged(String message, int type) {
        dismissLoading();
        showToast(message);
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> files) {
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {
    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {
    }

    @Override
    public void showHouseResource(HouseResource result) {
    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
