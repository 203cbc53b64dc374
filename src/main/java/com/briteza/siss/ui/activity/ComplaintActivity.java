/*
 * Lets the user write a complaint or, when the intent's complainType is 2, an appeal, attach
 * pictures from a picker grid, and submit it through the presenter. Pressing save first checks
 * that the text is not empty. With pictures attached, it asks the presenter to upload them and
 * waits for showUploadedFiles, which then builds the request; without pictures, it builds the
 * request at once. selectedImages feeds the grid adapter and imagePaths holds the file paths to
 * upload, so picker and preview results update both lists together. The presenter's callbacks
 * close the loading indicator and then either finish the screen or show the error message.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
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
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.bean.TousuResult;
import com.briteza.siss.adapter.ImagePickerAdapter;
import com.briteza.siss.complaint.ComplaintContract;
import com.briteza.siss.complaint.ComplaintPresenterImpl;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.ImagePickerLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComplaintActivity extends BaseMvpActivity<ComplaintPresenterImpl>
        implements ImagePickerAdapter.ImageItemClickListener, ComplaintContract.ComplaintView {

    public static final int NO_RESULT = -1;
    /**
     * Passed to startActivityForResult and checked again in onActivityResult to tell which screen
     * returned.
     */
    public static final int REQUEST_CODE_SELECT_IMAGES = 100;
    public static final int REQUEST_CODE_PREVIEW_IMAGES = 101;
    public static final int REQUEST_CODE_CAMERA = 102;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @BindView(R.id.btn_save)
    Button btn_save;

    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_tips)
    TextView tv_tips;

    /**
     * Upper bound on attached pictures, given to the grid adapter; each time the picker opens, its
     * limit is this minus what is already selected, e.g. 9 - 4 = 5 more.
     */
    private int maxImageCount = 9;

    /**
     * File paths handed to presenter.uploadImages; onActivityResult keeps them in step with
     * selectedImages.
     */
    private List<String> imagePaths = new ArrayList<String>();

    /**
     * The same list object is shared with imageAdapter; it is created in setupImageGrid, so it is
     * null until initView runs.
     */
    private ArrayList<ImageItem> selectedImages;
    private ImagePickerAdapter imageAdapter;

    String saId;
    private SharedPrefsHelper preferences;

    /**
     * Read from the intent with default 1; the value 2 switches the title, tip, hint and
     * empty-text warning to the appeal wording.
     */
    int complainType;

    /**
     * Optional intent extra; it is put into the request only when the intent carried it.
     */
    String acrId;

    /**
     * Intent extra with default -1, sent unchanged in every request.
     */
    int commentType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_complain);

        // Keeps the soft keyboard hidden when the screen opens, even though et_content takes text.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // initData must run before initView, because initView reads complainType to choose the
        // texts.
        initData();

        initView();
    }

    /**
     * Builds the request from the current text and the fields read in initData. It is called with
     * null when no pictures are attached, in which case no file key is added, or with the upload
     * result from showUploadedFiles.
     */
    private void submitComplaint( List<SissFileVO> result) {
        String content = et_content.getText().toString();

        HashMap<String, Object> map = new HashMap<>();
        map.put("saId", saId);
        map.put("content", content);

        if(acrId!=null) {
            map.put("acrId", acrId);
        }

        map.put("complainType", complainType);
        map.put("commentType", commentType);

        if(result!=null){
            map.put("file", result);
        }

        // The presenter answers through showSubmitResult or showError, and both dismiss the
        // loading indicator shown in onClick.
        presenter.submitComplaint(map);
    }

    private void initData() {

        preferences = new SharedPrefsHelper(this);
        saId = preferences.getString("saId");


        Intent intent = getIntent();
        complainType = intent.getIntExtra("complainType", 1);

        acrId = intent.getStringExtra("acrId");

        commentType = intent.getIntExtra("commentType", -1);
    }

    private void initView() {
        configImagePicker();
        setupImageGrid();

        // Only type 2 changes the texts; every other type keeps the layout's defaults.
        if(2==complainType){
            tv_title.setText("申诉");
            tv_tips.setText("选择上传截图说明问题");
            et_content.setHint("请简单描述申诉事由。");
        }
    }

    @OnClick({ R.id.imbtn_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
               // Empty text stops here, before any loading indicator or upload starts.
               if(!validateInput()){
                    return;
                }

               // With pictures, the request is sent only after the upload finishes in
               // showUploadedFiles, so the loading indicator stays up across both steps.
               if(imagePaths!=null&&imagePaths.size()>0){
                   showLoading("");

                   presenter.uploadImages(imagePaths);
               }else{
                   showLoading("");
                   submitComplaint(null);
               }

                break;
        }
    }

    /**
     * 验证输入
     */
    private boolean validateInput() {

        // Only an exactly empty string fails; text made only of spaces passes.
        if (et_content.getText().toString().equals("")) {

            if(2==complainType){
                showWarningDialog("请输入申诉事由");
            }else {
                showWarningDialog("请输入问题反馈内容");
            }
            return false;
        }

        return true;
    }


    /**
     * 配置图片选择对象
     */
    private void configImagePicker() {
        // ImagePicker.getInstance returns a shared instance, so these settings stay until changed;
        // onItemClick later lowers the select limit before each pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    private void setupImageGrid() {
        selectedImages = new ArrayList<>();
        // The adapter receives the same list object as selectedImages, together with
        // maxImageCount.
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount);

        imageAdapter.setOnItemClickListener(this);

        // The picture grid has three columns.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);

        recyclerView.setAdapter(imageAdapter);
    }


    @Override
    protected ComplaintPresenterImpl createPresenter() {
        // The presenter gets this activity as its view, plus the application context.
        return new ComplaintPresenterImpl(this, this.getApplicationContext());

    }


    /**
     * 图片上传完成后的回调
     */
    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
        //上传成功后提交投诉
        submitComplaint(result);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker results come back with RESULT_CODE_ITEMS and preview results with
        // RESULT_CODE_BACK; the request code is checked too, so each branch reads only its own
        // screen's extra.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");

                if (images != null) {
                    // New picks are appended to the existing selection, e.g. 3 already selected
                    // plus 2 picked gives 5, after onItemClick had set the picker limit to 9 - 3 =
                    // 6.
                    selectedImages.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        ImageItem imageItem = images.get(i);
                        imagePaths.add(imageItem.path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW_IMAGES) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview returns the whole remaining list after deletions, so both lists
                    // are replaced rather than appended.
                    selectedImages.clear();
                    selectedImages.addAll(images);

                    imagePaths.clear();
                    for (int i = 0; i < images.size(); i++) {
                        ImageItem imageItem = images.get(i);
                        imagePaths.add(imageItem.path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        }
    }


    @Override
    public void onItemClick(View view, int position) {
        // NO_INDEX marks the add entry; any other position is an existing picture and opens the
        // preview-and-delete screen at that index.
        if (position != ImagePickerAdapter.NO_INDEX) {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW_IMAGES);
        } else {
            // Limits the next pick to the free slots, e.g. 9 - 7 = 2 when seven pictures are
            // already selected.
            ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
            Intent intent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(intent, REQUEST_CODE_SELECT_IMAGES);
        }
    }

    @Override
    public void showSubmitResult(String result) {
        // Closes the indicator shown in onClick, confirms with a toast and leaves the screen.
        dismissLoading();
        showToast("保存成功，请等待工作人员回复。");

        finish();
    }

    /**
     * Required by the view contract; this screen does nothing with it.
     */
    @Override
    public void showComplaints(List<TousuResult> result) {

    }

    @Override
    public void showMobileResult(String msg) {

    }

    @Override
    protected void onResume() {
        // Analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void showError(String msg) {
        // Closes the indicator and shows the message; the screen stays open with its text and
        // pictures, so save can be pressed again.
        dismissLoading();
        showToast(msg);
    }
}
