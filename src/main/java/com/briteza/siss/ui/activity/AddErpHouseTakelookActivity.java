/*
 * Lets a user record a property viewing by choosing a date, a client or a listing, a viewing
 * count, a description and up to nine photos, then saving. The type extra read in initData decides
 * which chooser the choice field opens and which placeholder, tip and title are shown. Photos
 * picked or edited in the image picker come back through onActivityResult, which keeps
 * selectedImages for the grid and imagePaths for upload in step. Saving runs checkInput, shows a
 * loader and asks the presenter to upload imagePaths. showUploadedFiles then builds the form map
 * with the returned files and submits it, and showSuccess or showError ends the loading.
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
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.listener.OptionSelectListener;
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
 * 房源新增看房
 */
public class AddErpHouseTakelookActivity extends BaseMvpActivity<HouseBusinessPresenterImpl>
        implements ImagePickerAdapter.ImageItemClickListener, OptionSelectListener<String>, HouseBusinessContract.HouseBusinessView {
    /**
     * Upper bound on photos: initImagePicker uses it as the picker limit, and onItemClick
     * subtracts the current count from it.
     */
    private int maxImages = 9;                                    //允许选择图片最大数
    public static final int REQUEST_CODE_PICK_IMAGES = 100;         //请求码 新增图片
    public static final int REQUEST_CODE_PREVIEW_IMAGES = 101;      //请求码 图片预览
    public static final int REQUEST_CODE_CHOOSE_DEMAND = 102;      //请求码 选择客源
    public static final int REQUEST_CODE_CHOOSE_HOUSE = 103;      //请求码 选择房源
    /**
     * onItemClick treats this position as a request to add photos and any other position as a tap
     * on an existing photo.
     */
    public static final int NO_POSITION = -1;
    /**
     * selectedImages backs the grid, while imagePaths holds the same photos as file paths for
     * upload; onActivityResult updates both together.
     */
    private ArrayList<ImageItem> selectedImages;
    private ImagePickerAdapter imageAdapter;                      //图片九宫格适配器
    private List<String> imagePaths = new ArrayList<>();
    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.tv_choose_date)TextView tv_choose_date;
    @BindView(R.id.tv_choose_demand)TextView tv_choose_demand;
    @BindView(R.id.tv_times) TextView tv_times;
    @BindView(R.id.tv_title)TextView tv_title;
    @BindView(R.id.et_otherdesc)EditText et_otherdesc;
    @BindView(R.id.iv_mask) ImageView iv_mask;
    @BindView(R.id.tv_tips) TextView tv_tips;
    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    private OptionPopupWindow timesPopup;//看房次数选择弹窗
    /**
     * Read from the intent in initData. 1 selects client-choice mode, with ahrId taken from the
     * intent; any other value, including a missing extra, selects listing-choice mode, with abdId
     * taken from the intent.
     */
    int type;
    private SharedPrefsHelper userPrefs;
    String userName;
    /**
     * Both ids go into the submitted map. Depending on type, one comes from the intent and the
     * other from the chooser result.
     */
    String recordId;
    String houseId;
    String salesAssistantId;
    String sellerId;
    String licenseNo;
    /**
     * Labels for the first through seventh viewing, shown in the count popup; the chosen label is
     * submitted as times.
     */
    List<String> timeOptions;

    /**
     * 初始化九宫格图片
     */
    private void initImageGrid() {
        // The adapter gets the same list object that onActivityResult later edits, and setImages
        // is called after each change to refresh it.
        selectedImages = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImages);
        imageAdapter.setOnItemClickListener(this);
        // Three columns, so nine photos fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    private void showTimesPopup(String showText, List<String> datas) {
        // The keyboard is hidden and the dim mask shown before the popup opens. The dismiss
        // listener below fades the mask out again however the popup closes.
        AppUtils.hideKeyboard(this,findViewById(R.id.tv_times));
        iv_mask.setVisibility(View.VISIBLE);
        // A new popup is built on each call, and this activity receives the choice through
        // onSelected.
        timesPopup = new OptionPopupWindow(this, datas, this, showText);
        timesPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        timesPopup.showAtLocation((View) findViewById(R.id.tv_times), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void initData(){
        userPrefs = new SharedPrefsHelper(this);
        // Seller and assistant ids, the user name and the license number come from stored
        // preferences. They are reused in the submitted map and in the upload call.
        salesAssistantId = userPrefs.getString("saId");
        sellerId = userPrefs.getString("spId");
        userName = userPrefs.getString("name");
        licenseNo = userPrefs.getString("license_no");

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, which takes the else branch.
        type= intent.getIntExtra("type",0);

        if (1 == type){
            recordId = intent.getStringExtra("ahrId");
            tv_choose_demand.setText("请选择客源");
            tv_tips.setText("客源");
            tv_title.setText("新增看房客户");
        }else{
            houseId = intent.getStringExtra("abdId");
            tv_choose_demand.setText("请选择房源");
            tv_tips.setText("房源");
            tv_title.setText("新增看房记录");
        }

        timeOptions = new ArrayList<>();
        timeOptions.add("首看");
        timeOptions.add("二看");
        timeOptions.add("三看");
        timeOptions.add("四看");
        timeOptions.add("五看");
        timeOptions.add("六看");
        timeOptions.add("七看");

        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        //设置动画持续时长
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        //设置动画持续时长
        fadeInAnim.setDuration(300);
    }

    private void initView(){
        // Prefills today's date in yyyy-MM-dd form, so the date field never starts empty.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(new Date());
        tv_choose_date.setText(str);
    }

    private boolean checkInput(){
        // Checks run in order and stop at the first failure, each with its own warning.
        if (tv_choose_date.getText().equals("请选择看房时间")){
            showWarningDialog("请准确填写看房时间");
            return false;
        }
        //yyyy-MM-dd
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(new Date());
        // A result of 1 from AppUtils.compareDates is taken to mean the chosen date lies after
        // today, and that date is rejected.
        if (AppUtils.compareDates(tv_choose_date.getText().toString(), str) == 1) {
            showToast("看房日期不能大于当前时间。");
            return false;
        }
        // Both placeholder checks run whatever the type. Only the placeholder for the current type
        // can be showing, until a choice replaces it.
        if (tv_choose_demand.getText().equals("请选择客源")){
            showWarningDialog("请准确填写客源");
            return false;
        }

        if (tv_choose_demand.getText().equals("请选择房源")){
            showWarningDialog("请准确填写房源");
            return false;
        }

        // At least one photo is required, since imagePaths is what gets uploaded.
        if (imagePaths.size() == 0){
            showWarningDialog("请准确填写看房图片");
            return false;
        }

        return  true;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    //初始化图片提供器
    private void initImagePicker() {
        // The picker is a shared singleton, so these settings persist; onItemClick later narrows
        // the select limit to the room left in the grid.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImages);                     //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);     //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        return new HouseBusinessPresenterImpl(this,getApplicationContext());
    }

    @Override
    public void onItemClick(View view, int position) {
        // Add tile: the limit becomes the number of free slots. For example, with 4 photos already
        // chosen, 9 - 4 = 5 more may be picked.
        if (position == NO_POSITION) {
            int selectedMax = maxImages - selectedImages.size();
            ImagePicker.getInstance().setSelectLimit(selectedMax);
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_PICK_IMAGES);
        } else {
            // Existing photo: the preview screen gets the full list and the tapped index, and may
            // return an edited list that is handled under RESULT_CODE_BACK.
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items",true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW_IMAGES);
        }
    }

    //弹出popupwindow选项变化后
    @Override
    public void onSelected(int position, String content) {
        // The popup is closed before the chosen label is written to tv_times and the mask fades.
        timesPopup.dismiss();
        tv_times.setText(content);
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    // Tapping outside the list: the popup's own dismiss listener already hides the mask.
    @Override
    public void onDismiss() {

    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> models, int allPage) {

    }

    @Override
    public void showBusinessRecord(HouseBusinessRecord model) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        // A successful submit closes the screen; the type argument is not used here.
        dismissLoading();
        finish();
    }

    @Override
    public void showError(int type, String msg) {
        // Any failure only hides the loader and shows a generic toast, leaving the form filled so
        // the user can save again.
        dismissLoading();
        showToast("操作失败");
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
        // Assembles the submission from the stored ids, the form's current text and the uploaded
        // file records, then hands it to submitHouseForm.
        HashMap<String,Object> map = new HashMap<>();
        map.put("spId",sellerId);
        map.put("spName",userName);
        map.put("saId",salesAssistantId);
        map.put("ahrId",recordId);
        map.put("abdId",houseId);
        map.put("takelookDate",tv_choose_date.getText().toString());//看房时间
        map.put("times",tv_times.getText().toString());//看房次数
        map.put("otherDesc",et_otherdesc.getText().toString());//其他描述
        map.put("file",result);//图片
        presenter.submitHouseForm(map);
    }

    //处理选图、预览及选择房源/客源的返回结果
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode. The image cases check requestCode too, but
        // the demand and house choices trust the resultCode alone.
        switch (resultCode) {
            //添加图片返回
            case ImagePicker.RESULT_CODE_ITEMS:
                // New picks are appended, so earlier photos stay, and their paths are appended in
                // the same order to match the grid.
                if (requestCode != REQUEST_CODE_PICK_IMAGES || data == null) {
                    break;
                }
                ArrayList<ImageItem> resultList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (resultList != null) {
                    selectedImages.addAll(resultList);
                    for (int i = 0;i < resultList.size();i++){
                        imagePaths.add(resultList.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }

                break;
            //预览图片返回
            case ImagePicker.RESULT_CODE_BACK:
                if (requestCode != REQUEST_CODE_PREVIEW_IMAGES || data == null) {
                    break;
                }
                ArrayList<ImageItem> previews = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (previews != null) {
                    // The preview may have removed photos, so both lists are replaced with what it
                    // returns instead of being merged.
                    selectedImages.clear();
                    selectedImages.addAll(previews);
                    imagePaths.clear();
                    for (int i = 0;i < previews.size();i++){
                        imagePaths.add(previews.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }

                break;
            // A client choice stores the returned abdId in houseId and replaces the placeholder
            // with the selected text, which lets checkInput pass.
            case ErpChooseDemandActivity.RESULT_CODE_SELECT_DEMAND:
                Bundle b = data.getExtras();
                if(b != null){
                    houseId = b.getString("abdId");
                    tv_choose_demand.setText("已选择");
                }else{
                    showToast("选择失败");
                }
                break;
            // A listing choice stores the returned ahrId in recordId and likewise replaces the
            // placeholder.
            case ErpChooseHouseActivity.RESULT_CODE_HOUSE:
                Bundle b2 = data.getExtras();
                if(b2 != null){
                    recordId = b2.getString("ahrId");
                    tv_choose_demand.setText("已选择");
                }else{
                    showToast("选择失败");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData and initView write to the bound text views, so they run after the layout is
        // set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_erp_house_takelook);
        initData();
        initView();
        initImagePicker();
        initImageGrid();
    }

    @Override
    protected void onResume() {
        // Analytics session tracking is paired across onResume and onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @OnClick({R.id.imbtn_back,R.id.tv_choose_demand,R.id.tv_times,R.id.btn_save,R.id.tv_choose_date})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_choose_demand:
                if (1 == type){
                    //选择客源
                    Intent intent = new Intent(AddErpHouseTakelookActivity.this,ErpChooseDemandActivity.class);
                    startActivityForResult(intent,REQUEST_CODE_CHOOSE_DEMAND);
                }else{
                    Intent intent = new Intent(AddErpHouseTakelookActivity.this,ErpChooseHouseActivity.class);
                    startActivityForResult(intent,REQUEST_CODE_CHOOSE_HOUSE);
                }

                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // Nothing is uploaded unless every check passes; the loader stays until
                // showSuccess or showError dismisses it.
                if (!checkInput()) return;
                showLoading("");
                presenter.uploadLicenseImages(imagePaths, licenseNo);
                break;
            case R.id.tv_times:
                showTimesPopup("看房次数",timeOptions);
                break;
            case R.id.tv_choose_date:
                // The dialog opens on today's date each time, not on the date already in the
                // field.
                Calendar calendar = Calendar.getInstance();
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH);
                int day = calendar.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog = new DatePickerDialog(this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months start at 0, so 1 is added, and the parts are
                                // not zero-padded: March 5 gives year-3-5 rather than year-03-05.
                                tv_choose_date.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
                            }
                        }, year, month, day);
                dialog.show();
                break;
        }
    }

    public void onDataEmpty() {

    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int allPage) {

    }

    @Override
    public void showContracts(List<AppContractList> result) {

    }
}
