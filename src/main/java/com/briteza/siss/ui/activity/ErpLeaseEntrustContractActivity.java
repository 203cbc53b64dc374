/*
 * Lets an agent record whether a lease listing (type 1) or a rent request (any other type) is
 * entrusted, and either attach contract images or mark it as not entrusted. initData reads ids and
 * the license number from shared preferences, and the detail object from the intent. Picking 已委托
 * shows the contract section; saving then needs at least one image, asks for confirmation and
 * passes selectedPaths to the presenter's image upload. showUploadedFiles builds the approval
 * submission from a file list. Picking 未委托 instead resends the whole record with entrustState 2,
 * and the result callbacks close the loading dialog.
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
import com.briteza.siss.bean.ErpEntrustContract;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpRentDetail;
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
 * Serves as the presenter's view, the image grid's click listener and the option popup's listener;
 * only the contract-related view callbacks do any work, and the rest are empty.
 */
public class ErpLeaseEntrustContractActivity extends BaseMvpActivity<ContractPresenter> implements ContractMvp.ContractView,
        ImagePickerAdapter.ImageItemClickListener, OptionSelectListener<String> {
    /**
     * Images shown in the grid; the adapter is built on this list and refreshed with it after each
     * pick or preview.
     */
    private ArrayList<ImageItem> selectedItems; //已选择的图片集合
    private ImagePickerAdapter imageAdapter;
    /**
     * Position value that onItemClick treats as the "+" cell, choosing a new pick over a preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_SELECT = 100;              // 已选择图片
    public static final int REQUEST_CODE_PREVIEW = 101;            // 预览图片
    /**
     * 1 selects the lease path (alrId, leaseDetail, requestSellerContract); any other value,
     * including the default 0 when the extra is missing, selects the rent path.
     */
    int type;
    @BindView(R.id.iv_mask) ImageView iv_mask;
    @BindView(R.id.ll_entrust) LinearLayout ll_entrust;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;          // 图片选择控件
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.et_otherdesc) EditText et_otherdesc;
    @BindView(R.id.tv_entrust_state) TextView tv_entrust_state;
    @BindView(R.id.tv_start_date) TextView tv_start_date;
    @BindView(R.id.tv_end_date) TextView tv_end_date;
    private OptionPopupWindow optionPopup;
    private Animation hideAnim;
    private Animation showAnim;
    /**
     * Set only by the date pickers, as year-month-day without zero padding; they stay null until a
     * date is picked and are then sent as null by showUploadedFiles.
     */
    String startTime;
    String endTime;
    /**
     * File paths kept index-aligned with selectedItems; these are what gets uploaded and what
     * validateContract counts.
     */
    private List<String> selectedPaths = new ArrayList<>();
    String licenseNo;
    /**
     * Shared by the picker's select limit and the adapter, so both use the same cap of 9.
     */
    private int maxImgCount = 9;                                          // 允许选择图片最大数
    private List<String> entrustOptions;
    private SharedPrefsHelper sharedPrefs;
    /**
     * Ids and name are read from shared preferences in initData and reused by every request built
     * here.
     */
    String spId;
    String soId;
    String saId;
    String sobId;
    String arrId;
    String alrId;
    String name;
    /**
     * Only one of these is set, chosen by type in initData; the other stays null.
     */
    ErpLeaseDetail leaseDetail;
    ErpRentDetail rentDetail;

    @Override
    public void onDismiss() {
    }

    /**
     * Receives the tapped option text; only the two strings that initData puts in entrustOptions
     * toggle ll_entrust, and any other text leaves it as it was.
     */
    @Override
    public void onSelected(int position, String content) {
        optionPopup.dismiss();
        tv_entrust_state.setText(content);
        if (content.equals("已委托")) {
            ll_entrust.setVisibility(View.VISIBLE);
        } else if (content.equals("未委托")) {
            ll_entrust.setVisibility(View.GONE);
        }
        // The fade still plays on the view after it is made invisible, and the mask then stays
        // hidden.
        iv_mask.startAnimation(hideAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    /**
     * The layout is set first so the views used by later steps exist; initData then loads the ids,
     * detail, options and animations that every later click relies on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_house_entrust_contract);
        initData();
        initImagePicker();
        initRecyclerView();
        initView();
    }

    /**
     * One handler for the five views wired in the binding class; save branches on the text of the
     * entrust label.
     */
    @OnClick({R.id.btn_save, R.id.imbtn_back, R.id.tv_entrust_state, R.id.tv_start_date, R.id.tv_end_date})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                // Save acts only when the label reads exactly one of the two option strings; with
                // any other text it does nothing.
                if (tv_entrust_state.getText().equals("已委托")) {
                    if (validateContract()) {
                        //上传合同
                        showUploadConfirmDialog();
                    }
                } else if (tv_entrust_state.getText().equals("未委托")) {
                    // The not-entrusted path resends the full record: lease uses buildLeaseParams
                    // and requestSellerContract, and rent uses buildRentParams and
                    // requestErpContract.
                    if (1 == type) {
                        HashMap<String, Object> params = buildLeaseParams();
                        // Value 2 means not entrusted. showActionFailed and showStateChanged use type 2
                        // to pick the "修改" messages.
                        params.put("entrustState",2);
                        // Replaces the id and spId copied from leaseDetail with the intent's alrId
                        // and the stored spId, so these two values win.
                        params.put("id",alrId);
                        params.put("spId",spId);
                        showLoading("");
                        presenter.requestSellerContract(params);
                    } else {
                        HashMap<String, Object> params = buildRentParams();
                        // The rent map gets the same override: arrId replaces rentDetail's id, and
                        // spId is put here even when null, unlike the null check in
                        // buildRentParams.
                        params.put("entrustState",2);
                        params.put("id",arrId);
                        params.put("spId",spId);
                        showLoading("");
                        presenter.requestErpContract(params);
                    }
                }
                break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_entrust_state:
                showEntrustStatePopup("委托状态", entrustOptions);
                break;
            case R.id.tv_start_date:
                // The picker opens on today's date; Calendar months are zero-based, which is what
                // DatePickerDialog expects.
                Calendar cc = Calendar.getInstance();
                int year = cc.get(Calendar.YEAR);
                int month = cc.get(Calendar.MONTH);
                int day = cc.get(Calendar.DATE);
                DatePickerDialog dialog = new DatePickerDialog(ErpLeaseEntrustContractActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence the +1: month index 2 and day 5
                        // give the suffix "-3-5" here and "3月5日" on the label, with no zero
                        // padding.
                        startTime=year+ "-" + (month + 1)+ "-" + day ;
                        tv_start_date.setText(year + "年" + (month + 1) + "月" + day+"日");
                    }
                }, year, month, day);
                dialog.show();
                break;
            case R.id.tv_end_date:
                Calendar c = Calendar.getInstance();
                 // Reuses the locals declared in the start-date case, since all cases of a switch
                 // share one scope.
                 year = c.get(Calendar.YEAR);
                 month = c.get(Calendar.MONTH);
                 day = c.get(Calendar.DATE);
                DatePickerDialog dialog2 = new DatePickerDialog(ErpLeaseEntrustContractActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Same format as startTime, kept separately for showUploadedFiles.
                        endTime=year+ "-" + (month + 1)+ "-" + day ;
                        tv_end_date.setText(year + "年" + (month + 1) + "月" + day+"日");
                    }
                }, year, month, day);
                dialog2.show();
                break;

        }
    }

    /**
     * Copies every lease field into a request map, with values put as returned, nulls included. It
     * needs leaseDetail, which initData sets only when type is 1 and the "lease" extra is present.
     */
    private HashMap<String, Object> buildLeaseParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id",leaseDetail.getId());
        params.put("spId",leaseDetail.getSpId());
        params.put("saId",saId);
        params.put("soId",soId);
        params.put("room",leaseDetail.getRoom());
        params.put("livingRoom",leaseDetail.getLivingRoom());
        params.put("bathroom",leaseDetail.getBathroom());
        params.put("balcony",leaseDetail.getBalcony());
        params.put("rentPayment",leaseDetail.getRentPayment());
        params.put("checkinTime",leaseDetail.getCheckinTime());
        params.put("leaseTerm",leaseDetail.getLeaseTerm());
        params.put("parkinglot",leaseDetail.getParkinglot());
        params.put("electricity",leaseDetail.getElectricity());
        params.put("water",leaseDetail.getWater());
        params.put("gas",leaseDetail.getGas());
        params.put("name",leaseDetail.getName());
        params.put("address",leaseDetail.getAddress());
        params.put("mobile",leaseDetail.getMobile());
        params.put("sourceType",leaseDetail.getSourceType());
        params.put("lessor",leaseDetail.getLessor());
        params.put("bedroom",leaseDetail.getBedroom());
        params.put("bedroomDirection",leaseDetail.getBedroomDirection());
        params.put("bnum",leaseDetail.getbNum());
        params.put("dnum",leaseDetail.getdNum());
        params.put("region",leaseDetail.getRegion());
        params.put("regionDetail",leaseDetail.getRegionDetail());
        params.put("neighbourhood",leaseDetail.getNeighbourhood());
        params.put("monthlyRent",leaseDetail.getMonthlyRent());
        params.put("houseType",leaseDetail.getHouseType());
        params.put("area",leaseDetail.getArea());
        params.put("houseConfigure",leaseDetail.getHouseConfigure());
        params.put("houseFeature",leaseDetail.getHouseFeature());
        params.put("foregift",leaseDetail.getForegift());
        params.put("pay",leaseDetail.getPay());
        params.put("floor",leaseDetail.getFloor());
        params.put("totalFloor",leaseDetail.getTotalFloor());
        params.put("direction",leaseDetail.getDirection());
        params.put("decoration",leaseDetail.getDecoration());
        params.put("otherdesc",leaseDetail.getOtherdesc());
        return params;
    }


    /**
     * Rent counterpart: the stored ids are added only when not null, and the detail fields are
     * copied as returned. It needs rentDetail, which is set only when type is not 1.
     */
    private HashMap<String, Object> buildRentParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", rentDetail.getId());
        if(spId!=null)
        params.put("spId", spId);
        if(saId!=null)
        params.put("saId", saId);
        if(soId!=null)
        params.put("soId", soId);
        params.put("region", rentDetail.getRegion());
        params.put("regionDetail", rentDetail.getRegionDetail());
        params.put("neighbourhood", rentDetail.getNeighbourhood());
        params.put("minPrice", rentDetail.getMinPrice());
        params.put("maxPrice", rentDetail.getMaxPrice());
        params.put("houseType", rentDetail.getHouseType());
        params.put("minFloor", rentDetail.getMinFloor());
        params.put("maxFloor", rentDetail.getMaxFloor());
        params.put("lessor", rentDetail.getLessor());
        params.put("residents", rentDetail.getResidents());
        params.put("checkinTime", rentDetail.getCheckinTime());
        params.put("houseConfigure", rentDetail.getHouseConfigure());
        params.put("houseFeature", rentDetail.getHouseFeature());
        params.put("direction", rentDetail.getDirection());
        params.put("decoration", rentDetail.getDecoration());
        params.put("otherdesc", rentDetail.getOtherdesc());
        params.put("name", rentDetail.getName());
        params.put("mobile", rentDetail.getMobile());
        params.put("address", rentDetail.getAddress());
        params.put("rentLevel", rentDetail.getRentLevel());
        params.put("rentState", rentDetail.getRentState());
        return params;
    }

    /**
     * 相册初始化
     */
    private void initImagePicker() {
        // ImagePicker is a singleton, so these settings are global, and onItemClick later changes
        // the select limit on the same instance.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());  //设置图片加载器
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // Starts at the full cap; onItemClick resets it to the slots still free before each pick.
        imagePicker.setSelectLimit(maxImgCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    @Override
    protected ContractPresenter createPresenter() {
        return new ContractPresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * 上传图片初始化
     */
    private void initRecyclerView() {
        // The adapter gets this same list; later changes reach it through setImages.
        selectedItems = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter(this, selectedItems, maxImgCount);
        imageAdapter.setOnItemClickListener(this);
        // Three images per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * 对应点击事件的ui响应
     *
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        //打开选择,本次允许选择的数量
        //打开预览
        if (position != IMAGE_ITEM_ADD) {
            //添加图片时预览,传入onActivityResult方法接收即使图片
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // Any position other than the "+" cell opens the preview with the adapter's current
            // images and the tapped index; the preview can remove images and returns under
            // REQUEST_CODE_PREVIEW.
            intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imageAdapter.getSelectedImages());
            intentPreview.putExtra("selected_image_position", position);
            intentPreview.putExtra("extra_from_items", true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            //点击“+”选择图片
            ImagePicker.getInstance().setSelectLimit(maxImgCount - selectedItems.size());
            // The limit set just above is the number of free slots, e.g. 9 − 4 already chosen = 5,
            // so one pick cannot go past the cap.
            Intent picIntent = new Intent(this, ImageGridActivity.class);
            startActivityForResult(picIntent, REQUEST_CODE_SELECT);
        }
    }

    /**
     * 图片选择（1004）与图片预览（1005）的回调，更新已选择的图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's own result codes are handled; any other result changes nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // A pick appends: new items go after the existing ones, and their paths go onto
            // selectedPaths in the same order.
            if (data != null && requestCode == REQUEST_CODE_SELECT) {

                //添加图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selectedItems.addAll(images);
                    for (int i = 0; i < images.size(); i++) {
                        selectedPaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedItems);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            // A preview return replaces both lists with what the preview kept, which is how
            // deletions made there reach this screen.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                //预览图片返回
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // Both lists are cleared and refilled together so selectedPaths stays
                    // index-aligned with selectedItems.
                    selectedItems.clear();
                    selectedItems.addAll(images);
                    selectedPaths.clear();
                    for (int i = 0; i < images.size(); i++) {
                        selectedPaths.add(images.get(i).path);
                    }
                    imageAdapter.setImages(selectedItems);
                }
            }
        }
    }

    /**
     * Hides the keyboard, fades the mask in and shows a new popup at the bottom of the screen; the
     * popup is stored so onSelected can dismiss it.
     */
    private void showEntrustStatePopup(String title, List<String> options) {
        AppUtils.hideKeyboard(this, findViewById(R.id.tv_entrust_state));
        //设置显示动画
        iv_mask.startAnimation(showAnim);
        iv_mask.setVisibility(View.VISIBLE);
        optionPopup = new OptionPopupWindow(this, options, this, title);
        // Fades the mask out whenever the popup closes, including when no option was chosen.
        optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置隐藏动画
                iv_mask.startAnimation(hideAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        optionPopup.showAtLocation((View) findViewById(R.id.tv_entrust_state), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Builds the approval submission from the given file list, with the stored ids, the dates
     * (null if not picked), the note typed in et_otherdesc and contractType 1.
     */
    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("saId", saId);
        params.put("spId", spId);
        params.put("soId", soId);
        params.put("sobId", sobId);
        // Only one of alrId or arrId is sent, matching the path that type selects.
        if (1 == type) {
            params.put("alrId", alrId);
        } else {
            params.put("arrId", arrId);
        }
        params.put("name", name);
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        params.put("contractType", 1);
        params.put("file", result);
        params.put("otherdesc", et_otherdesc.getText().toString());
        presenter.requestApprovalSubmit(params);
    }

    /**
     * The tip warns that uploaded content can't be changed or deleted, so only the confirm button
     * starts the upload; the dialog can't be cancelled with back or outside taps.
     */
    private void showUploadConfirmDialog() {
        JPushInterface.deleteAlias(getApplicationContext(), 1);
        final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        TextView title = dialogView.findViewById(R.id.tv_title);
        title.setText("确认上传");
        TextView tips = dialogView.findViewById(R.id.tv_tips);
        tips.setText("上传后内容不能修改或删除，您确认上传？");
        Button confirmBtn = dialogView.findViewById(R.id.btn_confirm);
        confirmBtn.setText("确认上传");
        Button cancelBtn = dialogView.findViewById(R.id.btn_cancel);
        cancelBtn.setText("取消");
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                uploadLicenseImages();
            }
        });
        alertDialog.setView(dialogView);
        // Any exception from show() is caught and logged, and the save click then has no further
        // effect.
        try {
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void uploadLicenseImages() {
        // The loading dialog is dismissed in showActionFailed or showStateChanged, assuming the
        // presenter reports the upload result through one of them.
        showLoading("");
        // Sends every path in selectedPaths with the stored license number; validateContract has
        // made sure the list isn't empty.
        presenter.requestLicenseImages(selectedPaths, licenseNo);
    }

    /**
     * Closes the loading dialog and shows "修改失败" for TAG_UPDATE or "上传失败" otherwise; the screen
     * stays open.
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
     * Closes the loading dialog, shows "修改成功" for TAG_UPDATE or "上传成功" otherwise, and finishes the
     * activity in both cases.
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

    /**
     * Only the entrusted state needs images: with no paths selected it shows a warning and stops
     * the save. Dates and the note are not checked.
     */
    private boolean validateContract() {
        if (tv_entrust_state.getText().equals("已委托") && selectedPaths.size() == 0) {
            showWarningDialog("请选择合同文件");
            return false;
        }
        return true;
    }

    private void initView() {
    }

    /**
     * Reads type and the matching id and detail from the intent, then the shared ids and license
     * number from preferences; the option strings built here are the ones onSelected and onClick
     * compare against.
     */
    private void initData() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (1 == type) {
            alrId = intent.getStringExtra("alrId");
            leaseDetail = (ErpLeaseDetail) intent.getSerializableExtra("lease");
        } else {
            arrId = intent.getStringExtra("arrId");
            rentDetail = (ErpRentDetail) intent.getSerializableExtra("rent");
        }
        sharedPrefs = new SharedPrefsHelper(this);
        licenseNo = sharedPrefs.getString("license_no");
        saId = sharedPrefs.getString("saId");
        spId = sharedPrefs.getString("spId");
        soId = sharedPrefs.getString("soId");
        sobId = sharedPrefs.getString("sobId");
        name = sharedPrefs.getString("name");
        entrustOptions = new ArrayList<>();
        entrustOptions.add("已委托");
        entrustOptions.add("未委托");
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero); //设置动画
        // The duration set here overrides the one in the animation resource; both fades last 300
        // ms.
        hideAnim.setDuration(300);
        showAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one); //设置动画
        showAnim.setDuration(300);
    }

    //友盟start
    @Override
    protected void onPause() {
        // Reports page pause and resume to Umeng analytics for session tracking.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
    //友盟end

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {

    }

    /**
     * This screen does nothing with these ContractView callbacks.
     */
    @Override
    public void showBuyerDemand(BuyerDemand result) {

    }

    public void onLoadComplete() {

    }

    @Override
    public void showHouseResource(HouseResource result) {

    }

    @Override
    public void showContractResults(List<AppContractResult> result) {

    }

    @Override
    public void showOrganInfo(AppOrganInfo result) {

    }

    @Override
    public void showCommissionFace(AppSellerCommissionContractFaceModel result) {

    }

    /**
     * Also empty; this is the last of the callbacks the screen ignores.
     */
    @Override
    public void showErpEntrusts(List<ErpEntrustContract> result) {

    }

}
