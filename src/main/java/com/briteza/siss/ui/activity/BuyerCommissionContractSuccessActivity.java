/*
 * Reads spId from prefs, the commission id from "id" and, in initData, "abdId" and the buyer's
 * name, then shows a loading dialog and asks the presenter for the signing code. The code comes
 * back to showActionFailed as a Base64 string, which is decoded into qrBitmap and shown. The save
 * button writes that bitmap to the gallery through ImageSaver. The share button sends a WeChat
 * mini-program card whose path carries abdId, spId and the commission id. initData, requestCode
 * and sharePath are protected and can be overridden, which changes what is read, requested and
 * shared.
 */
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
 * 买方委托签约码：after a buyer commission is recorded (extras "id" the commission, "abdId" the
 * demand, "buyerName"), shows the code the buyer scans to sign, which can be saved or shared to
 * the WeChat mini program.
 */
public class BuyerCommissionContractSuccessActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, View.OnClickListener {

    ImageView iv_code;
    CSSTextView tv_buyer_name;
    String spId;
    /**
     * The "id" extra, sent with the code request and put into the share path as abciId.
     */
    String contractId;
    String abdId;

    /** Reads the extras this screen's code is made for. */
    protected void initData() {
        abdId = getIntent().getStringExtra("abdId");
        String buyerName = getIntent().getStringExtra("buyerName");
        if (buyerName != null) {
            // highlight colours only the "客户" plus name part of the sentence orange.
            tv_buyer_name.setText("发送给客户" + buyerName + "扫码签约");
            tv_buyer_name.highlight("客户" + buyerName, getResources().getColor(R.color.erp_txt_orange_color));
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
        // Must follow findViewById, since it writes tv_buyer_name, and precede requestCode, which
        // needs abdId.
        initData();
        showLoading("");
        requestCode();
    }

    /** Asks the server for the signing code; the answer arrives in showActionFailed. */
    protected void requestCode() {
        presenter.requestBuyerFaceCode(spId, contractId, abdId, 1);
    }

    /** The mini program page that the shared card opens. */
    protected String sharePath() {
        // The ids are joined in as they are, so a missing extra shows up as the text "null" in the
        // path.
        return "pages/transaction/confirm/buyerCommission/index?abdId=" + abdId + "&spId=" + spId + "&abciId=" + contractId;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_save_image:
                // Before the code has arrived, or if it could not be decoded, saving reports
                // failure.
                if (qrBitmap == null) {
                    showToast("保存失败");
                } else if (ImageSaver.saveBitmap(this, qrBitmap) != null) {
                    showToast("保存成功，请到相册查看");
                } else {
                    showToast("保存失败");
                }
                break;
            case R.id.btn_share:
                // Sharing needs only the ids and the app logo, so it works even while the code is
                // still loading.
                new WeChatShare(this).shareMiniProgram(sharePath(), "合同确认", "", BitmapFactory.decodeResource(getResources(), R.mipmap.logo));
                break;
        }
    }

    /**
     * The code arrived as a Base64 image.
     */
    @Override
    public void showActionFailed(String result, int type) {
        dismissLoading();
        // A null result only ends the loading dialog; the image view and qrBitmap stay unset.
        if (result == null) {
            return;
        }
        byte[] rawImage = Base64.decode(result, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, which leaves qrBitmap null
        // so saving fails.
        qrBitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);
        iv_code.setImageBitmap(qrBitmap);
    }

    @Override
    public void showStateChanged(String message, int type) {
        dismissLoading();
        // Other outcomes from the presenter end the dialog and show its message.
        showToast(message);
    }

    /**
     * The remaining ContractView callbacks carry data this screen does not use and are empty.
     */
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
        // Umeng's page statistics are paired: onPause here matches onResume below.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
