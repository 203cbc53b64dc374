/*
 * Displays a QR code the customer scans to confirm a lease viewing, and lets the agent share it to
 * WeChat or save it to the gallery. onCreate reads the viewing id, mobile, image path, viewing
 * type and customer name from the intent and spId from preferences, then calls the presenter's
 * requestSmsCode. The image comes back as Base64 text in showActionFailed, which decodes it into
 * qrBitmap and the ImageView. Sharing sends a mini-program path built from spId and the viewing
 * id. Saving writes qrBitmap once the storage permission is granted.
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
import com.briteza.siss.util.BitmapLoader;
import com.briteza.siss.util.ImageSaver;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 租赁带看确认链接二维码
 */
public class LeaseTakeLookConfirmCodeActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_buyer_name)
    CSSTextView tv_buyer_name;

    /**
     * All four are set in initData before initView sends the request. imageUrl is null when the
     * intent carries no "image" extra.
     */
    String takeLookId, mobile, imageUrl, spId;

    private SharedPrefsHelper prefs;
    int takeLookType;


    /**
     * Stays null until showActionFailed decodes a response, and saveQrCode writes whatever it
     * holds at that moment.
     */
    Bitmap qrBitmap;

    /**
     * With an image path, the thumbnail is loaded on a new thread from a URL built from imageUrl,
     * and a null result falls back to the app logo. Without a path, the logo is used directly on
     * the calling thread. Both branches share the same page path and title.
     */
    private void shareQrCode() {
        if (imageUrl != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap b = BitmapLoader.loadBitmap("http://files.example/" + imageUrl);

                    Bitmap mainBitmap = null;


                    if (b != null) {
                        mainBitmap = b;
                    } else {
                        mainBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    }

                    WeChatShare weChatShare = new WeChatShare(LeaseTakeLookConfirmCodeActivity.this);
                    // The page path here matches the one in the no-image branch below.
                    weChatShare.shareMiniProgram("pages/rent/confirm/takelook/index?spId=" + spId + "&id=" + takeLookId, "带看确认", "", mainBitmap);
                }
            }).start();
        } else {
            Bitmap mainBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            WeChatShare weChatShare = new WeChatShare(LeaseTakeLookConfirmCodeActivity.this);
            weChatShare.shareMiniProgram("pages/rent/confirm/takelook/index?spId=" + spId + "&id=" + takeLookId, "带看确认", "", mainBitmap);
        }
    }

    private void saveQrCode() {

        // The gallery write happens only in onGranted, and a denial goes to
        // onStoragePermissionDenied. PermissionRationale is passed as the rationale handler.
        com.yanzhenjie.permission.AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(new PermissionRationale())
                .onDenied(permissions -> onStoragePermissionDenied(permissions))
                .onGranted(new com.yanzhenjie.permission.Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        try {
                            ImageSaver.saveToGallery(LeaseTakeLookConfirmCodeActivity.this, qrBitmap);
                            showToast("保存成功，请到相册查看");

                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            showToast("保存失败");
                        }
                    }
                }).start();
    }

    /**
     * Shows a toast only when the permission has been denied permanently; an ordinary denial ends
     * without a message.
     */
    private void onStoragePermissionDenied(List permissions) {
        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(LeaseTakeLookConfirmCodeActivity.this, permissions)) {
            showToast("请打开保存文件权限");
        }
    }

    private IWXAPI wxApi;

    private void initData() {
        Intent intent = getIntent();
        takeLookId = intent.getStringExtra("id");
        mobile = intent.getStringExtra("mobile");
        imageUrl = intent.getStringExtra("image");
        // takelookType falls back to 1 when the extra is absent.
        takeLookType = intent.getIntExtra("takelookType", 1);
        String buyerName = getIntent().getStringExtra("buyerName");

        // Without a customer name, the label keeps the text from its layout.
        if (buyerName != null) {
            tv_buyer_name.setText("发送给客户" + buyerName + "扫码确认");
            tv_buyer_name.highlight("客户" + buyerName, getResources().getColor(R.color.erp_txt_orange_color));
        }


        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");

    }

    /**
     * Shows the loader first. showStateChanged or showActionFailed dismisses it when the presenter
     * answers.
     */
    private void initView() {
        showLoading("");
        presenter.requestSmsCode(spId, takeLookId, takeLookType, mobile, 1);
    }


    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, LeaseTakeLookConfirmCodeActivity.this);
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showStateChanged(String result, int type) {
        dismissLoading();
    }

    /**
     * msg is decoded as Base64 with the DEFAULT flag, and malformed text throws
     * IllegalArgumentException. Bytes that are not an image give a null bitmap, which clears the
     * ImageView and leaves qrBitmap null.
     */
    @Override
    public void showActionFailed(String msg, int type) {
        dismissLoading();

        byte[] bytes = Base64.decode(msg, Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        qrBitmap = bitmap;
        iv_code.setImageBitmap(bitmap);
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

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

    @OnClick({R.id.imbtn_back, R.id.btn_share, R.id.tv_save_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                shareQrCode();
                break;
            case R.id.tv_save_image:
                saveQrCode();
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_take_look_confirm_code);

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        initData();
        initView();
    }


    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Umeng analytics calls pair with onPause to mark the span during which this screen is
     * visible.
     */
    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
