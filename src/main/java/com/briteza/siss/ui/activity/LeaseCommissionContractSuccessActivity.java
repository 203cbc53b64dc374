/*
 * Shows the QR code for a lease commission contract and lets the user share a WeChat mini program
 * page or save the QR image to the device. onCreate sets the layout and reads the contract id,
 * record ids, type and party names from the launching intent. It reads the service provider id
 * from shared preferences, then shows a loading state and asks the presenter for data. The
 * presenter replies through the ContractView callbacks: showActionFailed decodes a Base64 string
 * into qrBitmap and displays it, and showStateChanged only ends the loading state. Sharing and
 * saving read fields set by these steps.
 */
package com.briteza.siss.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.PermissionRationale;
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
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class LeaseCommissionContractSuccessActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView{

    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_buyer_name)
    CSSTextView tv_buyer_name;
    String serviceProviderId;
    /**
     * Sent as alrId when contractType is 1.
     */
    String leaserRecordId;
    /**
     * Sent as arrId when contractType is anything other than 1.
     */
    String renterRecordId;
    String contractId;

    // 1: leaser commission contract, otherwise renter commission contract
    int contractType;
    private SharedPrefsHelper userPrefs;

    /**
     * Null until showActionFailed decodes a code, and it stays null if the decoded bytes are not
     * an image.
     */
    Bitmap qrBitmap;

    private IWXAPI wxApi;
    /**
     * Keeps the status bar colour fixed, fits the content inside the system bars and makes the
     * navigation bar black.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Shared handler for the three bound buttons. Any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_share, R.id.tv_save_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back: {
                finish();
                break;
            }
            case R.id.btn_share: {
                this.shareContract();
                break;
            }
            case R.id.tv_save_image: {
                this.saveQrImage();
                break;
            }
        }
    }

    /**
     * Picks the mini program path by contract type. Type 1 opens the leaser page with alrId, and
     * any other value opens the renter page with arrId; both add spId and abciId. For example,
     * type 1 with alrId 7, spId 3 and id 9 gives
     * pages/rent/confirm/leaserCommission/index?alrId=7&spId=3&abciId=9. A null id is written into
     * the path as the text null.
     */
    private void shareContract() {
        Bitmap thumb = BitmapFactory.decodeResource(getResources(),
                R.mipmap.logo);
        if (1==contractType) {
            new WeChatShare(this).shareMiniProgram("pages/rent/confirm/leaserCommission/index?alrId=" + leaserRecordId + "&spId=" + serviceProviderId + "&abciId=" + contractId, "合同确认","", thumb);

        } else {
            new WeChatShare(this).shareMiniProgram("pages/rent/confirm/renterCommission/index?arrId=" + renterRecordId + "&spId=" + serviceProviderId + "&abciId=" + contractId, "合同确认","", thumb);

        }

    }

    private void initData() {
        final Intent intent = this.getIntent();
        contractId= intent.getStringExtra("id");
        leaserRecordId= intent.getStringExtra("alrId");
        renterRecordId= intent.getStringExtra("arrId");
        // type defaults to 1 when the intent lacks it, so a missing type shares the leaser page.
        contractType = intent.getIntExtra("type",1);

        String buyerName = getIntent().getStringExtra("buyerName");
        String landlorduyerName = getIntent().getStringExtra("sellerName");
        if (buyerName!=null) {
            tv_buyer_name.setText("发送给客户" + buyerName + "扫码签约");
            tv_buyer_name.highlight("客户" + buyerName, getResources().getColor(R.color.erp_txt_orange_color));
        }
        // If both names are present, the seller text is set second and replaces the buyer text.
        // highlight colours the role word together with the name in orange.
        if (landlorduyerName!=null) {
            tv_buyer_name.setText("发送给业主"+ landlorduyerName + "扫码签约");
            tv_buyer_name.highlight("业主"+ landlorduyerName, getResources().getColor(R.color.erp_txt_orange_color));
        }

        // spId comes from saved preferences, not from the intent. initView sends it, so initData
        // must run first.
        userPrefs = new SharedPrefsHelper(this);
        serviceProviderId = userPrefs.getString("spId");
    }

    /**
     * The loading indicator stays visible until showStateChanged or showActionFailed dismisses it.
     */
    private void initView() {
        showLoading("");
        presenter.requestErpVersion(this.serviceProviderId,this.contractId, this.leaserRecordId,this.renterRecordId,1);
    }

    /**
     * Requests write storage permission at runtime and shows PermissionRationale when needed. If
     * granted, it saves qrBitmap. Only RuntimeException is caught, so a failed save shows a
     * failure toast instead of crashing the screen.
     */
    private void saveQrImage() {
        AndPermission.with(this).runtime().permission(Manifest.permission.WRITE_EXTERNAL_STORAGE).rationale(new PermissionRationale())
                .onDenied(permissions -> this.onStoragePermissionDenied(permissions)).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                try {
                    ImageSaver.saveImage(LeaseCommissionContractSuccessActivity.this, qrBitmap);
                    showToast("保存成功，请到相册查看");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                }
            }
        }).start();
    }

    /**
     * Shows a toast only when the permission is permanently denied. After a plain denial, the next
     * tap asks again.
     */
    private void onStoragePermissionDenied(List<String> permissions) {
        if (AndPermission.hasAlwaysDeniedPermission(this, permissions))
            showToast("请打开保存文件权限");
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }

    /**
     * Ends the loading state; state and type are not read.
     */
    @Override
    public void showStateChanged(String state, int type) {
        dismissLoading();

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> state) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel state) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> state) {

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
    public void showContractResults(List<AppContractResult> result) {

    }

    /**
     * Reads code as Base64 image bytes. Base64.decode throws IllegalArgumentException on malformed
     * input. decodeByteArray returns null for bytes that are not an image, which leaves the image
     * view empty and qrBitmap null.
     */
    @Override
    public void showActionFailed(String code, int type) {
        dismissLoading();
        byte[] data1 = Base64.decode(code, Base64.DEFAULT);
        qrBitmap = BitmapFactory.decodeByteArray(data1, 0, data1.length);
        iv_code.setImageBitmap(qrBitmap);
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_commission_contract_sucess);
        this.wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // initData must run before initView, because initView sends the ids and spId that initData
        // reads.
        this.initData();
        this.initView();
    }

    /**
     * Reports page pause and resume to Umeng analytics so the time spent on this screen is
     * tracked.
     */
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
