/*
 * Shows the confirmation screen after a commission contract is signed, with a QR code the other
 * party scans to sign. onCreate reads the contract, resource and user ids into fields and then
 * asks the presenter for the code. The presenter delivers it as a Base64 string through
 * showActionFailed, where it is decoded into qrBitmap and shown. The user can save that bitmap to
 * the gallery once storage permission is granted, or share a WeChat mini program page built from
 * the same three ids. The other view callbacks of the contract interface are empty here.
 */
package com.briteza.siss.ui.activity;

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

import java.io.IOException;
import java.util.List;

/**
 * 佣金协议签约成功页面
 */
public class HouseCommissionContractSuccessActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    String contractId;
    String resourceId;
    String spUserId;
    /**
     * Comes from the "type" extra and defaults to 1; shareContract shares only when it is 1.
     */
    int shareType;
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_buyer_name)
    CSSTextView tv_buyer_name;
    private SharedPrefsHelper spHelper;

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    /**
     * Null until showActionFailed runs, and saveImage passes whatever it holds at that moment.
     */
    Bitmap qrBitmap;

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

    /**
     * The msg text is treated as Base64 image bytes. Base64.decode throws IllegalArgumentException
     * on malformed input, and decodeByteArray returns null for bytes it cannot decode, which
     * leaves the image view empty.
     */
    @Override
    public void showActionFailed(String msg, int type) {
        dismissLoading();
        byte[] rawImage = Base64.decode(msg, Base64.DEFAULT);
        qrBitmap = BitmapFactory.decodeByteArray(rawImage, 0, rawImage.length);

        iv_code.setImageBitmap(qrBitmap);
    }

    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true)
                .navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_share, R.id.tv_save_image})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_save_image:
                saveImage();
                break;
            case R.id.btn_share:
                shareContract();
                break;
            default:
                break;
        }
    }

    /**
     * If both names are present, the seller text is set second and replaces the buyer text. The
     * highlight colours only the role word plus the name, so for a seller named N, "业主N" is
     * coloured orange inside "发送给业主N扫码签约". With neither name, the text keeps its layout default.
     */
    private void initData() {
        Intent intent = getIntent();
        contractId = intent.getStringExtra("id");
        resourceId = intent.getStringExtra("ahrId");
        shareType = intent.getIntExtra("type", 1);
        String buyerName = getIntent().getStringExtra("buyerName");
        String sellerName = getIntent().getStringExtra("sellerName");
        if (buyerName!=null){
            tv_buyer_name.setText("发送给客户" + buyerName + "扫码签约");
            tv_buyer_name.highlight("客户" + buyerName, getResources().getColor(R.color.erp_txt_orange_color));
        }
        if (sellerName!=null){
            tv_buyer_name.setText("发送给业主" + sellerName + "扫码签约");
            tv_buyer_name.highlight("业主" + sellerName, getResources().getColor(R.color.erp_txt_orange_color));
        }


        spHelper = new SharedPrefsHelper(this);
        spUserId = spHelper.getString("spId");
    }


    /**
     * Needs spUserId, contractId and resourceId from initData. The loading dialog stays up until
     * showActionFailed or showStateChanged dismisses it.
     */
    private void initView() {
        showLoading("");
        presenter.requestErpVersion(spUserId, contractId, resourceId, 1);
    }

    /**
     * Requests the storage permission at runtime. On grant it saves the current qrBitmap and shows
     * a success toast; a RuntimeException from the save is caught and shown as a failure toast. On
     * denial it goes to onStoragePermissionDenied.
     */
    private void saveImage() {
        com.yanzhenjie.permission.AndPermission.with(this).runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new PermissionRationale()).onDenied(permissions -> onStoragePermissionDenied(permissions)).onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                try {

                    ImageSaver.saveBitmap(HouseCommissionContractSuccessActivity.this, qrBitmap);
                    showToast("保存成功，请到相册查看");
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    showToast("保存失败");
                }

            }
        }).start();

    }

    /**
     * Shows a toast only when the permission is permanently denied; an ordinary denial gives no
     * feedback.
     */
    private void onStoragePermissionDenied(List permissions) {
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(this, permissions)) {
            showToast("请打开保存文件权限");
        }
    }

    /**
     * The page path carries ahrId, spId and abciId as query parameters. For example, resource R,
     * user U and contract C give "...index?ahrId=R&spId=U&abciId=C". The logo is decoded again on
     * every tap and used as the share thumbnail.
     */
    private void shareContract() {
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        if (1 == shareType) {
            new WeChatShare(this).shareMiniProgram("pages/transaction/confirm/sellerCommission/index?ahrId=" + resourceId + "&spId=" + spUserId + "&abciId=" + contractId, "合同确认", "", logoBitmap);

        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_commission_contract_sucess);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // initData has to run before initView, which sends the ids it reads to the presenter.
        initData();
        initView();
    }

    private IWXAPI wxApi;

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
