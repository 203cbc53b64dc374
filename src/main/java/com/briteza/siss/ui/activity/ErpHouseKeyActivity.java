/*
 * Runs the screen that records a house key against a listing, identified by the "ahrId" intent
 * extra. The user picks a custody mode, fills that mode's fields and may attach up to nine photos.
 * Saving first uploads any photos through the presenter. The presenter answers in
 * showUploadedFiles, which feeds the returned file records into submitKeyInfo. submitKeyInfo sends
 * one map to presenter.saveFollow, and showSuccess or showError closes the loading overlay. The
 * selected ImageItems and their file paths are kept as two parallel lists, and every pick or
 * preview result updates both.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//绑定房源钥匙
public class ErpHouseKeyActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2, ImagePickerAdapter.ImageItemClickListener, OptionSelectListener<String> {

    /**
     * Request codes that let onActivityResult tell a picker result apart from a preview result.
     */
    public static final int REQUEST_PICK_IMAGES = 100;
    public static final int REQUEST_PREVIEW_IMAGES = 101;

    private ArrayList<ImageItem> selectedImages; // 已选的图片列表
    /**
     * Paths of the images in selectedImages, in the same order. The Save button uploads from this
     * list and checks whether it is empty.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Cap on attached photos. onItemClick passes only the slots still free to the picker. With a
     * 3-column grid, nine photos fill at most three rows.
     */
    private int maxImageCount = 9;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc; //备注
    @BindView(R.id.ll_mode2)
    LinearLayout ll_mode2;
    @BindView(R.id.ll_mode1)
    LinearLayout ll_mode1;

    private ImagePickerAdapter imageAdapter;
    public static final int ADD_POSITION = -1; //添加按钮的position
    private SharedPrefsHelper prefs;
    /**
     * saId, spId, soId, name and sobName come from shared preferences and may be null. ahrId comes
     * from the launching intent.
     */
    String saId, soId, spId, name, sobName, ahrId;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_trust_mode)
    TextView tv_trust_mode;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.et_receive_name)
    EditText et_receive_name;
    @BindView(R.id.et_sob_name)
    EditText et_sob_name;
    @BindView(R.id.et_sp_name)
    EditText et_sp_name;
    /**
     * Both labels here are also compared literally in submitKeyInfo and onSelected.
     */
    private List<String> trustModes;
    private OptionPopupWindow trustModePopup;
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;

    /**
     * Builds the payload for presenter.saveFollow (the key insert) and shows the loading overlay; showSuccess or
     * showError dismisses it. Mode-specific fields are chosen by comparing the displayed label
     * text, so the strings here must match trustModes exactly.
     */
    private void submitKeyInfo(List<SissFileVO> result) {

        // If the label is still neither mode, for example before any choice is made, no trustMode
        // and no mode-specific fields are put.
        Map<String, Object> map = new HashMap<>();
        if (tv_trust_mode.getText().toString().equals("第三方托管")) {
            map.put("spName", et_sp_name.getText().toString()); //托管人姓名
            map.put("trustMode", 2);
        } else if (tv_trust_mode.getText().toString().equals("我方托管")) {
            map.put("number", et_number.getText().toString()); //钥匙数量
            map.put("receiveName", et_receive_name.getText().toString()); //接收人姓名
            map.put("sobName", et_sob_name.getText().toString()); //公司店面
            map.put("trustMode", 1);
        }

        // saId and ahrId are put even when null. spId and soId are added only when present, and
        // file only when an upload happened.
        map.put("saId", saId);//经纪人ID
        if (spId != null)
            map.put("spId", spId);
        if (soId != null)
            map.put("soId", soId);//经纪人店面ID
        map.put("ahrId", ahrId);
        if (result != null)
            map.put("file", result);
        map.put("otherDesc", et_otherdesc.getText().toString()); //备注

        // The loading overlay may already be showing from uploadImages. It is shown again here
        // before the save request goes out.
        showLoading("");
        presenter.saveFollow(map);

    }

    /**
     * 托管方式弹窗
     *
     * @param tittle
     * @param list
     */
    private void showTrustModePopup(String tittle, List<String> list) {
        //托管方式
        AppUtils.hideKeyboard(this, findViewById(R.id.tv_trust_mode));
        // The mask fades in under the popup. The popup's dismiss listener fades it back out,
        // whether the popup closes by a tap outside or by onSelected.
        iv_mask.startAnimation(fadeInAnimation);
        iv_mask.setVisibility(View.VISIBLE);

        // A new popup is built on each open and stored in trustModePopup so onSelected can dismiss
        // it.
        trustModePopup = new OptionPopupWindow(this, list, this, tittle);
        trustModePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        trustModePopup.showAtLocation((View) findViewById(R.id.tv_trust_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Starts the upload half of a save. The upload result arrives in showUploadedFiles, which
     * continues with submitKeyInfo.
     */
    private void uploadImages() {
        showLoading("");
        presenter.uploadImages(imagePaths);
    }

    private void initData() {
        // The listing id is read once here and sent unchanged with the save.
        ahrId = getIntent().getStringExtra("ahrId");
        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        name = prefs.getString("name");
        sobName = prefs.getString("sobName");
        //托管方式
        trustModes = new ArrayList<>();
        // Order matters only for display; the labels themselves are compared as strings in
        // submitKeyInfo and onSelected.
        trustModes.add("我方托管");
        trustModes.add("第三方托管");

        // Both fades are set to 300 ms. They are loaded once here and reused on every popup open
        // and close.
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnimation.setDuration(300);

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);
    }

    private void initView() {
        // A non-empty login name fills both the receiver name and the custodian name, then locks
        // both fields. A null or empty name leaves them blank and editable.
        if ((name != null) && (!name.isEmpty())) {
            //我方托管,接收人姓名用户姓名
            et_receive_name.setText(name);
            //第三方托管，托管人姓名用户姓名
            et_sp_name.setText(name);

            et_receive_name.setEnabled(false);
            et_sp_name.setEnabled(false);
        }
        //自动填充登录人所属部门名称
        if ((sobName != null) && (!sobName.isEmpty())) {
            et_sob_name.setText(sobName);
            et_sob_name.setEnabled(false);
        }
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings apply to every later picker launch.
        // onItemClick changes the select limit again before each launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);  // 显示拍照按钮
        imagePicker.setCrop(false);  // 允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); // 选中数量限制提醒
        imagePicker.setSelectLimit(maxImageCount);  // 选中数量
        imagePicker.setStyle(CropImageView.Style.RECTANGLE); // 裁剪框的形状
        imagePicker.setFocusWidth(800);   // 裁剪框宽度(px)
        imagePicker.setFocusHeight(800); // 裁剪框高度(px)
        imagePicker.setOutPutX(1000); // 图片要保存的宽度(px)
        imagePicker.setOutPutY(1000);  // 图片要保存的高度(px)

    }

    private void initImageRecycler() {
        selectedImages = new ArrayList<>();
        // The adapter shares the same selectedImages list and is capped at maxImageCount.
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    protected HousePresenter createPresenter() {
        // The presenter receives this activity as its view, so its results come back through the
        // View2 callbacks below.
        return new HousePresenter(this, getApplicationContext());
    }

    /**
     * The popup's own dismiss listener already fades the mask out.
     */
    @Override
    public void onDismiss() {
    }

    /**
     * Shows the options block for the chosen mode and hides the other. 第三方托管 shows ll_mode2, 我方托管
     * shows ll_mode1, and any other text leaves both as they were.
     */
    @Override
    public void onSelected(int position, String content) {
        // Dismissing the popup also runs its dismiss listener, which starts the same fade-out on
        // the mask.
        trustModePopup.dismiss();
        tv_trust_mode.setText(content);
        if (content.equals("第三方托管")) {
            ll_mode2.setVisibility(View.VISIBLE);
            ll_mode1.setVisibility(View.GONE);
        } else if (content.equals("我方托管")) {
            ll_mode2.setVisibility(View.GONE);
            ll_mode1.setVisibility(View.VISIBLE);
        }

        iv_mask.startAnimation(fadeOutAnimation);
        iv_mask.setVisibility(View.INVISIBLE);

    }

    /**
     * Second step of a save with photos: the uploaded file records become the "file" entry of the
     * key payload.
     */
    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
        submitKeyInfo(result);
    }

    @Override
    public void showSuccess(String msg, int requestCode) {
        dismissLoading();
        showToast("登记失败");
    }

    @Override
    public void showError(String data, int requestCode) {
        dismissLoading();
        showToast("登记成功");
        finish();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Stops status-bar colour transformation, makes content fit the system windows and sets
        // the navigation bar to black.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picker return appends to the current selection. A preview return replaces it, because
        // images may have been deleted in the preview.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_PICK_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Each added image's path is appended to imagePaths in the same order, keeping
                    // the two lists aligned.
                    selectedImages.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        imagePaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK && data != null && requestCode == REQUEST_PREVIEW_IMAGES) {
            //预览图片返回
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            if (images != null) {
                // The preview result is the full remaining set, so both lists are cleared and
                // rebuilt from it. Returning two of five images leaves two in each list.
                selectedImages.clear();
                selectedImages.addAll(images);
                imagePaths.clear();
                for (int i = 0; i < images.size(); i++) {
                    imagePaths.add(images.get(i).path);
                }
                imageAdapter.setImages(selectedImages);
            }
        }
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_trust_mode})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;

            case R.id.tv_trust_mode:
                //选择托管方式
                showTrustModePopup("托管方式", trustModes);
                break;

            // With at least one path the save waits for the upload. With none, submitKeyInfo runs
            // at once with a null file list and no "file" key is sent.
            case R.id.btn_save:
                //保存，先上传图片
                if (imagePaths.size() > 0)
                    uploadImages();
                else
                    submitKeyInfo(null);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_house_key);
        // initData must run before initView, because initView reads name and sobName, which
        // initData loads.
        initData();
        initImagePicker();
        initImageRecycler();
        initView();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Adding an image lowers the picker's limit to the free slots. With 9 allowed and 4
        // chosen, the picker allows 5, so appending its result cannot pass nine.
        if (position == ADD_POSITION) { //添加图片
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            Intent intent = new Intent(ErpHouseKeyActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_PICK_IMAGES);
        } else {//打开预览
            Intent intent1 = new Intent(ErpHouseKeyActivity.this, ImagePreviewDelActivity.class);
            // The preview receives the adapter's current list and the tapped index. Its result
            // comes back under REQUEST_PREVIEW_IMAGES.
            intent1.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intent1.putExtra("selected_image_position", position);
            intent1.putExtra("extra_from_items", true);
            startActivityForResult(intent1, REQUEST_PREVIEW_IMAGES);
        }
    }

    @Override
    protected void onPause() {
        // Umeng analytics session tracking is paired across onPause and onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * This and the remaining View2 callbacks below are empty, because this screen only saves a
     * key.
     */
    @Override
    public void showErpHouseList(List<ErpHouseList> results, int count) {

    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> results, int count) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    public void onRequestDone() {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {

    }

    @Override
    public void showFollowList(List<FollowList> list, int count) {

    }

    @Override
    public void appendFollowList(List<FollowList> list, int count) {

    }

    @Override
    public void showBaiduToken(BaiduToken result) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showHouseResources(List<HouseResource> result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {

    }

    @Override
    public void showHomeInfo(Home result) {

    }

    @Override
    public void showAppCode(AppCode result) {

    }
}
