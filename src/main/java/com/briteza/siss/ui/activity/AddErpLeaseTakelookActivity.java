/*
 * Screen for entering a house-viewing record. It collects a viewing date, a viewing count, a note,
 * photos (the picker is limited to nine) and a linked rent or lease record, then saves them in two
 * steps. The Intent extra "type" picks the labels and which id comes from the starting Intent, and
 * a picker opened from tv_choose_demand supplies the other id. Photos flow from the shared
 * ImagePicker through onActivityResult into selectedImages, which the adapter shows, and into
 * imagePaths, which is uploaded; the two lists are kept in step. Save validates the input, uploads
 * imagePaths through the presenter, and submits the form from showUploadedFiles with the returned
 * file records; showSuccess closes the screen and showError only shows a toast.
 */
package com.briteza.siss.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Description: erp新增看房
 */

public class AddErpLeaseTakelookActivity extends BaseMvpActivity<HouseBusinessPresenterImpl> implements ImagePickerAdapter.ImageItemClickListener, OptionSelectListener<String>, HouseBusinessContract.HouseBusinessView {
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    @BindView(R.id.tv_choose_demand)
    TextView tv_choose_demand;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_times)
    TextView tv_times;
    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Position value that onItemClick treats as a request to pick more images; any other position
     * opens the preview at that index.
     */
    public static final int NO_POSITION = -1;
    private ArrayList<ImageItem> selectedImages;
    private ImagePickerAdapter imageAdapter;
    /**
     * Request codes passed to startActivityForResult. onActivityResult checks only the two image
     * codes; the rent and lease picks are recognised by their result codes alone.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int REQUEST_PREVIEW_IMAGE = 101;
    public static final int REQUEST_CHOOSE_RENT = 102;
    public static final int REQUEST_CHOOSE_LEASE = 103;

    /**
     * Cap on the total number of images. It is passed to the adapter and to the picker, and the
     * remaining allowance is worked out from it before each pick.
     */
    private int maxImageCount = 9;
    /**
     * Paths of the images in selectedImages, in the same order. This list, not the adapter's, is
     * what validateInput checks and what is uploaded on save.
     */
    private List<String> imagePaths = new ArrayList<>();

    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    private OptionPopupWindow timesPopup;
    private SharedPrefsHelper prefs;
    /**
     * All of these are sent with the form in showUploadedFiles. The first four come from shared
     * preferences in initData. arrId and alrId come from the starting Intent or from a picker
     * result, and either may still be null when sent.
     */
    String saId;
    String spId;
    String spName;
    String licenseNo;
    String arrId;
    String alrId;
    int type;
    List<String> timesList;

    /**
     * Creates the list the adapter displays. onActivityResult changes this same list before
     * calling setImages, so it must exist before any result arrives; the grid has three columns.
     */
    private void initRecyclerView() {
        selectedImages = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * Builds a new popup on each call and shows a dimming mask behind it. The dismiss listener
     * fades the mask out whenever the popup is dismissed, including from onSelected.
     */
    private void showTimesPopup(String title, List<String> options) {
        AppUtils.hideKeyboard(this, findViewById(R.id.tv_times));
        iv_mask.setVisibility(View.VISIBLE);
        timesPopup = new OptionPopupWindow(this, options, this, title);
        timesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        timesPopup.showAtLocation((View) findViewById(R.id.tv_times), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Must run after setContentView because it writes to the tv_ views. A type of 1 takes alrId
     * from the Intent and shows the tenant labels; any other value, including the default 0 when
     * the extra is absent, takes arrId and shows the rental labels. The placeholder text set here
     * is what validateInput later compares against.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        spId = prefs.getString("spId");
        spName = prefs.getString("name");
        licenseNo = prefs.getString("license_no");

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // 1：租客，否则：出租
        if (1 == type) {
            alrId = intent.getStringExtra("alrId");
            tv_choose_demand.setText("请选择租客");
            tv_tips.setText("租客");
            tv_title.setText("新增看房客户");
        } else {
            arrId = intent.getStringExtra("arrId");
            tv_choose_demand.setText("请选择出租");
            tv_tips.setText("出租");
            tv_title.setText("新增看房记录");
        }
        // Seven fixed viewing-count labels offered by the popup; the chosen label text itself is
        // sent as "times".
        timesList = new ArrayList<>();
        timesList.add("首看");
        timesList.add("二看");
        timesList.add("三看");
        timesList.add("四看");
        timesList.add("五看");
        timesList.add("六看");
        timesList.add("七看");
        // Both fades are set to 300 ms, whatever the anim resources declare.
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
    }

    /**
     * Prefills today's date as yyyy-MM-dd, so the date placeholder check in validateInput fails
     * only if this text has been replaced.
     */
    private void initView() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        tv_choose_date.setText(sdf.format(new Date()));
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_erp_house_takelook);
        initData();
        initView();
        initImagePicker();
        initRecyclerView();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Example: with 4 images already chosen, the shared picker is limited to 9 - 4 = 5 more
        // for this pick.
        if (position == NO_POSITION) {
            //打开选择,本次允许选择的数量
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_PICK_IMAGE);
        } else {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // The preview gets the adapter's current list and the tapped index. The list it edits
            // comes back under RESULT_CODE_BACK.
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_PREVIEW_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int index;
        List<ImageItem> images;
        // Branches are keyed on the result code first; request codes are checked only in the two
        // image cases.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_PICK_IMAGE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // A pick appends the new images after the existing ones in both lists, which
                    // keeps imagePaths aligned with selectedImages.
                    selectedImages.addAll(images);
                    for (index = 0; index < images.size(); index++) {
                        imagePaths.add(images.get(index).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_PREVIEW_IMAGE) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // A return from the preview replaces both lists with what the preview kept, so
                    // deletions made there show up here.
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imagePaths.clear();
                    for (index = 0; index < images.size(); index++) {
                        imagePaths.add(images.get(index).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (ErpChooseRentActivity.RESULT_RENT_SELECTED == resultCode) {
            // This overwrites any arrId that came in the starting Intent. The lease branch does the
            // same for alrId.
            Bundle extras = data.getExtras();
            if (extras != null) {
                arrId = extras.getString("arrId");
                // The label changes to 已选择, so the placeholder checks in validateInput pass.
                tv_choose_demand.setText("已选择");
            } else {
                showToast("选择失败");
            }
        } else if (ErpChooseLeaseActivity.RESULT_LEASE_SELECTED == resultCode) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                alrId = extras.getString("alrId");
                tv_choose_demand.setText("已选择");
            } else {
                showToast("选择失败");
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: the date is not the
     * placeholder, the date is not after today, a demand has been chosen, and at least one image
     * is present. The demand placeholder that fails depends on type.
     */
    private boolean validateInput() {
        // 看房日期
        if (tv_choose_date.getText().equals("请选择看房时间")) {
            showToast("请准确填写看房时间");
            return false;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // A compareDates result of 1 for the chosen date against today's formatted date rejects
        // the input; any other result passes.
        if (AppUtils.compareDates(tv_choose_date.getText().toString(), sdf.format(new Date())) == 1) {
            showToast("看房日期不能大于当前时间。");
            return false;
        }
        // 客源房源
        if (tv_choose_demand.getText().equals("请选择租客")) {
            showToast("请准确填写客源");
            return false;
        }
        if (tv_choose_demand.getText().equals("请选择出租")) {
            showToast("请准确填写房源");
            return false;
        }
        // 图片
        if (imagePaths.size() == 0) {
            showToast("请准确填写看房图片");
            return false;
        }
        return true;
    }

    // 图片选择器配置
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings remain in effect after this screen.
        // onItemClick overrides the select limit before each pick.
        ImagePicker picker = ImagePicker.getInstance();
        picker.setImageLoader(new ImagePickerLoader());
        picker.setShowCamera(true);
        picker.setCrop(false);
        picker.setSaveRectangle(true);
        picker.setSelectLimit(maxImageCount); //设置照片最大个数
        picker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪样式 为矩形
        picker.setFocusWidth(800);
        picker.setFocusHeight(800);
        picker.setOutPutX(1000);
        picker.setOutPutY(1000);
    }

    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        return new HouseBusinessPresenterImpl(this, getApplicationContext());
    }

    @OnClick({R.id.imbtn_back, R.id.tv_choose_demand, R.id.tv_choose_date, R.id.tv_times, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_choose_date:
                // The dialog opens on today's date. Calendar months are zero-based, so onDateSet
                // adds 1: a January pick is written with month 1, and the month and day are not
                // zero-padded.
                Calendar mCalendar = Calendar.getInstance();
                int mYear = mCalendar.get(Calendar.YEAR);
                int mMonth = mCalendar.get(Calendar.MONTH);
                int mDay = mCalendar.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tv_choose_date.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                mDialog.show();
                break;
            case R.id.tv_choose_demand:
                // A type of 1 opens the rent picker, whose result sets arrId. Any other type opens
                // the lease picker, whose result sets alrId.
                if (1 == type) {
                    startActivityForResult(new Intent(this, ErpChooseRentActivity.class), REQUEST_CHOOSE_RENT);
                } else {
                    startActivityForResult(new Intent(this, ErpChooseLeaseActivity.class), REQUEST_CHOOSE_LEASE);
                }
                break;
            case R.id.tv_times:
                showTimesPopup("看房次数", timesList);
                break;
            case R.id.btn_save:
                // The upload runs first, and the form is sent only from showUploadedFiles once
                // file records come back. The loading indicator is dismissed in showSuccess and
                // showError.
                if (!validateInput()) {
                    return;
                }
                showLoading("");
                presenter.uploadLicenseImages(imagePaths, licenseNo);
                break;
            default:
                break;
        }
    }

    /**
     * Mask handling on dismissal lives in the popup's own listener, set in showTimesPopup, so
     * nothing is done here.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelected(int answerType, String answer) {
        timesPopup.dismiss();
        tv_times.setText(answer);
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> models, int totalPage) {

    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showBusinessRecord(HouseBusinessRecord model) {

    }

    /**
     * Any success report closes the screen; type and message are unused.
     */
    @Override
    public void showSuccess(int type, String message) {
        dismissLoading();
        finish();
    }

    /**
     * Any error report dismisses the loading indicator and shows a generic failure toast, leaving
     * the form filled in so the user can retry.
     */
    @Override
    public void showError(int type, String msg) {
        dismissLoading();
        showToast("操作失败");
    }

    /**
     * Second step of saving. It gathers the ids, the displayed date, count and note, and the
     * uploaded file records into one map, then submits it.
     */
    @Override
    public void showUploadedFiles(List<SissFileVO> files) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("spId", spId);
        params.put("spName", spName);
        params.put("saId", saId);
        params.put("alrId", alrId);
        params.put("arrId", arrId);
        params.put("takelookDate", tv_choose_date.getText().toString());
        params.put("times", tv_times.getText().toString());
        params.put("otherDesc", et_otherdesc.getText().toString());
        params.put("file", files);
        presenter.submitLeaseForm(params);
    }

    @Override
    public void showContracts(List<AppContractList> contractLists) {

    }

    /**
     * Umeng page tracking is paired across onPause and onResume.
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
