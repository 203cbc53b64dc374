/*
 * Records a house viewing: the agent picks a date, a house and up to nine photos, then saves. Save
 * validates the form, shows a loading state and asks the presenter to upload the photo paths.
 * showUploadedFiles then builds one of three request maps, chosen by the intent's "type" extra.
 * 2000 and 2003 add a viewing, and 2007 completes an existing record whose date and house are
 * already fixed. Photo picking uses the shared ImagePicker singleton, and selectedImages and
 * imagePaths are kept in step through onActivityResult.
 */
package com.briteza.siss.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.demand.DemandContract;
import com.briteza.siss.demand.DemandPresenterImpl;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 创建看房
 * ================================================
 */
public class AddDemandTakelookActivity extends BaseMvpActivity<DemandPresenterImpl> implements ImagePickerAdapter.ImageItemClickListener, DemandContract.DemandView {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    @BindView(R.id.btn_save)
    Button btn_save;

    private ImagePickerAdapter imageAdapter;
    private ArrayList<ImageItem> selectedImages;

    /**
     * Upper bound on photos per record; each pick request subtracts the photos already chosen.
     */
    private int maxImages = 9;
    public static final int REQUEST_PICK_IMAGES = 100;
    public static final int REQUEST_PREVIEW_IMAGES = 101;
    public static final int REQUEST_CHOOSE_HOUSE = 102;
    /**
     * Result code the house chooser sets when it returns an "ahrId" extra.
     */
    public static final int RESULT_HOUSE_CHOSEN = 3000;
    /**
     * Position reported by ImagePickerAdapter for the add tile, not for a real image.
     */
    public static final int ADD_BUTTON_POSITION = -1;

    /**
     * Parallel to selectedImages: holds just the file paths sent for upload, in the same order.
     */
    private List<String> imagePaths = new ArrayList<String>();
    private int year;
    private int month;
    private int dayOfMonth;

    String saId;
    String atlrId;
    int type;
    @BindView(R.id.tv_choose_demand)
    TextView tv_choose_demand;
    String ahrId;
    String ahbpId;
    String acbId;
    String spId;
    String adbpId;
    String takeLookDate;
    /**
     * -1 until assigned; it is sent as "takeLookType", "type" and "houseType" in the request maps.
     */
    int takeLookType = -1;
    private SharedPrefsHelper prefs;
    @BindView(R.id.tv_title)
    TextView tv_title;
    String licenseNo;

    /**
     * Stores the chosen date in two forms, a slash-separated takeLookDate for requests and a
     * year/month/day label for display.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int myyear, int monthOfYear, int dayOfMonth) {
            year = myyear;
            month = monthOfYear;
            AddDemandTakelookActivity.this.dayOfMonth = dayOfMonth;
            // monthOfYear is zero-based, so 1 is added: a picked monthOfYear of 2 is written as
            // month 3. Day and month are not zero-padded.
            takeLookDate = year + "/" + (month + 1) + "/" + AddDemandTakelookActivity.this.dayOfMonth;
            updateDateText();
        }

        private void updateDateText() {
            tv_choose_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_demand_takelook);
        initData();
        initImagePicker();
        initRecyclerView();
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

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected DemandPresenterImpl createPresenter() {
        return new DemandPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void onDataLoaded(int type, String message) {
        // Any success finishes the screen, whatever the type argument.
        dismissLoading();
        finish();
    }

    @Override
    public void showError(int type, String msg) {
        dismissLoading();
        showToast("添加失败");
    }

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        saId = prefs.getString("saId");
        spId = prefs.getString("spId");
        licenseNo = prefs.getString("license_no");
        Intent intent = getIntent();
        adbpId = intent.getStringExtra("adbpId");
        acbId = intent.getStringExtra("acbId");
        atlrId = intent.getStringExtra("atlrId");
        type = intent.getIntExtra("type", -1);
        // Type 2007 edits an existing record, so the house and date controls are locked and the
        // passed date is shown.
        if (2007 == type) {
            tv_choose_demand.setText("已选择");
            tv_title.setText("完善看房记录");
            tv_choose_demand.setEnabled(false);
            tv_choose_date.setEnabled(false);
            takeLookDate = intent.getStringExtra("takeLookDate");
            // Keeps only the first ten characters of the passed date string; a string shorter than
            // ten characters would throw.
            takeLookDate = takeLookDate.substring(0, 10);
            tv_choose_date.setText(takeLookDate);
        } else
            tv_choose_demand.setText("请选择房源信息");
    }

    private void initImagePicker() {
        // ImagePicker is a process-wide singleton, so these settings also apply to any other
        // screen that uses it until changed.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImages); //最大选择数量
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    private void initRecyclerView() {
        selectedImages = new ArrayList<>();
        // The adapter gets the same list object that onActivityResult later fills, and setImages
        // refreshes it.
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImages);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == ADD_BUTTON_POSITION) {
            // Shrinks the limit to the remaining slots: with 9 allowed and 4 already selected, the
            // picker allows 5 more.
            ImagePicker.getInstance().setSelectLimit(maxImages - selectedImages.size());  //设置最大选择数等于maxImages减去已经添加的照片数
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_PICK_IMAGES);
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // Sends the current images to the preview screen, which can delete some and return the
            // remainder.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_PREVIEW_IMAGES);
        }
    }

    @OnClick({R.id.tv_choose_date, R.id.tv_choose_demand, R.id.imbtn_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // Nothing is uploaded unless every check passes; the loading dialog appears only
                // after validation.
                if (!validateInput())
                    return;
                showLoading("");
                // The license number from preferences goes with the photo paths; the record is
                // created once the uploaded file list comes back through showUploadedFiles.
                presenter.uploadLicenseImages(imagePaths, licenseNo);
                break;
            case R.id.tv_choose_demand:
                Intent intent = new Intent(AddDemandTakelookActivity.this, ErpChooseHouseActivity.class);
                startActivityForResult(intent, REQUEST_CHOOSE_HOUSE);
                break;
            case R.id.tv_choose_date:
                showDatePicker();
                break;
        }
    }

    private void showDatePicker() {
        // Each opening of the dialog starts at today, not at a previously chosen date.
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        month = cal.get(Calendar.MONTH);
        dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, dateSetListener, year, month, dayOfMonth);
        dialog.show();
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
        // Each branch sends different keys for the same data; a type other than 2000, 2003 or 2007
        // sends no request.
        if (type == 2000) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("saId", saId);
            // The acbId from the intent is sent under the key "adcbId".
            map.put("adcbId", acbId);
            if (ahbpId != null)
                map.put("ahbpId", ahbpId);
            map.put("ahrId", ahrId);
            map.put("takeLookDate", takeLookDate);
            map.put("takeLookType", takeLookType);
            map.put("file", result);
            presenter.addCustomerTakeLook(map);
        } else if (type == 2003) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("saId", saId);
            map.put("adbpId", adbpId);
            map.put("spId", spId);
            map.put("type", takeLookType);
            map.put("ahrId", ahrId);
            map.put("ahbpId", ahbpId);
            map.put("mDate", takeLookDate);
            map.put("houseType", takeLookType);
            map.put("demandType", 1);
            map.put("file", result);
            presenter.addDemandTakeLook(map);
        } else if (type == 2007) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            // atlrId identifies the existing record to update, sent as "ltlrId".
            map.put("ltlrId", atlrId);
            map.put("saId", saId);
            map.put("date", takeLookDate);
            map.put("file", result);
            presenter.updateTakeLookRecord(map);
        }

    }

    private boolean validateInput() {
        // Compares against the layout's placeholder text to detect that no date was picked.
        if (tv_choose_date.getText().equals("请选择看房时间")) {
            showToast("请准确填写看房时间");
            return false;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String nowTime = format.format(new Date());
        // Slashes become dashes to match the yyyy-MM-dd form of today's date; a compareDates
        // result of 1 rejects the input with a toast.
        if (AppUtils.compareDates(takeLookDate.replaceAll("/", "-"), nowTime) == 1) {
            showToast("看房日期不能大于当前时间。");
            return false;
        }
        if (tv_choose_demand.getText().equals("请选择房源信息")) {
            showToast("请准确填写房源信息");
            return false;

        }

        // At least one photo is required.
        if (imagePaths.size() == 0) {
            showToast("请准确填写看房图片");
            return false;
        }
        return true;
    }

    @Override
    public void showDemandList(List<DemandBusiness> model, int totalCount) {

    }

    @Override
    public void showDemandBusinessList(List<DemandBusiness> model, int totalCount) {

    }

    @Override
    public void showDemandRecord(DemandBusinessRecord result) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports a new selection with RESULT_CODE_ITEMS and a preview return with
        // RESULT_CODE_BACK, so the result code picks the branch before the request code is
        // checked.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_PICK_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New picks are appended to both lists, so earlier selections are kept.
                    selectedImages.addAll(images);
                    for (int i = 0; i < images.size(); i++)
                        imagePaths.add(images.get(i).path);
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_PREVIEW_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview returns the full surviving list, so both lists are replaced
                    // rather than appended to.
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imagePaths.clear();
                    for (int i = 0; i < images.size(); i++)
                        imagePaths.add(images.get(i).path);
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == RESULT_HOUSE_CHOSEN) {
            // Only the ahrId is taken from the chooser, and the label becomes the "selected" text
            // that validateInput checks.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                ahrId = bundle.getString("ahrId");
                tv_choose_demand.setText("已选择");
            } else
                showToast("选择失败");
        }
    }
}
