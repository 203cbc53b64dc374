/*
 * Shows a take-look confirm code image and lets the user share it as a WeChat mini-program card or
 * save it to the gallery. onCreate runs initData, which reads the intent extras and the stored
 * spId. It then runs initView, which shows a loading indicator and asks the presenter for the
 * code. The Base64 string that reaches showActionFailed is decoded into codeBitmap and displayed,
 * and saveImage later writes that same bitmap. Most of the other ContractView callbacks are left
 * empty, and showStateChanged only hides the loading indicator.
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
import com.briteza.siss.util.BitmapLoader;
import com.briteza.siss.util.ImageSaver;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.briteza.siss.widget.csstextview.CSSTextView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.IOException;
import java.util.List;

public class HouseTakeLookConfirmCodeActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView {

    /**
     * Assigned by HouseTakeLookConfirmCodeActivity_ViewBinding, so these are only usable after
     * binding has run.
     */
    @BindView(R.id.iv_code)
    ImageView iv_code;
    @BindView(R.id.tv_buyer_name)
    CSSTextView tv_buyer_name;

    private IWXAPI wxApi;

    /**
     * Filled from intent extras in initData; takeLookId and spId also become the query of the
     * shared mini-program path.
     */
    String takeLookId;
    String abdId;
    String mobile;
    String imagePath;
    /**
     * Stays null until showActionFailed decodes an image, and saveImage passes it on whatever its
     * state.
     */
    Bitmap codeBitmap;
    /**
     * Defaults to 1 when the "takelookType" extra is absent.
     */
    int takeLookType;

    String spId;
    private SharedPrefsHelper prefs;


    /**
     * Both branches build the same mini-program path, e.g. spId "A1" and takeLookId "42" give
     * "pages/transaction/confirm/takelook/index?spId=A1&id=42". A null spId is concatenated as the
     * text "null". Without an image extra the logo is decoded and shared on the calling thread.
     */
    private void shareCode() {


        if (imagePath != null) {

            // the thumbnail is downloaded, so the share runs off the main thread
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The image extra is a relative path appended to a fixed base URL.
                    String imageUrl = "http://files.example/" + imagePath;
                    Bitmap bitmap = BitmapLoader.loadBitmap(imageUrl);

                    // A failed download falls back to the app logo, so the share always gets a
                    // thumbnail.
                    if (bitmap == null) {
                        bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                    }

                    String param = "pages/transaction/confirm/takelook/index?spId=" + spId + "&id=" + takeLookId;
                    WeChatShare weChatShare = new WeChatShare(HouseTakeLookConfirmCodeActivity.this);
                    weChatShare.shareMiniProgram(param, "带看确认", "", bitmap);
                }
            }).start();
        } else {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

            String param = "pages/transaction/confirm/takelook/index?spId=" + spId + "&id=" + takeLookId;
            WeChatShare weChatShare = new WeChatShare(HouseTakeLookConfirmCodeActivity.this);
            weChatShare.shareMiniProgram(param, "带看确认", "", bitmap);
        }


    }


    /**
     * Must run before initView, which sends spId, takeLookId, takeLookType and mobile to the
     * presenter.
     */
    private void initData() {
        Intent intent = getIntent();
        takeLookId = intent.getStringExtra("id");
        abdId = intent.getStringExtra("abdId");
        mobile = intent.getStringExtra("mobile");
        imagePath = intent.getStringExtra("image");
        takeLookType = intent.getIntExtra("takelookType", 1);

        String buyerName = getIntent().getStringExtra("buyerName");
        // Without a buyerName extra the text view keeps its layout text; otherwise the "客户" + name
        // part is coloured orange.
        if (buyerName != null) {
            tv_buyer_name.setText("发送给客户" + buyerName + "扫码确认");
            tv_buyer_name.setHighlightText("客户" + buyerName, getResources().getColor(R.color.erp_txt_orange_color));
        }

        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
    }

    /**
     * The loading indicator stays up until showStateChanged or showActionFailed dismisses it.
     */
    private void initView() {
        showLoading("");
        presenter.requestTakeLook(spId, takeLookId, takeLookType, mobile, 1);
    }

    /**
     * A single handler for the three views bound in the ViewBinding class, dispatched by view id.
     */
    @OnClick({R.id.imbtn_back, R.id.btn_share, R.id.tv_save_image})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_share:
                shareCode();
                break;
            case R.id.tv_save_image:
                saveImage();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_take_look_confirm_code);


        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");


        initData();

        initView();
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, this);
    }

    /**
     * Analytics session tracking, paired with the call in onResume.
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

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {

    }

    @Override
    public void showStateChanged(String result, int type) {

        dismissLoading();


    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel model) {

    }

    /**
     * Requests the runtime storage permission. On grant, codeBitmap is saved and a success toast
     * is shown, and any RuntimeException from the save becomes a failure toast. A denial goes to
     * onStoragePermissionDenied.
     */
    private void saveImage() {
        AndPermission.with(HouseTakeLookConfirmCodeActivity.this).runtime()
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .rationale(new PermissionRationale())
                .onDenied(this::onStoragePermissionDenied)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        try {
                            ImageSaver.saveBitmap(HouseTakeLookConfirmCodeActivity.this, codeBitmap);

                            showToast("保存成功，请到相册查看");
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                            showToast("保存失败");
                        }
                    }
                })
                .start();
    }

    /**
     * Prompts only when the permission is permanently denied; a one-time denial shows nothing.
     */
    private void onStoragePermissionDenied(List data) {
        if (AndPermission.hasAlwaysDeniedPermission(HouseTakeLookConfirmCodeActivity.this, data)) {
            showToast("请打开保存文件权限");
        }
    }

    @Override
    public void showActionFailed(String result, int type) {

        dismissLoading();

        // the result carries the confirm code image as Base64
        byte[] decode = Base64.decode(result, Base64.DEFAULT);
        // decodeByteArray returns null for bytes that are not an image, which clears iv_code and
        // leaves codeBitmap null; a malformed Base64 string makes Base64.decode throw instead.
        codeBitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        iv_code.setImageBitmap(codeBitmap);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void showBuyerDemand(BuyerDemand demand) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo organInfo) {

    }

    @Override
    public void showHouseResource(HouseResource info) {

    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }


}
