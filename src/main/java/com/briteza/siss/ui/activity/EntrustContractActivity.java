/*
 * Collects contract photos and a description and submits them as a contract record through
 * ContractPresenter. Images picked in the image picker come back into selectedItems, shown in a
 * three-column grid, and into selectedPaths, which are sent for upload. Saving with new paths
 * uploads them first, and the contract is submitted once showUploadedFiles delivers the stored
 * files. When an existing row is edited with no new photos, save rebuilds the file list from that
 * row and submits at once. Operation 1 with a model sends the row's id through
 * requestDemandSubmit; every other case goes to requestCooperationSubmit.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter;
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
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 上传合同（资料存档）: SellerCommissionContractActivity's "上传…" for a deal (extras "abpId",
 * "contractType", "businessType", "title"), or its edit button on an uploaded row (the row as
 * "model", "operation" 1). The chosen photos are uploaded, then the contract is stored with them
 * and the description; an edited row keeps its id and, without new photos, its files.
 */
public class EntrustContractActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, ImagePickerAdapter.ImageItemClickListener {

    /**
     * Request code for the picker grid; onActivityResult accepts results only under this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private final int maxImgCount = 9;
    /**
     * The grid images and the upload paths are filled together in onActivityResult, so both grow
     * with every pick. The paths of a row being edited are in neither list.
     */
    private final ArrayList<ImageItem> selectedItems = new ArrayList<>();
    private final List<String> selectedPaths = new ArrayList<>();
    private ImagePickerAdapter imageAdapter;
    EditText et_otherdesc;
    AppContractResult model;
    /**
     * 1 marks an edit of the passed model. A missing extra gives 0, which means a new upload.
     */
    int operation;
    private SharedPrefsHelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_house_entrust_contract);
        prefs = new SharedPrefsHelper(this);
        operation = getIntent().getIntExtra("operation", 0);
        // Null for a new upload. When present, its description prefills the field, and save reuses
        // its file paths if no photo is picked.
        model = (AppContractResult) getIntent().getSerializableExtra("model");
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getStringExtra("title"));
        et_otherdesc = findViewById(R.id.et_otherdesc);
        if (model != null) {
            et_otherdesc.setText(model.getOtherdesc());
        }
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSelectLimit(maxImgCount);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        imageAdapter = new ImagePickerAdapter(this, selectedItems, maxImgCount);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imageAdapter);
        findViewById(R.id.imbtn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> save());
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    @Override
    public void onItemClick(android.view.View view, int position) {
        if (position == ImagePickerAdapter.NO_INDEX) {
            // Only the NO_INDEX position opens the picker, which may then select only what is left
            // of maxImgCount. With 4 images already chosen the limit becomes 5, so the grid never
            // holds more than nine.
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selectedItems.size());
            startActivityForResult(new Intent(this, ImageGridActivity.class), REQUEST_CODE_SELECT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker reports its chosen images with RESULT_CODE_ITEMS rather than RESULT_OK. A
        // cancelled pick or any other request leaves both lists unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS && data != null && requestCode == REQUEST_CODE_SELECT) {
            @SuppressWarnings("unchecked")
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
            if (images != null) {
                // New picks are appended and never replace earlier ones, so the grid shows every
                // image chosen so far.
                selectedItems.addAll(images);
                for (ImageItem image : images) {
                    selectedPaths.add(image.path);
                }
                imageAdapter.setImages(selectedItems);
            }
        }
    }

    private void save() {
        // New photos take precedence: an edited row that has new photos is stored with only the
        // uploaded files, not its old ones.
        if (!selectedPaths.isEmpty()) {
            showLoading("");
            presenter.uploadFiles(selectedPaths, prefs.getString("license_no"));
        } else if (model != null) {
            List<SissFileVO> files = new ArrayList<>();
            // Without new photos, an edit resends its existing paths wrapped as SissFileVO.
            // model.getFile() must be non-null here, or the loop throws.
            for (String path : model.getFile()) {
                files.add(new SissFileVO(path));
            }
            showLoading("");
            submit(files);
        } else {
            // A new upload with no photo is refused before any request is made.
            showWarningDialog("请选择合同文件");
        }
    }

    //照片上传后保存合同
    @Override
    public void showUploadedFiles(List<SissFileVO> files) {
        submit(files);
    }

    /**
     * Builds the request body from three sources: the session ids in prefs, the deal extras from
     * the intent and the current description. Missing int extras are sent as -1. Called both after
     * an upload and directly from save, so files is whichever list is to be stored.
     */
    private void submit(List<SissFileVO> files) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("saId", prefs.getString("saId"));
        params.put("spId", prefs.getString("spId"));
        params.put("soId", prefs.getString("soId"));
        params.put("abpId", getIntent().getStringExtra("abpId"));
        params.put("contractType", getIntent().getIntExtra("contractType", -1));
        params.put("businessType", getIntent().getIntExtra("businessType", -1));
        params.put("file", files);
        params.put("otherdesc", et_otherdesc.getText().toString());
        params.put("fileType", 2);
        params.put("isVisible", 0);
        // Only the edit case carries the row id and goes to requestDemandSubmit. A model passed
        // without operation 1 is still submitted as a new record.
        if (1 == operation && model != null) {
            params.put("id", model.getId());
            presenter.requestDemandSubmit(params);
        } else {
            presenter.requestCooperationSubmit(params);
        }
    }

    @Override
    public void showActionFailed(String result, int type) {
        dismissLoading();
        showToast(1 == operation ? "修改成功" : "上传成功");
        finish();
    }

    @Override
    public void showStateChanged(String message, int type) {
        dismissLoading();
        showToast(1 == operation ? "修改失败" : "上传失败");
    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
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
    public void showContractResults(List<AppContractResult> result) {
    }
}
