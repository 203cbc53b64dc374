/*
 * Records a property viewing: the user picks a date, picks a lease through a chooser activity and
 * adds up to nine photos, then saves. The intent extra "type" selects the mode. Type 1 creates a
 * viewing from the tenant ids passed in; type 2 completes an existing record, whose id and date
 * arrive in the intent and which locks the date and chooser. Saving validates the form and uploads
 * the photo paths. showUploadedFiles then sends an add or a modify request built from the
 * collected ids.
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

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppLandlordCommissionContract;
import com.briteza.siss.bean.AppLeaseContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.LandlordPayInfo;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.bean.LeaseManagementOffice;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.PayInfoModel;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RenterPayInfo;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.lease2.ContractPresenter;
import com.briteza.siss.lease2.LeaseContract;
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

public class AddRentTakelookActivity extends BaseMvpActivity<ContractPresenter> implements ImagePickerAdapter.ImageItemClickListener, LeaseContract.LeaseView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    @BindView(R.id.tv_choose_demand)
    TextView tv_choose_demand;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Upper bound on photos. The picker limit starts from this value and is lowered by the number
     * already chosen before each add.
     */
    private int maxImgCount = 9;
    /**
     * Position the image adapter reports for its add tile rather than for a photo.
     */
    public static final int NONE = -1;

    private ImagePickerAdapter imageAdapter;
    /**
     * selectedImages and imagePaths are kept parallel, one path per image in the same order, and
     * every picker result updates both of them.
     */
    private ArrayList<ImageItem> selectedImages;
    private List<String> imagePaths = new ArrayList<>();

    private SharedPrefsHelper prefs;
    String saId;
    /**
     * Request codes for the picker grid and the preview; onActivityResult checks them together
     * with the result code.
     */
    public static final int REQUEST_IMAGE_GRID = 100;
    public static final int REQUEST_IMAGE_PREVIEW = 101;
    String lookLeaseId;
    /*房东客户信息*/
    String landlordBusinessId;
    String leaseRecordId;
    int leaseType;
    /*承租客户信息*/
    String renterBusinessId;
    String renterRecordId;
    int rentType;
    /**
     * Set by the date picker as year-month-day without zero padding, or in mode 2 from the intent
     * date. It is sent as the date of either request.
     */
    String takeLookDate;
    int takeLookType; //1 新建带看，2 完善看房记录
    /**
     * Request code for the chooser. Its reply is recognised by result code 2000, not by this
     * value.
     */
    public static final int REQUEST_CHOOSE_LEASE = 102;
    /**
     * Read from preferences and passed along with each photo upload.
     */
    String licenseNo;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtakelook);
        initData();
        initImagePicker();

        setupRecyclerView();
    }

    /**
     * 获取初始化数据
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        licenseNo = prefs.getString("license_no");
        saId = prefs.getString("saId");

        Intent intent = getIntent();
        takeLookType = intent.getIntExtra("type", -1);
        lookLeaseId = intent.getStringExtra("atlrId");
        // The caller's ids are read in both modes, but a mode 2 request sends only lookLeaseId,
        // saId, the date and the files.
        readCallerIds(intent);
        if (2 == takeLookType) {
            tv_choose_demand.setText("已选择");
            tv_choose_demand.setEnabled(false);
            // Keeps the first ten characters, so only a yyyy-MM-dd prefix of a longer timestamp
            // remains; this is the form validateInput compares against today.
            takeLookDate = intent.getStringExtra("takeLookDate").substring(0, 10);
            tv_choose_date.setText(takeLookDate);
            tv_choose_date.setEnabled(false);
            tv_title.setText("完善看房记录");
        } else {
            // validateInput compares the label against this same prompt to detect that nothing was
            // chosen, so both build it from demandName.
            tv_choose_demand.setText("请选择" + demandName());
        }
    }

    /** The caller hands on the tenant: its ids, and rent type 1. */
    protected void readCallerIds(Intent intent) {
        renterBusinessId = intent.getStringExtra("arbpId");
        renterRecordId = intent.getStringExtra("arrId");
        rentType = 1;
    }

    /** The chooser returns the lease: its landlord ids and lease type. */
    protected void readChosenIds(Bundle bundle) {
        landlordBusinessId = bundle.getString("albpId");
        leaseRecordId = bundle.getString("alrId");
        leaseType = bundle.getInt("lease_type", -1);
    }

    /**
     * The activity opened by the choose tap. It must reply with result code 2000 and a bundle that
     * readChosenIds can read.
     */
    protected Class<?> chooserClass() {
        return ChooseTakeLookLeaseActivity.class;
    }

    /** What the chooser picks, in the prompt and the toast. */
    protected String demandName() {
        return "出租信息";
    }

    private boolean validateInput() {
        // A missing date is detected by the label still showing the prompt text, not by
        // takeLookDate being null.
        if (tv_choose_date.getText().equals("请选择看房时间")) {
            showToast("请准确填写看房时间");
            return false;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // Slashes become dashes before the date is compared with today's yyyy-MM-dd. A result of 1
        // rejects the date as later than today.
        int compare = AppUtils.compareDates(takeLookDate.replaceAll("/", "-"), formatter.format(new Date()));
        if (compare == 1) {
            showToast("看房日期不能大于当前时间。");
            return false;
        }
        if (tv_choose_demand.getText().equals("请选择" + demandName())) {
            showToast("请准确填写" + demandName());
            return false;
        }
        // At least one photo is required.
        if (imagePaths.size() == 0) {
            showToast("请准确填写看房图片");
            return false;
        }
        return true;
    }

    /**
     * 初始化图片选择器
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // Starting limit; onItemClick lowers it to the number of photos still allowed before each
        // grid launch.
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * 初始化带选择控件
     */
    private void setupRecyclerView() {
        selectedImages = new ArrayList<>();

        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImgCount);
        imageAdapter.setOnItemClickListener(this);

        // Three photos per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    @OnClick({R.id.tv_choose_date, R.id.imbtn_back, R.id.tv_choose_demand, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_choose_demand:
                // The reply arrives in onActivityResult under result code 2000.
                Intent intent = new Intent(this, chooserClass());
                startActivityForResult(intent, REQUEST_CHOOSE_LEASE);
                break;
            case R.id.tv_choose_date:
                // Get current date by calender
                final Calendar c = Calendar.getInstance();
                int year = c.get(Calendar.YEAR);
                int month = c.get(Calendar.MONTH);
                int day = c.get(Calendar.DAY_OF_MONTH);
                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // monthOfYear is zero-based, so month index 4 is stored as 5.
                                // There is no zero padding, so single-digit months and days stay
                                // one digit.
                                takeLookDate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                                // The label now differs from the prompt text, so the date check in
                                // validateInput passes.
                                tv_choose_date.setText(year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
                            }
                        }, year, month, day);
                dpd.show();
                break;
            case R.id.btn_save:
                // Loading starts only after validation succeeds; the flow continues in
                // showUploadedFiles once the upload replies.
                if (!validateInput()) return;
                showLoading("");
                presenter.uploadImageFiles(imagePaths, licenseNo);
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The branch is chosen by result code first. Each picker branch then also checks its
        // request code and that data is non-null.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_IMAGE_GRID) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    //imagePaths为String型的集合
                    selectedImages.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        imagePaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_IMAGE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview returns the full remaining list after any deletions, so both
                    // lists are replaced rather than appended to.
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imagePaths.clear();
                    for (int i = 0; i < images.size(); i++) {
                        imagePaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == 2000) {
            // The chooser's bundle supplies the landlord ids and lease type. Replacing the prompt
            // text makes validation see that a choice was made.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                readChosenIds(bundle);
                tv_choose_demand.setText("已选择");
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // NONE marks the add tile, and the limit becomes what is left: with 4 chosen out of 9, 5
        // more are allowed.
        if (position == NONE) {
            // 剩余可选数量
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selectedImages.size());
            //打开选择
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_IMAGE_GRID);
        } else {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            //传入的是原始list
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_IMAGE_PREVIEW);
        }
    }

    /**
     * This screen does nothing with these LeaseView callbacks; they are present only because the
     * interface requires them.
     */
    @Override
    public void showManagementOffices(List<LeaseManagementOffice> result) {

    }

    @Override
    public void showLeaseBusinesses(List<LeaseBusiness> result) {

    }

    @Override
    public void showRenterPayInfo(RenterPayInfo result) {

    }

    @Override
    public void showContractUserDetail(ContractUserInfo result) {

    }

    @Override
    public void showLeaseContract(AppLeaseContract result) {

    }

    @Override
    public void showLandlordPayInfo(LandlordPayInfo result) {

    }

    @Override
    public void showPayInfo(PayInfoModel result) {

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker result) {

    }

    @Override
    public void showLandlordCommission(AppLandlordCommissionContract result) {

    }

    @Override
    public void showContractUser(ContractUserInfo result) {

    }

    @Override
    public void showLeaseBusinessRecord(LeaseBusinessRecord result) {

    }

    @Override
    public void showApiSuccess(int actionId, String msg) {
        // Success only ends the loading state; the screen stays open.
        dismissLoading();
    }

    @Override
    public void showApiError(int actionId, String msg) {
        dismissLoading();
        // An error ends loading and closes the screen, discarding the form.
        finish();
    }

    @Override
    public void showRentResource(RentResource rentResource) {

    }

    @Override
    public void showLeaseResource(LeaseResource leaseResource) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> sissFileVOS) {
        // Mode 1 sends the landlord side from the chooser and the tenant side from the caller,
        // with the uploaded file records. Mode 2 sends only the record id, date and files. Any
        // other type sends no request.
        if (1 == takeLookType) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("saId", saId);
            params.put("albpId", landlordBusinessId);
            params.put("alrId", leaseRecordId);
            params.put("leaseType", leaseType);
            /*承租客户信息*/
            params.put("arbpId", renterBusinessId);
            params.put("arrId", renterRecordId);
            params.put("rentType", rentType);
            params.put("date", takeLookDate);
            params.put("file", sissFileVOS);
            presenter.addLeaseBusiness(params);
        } else if (2 == takeLookType) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("saId", saId);
            params.put("ltlrId", lookLeaseId);
            params.put("date", takeLookDate);
            params.put("file", sissFileVOS);
            presenter.modifyLeaseBusiness(params);
        }
    }

    @Override
    protected void onPause() {
        // The analytics page session is paired with onResume, so it spans the time the screen is
        // in the foreground.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
