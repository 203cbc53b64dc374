/*
 * Records an entrust contract for either a house listing or a buyer demand, chosen by the "type"
 * intent extra. The user picks an entrust state from a popup, sets start and end dates and chooses
 * contract images in a grid. Saving with "已委托" uploads the images through the presenter. The
 * presenter then reports the stored files back through showUploadedFiles, which submits the
 * contract with those files attached. Saving with "未委托" instead resends the whole house or demand
 * record with entrustState 2, and onActivityResult keeps the grid's image list and the uploaded
 * path list in step.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractResult;
import com.briteza.siss.bean.AppOrganInfo;
import com.briteza.siss.bean.AppSellerCommissionContractFaceModel;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.contract.api.ContractMvp;
import com.briteza.siss.contract.api.ContractPresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as the presenter's view callback, the image grid's click listener and the option popup's
 * selection listener, so all three report back into this one instance.
 */
public class ErpHouseEntrustContractActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView, ImagePickerAdapter.ImageItemClickListener, OptionSelectListener<String> {
    /**
     * The two request codes tell the picker result apart from the preview result in
     * onActivityResult; POSITION_ADD is the position onItemClick treats as the add button rather
     * than as an image index.
     */
    public static final int REQUEST_PICK_IMAGE = 100;
    public static final int POSITION_ADD = -1;
    public static final int REQUEST_PREVIEW_IMAGE = 101;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.tv_entrust_state)
    TextView tv_entrust_state;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.ll_entrust)
    LinearLayout ll_entrust;
    /**
     * Fade animations for the dim mask behind the option popup, loaded in initData with a 300 ms
     * duration each.
     */
    private Animation fadeOutAnimation;
    private Animation fadeInAnimation;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    /**
     * 1 means a house record, so houseRecordId and houseDetail are filled; any other value,
     * including the default 0, means a demand record, so demandRecordId and demandDetail are
     * filled.
     */
    int type;
    String houseRecordId;
    String demandRecordId;
    String serviceProviderId;
    String storeOwnerId;
    String sobId;
    String salesAgentId;
    String licenseNo;
    /**
     * Submission dates in year-month-day form without zero padding, set only by the date pickers
     * and null until a date is chosen.
     */
    String startTime;
    String endTime;
    String ownerName;
    private ImagePickerAdapter imageAdapter;
    /**
     * Backs the grid adapter; selectedImagePaths holds the same images' file paths in the same
     * order, and it is the list that gets checked before saving and sent for upload.
     */
    private ArrayList<ImageItem> selectedImages;
    /**
     * Upper bound on the image count; each tap on the add cell lowers the picker limit to the room
     * that is left.
     */
    private int maxImageCount = 9;
    private List<String> selectedImagePaths = new ArrayList<>();
    private SharedPrefsHelper sharedPrefs;
    private List<String> entrustStatusOptions;
    private OptionPopupWindow optionPopup;
    /**
     * Only the detail that matches type is read from the intent; the other stays null and is only
     * read by its own parameter builder.
     */
    ErpHouseDetail houseDetail;
    ErpRentDetail demandDetail;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }


    private void initView() {
    }

    @Override
    public void showContractResults(List<AppContractResult> result) {
    }

    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult model) {
    }

    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {
    }

    /**
     * Second step of the upload: uploadContract passes the image paths to presenter.uploadFiles,
     * and the resulting file records arrive here and are attached to the contract request along
     * with the account ids from shared preferences and the chosen dates.
     */
    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
        //文件上传完成后提交委托合同
        HashMap<String, Object> params = new HashMap<>();
        params.put("saId", salesAgentId);
        params.put("spId", serviceProviderId);
        params.put("soId", storeOwnerId);
        params.put("sobId", sobId);
        // A house contract carries the house record id under "ahrId"; every other type sends the
        // demand record id as "abdId", so exactly one of the two keys is present.
        if (1 == type) {
            params.put("ahrId", houseRecordId);
        } else {
            params.put("abdId", demandRecordId);
        }
        params.put("name", ownerName);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        // Fixed contract type; the note is read from the text field now, when the files come back,
        // not when the dialog was confirmed.
        params.put("contractType", 1);
        params.put("file", result);
        params.put("otherdesc", et_otherdesc.getText().toString());
        // The loading indicator started in uploadContract is still showing; the presenter's result
        // callbacks below dismiss it.
        presenter.uploadEntrustContract(params);
    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {
    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {
    }

    public void onLoadCompleted() {
    }

    /**
     * Clears the loading indicator and chooses the toast by whether the presenter tagged the
     * request as TAG_UPDATE or as something else.
     */
    @Override
    public void showStateChanged(String msg, int type) {
        dismissLoading();
        if (type == ContractPresenter.TAG_UPDATE) {
            showToast("修改失败");
        } else {
            showToast("上传失败");
        }
    }


    /**
     * Same branching as the callback above, and in both branches the activity then closes.
     */
    @Override
    public void showActionFailed(String msg, int type) {
        dismissLoading();
        if (type == ContractPresenter.TAG_UPDATE) {
            showToast("修改成功");
            finish();
        } else {
            showToast("上传成功");
            finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Copies each demand field into a request map used by presenter.updateErpDemand. Keys for
     * absent spId, saId or soId are left out rather than mapped to null. Needs demandDetail, so it
     * only fits a type other than 1.
     */
    private HashMap<String, Object> buildDemandParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", demandDetail.getId());
        if (null != serviceProviderId) {
            params.put("spId", serviceProviderId);
        }
        if (null != salesAgentId) {
            params.put("saId", salesAgentId);
        }
        if (null != storeOwnerId) {
            params.put("soId", storeOwnerId);
        }
        params.put("region", demandDetail.getRegion());//区域
        params.put("regionDetail", demandDetail.getRegionDetail());//区域 明细
        params.put("neighbourhood", demandDetail.getNeighbourhood());
        params.put("houseType", demandDetail.getHouseType());//户型
        params.put("minPrice", demandDetail.getMinPrice());//最小价格
        params.put("maxPrice", demandDetail.getMaxPrice());//最大价格
        params.put("minArea", demandDetail.getMinArea());//最小面积
        params.put("maxArea", demandDetail.getMaxArea());
        params.put("minFloor", demandDetail.getMinFloor());
        params.put("maxFloor", demandDetail.getMaxFloor());
        params.put("decoration", demandDetail.getDecoration());
        params.put("direction", demandDetail.getDirection());
        params.put("purpose", demandDetail.getPurpose());
        params.put("otherdesc", demandDetail.getOtherdesc());
        params.put("phoneNumber", demandDetail.getMobile());//联系电话
        params.put("name", demandDetail.getName());//姓名
        params.put("address", demandDetail.getAddress());//地址信息
        params.put("downPayments", demandDetail.getDownPayments());//首付
        params.put("demandLevel", demandDetail.getDemandLevel());
        params.put("tag", demandDetail.getTag());
        return params;
    }

    /**
     * House counterpart of buildDemandParams, used by presenter.updateErpHouse, and it needs
     * houseDetail, so it only fits type 1. Unlike the demand map, saId is put even when null,
     * while spId and soId are added only when present.
     */
    private HashMap<String, Object> buildHouseParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", houseDetail.getId());
        params.put("bnum", houseDetail.getbNum());
        params.put("dnum", houseDetail.getdNum());
        if (null != serviceProviderId) {
            params.put("spId", serviceProviderId);
        }
        if (null != storeOwnerId) {
            params.put("soId", storeOwnerId);
        }
        params.put("title", houseDetail.getTitle());//房源描述
        params.put("saId", salesAgentId);
        params.put("neighbourhood", houseDetail.getNeighbourhood());//小区
        params.put("region", houseDetail.getRegion());//区域
        params.put("regionDetail", houseDetail.getRegionDetail());
        params.put("houseType", houseDetail.getHouseType());//户型
        params.put("price", houseDetail.getPrice());//售价
        params.put("area", houseDetail.getArea());//面积
        params.put("insideArea", houseDetail.getInsideArea());//使用面积
        params.put("floor", houseDetail.getFloor());//层数
        params.put("totalFloor", houseDetail.getTotalFloor());//总楼层
        params.put("propertyState", houseDetail.getPropertyState());
        params.put("direction", houseDetail.getDirection());
        params.put("decoration", houseDetail.getDecoration());
        params.put("year", houseDetail.getYear());//年代
        params.put("otherdesc", houseDetail.getOtherdesc());
        params.put("name", houseDetail.getName());//姓名
        params.put("phoneNumber", houseDetail.getMobile());
        params.put("listTag", houseDetail.getLstOfTag());
        params.put("floorPrice", houseDetail.getFloorPrice());//底价
        params.put("sourceType", houseDetail.getSourceType());//来源类型
        // Sent as 0 on every update made through this screen.
        params.put("isUpdateImage", 0);
        params.put("address", houseDetail.getAddress());
        params.put("vrUrl", houseDetail.getVrUrl());
        params.put("room", houseDetail.getRoom());//室
        params.put("livingRoom", houseDetail.getLivingRoom());//厅
        params.put("balcony", houseDetail.getBalcony());//阳台
        params.put("bathroom", houseDetail.getBathroom());//卫浴
        params.put("isMortgage", houseDetail.getIsMortgage());  // 是否抵押
        params.put("bank", houseDetail.getBank());//银行
        params.put("purpose", houseDetail.getPurpose());//用途
        params.put("structure", houseDetail.getStructure());
        params.put("elevator", houseDetail.getElevator());
        params.put("propertyYear", houseDetail.getPropertyYear());//产权年限
        params.put("lastTransaction", houseDetail.getLastTransaction());//末次交易
        params.put("proportion", houseDetail.getProportion());
        params.put("downPayments", houseDetail.getDownPayments());//首付
        params.put("monthlySupply", houseDetail.getMonthlySupply());//月供要求
        params.put("mortgageAmount", houseDetail.getMortgageAmount());//抵押金额
        return params;
    }

    /**
     * Configures the shared ImagePicker instance. The camera entry is shown and cropping is off
     * here; the select limit starts at the full cap and is lowered later in onItemClick.
     */
    private void configImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        imagePicker.setSelectLimit(maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }


    /**
     * The adapter gets the same list instance as selectedImages, the image cap and this activity
     * as its click listener; the grid has three columns.
     */
    private void initImageRecyclerView() {
        selectedImages = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(this, selectedImages, maxImageCount);
        imageAdapter.setOnItemClickListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * The add position opens the picker and any other position opens the preview-and-delete screen
     * with the full current list. For example, with 4 images already chosen the picker limit
     * becomes 9 - 4 = 5.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case POSITION_ADD:
                //add button: open the image selector for the remaining count
                ImagePicker.getInstance().setSelectLimit(maxImageCount - selectedImages.size());
                Intent intent1 = new Intent(this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_PICK_IMAGE);
                break;
            default:
                //click on an image: open the preview
                Intent intent = new Intent(this, ImagePreviewDelActivity.class);
                // The preview screen's result is read back in onActivityResult under the same
                // "extra_image_items" key.
                intent.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
                intent.putExtra("selected_image_position", position);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, REQUEST_PREVIEW_IMAGE);
                break;
        }
    }

    /**
     * Picker results are appended to both lists, while a preview result replaces both, since
     * images may have been deleted there. Any other result code, request code or a null intent
     * leaves the lists unchanged. Example: 3 images plus 2 picked gives 5 entries, and a preview
     * that returns 4 rebuilds both lists to 4.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_PICK_IMAGE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (null != images) {
                    selectedImages.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        selectedImagePaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_PREVIEW_IMAGE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (null != images) {
                    selectedImages.clear();
                    selectedImages.addAll(images);
                    selectedImagePaths.clear();
                    for (int i = 0; i < images.size(); i++) {
                        selectedImagePaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedImages);
                }
            }
        }
    }

    /**
     * One handler for the five clickable views wired by the binding class, which branches on the
     * view id.
     */
    @OnClick({R.id.imbtn_back, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_entrust_state, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_entrust_state:
                showEntrustStatusPopup("委托状态", entrustStatusOptions);
                break;
            case R.id.tv_start_date:
                final Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1: month index 2 and day
                        // 5 give a stored value ending "-3-5" and a label ending "3月5日". Each
                        // dialog opens on today's date, not on the previous choice.
                        startTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        tv_start_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year, month, day).show();
                break;
            case R.id.tv_end_date:
                Calendar cal2 = Calendar.getInstance();
                int year2 = cal2.get(Calendar.YEAR);
                int month2 = cal2.get(Calendar.MONTH);
                int day2 = cal2.get(Calendar.DAY_OF_MONTH);
                new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endTime = year + "-" + (month + 1) + "-" + dayOfMonth;
                        tv_end_date.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                    }
                }, year2, month2, day2).show();
                break;
            // Saving branches on the label text. "已委托" needs at least one image and then asks for
            // confirmation before uploading, "未委托" sends the record update with entrustState 2,
            // and any other label does nothing.
            case R.id.btn_save:
                if (tv_entrust_state.getText().equals("已委托")) {
                    if (!checkContractFiles()) {
                        return;
                    }
                    showOfflineDialog();
                } else if (tv_entrust_state.getText().equals("未委托")) {
                    if (type == 1) {
                        HashMap<String, Object> params = buildHouseParams();
                        params.put("entrustState", 2);
                        // Replaces the id taken from the detail with the one from the intent
                        // extras, and puts spId again without the null check the builder used.
                        params.put("id", houseRecordId);
                        params.put("spId", serviceProviderId);
                        showLoading("");
                        presenter.updateErpHouse(params);
                    } else {
                        HashMap<String, Object> params = buildDemandParams();
                        params.put("entrustState", 2);
                        params.put("id", demandRecordId);
                        params.put("spId", serviceProviderId);
                        showLoading("");
                        presenter.updateErpDemand(params);
                    }
                }
                break;
        }
    }

    /**
     * Builds a confirmation dialog from dialog_tips that cannot be cancelled by back or outside
     * taps. Confirm dismisses it and starts uploadContract, and cancel only dismisses it.
     */
    private void showOfflineDialog() {
        JPushInterface.deleteAlias(getApplicationContext(), 1);
        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogView = inflater.inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        TextView title = ((TextView) dialogView.findViewById(R.id.tv_title));
        title.setText("确认上传");
        TextView message = ((TextView) dialogView.findViewById(R.id.tv_tips));
        message.setText("上传后内容不能修改或删除，您确认上传？");
        Button confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        confirm.setText("确认上传");
        Button cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                uploadContract();
            }
        });
        dialog.setView(dialogView);
        // An exception from show is printed and swallowed, so nothing is uploaded and the screen
        // stays as it was.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the path list rather than the grid list, relying on onActivityResult to keep them
     * equal; any label other than "已委托" passes.
     */
    private boolean checkContractFiles() {
        if (tv_entrust_state.getText().equals("已委托")) {
            if (selectedImagePaths.size() == 0) {
                showWarningDialog("请选择合同文件");
                return false;
            }
        }
        return true;
    }

    /**
     * Hides the keyboard, fades the mask in and shows a new popup at the bottom of the window. The
     * popup's dismiss listener fades the mask out again.
     */
    private void showEntrustStatusPopup(String title, List<String> options) {
        AppUtils.hideKeyboard(this, findViewById(R.id.tv_entrust_state));
        iv_mask.startAnimation(fadeInAnimation);
        iv_mask.setVisibility(View.VISIBLE);
        optionPopup = new OptionPopupWindow(this, options, this, title);
        optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnimation);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        optionPopup.showAtLocation(this.<View>findViewById(R.id.tv_entrust_state), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
    }

    /**
     * Called by the popup with the picked option. It writes the option into the status label,
     * shows ll_entrust only for "已委托" and hides it for "未委托", then also fades the mask out here.
     */
    @Override
    public void onSelected(int id, String selectedOption) {
        optionPopup.dismiss();
        tv_entrust_state.setText(selectedOption);
        if (selectedOption.equals("已委托")) {
            ll_entrust.setVisibility(View.VISIBLE);
        } else if (selectedOption.equals("未委托")) {
            ll_entrust.setVisibility(View.GONE);
        }
        iv_mask.startAnimation(fadeOutAnimation);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    /**
     * First step of the upload: the licenseNo from shared preferences goes along with the paths,
     * and completion comes back through showUploadedFiles.
     */
    private void uploadContract() {
        showLoading("");
        presenter.uploadFiles(selectedImagePaths, licenseNo);
    }

    /**
     * Reads the record type and the matching id and detail from the intent, then the account
     * values from shared preferences that both save paths send. The options list and mask
     * animations made here are needed by the first tap on the status label.
     */
    private void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);//type==1房源，否则求购
        if (1 == type) {
            houseRecordId = intent.getStringExtra("ahrId");
            houseDetail = (ErpHouseDetail) intent.getSerializableExtra("house");
        } else {
            demandRecordId = intent.getStringExtra("abdId");
            demandDetail = (ErpRentDetail) intent.getSerializableExtra("demand");
        }
        sharedPrefs = new SharedPrefsHelper(this);
        licenseNo = sharedPrefs.getString("license_no");
        salesAgentId = sharedPrefs.getString("saId");
        serviceProviderId = sharedPrefs.getString("spId");
        storeOwnerId = sharedPrefs.getString("soId");
        sobId = sharedPrefs.getString("sobId");
        ownerName = sharedPrefs.getString("name");
        // The two fixed options, compared by exact text in onClick, onSelected and
        // checkContractFiles.
        entrustStatusOptions = new ArrayList<>();
        entrustStatusOptions.add("已委托");
        entrustStatusOptions.add("未委托");
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnimation.setDuration(300);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnimation.setDuration(300);
    }

    /**
     * Sets the layout first, then loads intent and preference data, then configures the picker and
     * builds the grid that uses recyclerView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_house_entrust_contract);
        initData();
        configImagePicker();
        initImageRecyclerView();
        initView();
    }

    /**
     * Analytics session calls, paired with the pause and resume lifecycle.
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
