/*
 * Lets the user download a contract PDF named by the intent's url, share the downloaded file, or
 * leave the screen. onCreate creates a WeChat API handle, then initData reads url, abpId and
 * contractId from the intent and spId from saved preferences. The first download tap fetches the
 * file into app storage and openHandler shares it on success. Later taps share the saved file.
 * shareContract builds a mini-program page path from abpId, spId and url.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import butterknife.OnClick;

import cn.finalteam.okhttpfinal.FileDownloadCallback;
import cn.finalteam.okhttpfinal.HttpRequest;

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
import com.briteza.siss.util.FileShareUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CooperationContractSuccessActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {


    String url;
    String title;
    String contractId;
    String abpId;
    String spId;
    private SharedPrefsHelper session;
    private IWXAPI wxApi;

    String localFilePath;

    private void shareContract() {
        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo);
        WeChatShare share=new WeChatShare(this);
        // The page path carries the three ids as query parameters. The share uses a fixed title,
        // an empty description and the app logo bitmap as its thumbnail.
        share.shareMiniProgram("pages/tools/confirmContract/index?abpId="+abpId+"&spId="+spId+"&url="+url,"合作协议","",thumb);
    }
    /**
     * Runs on the main thread for each download outcome. It dismisses the loader, then shares the
     * file if localFilePath is set or shows the download-first toast if it is null.
     */
    private Handler openHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            dismissLoading();
            if (localFilePath != null) {
                File myFile = new File(localFilePath);
                FileShareUtils.shareFileToWeChat(CooperationContractSuccessActivity.this, myFile);
            } else {
                showToast("请先下载文件");
            }

        }
    };

    private void initData() {//初始化数据
        Intent intent = getIntent();
        // url names the contract file. downloadContract appends it to the file host, and
        // shareContract places it in the shared page path.
        url = intent.getStringExtra("url");
        abpId = intent.getStringExtra("abpId");
        contractId = intent.getStringExtra("id");
        session = new SharedPrefsHelper(this);
        spId=session.getString("spId");
    }

    private void initView() {
    }

    private void downloadContract() {

        Date curDate = new Date();//获取当前时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String str = formatter.format(curDate);
        String name = str + ".pdf";
        // Set before the download begins and cleared if it fails. Later taps on btn_download
        // share this path instead of downloading again.
        localFilePath = CooperationContractSuccessActivity.this.getExternalFilesDir(null) + File.separator + name;
        final File file = new File(localFilePath);
        HttpRequest.download("https://files.example/" + url, file, new FileDownloadCallback() {
            @Override
            public void onDone() {
                openHandler.sendEmptyMessage(1);
                super.onDone();
            }

            @Override
            public void onFailure() {
                localFilePath = null;
                // The file object was captured before the path was cleared, so any partly written
                // file is still removed. The next tap then downloads again.
                file.delete();
                openHandler.sendEmptyMessage(1);
                super.onFailure();
            }

            @Override
            public void onProgress(int progress, long networkSpeed) {
                // Called on every progress report, in addition to the showLoading call that
                // onClick makes before starting the download.
                showLoading("");
                super.onProgress(progress, networkSpeed);
            }

            @Override
            public void onStart() {
                super.onStart();
            }
        });
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }


    @Override
    public void showActionFailed(String msg, int type) {
        // Both presenter results only dismiss the loader; unlike the preview screen, this one
        // stays open.
        dismissLoading();
    }

    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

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
    protected void initImmersionBar() {
        super.initImmersionBar();

        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * imbtn_back and btn_back share the finish branch. btn_download downloads while localFilePath
     * is null and shares once it is set.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_download, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_download:
                if (localFilePath == null) {
                    showLoading("");
                    downloadContract();
                } else {
                    File myFile = new File(localFilePath);
                    FileShareUtils.shareFileToWeChat(CooperationContractSuccessActivity.this, myFile);

                }
                break;

            case R.id.imbtn_back:
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cooperation_contract_sucess);
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(CooperationContractSuccessActivity.this, "YOUR_WX_APP_ID");
        // The WeChat handle is created before initData. initData must run before any download tap
        // because downloadContract reads url.
        initData();
        initView();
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
