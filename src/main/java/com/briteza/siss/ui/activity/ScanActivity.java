/*
 * Runs a camera QR scanner that takes codes from the live preview or from one gallery image, sends
 * codes with the expected login prefix to the presenter, and shows a result screen for each
 * outcome. ZBarView reports decodes, camera errors and ambient brightness to this activity as its
 * delegate. The camera opens in onStart and stops in onStop, and spotting restarts in onResume, so
 * scanning picks up again after the result or picker screen closes. The View2 callbacks either
 * finish this screen on success or open the failure screen and keep scanning.
 */
package com.briteza.siss.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppHouseVerifyInfo;
import com.briteza.siss.house.verify.HouseVerifyContract;
import com.briteza.siss.house.verify.HouseVerifyPresenter;
import com.briteza.siss.util.ImagePickerLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class ScanActivity extends BaseMvpActivity<HouseVerifyPresenter> implements HouseVerifyContract.View2, QRCodeView.Delegate {
    /**
     * Request code for the camera permission prompt; onRequestPermissionsResult reacts only to
     * this value.
     */
    public static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Request code for the gallery picker; onActivityResult decodes an image only for this value.
     */
    public static final int REQUEST_CODE_ALBUM = 100;
    @BindView(R.id.zbarview)
    ZBarView mZBarView;
    /**
     * Tracks the torch state here, so each tap on iv_flashlight flips it and keeps the icon in
     * step.
     */
    boolean flashlightOn = false;
    @BindView(R.id.iv_flashlight)
    ImageView iv_flashlight;

    /**
     * Buzzes for 200 ms on every decode callback, including one that carries no text.
     */
    private void vibrate2() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        vibrator.vibrate(200);
    }

    /**
     * Asks for the camera permission only when the device is above API 16 and the permission is
     * not yet held. The answer comes back in onRequestPermissionsResult under REQUEST_CODE_CAMERA.
     */
    private void initView() {
        // 检查相机权限
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            if (!hasCameraPermission(Manifest.permission.CAMERA)) {
                String[] cameraPermission = {Manifest.permission.CAMERA};
                ActivityCompat.requestPermissions(this, cameraPermission, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * Sets up the picker instance from getInstance for a single image, with a camera entry and
     * cropping off. These settings live on that shared instance, so they also apply wherever else
     * it is used.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(1);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * 打开设备相机出错回调
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        showToast("打开相机出错");
    }

    /**
     * 二维码识别结果回调
     */
    @Override
    public void onScanQRCodeSuccess(String text) {
        vibrate2();
        // A null result restarts spotting here. A code without the login prefix opens the failure
        // screen and leaves the restart to onResume when the user comes back. Only codes with the
        // prefix reach the presenter.
        if (text == null) {
            showToast("未识别到二维码");
            mZBarView.startSpot();
        } else {
            //扫码结果请求Url
            if (!text.startsWith("http://login.example/user/")) {
                Intent intent = new Intent(this, ScanSuccessActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("msg", "二维码失效，请重新扫描");
                startActivity(intent);
            } else {
                presenter.submitVerifyResult(text);
            }

        }
    }

    /**
     * 环境明亮度回调
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean dark) {
        // Appends the darkness hint once when the scene turns dark. When it brightens, the tip is
        // cut back to the text before the hint's first occurrence. The contains checks stop
        // repeated callbacks from stacking the hint or cutting twice. Example: tip T becomes T
        // plus the hint when dark, then T again when bright.
        String tipText = mZBarView.getScanBoxView().getTipText();
        if (dark) {
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                mZBarView.getScanBoxView().setTipText(tipText + "\n环境过暗，请打开闪光灯");
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                int i = tipText.indexOf("\n环境过暗，请打开闪光灯");
                tipText = tipText.substring(0, i);
                mZBarView.getScanBoxView().setTipText(tipText);

            }
        }
    }

    /**
     * 房屋认证成功
     */
    @Override
    public void showVerifySuccess() {
        // Opens the result screen with type 1 and finishes this scanner, so going back does not
        // return to it.
        Intent intent = new Intent(this, ScanSuccessActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
        finish();
    }

    /**
     * @param msg 错误信息
     */
    @Override
    public void showError(String msg) {
        // Unlike the success path, the scanner stays open and spotting restarts, so another code
        // can be tried after the failure screen closes.
        Intent intent = new Intent(this, ScanSuccessActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("msg", msg);
        startActivity(intent);
        mZBarView.startSpot();
    }

    /**
     * @param result 房屋信息回调
     */
    @Override
    public void showHouseVerifyInfo(AppHouseVerifyInfo result) {

    }

    /**
     * 无数据
     */
    @Override
    public void showNoData() {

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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scan rectangle is shown again on every return, whether or not an image was picked.
        mZBarView.showScanRect();

        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null) {
            //添加图片返回
            if (requestCode == REQUEST_CODE_ALBUM) {
                // Only the first item is read, matching the select limit of 1. The decoded text
                // comes back through onScanQRCodeSuccess, the same path that live scans take.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    String picturePath = images.get(0).path;
                    // 识别本地图片中的二维码
                    mZBarView.decodeQRCode(picturePath);
                }

            }
        }
    }

    @OnClick({R.id.imbtn_back, R.id.iv_flashlight, R.id.tv_album})
    public void onClick(View view) {
        // All three bound views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.iv_flashlight:
                if (flashlightOn) {
                    // 关闭闪光灯
                    mZBarView.closeFlashlight();
                    flashlightOn = false;
                    iv_flashlight.setImageResource(R.drawable.ic_flashlight_off);
                } else {
                    //开启闪光灯
                    mZBarView.openFlashlight();
                    flashlightOn = true;
                    iv_flashlight.setImageResource(R.drawable.ic_flashlight_on);
                }
                break;
            case R.id.tv_album:
                //选择照片
                ImagePicker.getInstance().setSelectLimit(1);
                // The limit is set again before the picker opens because it is held on the shared
                // picker instance, which other code may have changed since initImagePicker ran.
                Intent intent = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ALBUM);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        initImagePicker();
        initView();
        // 设置二维码回调
        mZBarView.setDelegate(this);
    }


    @Override
    protected void onDestroy() {
        // Releases the scanner before the base class tears down the activity.
        mZBarView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    // 权限请求结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // grantResults can be empty when the prompt is interrupted, so only a non-empty denied
        // result shows the toast.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only shows a toast, and the scanner is left without a camera.
        if (requestCode == REQUEST_CODE_CAMERA) {
            //相机权限的请求结果
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被禁止");
            }
        }
    }

    @Override
    protected void onResume() {
        // Spotting restarts on every resume, which is how scanning continues after the result
        // screen or the picker closes.
        mZBarView.startSpot();
        MobclickAgent.onResume(this);
        super.onResume();
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The camera opens before spotting starts, and onStop closes it again, so the preview
        // holds the camera only while the screen is visible.
        mZBarView.startCamera();
        mZBarView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mZBarView.stopCamera();
        super.onStop();
    }

    /**
     * 判断是否有某项权限
     */
    public boolean hasCameraPermission(@NonNull String permName) {
        // Checks whatever permission name is passed in, not only the camera.
        return ContextCompat.checkSelfPermission(this, permName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 实现presenter的抽象方法
     */
    @Override
    protected HouseVerifyPresenter createPresenter() {
        // The activity acts as the presenter's View2 and is paired with the application context.
        return new HouseVerifyPresenter(this, getApplicationContext());
    }
}
