/*
 * Screen for recording a property viewing: the user picks a viewing date, a customer source and up
 * to nine photos, then saves. Saving validates the form and passes the image paths and the stored
 * license number to the presenter for upload. showUploadedFiles receives the uploaded files and,
 * by the operationType from the launching intent (2001, 2002 or 2006), submits a different
 * parameter map to a different presenter method. showSuccess closes the screen and showError only
 * shows a toast. selectedImages feeds the grid adapter and imagePaths feeds the upload, so both
 * lists are updated together on every picker result.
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
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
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

public class AddHouseTakelookActivity extends BaseMvpActivity <HouseBusinessPresenterImpl> implements ImagePickerAdapter.ImageItemClickListener, HouseBusinessContract.HouseBusinessView {

    // 添加图片页相应请求，结果返回码
    public static final int ADD_BUTTON_POSITION = -1;  //配置的添加图片按钮的显示位置
    //请求选择图片
    public static final int REQUEST_PICK_IMAGES = 100;
    //请求浏览图片
    public static final int REQUEST_PREVIEW_IMAGES = 101;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_choose_date)
    TextView tv_choose_date;
    @BindView(R.id.tv_choose_demand)
    TextView tv_choose_demand;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.tv_title)
    TextView tv_title;



    /**
     * Read from preferences in initData and sent along with the image upload.
     */
    String licenseNo;//证件号
    /*
    选择的 日期
     */
    private int year;
    /**
     * Month index as used by Calendar and DatePicker, 0 to 11; one is added whenever it is shown
     * or formatted.
     */
    private int month;
    private int dayOfMonth;
    /**
     * Date sent to the server: built by the date listener as year/month/day with a one-based month
     * and no zero padding, or in mode 2006 taken as the first ten characters of the intent extra.
     */
    String takeLookDate;

    /**
     * Same list object the adapter holds; it is null until initRecyclerView runs.
     */
    private ArrayList<ImageItem> selectedImages;
    private ImagePickerAdapter imageAdapter;


    //选择客源
    public static final int REQUEST_SELECT_DEMAND = 102;

    /**
     * Upper bound on photos; also the adapter's capacity and the base for the remaining picker
     * limit.
     */
    private int maxImageCount = 9;
    private SharedPrefsHelper prefs;
    String salesPersonId;
    String salesAgentId;
    /**
     * Local paths of the chosen photos in the same order as selectedImages; this is what gets
     * uploaded and what checkFormInput counts.
     */
    private List<String> imagePaths = new ArrayList<>();

    /**
     * Viewing type put into every submission map; starts at -1.
     */
    int takeLookType = -1;

    String customerSourceId;
    String houseBusinessId;
    String adbpId;
    String takeLookRecordId;//看房记录ID
    String contractBusinessId;//业务ID
    /**
     * Read from the intent extra "type" with -1 as default; it selects the form setup in initData
     * and the submission in showUploadedFiles.
     */
    int operationType;



    /**
     * Stores the chosen date in the activity fields, then builds takeLookDate; for example month
     * index 2 and day 9 give year + "/3/9".
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            AddHouseTakelookActivity.this.year = year;
            AddHouseTakelookActivity.this.month = monthOfYear;
            AddHouseTakelookActivity.this.dayOfMonth = dayOfMonth;

            takeLookDate = AddHouseTakelookActivity.this.year + "/" + (AddHouseTakelookActivity.this.month + 1) + "/" + AddHouseTakelookActivity.this.dayOfMonth;
            updateDateText();
        }

        // This helper has no parameters, so year, month and dayOfMonth here are the activity
        // fields just assigned, shown in year-month-day style.
        private void updateDateText() {
            tv_choose_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
        }
    };

    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        return new HouseBusinessPresenterImpl(this,getApplicationContext());
    }

    @Override
    public void showSuccess(int requestCode, String res) {
        // Any successful submission ends the screen; requestCode and res are not inspected.
        dismissLoading();
        finish();
    }

    @Override
    public void showError(int requestCode, String msg) {
        // msg is ignored; the user only sees a generic failure toast.
        dismissLoading();
        showToast("操作失败");
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
        // Mode 2001 posts a viewing record for a contract business; adbpId is added only when
        // present, whereas mode 2002 always puts it.
        if (operationType == 2001){
            HashMap<String , Object> params = new HashMap<>();
            params.put("ahcbId", contractBusinessId);
            if (adbpId != null) {
                params.put("adbpId", adbpId);
            }
            params.put("abdId", customerSourceId);
            params.put("takeLookDate", takeLookDate);
            params.put("takeLookType", takeLookType);//看房类型
            params.put("file", result);
            presenter.submitRecordForm(params);
        }else if (operationType == 2002){
            HashMap<String, Object> params = new HashMap<>();
            params.put("ahbpId", houseBusinessId);
            params.put("saId", salesAgentId);
            params.put("spId", salesPersonId);
            params.put("type", takeLookType);

            params.put("abdId", customerSourceId);
            params.put("adbpId", adbpId);
            params.put("mDate", takeLookDate);
            params.put("houseType",1);


            params.put("demandType",takeLookType);
            params.put("file",result);
            presenter.submitHouseBusinessForm(params);
        }else if (operationType == 2006){
            HashMap<String, Object> params = new HashMap<>();
            params.put("ltlrId", takeLookRecordId);
            params.put("saId", salesAgentId);
            params.put("date", takeLookDate );
            params.put("file", result);
            presenter.saveHouseBusiness(params);
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 数据源
         */
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {

            if (data != null && requestCode == REQUEST_PICK_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // New picks are appended, matching the reduced select limit set in
                    // onItemClick, and their paths are appended in the same order.
                    selectedImages.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        imagePaths.add(images.get(i).path);
                    }

                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_PREVIEW_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // Preview can delete images, so its returned list replaces both lists instead
                    // of being added to them.
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    imagePaths.clear();
                    for (int i = 0; i < images.size(); i++) {
                        imagePaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ErpChooseDemandActivity.RESULT_CODE_SELECT_DEMAND){//选择客源
            Bundle bundle = data.getExtras();
            if(bundle != null){
                customerSourceId = bundle.getString("abdId");
                // The label change matters: checkFormInput treats the original prompt text as
                // nothing chosen.
                tv_choose_demand.setText("已选择");
            }else{
                showToast("选择失败");
            }
        }
    }

    private boolean checkFormInput() {
        // Missing input is detected by a label still showing its prompt text, so changing these
        // strings in the layout or in initData needs a matching change here.
        if (tv_choose_date.getText().equals("请选择看房时间")) {
            showToast("请准确填写看房时间");
            return false;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        // takeLookDate uses slashes, so they are replaced to match today's yyyy-MM-dd string; a
        // compareDates result of 1 is taken to mean the viewing date is later than today.
        if (AppUtils.compareDates(takeLookDate.replaceAll("/","-") ,formatter.format(new Date())) == 1){
            showToast("看房日期不能大于当前时间。");
            return false;
        }

        if (tv_choose_demand.getText().equals("请选择客源信息")) {
            showToast("请准确填写客源信息");
            return false;
        }

        // At least one photo is required before saving.
        if (imagePaths.size() == 0) {
            showToast("请准确填写看房图片");
            return false;
        }
        return true;
    }

    /*
    图片选择器设置
     */
    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings stay in effect for later picker
        // screens; the select limit is changed again before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);                                   //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);          //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /*
    recyclerView的初始化
     */
    private void initRecyclerView() {
        selectedImages = new ArrayList<>();
        // The adapter gets the same list object, so changing selectedImages and calling setImages
        // refreshes the grid.
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    private void showDatePicker() {
        // Get current year, month and day.
        Calendar calendar = Calendar.getInstance();
        // Each opening starts the dialog at today and overwrites the fields, even if a different
        // date was picked before.
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(
                AddHouseTakelookActivity.this,
                dateSetListener,
                year, month, dayOfMonth);

        dialog.show();
    }

    private void initData() {
        // Agent and salesperson ids come from shared preferences and are sent in modes 2002 and
        // 2006.
        prefs = new SharedPrefsHelper(AddHouseTakelookActivity.this);
        salesAgentId = prefs.getString("saId");
        salesPersonId = prefs.getString("spId");
        licenseNo = prefs.getString("license_no");

        Intent intent = getIntent();
        // Which id is used depends on operationType: ahbpId in mode 2002, atlrId in mode 2006 and
        // acbId in mode 2001.
        houseBusinessId =intent.getStringExtra("ahbpId");
        takeLookRecordId = intent.getStringExtra("atlrId");
        contractBusinessId = intent.getStringExtra("acbId");
        operationType = intent.getIntExtra("type", -1);
        // Mode 2006 edits an existing record, so source and date are locked and prefilled; only
        // photos remain to be added.
        if(2006 == operationType){
            tv_choose_demand.setText("已选择");
            tv_title.setText("完善看房记录");
            tv_choose_demand.setEnabled(false);
            tv_choose_date.setEnabled(false);
            // Only the first ten characters of the incoming date are kept, so the extra must be
            // present and at least that long.
            takeLookDate = intent.getStringExtra("takeLookDate").substring(0, 10);
            tv_choose_date.setText(takeLookDate);
        }else{
            tv_choose_demand.setText("请选择客源信息");
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == ADD_BUTTON_POSITION) {    //position 为 -1 ，则添加图片
            // Limits the picker to the slots left; with 9 allowed and 4 already chosen, up to 5
            // more can be picked.
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            Intent intent = new Intent(AddHouseTakelookActivity.this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_PICK_IMAGES);
        } else {  //查看大图
            Intent intent = new Intent(AddHouseTakelookActivity.this, ImagePreviewDelActivity.class);
            // Preview receives the adapter's current list and the tapped index; its result
            // replaces both lists in onActivityResult.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            AddHouseTakelookActivity.this.startActivityForResult(intent, REQUEST_PREVIEW_IMAGES);
        }
    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> models, int totalCount) {

    }

    @Override
    public void showBusinessRecord(HouseBusinessRecord info) {

    }

    @OnClick({R.id.tv_choose_date, R.id.tv_choose_demand, R.id.imbtn_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_date:
                showDatePicker();
                break;
            case R.id.tv_choose_demand:
                Intent dintent = new Intent(this, ErpChooseDemandActivity.class);
                startActivityForResult(dintent, REQUEST_SELECT_DEMAND);
                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // Upload starts only after validation passes; the loading indicator is dismissed
                // in showSuccess or showError.
                if (!checkFormInput()) {
                    return;
                }
                showLoading("");
                // The photos are uploaded first; the form itself is sent from showUploadedFiles
                // using the returned file list.
                presenter.uploadLicenseImages(imagePaths, licenseNo);
                break;
            default:
                break;
        }
    }


    @Override
    public void showContracts(List<AppContractList> result) {

    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int statecode) {

    }

    /*
     oncreate
      */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addtakelook);

        // initData writes to the bound text views, so it follows setContentView; initRecyclerView
        // creates selectedImages, which the click and result handlers rely on.
        initData();
        initImagePicker();
        initRecyclerView();
    }

    @Override
    protected void onPause() {
        // Reports the page pause and resume to the analytics agent around the base lifecycle
        // calls.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
