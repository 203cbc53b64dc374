/*
 * Collects a house listing for a face-to-face entrust and stores it through HousePresenter. Option
 * fields are filled from popups. Estate, building and unit come from chooser screens through
 * onActivityResult. Photos are kept in two parallel lists. Saving validates the form, uploads any
 * photos first and then sends one parameter map through presenter.loadHouseOwners. The presenter
 * reports the stored house through showError with flag 1, and that call starts the contract form
 * with values read back from this form's fields.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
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
import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter2;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.AppHouseTag;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.ImageItemPicker;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.listener.AreaSelectListener;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.AreaPopupWindow;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.TagPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 房源新增（面签）: the house of a face-to-face seller entrust, registered after the house check
 * (CheckHouseActivity, type 4, which the seller contract draft's "next" opens; "上一步" goes back to
 * it). Saving stores the house (with its photos) and opens the face-to-face entrust contract form
 * (SellerCommissionContractEditFaceActivity) for it; this screen stays open under the contract
 * screens, which close it through AppManager once the contract is submitted or kept.
 */
public class AddHouseResFaceActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2,
        AreaSelectListener, OptionSelectListener<String>, TagPopupWindow.TagListener {

    /**
     * Request code for the photo grid; onActivityResult treats a reply as photos only when this
     * code arrives together with ImagePicker.RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_IMAGE_HOUSE = 100;

    @BindView(R.id.tv_choose_area)
    TextView tv_choose_area;
    @BindView(R.id.tv_choose_housetype)
    TextView tv_choose_housetype;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_floor)
    EditText et_floor;
    @BindView(R.id.et_total_floor)
    EditText et_total_floor;
    @BindView(R.id.tv_property_state)
    TextView tv_property_state;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.et_inside_area)
    TextView et_inside_area;
    @BindView(R.id.tv_dong)
    TextView tv_dong;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_title)
    EditText et_title;

    /**
     * 当前选择器类型: 0--产权  1--户型  3--朝向  4--装修  5--建筑年代
     */
    private static int pickerType = -1;

    /**
     * Login identifiers read once in initData and sent with every save; organShortName also goes
     * with the photo upload and is forced to an empty string when the preference is missing.
     */
    String spId, soId, sobId, saId, organShortName;
    /**
     * The estate reply sets neighbourhood, pName and groupName, the building reply sets
     * buildingNum and dongId, and the unit reply sets unitNum; the tv_dong and tv_num click guards
     * read these to enforce that order.
     */
    String neighbourhood, pName, groupName, buildingNum, dongId, unitNum;
    /**
     * Region and detail start as empty strings, so a save with no region picked sends "" rather
     * than null; either the area popup or the estate reply can overwrite them.
     */
    private String region = "";
    private String regionDetail = "";
    /**
     * Selected tags, replaced as a whole by onTagsConfirmed, handed to the tag picker when it
     * opens and sent under "listTag".
     */
    List<AppHouseTag> houseTags;

    /**
     * Option lists built once in initData; yearOptions is computed, the others come from string
     * array resources.
     */
    private List<String> propertyOptions, houseTypeOptions, directionOptions, decorationOptions, yearOptions;
    /**
     * The most recent option popup; onSelected ignores a pick while it is still null.
     */
    private OptionPopupWindow listPopup;
    private AreaPopupWindow regionPopup;
    private TagPopupWindow tagPopup;
    private Animation fadeInAnim, fadeOutAnim;
    /**
     * Kept so onDestroy can dismiss the give-up dialog if it is still showing when the screen
     * closes.
     */
    AlertDialog exitDialog;

    /**
     * Cap on photos; the picker is told to allow the cap minus the photos already chosen.
     */
    private int maxImageCount = 9;
    /**
     * Parallel lists kept at the same index: the paths are what gets uploaded and the items are
     * what the grid shows.
     */
    private ArrayList<String> houseImagePaths = new ArrayList<>();
    private ArrayList<ImageItemPicker> houseImageItems = new ArrayList<>();
    private ImagePickerAdapter2 imageAdapter;
    /**
     * Null until the upload answers; submitHouse sends an empty list in its place.
     */
    List<SissFileVO> houseFiles;

    /**
     * Reads the login ids, loads the mask fade animations at 300 ms each and builds the option
     * lists; called from onCreate before initView.
     */
    private void initData() {
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
        saId = prefs.getString("saId");
        organShortName = prefs.getString("organShortName");
        if (organShortName == null) organShortName = "";
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        propertyOptions = Arrays.asList(getResources().getStringArray(R.array.string_property_array));
        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        directionOptions = Arrays.asList(getResources().getStringArray(R.array.string_direction_array));
        decorationOptions = Arrays.asList(getResources().getStringArray(R.array.string_decoration_array));
        houseTags = new ArrayList<>();
        // 建筑年代: this year and the 29 before it, newest first.
        yearOptions = new ArrayList<>();
        // The year list runs from the current year Y down to Y-29, so 30 entries, newest first.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 30; i++) {
            // The subtraction runs before the string concatenation because evaluation goes left to
            // right, so this adds the year number as text.
            yearOptions.add(currentYear - i + "");
        }
    }

    private void initView() {
        // ImagePicker is a shared singleton, so the loader, camera and crop settings are applied
        // each time this screen is built.
        ImagePicker.getInstance().setImageLoader(new ImagePickerLoader());
        ImagePicker.getInstance().setShowCamera(true);
        ImagePicker.getInstance().setCrop(false);
        // The adapter is given the same houseImageItems list that the delete handler and the
        // result handler change.
        imageAdapter = new ImagePickerAdapter2(this, houseImageItems, maxImageCount);
        imageAdapter.setOnItemClickListener(new ImagePickerAdapter2.ImagePickerListener() {
            @Override
            public void onDelete(View v, int position) {
                // The same position is removed from both lists so a path always stays paired with
                // its displayed item.
                houseImageItems.remove(position);
                houseImagePaths.remove(position);
                imageAdapter.setImages(houseImageItems);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View view, int position) {//position 为 -1 时为添加按钮，打开图片选择
                if (position == ImagePickerAdapter2.ADD_BUTTON_TYPE) {
                    // Example: with 4 photos already chosen, the grid allows 9 - 4 = 5 more.
                    ImagePicker.getInstance().setSelectLimit(maxImageCount - houseImageItems.size());
                    startActivityForResult(new Intent(AddHouseResFaceActivity.this, ImageGridActivity.class), REQUEST_IMAGE_HOUSE);
                }
            }
        });
        // Photos are laid out three to a row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * The house form's checks (AddHouseResActivity.checkHouse, the unit label here being tv_num), then
     * the description's length, stopping at the first problem with a toast.
     */
    private boolean validateInput() {
        if (!AddHouseResActivity.checkHouse(this, tv_neighbourhood, tv_dong, tv_num, tv_property_state, tv_choose_area,
                et_price, tv_choose_housetype, et_area)) {
            return false;
        }
        // The limit counts characters of the text, so 501 characters stop the save.
        if (et_otherdesc.getText().length() > 500) {
            et_otherdesc.requestFocus();
            showToast("房屋优劣势不能超过500个字。");
            return false;
        }
        return true;
    }

    /**
     * Builds the request from the current field values and hands it to the presenter; it is called
     * either directly by save or after the photo upload.
     */
    private void submitHouse() {
        Map<String, Object> params = new HashMap<>();
        params.put("bnum", buildingNum);
        params.put("dnum", unitNum);
        params.put("spId", spId);
        params.put("soId", soId);
        params.put("sobId", sobId);
        params.put("saId", saId);
        params.put("title", et_title.getText().toString());
        params.put("neighbourhood", neighbourhood);
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        params.put("houseType", tv_choose_housetype.getText().toString());
        // Price and area are always sent as numbers, while inside area, floor and total floor are
        // parsed only when their field is not empty and are otherwise left out of the map.
        params.put("price", Double.parseDouble(et_price.getText().toString()));
        params.put("area", Double.parseDouble(et_area.getText().toString()));
        if (!et_inside_area.getText().toString().equals("")) {
            params.put("insideArea", Double.parseDouble(et_inside_area.getText().toString()));
        }
        if (!et_floor.getText().toString().equals("")) {
            params.put("floor", Integer.parseInt(et_floor.getText().toString()));
        }
        if (!et_total_floor.getText().toString().equals("")) {
            params.put("totalFloor", Integer.parseInt(et_total_floor.getText().toString()));
        }
        params.put("propertyState", tv_property_state.getText().toString());
        // Placeholder labels are sent as empty strings.
        params.put("direction", tv_direction.getText().toString().equals("请选择朝向") ? "" : tv_direction.getText().toString());
        params.put("decoration", tv_decoration.getText().toString().equals("请选择装修程度") ? "" : tv_decoration.getText().toString());
        params.put("year", tv_year.getText().toString().equals("请选择建筑年代") ? "" : tv_year.getText().toString());
        params.put("otherdesc", et_otherdesc.getText().toString());
        params.put("listTag", houseTags);
        // Marks the file list as the listing's images; it is sent even when the list is empty.
        params.put("isUpdateImage", 1);
        params.put("file", houseFiles == null ? new ArrayList<SissFileVO>() : houseFiles);
        // The loading state stays on until showSuccess or showError dismisses it.
        showLoading("");
        presenter.loadHouseOwners(params);
    }

    /**
     * The shared helper builds the popup with this activity as listener, so a pick comes back
     * through onSelected, which reads pickerType to choose the field.
     */
    private void showOptionPopup(String title, List<String> options) {
        listPopup = AddHouseResActivity.showOptionPicker(this, this, iv_mask, fadeOutAnim, title, options);
    }

    private void showRegionPopup() {
        // The mask fades in when the region popup opens and fades out in the dismiss listener.
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        // This activity is the area listener, so a pick arrives in onAreaSelected.
        regionPopup = new AreaPopupWindow(this, this, 1);
        regionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        regionPopup.showAtLocation((View) findViewById(R.id.tv_choose_area), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showTagPopup() {
        // The current tags are passed in; confirmation returns through onTagsConfirmed.
        tagPopup = AddHouseResActivity.showTagPicker(this, this, iv_mask, fadeOutAnim, houseTags);
    }

    /**
     * 放弃登记确认对话框; only its two buttons close it.
     */
    private void showOfflineDialog() {
        exitDialog = AddHouseResActivity.showGiveUpDialog(this);
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes directly; it always goes through the give-up dialog.
        showOfflineDialog();
    }

    @OnClick({R.id.tv_choose_area, R.id.tv_choose_housetype, R.id.tv_property_state, R.id.tv_decoration,
            R.id.tv_direction, R.id.tv_year, R.id.tv_tag, R.id.btn_save, R.id.imbtn_back, R.id.tv_dong,
            R.id.tv_num, R.id.tv_neighbourhood, R.id.btn_price, R.id.btn_pre})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn_save://保存
                if (!validateInput()) {
                    return;
                }
                // House photos are uploaded first; showUploadedFiles then submits the form.
                if (houseImagePaths.size() > 0) {
                    showLoading("");
                    presenter.uploadFilesWithType(houseImagePaths, organShortName);
                } else {
                    submitHouse();
                }
                break;
            case R.id.imbtn_back:
                showOfflineDialog();
                break;
            case R.id.btn_pre://上一步
                finish();
                break;
            case R.id.tv_neighbourhood:
                // The estate chooser's reply returns under result code 1, which onActivityResult
                // uses to tell it apart from the building and unit replies.
                intent = new Intent(this, ChooseGuideNeighbourhoodActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "选择小区");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_dong:
                // The building chooser needs the estate's names, so it only opens once an estate
                // is chosen.
                if (neighbourhood == null) {
                    showToast("请先选择小区");
                    break;
                }
                intent = new Intent(this, ChooseDongActivity.class);
                intent.putExtra("pname", pName);
                intent.putExtra("groupName", groupName);
                startActivityForResult(intent, 2);
                break;
            case R.id.tv_num:
                // The unit chooser needs dongId from the building reply, so both an estate and a
                // building are required first.
                if (neighbourhood == null || buildingNum == null) {
                    showToast("请先选择小区和楼栋");
                    break;
                }
                intent = new Intent(this, ChooseNumActivity.class);
                intent.putExtra("dongId", dongId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_choose_area:
                // The value -1 matches no case in onSelected, so an option pick can never be
                // written while the region popup is the active picker.
                pickerType = -1;
                showRegionPopup();
                break;
            case R.id.tv_property_state:
                pickerType = 0;
                showOptionPopup("产权", propertyOptions);
                break;
            case R.id.tv_choose_housetype:
                pickerType = 1;
                showOptionPopup("户型", houseTypeOptions);
                break;
            case R.id.tv_direction:
                pickerType = 3;
                showOptionPopup("朝向", directionOptions);
                break;
            case R.id.tv_decoration:
                pickerType = 4;
                showOptionPopup("装修程度", decorationOptions);
                break;
            case R.id.tv_year:
                pickerType = 5;
                showOptionPopup("建筑年代", yearOptions);
                break;
            case R.id.tv_tag:
                showTagPopup();
                break;
            case R.id.btn_price:
                intent = new Intent(this, UserAgreementActivity.class);
                // The price-check page is opened in UserAgreementActivity, which receives its
                // address under "url".
                intent.putExtra("url", "http://pricecheck.example/checkPrice");
                startActivity(intent);
                break;
        }
    }

    /**
     * Direction, decoration and year form a chain: picking one opens the next.
     */
    @Override
    public void onSelected(int position, String value) {
        if (listPopup == null) {
            return;
        }
        listPopup.dismiss();
        // A value is written to the field that matches pickerType, which is set by the click that
        // opened the popup.
        switch (pickerType) {
            case 0://产权
                tv_property_state.setText(value);
                break;
            case 1://户型
                tv_choose_housetype.setText(value);
                break;
            case 3://朝向
                tv_direction.setText(value);
                // Example: picking a direction stores it, switches pickerType to 4 and opens the
                // decoration list; picking a decoration then opens the year list, and picking a
                // year ends the chain.
                pickerType = 4;
                showOptionPopup("选择装修", decorationOptions);
                break;
            case 4://装修
                tv_decoration.setText(value);
                pickerType = 5;
                showOptionPopup("选择建筑年代", yearOptions);
                break;
            case 5://建筑年代
                tv_year.setText(value);
                break;
        }
    }

    @Override
    public void onAreaSelected(String parentArea, String childArea) {
        if (regionPopup != null) {
            regionPopup.dismiss();
            // An empty child shows the parent alone; otherwise both are shown joined by "--", for
            // example parent A and child B give "A--B".
            tv_choose_area.setText(childArea.equals("") ? parentArea : parentArea + "--" + childArea);
            region = parentArea;
            regionDetail = childArea;
        }
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onTagsConfirmed(List<AppHouseTag> listTag) {
        tagPopup.dismiss();
        houseTags = listTag;
        // An empty confirmation restores the placeholder and leaves houseTags empty.
        if (listTag.size() <= 0) {
            tv_tag.setText("请选择房源标签");
            return;
        }
        // Tag names are joined with a full-width comma, so tags x, y and z show as "x，y，z".
        String str = listTag.get(0).getTag();
        for (int i = 1; i < listTag.size(); i++) {
            str += "，" + listTag.get(i).getTag();
        }
        tv_tag.setText(str);
    }

    /**
     * Chooser replies come back by result code: 1 the estate, 2 the building, 3 the unit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser or picker returns null data and changes nothing.
        if (data == null) {
            return;
        }
        if (requestCode == REQUEST_IMAGE_HOUSE && resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (images != null) {
                for (ImageItem image : images) {
                    houseImagePaths.add(image.path);
                    // Each picked image is appended to both lists together, so the list indexes
                    // stay aligned for deletion.
                    houseImageItems.add(new ImageItemPicker(image, null, 1));
                }
                imageAdapter.setImages(houseImageItems);
            }
            return;
        }
        // Every chooser reply carries its values in a bundle under "data"; replies without it are
        // ignored.
        Bundle b = data.getBundleExtra("data");
        if (b == null) {
            return;
        }
        if (1 == resultCode) {
            neighbourhood = b.getString("pname");
            pName = b.getString("hbNeighbourhood");
            groupName = b.getString("groupName");
            if (neighbourhood != null) {
                tv_neighbourhood.setText(neighbourhood);
            }
            // A region from the estate overrides one picked in the area popup; with a detail the
            // label becomes "region-detail".
            if (b.getString("region") != null) {
                region = b.getString("region");
                tv_choose_area.setText(region);
            }
            if (b.getString("region_detail") != null) {
                regionDetail = b.getString("region_detail");
                tv_choose_area.setText(region + "-" + regionDetail);
            }
            // A new estate clears the building choice, so the building chooser must run again
            // before a unit can be chosen.
            buildingNum = null;
            dongId = null;
            tv_dong.setText("请选择楼栋");
        } else if (2 == resultCode) {
            buildingNum = b.getString("bnum");
            dongId = b.getString("dongId");
            tv_dong.setText(buildingNum);
            // A new building clears the unit, because a unit belongs to one building.
            unitNum = null;
            tv_num.setText("请选择房号");
        } else if (3 == resultCode) {
            unitNum = b.getString("dnum");
            tv_num.setText(unitNum);
        }
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> files) {
        // This is the second step of a save with photos: the returned file records are kept and
        // the form is submitted.
        houseFiles = files;
        submitHouse();
    }

    @Override
    public void showSuccess(String msg, int flag) {
        // Any message the presenter reports this way is shown, and the form stays open for another
        // attempt.
        dismissLoading();
        showToast(msg);
    }

    /**
     * Flag 1: the house is stored and msg holds its id. The entrust contract form opens for it,
     * filled from this form.
     */
    @Override
    public void showError(String msg, int flag) {
        dismissLoading();
        if (1 == flag) {
            showToast("登记成功");
            Intent intent = new Intent(this, SellerCommissionContractEditFaceActivity.class);
            intent.putExtra("ahrId", msg);
            intent.putExtra("mStrProperty", tv_property_state.getText().toString());
            intent.putExtra("setNumber", tv_choose_housetype.getText().toString());
            // Area and price are read back from the fields that validation already checked when
            // save was pressed.
            intent.putExtra("housingFloorage", Double.parseDouble(et_area.getText().toString()));
            intent.putExtra("intentionPrice", Double.parseDouble(et_price.getText().toString()));
            startActivity(intent);
        }
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_houseres_face);
        // The soft keyboard is kept hidden when the screen first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // MobclickAgent is told about pause and resume so it can track the page session.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {
    }

    @Override
    public void showErpHouseList(List<ErpHouseList> houseList, int total) {
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> houseList, int total) {
    }

    /**
     * Uploaded photos reach this screen through showUploadedFiles; this callback does nothing
     * here.
     */
    @Override
    public void showUploadedImages(List<SissFileVO> files) {
    }

    @Override
    public void showFollowList(List<FollowList> list, int total) {
    }

    @Override
    public void appendFollowList(List<FollowList> list, int total) {
    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail data) {
    }

    @Override
    public void showAppCode(AppCode data) {
    }

    @Override
    public void showHomeInfo(Home data) {
    }

    @Override
    public void showHouseResource(HouseResource resource) {
    }

    @Override
    public void showHouseResources(List<HouseResource> resources) {
    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> keys) {
    }

    @Override
    public void showBaiduToken(BaiduToken data) {
    }

    @Override
    public void showBaiduTemplate(BaiduTemplate data) {
    }
}
