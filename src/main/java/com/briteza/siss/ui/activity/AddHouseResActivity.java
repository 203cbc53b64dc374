/*
 * Registers a new second-hand house listing or edits an existing one, as a long Android form whose
 * data goes to the presenter as a parameter map. Intent extras choose the mode, and edit mode
 * pre-fills every field from the passed house detail. The static pickerState drives which label an
 * option popup writes to, and some choices chain straight into the next picker. Saving runs in a
 * fixed order: validate, upload new house photos, upload new layout photos, then build the map and
 * submit. Presenter callbacks move each step on and open the detail screen when a success code
 * arrives.
 */
package com.briteza.siss.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ImagePickerAdapter2;
import com.briteza.siss.base.BaseActivity;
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
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.ImagePickerLoader;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.AreaPopupWindow;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.ProportionPopupWindow;
import com.briteza.siss.view.RoomTypePopupWindow;
import com.briteza.siss.view.TagPopupWindow;
import com.briteza.siss.widget.ReboundScrollView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view and as the listener for the area, option and tag popups, so those
 * popups call back into this activity directly. The static helpers below let the face-to-face form
 * reuse the same checks and popups with its own views.
 */
public class AddHouseResActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2, View.OnClickListener,
        AreaSelectListener, OptionSelectListener<String>, TagPopupWindow.TagListener {

    /**
     * Static, so its value is shared by every instance of this activity and lasts as long as the
     * process. It starts at -1 and is set to a step code before each popup opens. onSelected and
     * onAreaSelected read it to decide which field the pick belongs to.
     */
    private static int pickerState = -1;
    /**
     * The three named states are 1, 2 and 3, and their numbers overlap the bare codes used in
     * onSelected. STATE_EDIT_NONE (1) is the only state in which onAreaSelected accepts a region.
     * STATE_EDIT_ONE (2) makes an option pick open the room-type popup.
     */
    protected static final int STATE_EDIT_NONE = 1;
    protected static final int STATE_EDIT_ONE = 2;
    protected static final int STATE_EDIT_TWO = 3;
    public static final int NO_RESULT = -1;
    public static final int MAX_SAVE_COUNT = 99;
    /**
     * These request codes tag image-picker launches, and onActivityResult branches on them to
     * decide whether the returned images are appended to a list or replace it.
     */
    public static final int REQUEST_IMAGE_HOUSE = 100;
    public static final int REQUEST_IMAGE_LAYOUT = 101;
    public static final int REQUEST_IMAGE_LAYOUT_PICK = 103;
    public static final int REQUEST_IMAGE_HOUSE_PICK = 104;
    @BindView(R.id.tv_choose_housetype)
    TextView tv_choose_housetype;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;

    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.et_price)

    EditText et_price;
    @BindView(R.id.et_area)
    EditText et_area;
    @BindView(R.id.et_inside_area)
    TextView et_inside_area;
    @BindView(R.id.et_floor)
    EditText et_floor;
    @BindView(R.id.et_total_floor)
    EditText et_total_floor;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phonenum)
    EditText et_phonenum;
    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.et_vrurl)
    EditText et_vrurl;
    @BindView(R.id.et_floor_price)
    EditText et_floor_price;

    @BindView(R.id.et_down_payments)
    EditText et_down_payments;
    @BindView(R.id.et_monthly_supply)
    EditText et_monthly_supply;
    @BindView(R.id.et_mortgage_amount)
    EditText et_mortgage_amount;

    @BindView(R.id.tv_guide_price)
    TextView tv_guide_price;
    @BindView(R.id.tv_neighbourhood_tips)
    TextView tv_neighbourhood_tips;

    @BindView(R.id.tv_neighbourhood)
    TextView tv_neighbourhood;
    @BindView(R.id.tv_choose_area)
    TextView tv_choose_area;
    @BindView(R.id.tv_property_state)
    TextView tv_property_state;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_dong)
    TextView tv_dong;
    @BindView(R.id.tv_dnum)
    TextView tv_dnum;

    /**
     * Organisation ids read from the session store in initData. submitHouse sends spId, soId and
     * sobId only when they are non-null, but always puts saId.
     */
    String spIdValue,soIdValue,sobIdValue,saIdValue,houseRecordId;
    /**
     * Set only when the intent carries a "house" extra. In edit mode (operationType 1) it supplies
     * the pre-filled values, the original image URLs used to tell new photos from kept ones, and
     * the id sent with the draft save.
     */
    ErpHouseDetail houseDetail;
    /**
     * Building and unit are chosen in sequence. Picking a neighbourhood clears buildingNum and
     * dongId, and picking a building clears unitNum. dongId is passed to the unit chooser, so a
     * unit can only be picked after a building.
     */
    String buildingNum;
    String dongId;
    String unitNum;
    String organShortName;
    @BindView(R.id.tv_source_type)
    TextView tv_source_type;
    @BindView(R.id.view_layout_file)
    View view_layout_file;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_layout_file)
    RecyclerView rv_layout_file;
    @BindView(R.id.scrollView)
    ReboundScrollView scrollView;

    @BindView(R.id.tv_is_mortgage)
    TextView tv_is_mortgage;
    @BindView(R.id.ll_mortgage)
    LinearLayout ll_mortgage;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_structure)
    TextView tv_structure;
    @BindView(R.id.tv_elevator)
    TextView tv_elevator;
    @BindView(R.id.tv_property_year)
    TextView tv_property_year;
    @BindView(R.id.tv_proportion)
    TextView tv_proportion;
    @BindView(R.id.tv_last_transaction)
    TextView tv_last_transaction;

    private TagPopupWindow tagPopup;
    private OptionPopupWindow optionPopup;
    private AreaPopupWindow regionPopup;
    private RoomTypePopupWindow roomTypePopup;
    private ProportionPopupWindow proportionPopup;

    private Animation fadeInAnim;
    private Animation fadeOutAnim;

    /**
     * Kept so that onDestroy can dismiss it if it is still showing.
     */
    AlertDialog exitDialog;
    String neighbourhoodValue;
    /**
     * Parsed values used to build the submit map. submitHouse overwrites a field only when its
     * text is non-empty, so a blank field keeps whatever value it held before (null, or a value
     * set by showHomeInfo).
     */
    private Double priceValue;
    private Double areaValue;
    private Double insideAreaValue;
    private Integer floorValue;
    private Integer totalFloorValue;
    private String propertyStateValue;
    private String directionValue;
    private String decorationValue;
    private String yearValue;
    private String otherDescValue;
    /**
     * Starts as an empty string rather than null, so the map gets "" for region and regionDetail
     * when the user never picks an area.
     */
    private String regionValue = "";
    private String regionDetailValue = "";
    private String sellerNameValue;
    private String sellerPhoneValue;
    private String houseTypeValue;
    private String lastTransactionValue;

    private SharedPrefsHelper sessionStore;
    /**
     * Overwritten from the session store in initData. A value of 2 locks the source type to the
     * public option in initView.
     */
    int accountType = 1;
    /**
     * Read from the "type" extra, default 1. With 1, a successful registration opens the detail
     * screen. With 2, the new record id is linked to houseRecordId through uploadHouseFile before
     * the detail screen opens.
     */
    int entryType = 1;
    /**
     * Holds the tags sent as listTag. onTagsConfirmed replaces it with the confirmed list, or
     * clears it when the popup returns none.
     */
    List<AppHouseTag> houseTags = null;
    /**
     * Read from the "operation" extra. The value 1 together with a non-null houseDetail means edit
     * mode, which saves through saveHouseDraft with the house id.
     */
    int operationType = -1;
    /**
     * A value of 1, from the "upload" extra, makes every window-focus change scroll the form to
     * the layout-image section.
     */
    int uploadFlag = -1;
    /**
     * Optional list row from the "data" extra. It pre-fills neighbourhood, region, price, area and
     * house type when the screen is not in edit mode.
     */
    ErpHouseList listItemSource;
    /**
     * Counts from the room-type popup, stored as strings and sent as room, livingRoom, bathroom
     * and balcony. In edit mode they start from the house detail.
     */
    String roomCount;
    String livingRoomCount;
    String bathroomCount;
    String balconyCount;

    /**
     * Choice lists for the option popup. Each picker state in onSelected is tied to one of these
     * lists by the click handler that opens it.
     */
    private List<String> propertyOptions;
    private List<String> directionOptions;
    private List<String> decorationOptions;
    private List<String> yearOptions;
    private List<String> propertyYearOptions;
    private List<String> sourceTypeOptions;
    private List<String> mortgageOptions;
    private List<String> bankOptions;
    private List<String> purposeOptions;
    private List<String> structureOptions;
    private List<String> elevatorOptions;

    /**
     * Values from the neighbourhood chooser's result bundle. They are passed on unchanged to the
     * building chooser.
     */
    String pNameValue = null;
    String groupNameValue = null;

    //引入图片模块
    private int maxImageCount = 9;
    /**
     * Local paths or remote URLs kept at the same index as the adapter items below. Delete
     * handlers remove the same position from both lists, so the two must always grow and shrink
     * together.
     */
    private ArrayList<String> houseImagePaths = new ArrayList<>();
    private ArrayList<String> layoutImagePaths = new ArrayList<>();
    private ImagePickerAdapter2 imageAdapter;
    private ImagePickerAdapter2 layoutImageAdapter;
    /**
     * Adapter items. Type 1 wraps a newly picked local ImageItem, and type 2 wraps a URL already
     * stored on the server. submitHouse re-sends only the type 2 items as files without uploading
     * them again.
     */
    private ArrayList<ImageItemPicker> houseImageItems;
    private ArrayList<ImageItemPicker> layoutImageItems;

    /**
     * Built on each save. The pending lists hold the paths that still need uploading, and
     * houseFiles and layoutFiles receive the presenter's upload results before submitHouse adds
     * the kept remote images to them.
     */
    ArrayList<String> pendingLayoutImages;
    ArrayList<String> pendingHouseImages;
    List<SissFileVO> layoutFiles;
    List<SissFileVO> houseFiles;

    int starLevel;


    /**
     * Selection fields are checked by comparing their label with its placeholder text. If a
     * placeholder in the layout changes, these strings must change with it. The face-to-face form
     * (AddHouseResFaceActivity) runs these checks too, passing its own views.
     */
    static boolean checkHouse(BaseActivity activity, TextView tv_neighbourhood, TextView tv_dong, TextView tv_dnum,
                              TextView tv_property_state, TextView tv_choose_area, EditText et_price,
                              TextView tv_choose_housetype, EditText et_area) {
        if (tv_neighbourhood.getText().equals("请选择小区")) {
            activity.showToast("请选择小区。");
            return false;
        }
        if (tv_dong.getText().equals("请选择楼栋")) {
            activity.showToast("请选择楼栋。");
            return false;
        }
        if (tv_dnum.getText().equals("请选择房号")) {
            activity.showToast("请选择房号。");
            return false;
        }
        if (tv_property_state.getText().equals("请选择产权")) {
            activity.showToast("请选择产权。");
            return false;
        }
        if (tv_choose_area.getText().equals("请选择区域")) {
            activity.showToast("请选择区域。");
            return false;
        }
        // Checks stop at the first failure, so the user sees one toast at a time, with focus moved
        // to the field at fault where it is editable.
        if (et_price.getText().toString().equals("")) {
            et_price.requestFocus();
            activity.showToast("请填写售价。");
            return false;
        }
        // The limit counts characters, not digits, so a decimal point counts too. For example,
        // "123456.78" has 9 characters and passes, while "1234567.89" has 10 and fails.
        if (et_price.getText().length() > 9) {
            et_price.requestFocus();
            activity.showToast("售价不能超过9位数字。");
            return false;
        }
        if (tv_choose_housetype.getText().equals("请选择户型")) {
            activity.showToast("请选择户型。");
            return false;
        }
        if (et_area.getText().toString().equals("")) {
            et_area.requestFocus();
            activity.showToast("请填写建筑面积。");
            return false;
        }
        if (et_area.getText().length() > 9) {
            et_area.requestFocus();
            activity.showToast("建筑面积不能超过9位数字。");
            return false;
        }
        return true;
    }

    /**
     * Runs the shared required-field checks first, then the checks only this form has. It returns
     * false after showing a toast for the first problem found, and a save goes ahead only when
     * this returns true.
     */
    private boolean validateInput() {
        if (!checkHouse(this, tv_neighbourhood, tv_dong, tv_dnum, tv_property_state, tv_choose_area, et_price,
                tv_choose_housetype, et_area)) {
            return false;
        }
        // Inside area is optional, so only its length is checked here.
        if (et_inside_area.getText().length() > 9) {
            et_inside_area.requestFocus();
            showToast("套内面积不能超过9位数字。");
            return false;
        }
        // When either area field is blank or not a number, parsing throws and the comparison is
        // skipped instead of blocking the save. For example, an inside area of 120 with a total
        // area of 100 gives 20 > 0, which is rejected.
        try {
            if ((Double.valueOf(et_inside_area.getText().toString())-Double.valueOf(et_area.getText().toString()))>0) {
                et_inside_area.requestFocus();
                showToast("套内面积不能大于建筑面积。");
                return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Same pattern as above: a blank floor or total floor skips the check. Floor 12 with total
        // floor 10 gives 2 > 0, which is rejected.
        try {
            if (Integer.valueOf(et_floor.getText().toString())-Integer.valueOf(et_total_floor.getText().toString())>0) {
                et_floor.requestFocus();
                showToast("总楼层不能小于所在楼层。");
                return false;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (et_otherdesc.getText().length() > 500) {
            et_otherdesc.requestFocus();
            showToast("房屋优劣势不能超过500个字。");
            return false;
        }
        if (et_name.getText().toString().equals("")) {
            et_name.requestFocus();
            showToast("请填写卖家姓名。");
            return false;
        }
        // The seller name is required and must be 2 to 10 characters long. The empty case is
        // caught separately just above so it gets its own message.
        if (et_name.getText().length() > 10 || et_name.getText().length() < 2) {
            et_name.requestFocus();
            showToast("卖家姓名不能少于2位个字且不能超过10个字。");
            return false;
        }
        // The phone number is optional. When present, it must be exactly 11 characters and also
        // pass AppUtils.isMobileNumber.
        if (et_phonenum.getText().length() > 0 &&
                (et_phonenum.getText().length() != 11 || !AppUtils.isMobileNumber(et_phonenum.getText().toString()))) {
            et_phonenum.requestFocus();
            showToast("您输入的手机号码格式不正确。");
            return false;
        }
        // The VR link is optional, but any non-empty value must begin with one of the two web
        // schemes.
        if (et_vrurl.getText().toString().length() > 0 && !(et_vrurl.getText().toString().startsWith("http://") ||
                et_vrurl.getText().toString().startsWith("https://"))) {
            et_vrurl.requestFocus();
            showToast("VR链接地址需以http://或https://开头。");
            return false;
        }
        return true;
    }

    /**
     * Configures the ImagePicker singleton, so these settings apply to every later use of the
     * picker in the process, not just this screen.
     */
    private void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new ImagePickerLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(false);
        imagePicker.setSaveRectangle(true);
        // Only an initial value: each tap on an add button resets the limit to the room left in
        // that list.
        imagePicker.setSelectLimit(maxImageCount);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);
        imagePicker.setFocusHeight(800);
        imagePicker.setOutPutX(1000);
        imagePicker.setOutPutY(1000);
    }

    /**
     * Builds two three-column photo grids, one for house photos and one for layout photos. Each
     * grid has its own item list, and the list's size bounds how many more images the picker may
     * return.
     */
    private void setupImageLists() {
        houseImageItems = new ArrayList<>();
        imageAdapter = new ImagePickerAdapter2(this, houseImageItems, maxImageCount);
        imageAdapter.setOnItemClickListener(new ImagePickerAdapter2.ImagePickerListener() {
            @Override
            public void onDelete(View v, int position) {//删除图片操作
                // Removes the same index from the items and the paths, keeping the two lists
                // aligned for the save step.
                houseImageItems.remove(position);
                houseImagePaths.remove(position);
                imageAdapter.setImages(houseImageItems);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View view, int position) {//position 为 -1 时为添加按钮，打开图片选择
                if (position == ImagePickerAdapter2.ADD_BUTTON_TYPE) {
                    // The picker may return only as many images as fit under maxImageCount. For
                    // example, with 9 as the maximum and 4 images already present, it allows 5
                    // more.
                    ImagePicker.getInstance().setSelectLimit(maxImageCount - houseImageItems.size());
                    Intent intent = new Intent(AddHouseResActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_IMAGE_HOUSE);
                }
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(imageAdapter);

        // The layout grid is wired the same way, but launches the picker with
        // REQUEST_IMAGE_LAYOUT_PICK, so onActivityResult appends the results to the layout lists.
        layoutImageItems = new ArrayList<>();
        layoutImageAdapter = new ImagePickerAdapter2(this, layoutImageItems, maxImageCount);
        layoutImageAdapter.setOnItemClickListener(new ImagePickerAdapter2.ImagePickerListener() {
            @Override
            public void onDelete(View v, int position) {//删除图片操作
                layoutImageItems.remove(position);
                layoutImagePaths.remove(position);
                layoutImageAdapter.setImages(layoutImageItems);
                layoutImageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(View view, int position) {//position 为 -1 时为添加按钮，打开图片选择
                if (position == ImagePickerAdapter2.ADD_BUTTON_TYPE) {
                    ImagePicker.getInstance().setSelectLimit(maxImageCount - layoutImageItems.size());
                    Intent intent = new Intent(AddHouseResActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_IMAGE_LAYOUT_PICK);
                }
            }
        });
        rv_layout_file.setLayoutManager(new GridLayoutManager(this, 3));
        rv_layout_file.setHasFixedSize(true);
        rv_layout_file.setAdapter(layoutImageAdapter);
    }

    /**
     * Reached only after every pending upload has finished, or when there was nothing to upload.
     * It reads the form into a parameter map, merges the uploaded files with the kept remote
     * images, and sends the map through the draft-save call in edit mode or loadHouseOwners
     * otherwise. The presenter's answer arrives in showError.
     */
    private void submitHouse() {

        // The number fields were checked by validateInput for presence and length, but not for
        // format. A blank field leaves the earlier value in place.
        if (!et_price.getText().toString().equals("")) {
            priceValue = Double.parseDouble(et_price.getText().toString());
        }
        if (!et_area.getText().toString().equals("")) {
            areaValue = Double.parseDouble(et_area.getText().toString());
        }
        if (!et_inside_area.getText().toString().equals("")) {
            insideAreaValue = Double.parseDouble(et_inside_area.getText().toString());
        }
        if (!et_floor.getText().toString().equals("")) {
            floorValue = Integer.parseInt(et_floor.getText().toString());
        }
        if (!et_total_floor.getText().toString().equals("")) {
            totalFloorValue = Integer.parseInt(et_total_floor.getText().toString());
        }
        propertyStateValue = tv_property_state.getText().toString();
        // For optional selectors, the placeholder label means nothing was chosen, so "" is sent
        // instead of the placeholder text.
        if (tv_decoration.getText().toString().equals("请选择装修程度")) {
            decorationValue = "";
        } else {
            decorationValue = tv_decoration.getText().toString();
        }
        houseTypeValue = tv_choose_housetype.getText().toString();
        if (tv_direction.getText().toString().equals("请选择朝向")) {
            directionValue = "";
        } else {
            directionValue = tv_direction.getText().toString();
        }
        if (tv_year.getText().toString().equals("请选择建筑年代")) {
            yearValue = "";
        } else {
            yearValue = tv_year.getText().toString();
        }
        otherDescValue = et_otherdesc.getText().toString();
        sellerNameValue = et_name.getText().toString();
        sellerPhoneValue = et_phonenum.getText().toString();

        //组装数据
        Map<String, Object> params = new HashMap<>();
        // buildingNum and unitNum are put even when null.
        params.put("bnum", buildingNum);
        params.put("dnum", unitNum);
        if (spIdValue != null) {
            params.put("spId", spIdValue);
        }
        if (soIdValue != null) {
            params.put("soId", soIdValue);
        }
        if (sobIdValue != null) {
            params.put("sobId", sobIdValue);
        }
        params.put("title", et_title.getText().toString());
        params.put("saId", saIdValue);
        params.put("neighbourhood", neighbourhoodValue);
        params.put("region", regionValue);
        params.put("region", regionValue);
        params.put("regionDetail", regionDetailValue);
        params.put("houseType", houseTypeValue);
        params.put("price", priceValue);
        params.put("area", areaValue);
        params.put("insideArea", insideAreaValue);
        params.put("floor", floorValue);
        params.put("floor", floorValue);
        params.put("totalFloor", totalFloorValue);
        params.put("propertyState", propertyStateValue);
        params.put("direction", directionValue);
        params.put("decoration", decorationValue);
        params.put("year", yearValue);
        params.put("otherdesc", otherDescValue);
        params.put("name", sellerNameValue);
        params.put("phoneNumber", sellerPhoneValue);
        params.put("listTag", houseTags);
        params.put("floorPrice", et_floor_price.getText().toString());
        // The source type is sent as a code, 1 for the public label and 2 for the private label.
        // If the label is still the placeholder, the key is left out.
        if (tv_source_type.getText().toString().equals("公盘")) {
            params.put("sourceType", 1);
        } else if (tv_source_type.getText().toString().equals("私盘")) {
            params.put("sourceType", 2);
        }
        params.put("isUpdateImage", 1);
        params.put("address", et_address.getText().toString());
        params.put("vrUrl", et_vrurl.getText().toString());
        params.put("room", roomCount);
        params.put("livingRoom", livingRoomCount);
        params.put("balcony", balconyCount);
        params.put("bathroom", bathroomCount);

        // The mortgage flag is sent as 1 or 2 to match the labels that initView maps back from the
        // house detail. The key is left out while the label is still the placeholder.
        if (tv_is_mortgage.getText().toString().equals("有抵押")) {
            params.put("isMortgage", 1);
        } else if (tv_is_mortgage.getText().toString().equals("无抵押")) {
            params.put("isMortgage", 2);
        }
        // Bank, purpose, structure and elevator send "" when left at the placeholder. Property
        // year and proportion, below, are left out of the map in that case.
        if (!tv_bank.getText().toString().equals("请选择")) {
            params.put("bank", tv_bank.getText().toString());
        }else {
            params.put("bank", "");
        }
        if (!tv_purpose.getText().toString().equals("请选择")) {
            params.put("purpose", tv_purpose.getText().toString());
        }else {
            params.put("purpose", "");
        }
        if (!tv_structure.getText().toString().equals("请选择")) {
            params.put("structure", tv_structure.getText().toString());
        }else {
            params.put("structure", "");
        }
        if (!tv_elevator.getText().toString().equals("请选择")) {
            params.put("elevator", tv_elevator.getText().toString());
        }else {
            params.put("elevator", "");
        }
        if (!tv_property_year.getText().toString().equals("请选择")) {
            params.put("propertyYear", tv_property_year.getText().toString());
        }
        if (lastTransactionValue!=null){
            params.put("lastTransaction", lastTransactionValue);
        }
        if (!tv_proportion.getText().toString().equals("请选择")) {
            params.put("proportion", tv_proportion.getText().toString());
        }
        if (!et_down_payments.getText().toString().isEmpty()){
            params.put("downPayments", et_down_payments.getText().toString());
        }
        if (!et_monthly_supply.getText().toString().isEmpty()){
            params.put("monthlySupply", et_monthly_supply.getText().toString());
        }
        if (!et_mortgage_amount.getText().toString().isEmpty()){
            params.put("mortgageAmount", et_mortgage_amount.getText().toString());
        }

        // houseFiles is null when no house photo was uploaded in this save, because btn_save reset
        // it. It is then created empty, so the kept remote images can still be added.
        if (houseFiles == null) {
            houseFiles = new ArrayList<>();
        }
        // Type 2 items are images already on the server. Adding their URLs after the uploaded
        // files means the saved list holds both new and kept images. For example, originals [a, b]
        // with b deleted and local c added give the list [c uploaded, a].
        for (int i = 0; i < houseImageItems.size(); i++) {
            if (houseImageItems.get(i).getType() == 2) {
                houseFiles.add(new SissFileVO(houseImageItems.get(i).getUrl()));
            }
        }

        params.put("file", houseFiles);

        if (layoutFiles == null) {
            layoutFiles = new ArrayList<>();
        }
        for (int i = 0; i < layoutImageItems.size(); i++) {
            if (layoutImageItems.get(i).getType() == 2) {
                layoutFiles.add(new SissFileVO(layoutImageItems.get(i).getUrl()));
            }
        }
        // layoutFiles cannot be null at this point, since the block above creates it, so
        // layoutFile is always put.
        if (layoutFiles != null) {
            params.put("layoutFile", layoutFiles);
        }
        // Edit mode needs the existing record's id. houseDetail is non-null here because edit mode
        // only turns on in initView and btn_save when it is present.
        if (operationType == 1) {
            showLoading("");
            params.put("id", houseDetail.getId());
            presenter.saveHouseDraft(params);
        } else {
            showLoading("");
            presenter.loadHouseOwners(params);
        }
    }

    /**
     * Fades the mask in and opens the room-type popup, seeded with houseDetail. On dismissal the
     * mask fades out and the shared picker state returns to STATE_EDIT_NONE.
     */
    private void showRoomTypePicker() {
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        roomTypePopup = new RoomTypePopupWindow(this, new RoomTypePopupWindow.RoomTypeListener() {
            @Override
            public void onRoomTypeSelected(int resId, View v, int roomRe, int livingRoomRe, int bathroomRe, int balconyRe) {
                if (resId == R.id.btn_save) {
                    tv_choose_housetype.setTextColor(getResources().getColor(R.color.tv_main_color));
                    roomTypePopup.dismiss();
                }
                // The counts and the label are updated on every callback, not only on save. For
                // example, 3, 2, 1 and 1 give the label 3室2厅1卫1阳台. Only the save button also
                // closes the popup.
                roomCount = roomRe + "";
                livingRoomCount = livingRoomRe + "";
                bathroomCount = bathroomRe + "";
                balconyCount = balconyRe + "";
                tv_choose_housetype.setText(roomCount + "室" + livingRoomCount + "厅" + bathroomCount + "卫" + balconyCount + "阳台");
            }
        }, houseDetail);
        // Resetting to STATE_EDIT_NONE here is what lets a later region pick through
        // onAreaSelected.
        roomTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
                pickerState = STATE_EDIT_NONE;
            }
        });
        //设置layout在PopupWindow中显示的位置
        roomTypePopup.showAtLocation((View) findViewById(R.id.tv_choose_housetype),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Same mask and dismissal handling as the room-type popup, but the popup is anchored on the
     * area field.
     */
    private void showProportionPicker() {
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        proportionPopup = new ProportionPopupWindow(this, new ProportionPopupWindow.ProportionListener() {
            @Override
            public void onProportionSelected(int resId, View v, int ti, int hu) {
                if (resId == R.id.btn_save) {
                    tv_choose_housetype.setTextColor(getResources().getColor(R.color.tv_main_color));
                    proportionPopup.dismiss();
                }
                // Builds the label from the two counts, so 2 and 4 give 2梯4户. The label is sent as
                // proportion unless it still reads as the placeholder.
                tv_proportion.setText(ti+"梯"+hu+"户");
            }
        }, houseDetail);
        proportionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
                pickerState = STATE_EDIT_NONE;
            }
        });
        //设置layout在PopupWindow中显示的位置
        proportionPopup.showAtLocation((View) findViewById(R.id.tv_choose_area),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Keeps the returned popup so that onTagsConfirmed can dismiss it.
     */
    private void showTagPicker() {
        tagPopup = showTagPicker(this, this, iv_mask, fadeOutAnim, houseTags);
    }

    /**
     * Opens the tag popup for the given screen (this one or the face-to-face form) and returns it.
     */
    static TagPopupWindow showTagPicker(Activity activity, TagPopupWindow.TagListener listener, final ImageView iv_mask,
                                        final Animation fadeOutAnim, List<AppHouseTag> houseTags) {
        // Unlike the instance pickers, this shows the mask without the fade-in animation, and its
        // dismissal does not reset pickerState.
        iv_mask.setVisibility(View.VISIBLE);
        TagPopupWindow tagPopup = new TagPopupWindow(listener, activity, houseTags);
        tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        //设置layout在PopupWindow中显示的位置
        tagPopup.showAtLocation((View) activity.findViewById(R.id.tv_tag),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return tagPopup;
    }

    /**
     * Opens the area popup and leaves the result to onAreaSelected. The dismiss listener restores
     * STATE_EDIT_NONE so that later area picks are accepted.
     */
    private void showRegionPicker() {
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        regionPopup = new AreaPopupWindow(this, this, 1);
        regionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
                pickerState = STATE_EDIT_NONE;
            }
        });
        //设置layout在PopupWindow中显示的位置
        regionPopup.showAtLocation((View) findViewById(R.id.tv_choose_area),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Keeps the popup so that onSelected can dismiss it. The caller must set pickerState before
     * calling, because the pick is routed by that value.
     */
    private void showOptionPicker(String title, List<String> options) {
        optionPopup = showOptionPicker(this, this, iv_mask, fadeOutAnim, title, options);
    }

    /**
     * Opens the option popup for the given screen (this one or the face-to-face form) and returns
     * it; the listener's onSelected gets the picked row.
     */
    static OptionPopupWindow showOptionPicker(Activity activity, OptionSelectListener<String> listener, final ImageView iv_mask,
                                              final Animation fadeOutAnim, String title, List<String> options) {
        // The keyboard is hidden first so that it does not cover the bottom-anchored popup.
        AppUtils.hideKeyboard(activity, activity.findViewById(R.id.tv_choose_area));
        iv_mask.setVisibility(View.VISIBLE);
        OptionPopupWindow optionPopup = new OptionPopupWindow(activity, options, listener, title);
        optionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        //设置layout在PopupWindow中显示的位置
        optionPopup.showAtLocation((View) activity.findViewById(R.id.tv_choose_area),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        return optionPopup;
    }

    /**
     * Reads the launch mode and seed data from the intent, loads session values and animations,
     * and fills every option list. It must run before initView, which relies on these fields.
     */
    private void initData() {
        Intent intent = getIntent();
        houseDetail = (ErpHouseDetail) intent.getSerializableExtra("house");
        // The "data" extra is read only when the extras bundle exists and holds that key.
        if (intent.getExtras() != null && intent.getExtras().getSerializable("data") != null) {
            listItemSource = (ErpHouseList) intent.getExtras().getSerializable("data");
        }
        // houseRecordId comes from the intent only when the entry type is 2. It is the existing
        // record that a new registration gets linked to.
        entryType = intent.getIntExtra("type", 1);
        if (2 == entryType) {
            houseRecordId = intent.getStringExtra("ahrId");
        }
        operationType = intent.getIntExtra("operation", -1);
        uploadFlag = intent.getIntExtra("upload", -1);
        sessionStore = new SharedPrefsHelper(this);
        spIdValue = sessionStore.getString("spId");
        soIdValue = sessionStore.getString("soId");
        sobIdValue = sessionStore.getString("sobId");
        saIdValue = sessionStore.getString("saId");
        organShortName = sessionStore.getString("organShortName");
        // A missing short name becomes "", so the upload calls never receive null for it.
        if (organShortName == null) organShortName = "";
        starLevel = sessionStore.getInt("star_level", -1);
        accountType = sessionStore.getInt("accountType");
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        decorationOptions = Arrays.asList(getResources().getStringArray(R.array.string_decoration_array));
        directionOptions = Arrays.asList(getResources().getStringArray(R.array.string_direction_array));
        propertyOptions = Arrays.asList(getResources().getStringArray(R.array.string_property_array));
        houseTags = new ArrayList<>();
        yearOptions = new ArrayList<>();
        sourceTypeOptions = new ArrayList<>();
        sourceTypeOptions.add("私盘");
        sourceTypeOptions.add("公盘");
        mortgageOptions = new ArrayList<>();
        mortgageOptions.add("有抵押");
        mortgageOptions.add("无抵押");
        bankOptions = new ArrayList<>();
        bankOptions.add("建设银行");
        bankOptions.add("中国银行");
        bankOptions.add("招商银行");
        bankOptions.add("农业银行");
        bankOptions.add("工商银行");
        bankOptions.add("邮政储蓄银行");
        bankOptions.add("浦发银行");
        purposeOptions = new ArrayList<>();
        purposeOptions.add("普通住宅");
        purposeOptions.add("商业类");
        purposeOptions.add("别墅");
        purposeOptions.add("车位");
        purposeOptions.add("其他");
        structureOptions = new ArrayList<>();
        structureOptions.add("塔楼");
        structureOptions.add("板楼");
        structureOptions.add("板塔结合");
        elevatorOptions = new ArrayList<>();
        elevatorOptions.add("有电梯");
        elevatorOptions.add("无电梯");
        propertyYearOptions =new ArrayList<>();
        propertyYearOptions.add("40");
        propertyYearOptions.add("50");
        propertyYearOptions.add("70");

        // Builds the building-year choices newest first: 30 entries from the current year down to
        // 29 years before it.
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 30; i++) {
            yearOptions.add(currentYear + "");
            --currentYear;
        }
        loadDefaultOptions();
    }

    private void loadDefaultOptions() {

    }

    /**
     * Applies account limits, sets up the photo grids, then pre-fills the form from houseDetail in
     * edit mode or from listItemSource otherwise. The photo setup must come before the pre-fill
     * because the pre-fill adds to the lists it creates.
     */
    private void initView() {
        // Account type 2 can only create public listings, so the source type is fixed to the
        // public label and disabled.
        if (2 == accountType) {
            tv_source_type.setText("公盘");
            tv_source_type.setEnabled(false);
            tv_source_type.setTextColor(getResources().getColor(R.color.erp_disable));
        }
        configureImagePicker();
        setupImageLists();//初始化图片组件
        // Edit mode needs both the operation flag and the detail. Without the detail the screen
        // falls back to the list-item pre-fill or an empty form.
        if (operationType == 1 && houseDetail != null) {
            // Existing images enter the lists as type 2 items carrying the server URL. At save
            // time these paths are found in the detail's lists and are not queued for upload.
            if (houseDetail.getHouseImage() != null && houseDetail.getHouseImage().size() > 0) {
                houseImagePaths.addAll(houseDetail.getHouseImage());
                for (int i = 0; i < houseDetail.getHouseImage().size(); i++) {
                    houseImageItems.add(new ImageItemPicker(null, houseDetail.getHouseImage().get(i)
                            , 2));
                }
                imageAdapter.setImages(houseImageItems);
            }
            if (houseDetail.getLayoutImage() != null && houseDetail.getLayoutImage().size() > 0) {
                layoutImagePaths.addAll(houseDetail.getLayoutImage());
                for (int i = 0; i < houseDetail.getLayoutImage().size(); i++) {
                    layoutImageItems.add(new ImageItemPicker(null, houseDetail.getLayoutImage().get(i)
                            , 2));
                }
                layoutImageAdapter.setImages(layoutImageItems);
            }
            tv_title.setText("修改房源");

            // A verified house keeps its neighbourhood, building and unit locked.
            if (houseDetail.getIsVerify().equals("1")) {
                tv_neighbourhood.setEnabled(false);
                tv_dong.setEnabled(false);
                tv_dnum.setEnabled(false);
                tv_neighbourhood.setTextColor(getResources().getColor(R.color.erp_disable));
                tv_dong.setTextColor(getResources().getColor(R.color.erp_disable));
                tv_dnum.setTextColor(getResources().getColor(R.color.erp_disable));
            }
            // In edit mode the area and source type cannot be changed.
            tv_choose_area.setEnabled(false);
            tv_source_type.setEnabled(false);
            tv_source_type.setTextColor(getResources().getColor(R.color.erp_disable));
            if (houseDetail.getNeighbourhood() != null) {
                tv_neighbourhood.setText(houseDetail.getNeighbourhood());
                neighbourhoodValue = houseDetail.getNeighbourhood();
            }
            if (houseDetail.getbNum() != null) {
                tv_dong.setText(houseDetail.getbNum());
                buildingNum = houseDetail.getbNum();
            }
            if (houseDetail.getdNum() != null) {
                tv_dnum.setText(houseDetail.getdNum());
                unitNum = houseDetail.getdNum();
            }
            if (houseDetail.getPrice() != null) {
                et_price.setText(houseDetail.getPrice().toString());
            }
            if (houseDetail.getArea() != null) {
                et_area.setText(houseDetail.getArea().toString());
            }
            if (houseDetail.getInsideArea() != null && !houseDetail.getInsideArea().isEmpty()) {
                et_inside_area.setText(houseDetail.getInsideArea().toString());
            }
            if (houseDetail.getFloorPrice() != null && !houseDetail.getFloorPrice().isEmpty()) {
                et_floor_price.setText(houseDetail.getFloorPrice().toString());
            }
            if (houseDetail.getPropertyState() != null && !houseDetail.getPropertyState().isEmpty()) {
                tv_property_state.setText(houseDetail.getPropertyState());
            }
            if (houseDetail.getRegion() != null && !houseDetail.getRegion().isEmpty()) {
                regionValue = houseDetail.getRegion();
            }
            if (houseDetail.getRegionDetail() != null) {
                regionDetailValue = houseDetail.getRegionDetail();
            }
            // Shown as region and detail joined by a dash.
            tv_choose_area.setText(houseDetail.getRegion() + "-" + houseDetail.getRegionDetail());
            if (houseDetail.getHouseType() != null) {
                tv_choose_housetype.setText(houseDetail.getHouseType());
            }
            // Counts are copied as-is from the detail and sent back unchanged unless the room-type
            // popup replaces them.
            roomCount = houseDetail.getRoom();
            livingRoomCount = houseDetail.getLivingRoom();
            bathroomCount = houseDetail.getBathroom();
            balconyCount = houseDetail.getBalcony();
            if (houseDetail.getFloor() != null && !houseDetail.getFloor().isEmpty()) {
                et_floor.setText(houseDetail.getFloor().toString());
            }
            if (houseDetail.getTotalFloor() != null && !houseDetail.getTotalFloor().isEmpty()) {
                et_total_floor.setText(houseDetail.getTotalFloor().toString());
            }
            if (houseDetail.getBank() != null && !houseDetail.getBank().isEmpty()) {
                tv_bank.setText(houseDetail.getBank());
            }
            if (houseDetail.getMortgageAmount() != null && !houseDetail.getMortgageAmount().isEmpty()) {
                et_mortgage_amount.setText(houseDetail.getMortgageAmount());
            }
            if (houseDetail.getYear() != null && !houseDetail.getYear().isEmpty()) {
                tv_year.setText(houseDetail.getYear());
            }
            if (houseDetail.getDirection() != null && !houseDetail.getDirection().equals("")) {
                tv_direction.setText(houseDetail.getDirection());
            }
            if (houseDetail.getDecoration() != null && !houseDetail.getDecoration().equals("")) {
                tv_decoration.setText(houseDetail.getDecoration());
            }
            if (houseDetail.getOtherdesc() != null && !houseDetail.getOtherdesc().equals("")) {
                et_otherdesc.setText(houseDetail.getOtherdesc());
            }
            if (houseDetail.getTitle() != null && !houseDetail.getTitle().equals("")) {
                et_title.setText(houseDetail.getTitle());
            }
            if (houseDetail.getName() != null && !houseDetail.getName().equals("")) {
                et_name.setText(houseDetail.getName());
            }
            if (houseDetail.getMobile() != null && !houseDetail.getMobile().equals("")) {
                et_phonenum.setText(houseDetail.getMobile());
            }
            if (houseDetail.getAddress() != null && !houseDetail.getAddress().equals("")) {
                et_address.setText(houseDetail.getAddress());
            }
            if (houseDetail.getVrUrl() != null && !houseDetail.getVrUrl().equals("")) {
                et_vrurl.setText(houseDetail.getVrUrl());
            }
            // Maps the stored source code back to its label, the inverse of the mapping in
            // submitHouse.
            if (houseDetail.getSourceType().equals("1")) {
                tv_source_type.setText("公盘");
            } else if (houseDetail.getSourceType().equals("2")) {
                tv_source_type.setText("私盘");
            }
            if (houseDetail.getLstOfTag() != null && houseDetail.getLstOfTag().size() > 0) {
                for (int i = 0; i < houseDetail.getLstOfTag().size(); i++) {
                    houseTags.add(new AppHouseTag(houseDetail.getLstOfTag().get(i)));
                }
                // Joins the tags with a full-width comma, so tags A, B and C show as A，B，C. The
                // last tag is added outside the loop to avoid a trailing comma, and the size check
                // above keeps that index valid.
                String str = "";
                for (int i = 0; i < houseTags.size() - 1; i++) {
                    str += houseTags.get(i).getTag() + "，";

                }
                str += houseTags.get(houseTags.size() - 1).getTag();
                tv_tag.setText(str);
                tv_tag.setTextColor(getResources().getColor(R.color.tv_main_color));
            }
            if (houseDetail.getDownPayments() != null && !houseDetail.getDownPayments().equals("")) {
                et_down_payments.setText(houseDetail.getDownPayments());
            }

            if (houseDetail.getMonthlySupply() != null && !houseDetail.getMonthlySupply().equals("")){
                et_monthly_supply.setText(houseDetail.getMonthlySupply());
            }
            // Shows the extra mortgage fields only for code 1.
            if (houseDetail.getIsMortgage().equals("1")) {
                tv_is_mortgage.setText("有抵押");
                ll_mortgage.setVisibility(View.VISIBLE);
            } else if (houseDetail.getIsMortgage().equals("2")) {
                tv_is_mortgage.setText("无抵押");
                ll_mortgage.setVisibility(View.GONE);
            }

            if (houseDetail.getPurpose() != null && !houseDetail.getPurpose().equals("")) {
                tv_purpose.setText(houseDetail.getPurpose());
            }
            if (houseDetail.getStructure() != null && !houseDetail.getStructure().equals("")) {
                tv_structure.setText(houseDetail.getStructure());
            }
            if (houseDetail.getElevator() != null && !houseDetail.getElevator().equals("")) {
                tv_elevator.setText(houseDetail.getElevator());
            }
            if (houseDetail.getPropertyYear() != null && !houseDetail.getPropertyYear().isEmpty()) {
                tv_property_year.setText(houseDetail.getPropertyYear());
            }
            if (houseDetail.getLastTransaction() != null && !houseDetail.getLastTransaction().equals("")) {
                tv_last_transaction.setText(houseDetail.getLastTransaction());
                lastTransactionValue = houseDetail.getLastTransaction();
            }
            if (houseDetail.getProportion() != null && !houseDetail.getProportion().equals("")) {
                tv_proportion.setText(houseDetail.getProportion());
            }

        } else if (listItemSource != null) {
            if (listItemSource.getNeighbourhood() != null) {
                tv_neighbourhood.setText(listItemSource.getNeighbourhood());
                neighbourhoodValue = listItemSource.getNeighbourhood();
            }
            if (listItemSource.getRegion() != null) {
                regionValue = listItemSource.getRegion();
                tv_choose_area.setText(regionValue);
            }
            // Only an empty region, not a missing one, makes the area field selectable and sets
            // its active text colour.
            if (listItemSource.getRegion() != null && listItemSource.getRegion().isEmpty()) {
                tv_choose_area.setEnabled(true);
                tv_choose_area.setTextColor(getResources().getColor(R.color.tv_main_color));
            }
            if (listItemSource.getRegionDetail() != null) {
                regionDetailValue = listItemSource.getRegionDetail();
            }
            if (listItemSource.getPrice() != null) {
                et_price.setText(listItemSource.getPrice().toString());
            }
            if (listItemSource.getArea() != null) {
                et_area.setText(listItemSource.getArea().toString());
            }
            if (listItemSource.getHouseType() != null) {
                tv_choose_housetype.setText(listItemSource.getHouseType());
            }
        }
        initListener();
    }

    private void initListener() {
    }

    /**
     * Keeps the dialog so that onDestroy can dismiss it.
     */
    private void showOfflineDialog() {
        exitDialog = showGiveUpDialog(this);
    }

    /**
     * Builds and shows the give-up dialog over the given screen (this one or the face-to-face form)
     * and returns it, so the screen can dismiss it in onDestroy.
     */
    static AlertDialog showGiveUpDialog(final Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_tips, null);
        final AlertDialog exitDialog = new AlertDialog.Builder(activity).create();
        // The dialog cannot be closed by the back key or by touching outside it. Only its two
        // buttons close it.
        exitDialog.setCancelable(false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("放弃");

        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        tv_tips.setText("登记还未完成，您确定放弃吗？");

        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        final Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming closes the whole screen and drops everything entered, using the
                // bottom slide animation.
                activity.finish();
                activity.overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
            }
        });
        exitDialog.setView(view);
        exitDialog.show();
        return exitDialog;
    }

    @Override
    public void onAreaSelected(String regionValue, String regionDetailName) {
        // A pick is accepted only while the shared state is STATE_EDIT_NONE, which the area click
        // sets before opening the popup. An empty detail name shows the region alone, and
        // otherwise the two parts are joined by a double dash.
        if (regionPopup != null && pickerState == STATE_EDIT_NONE) {
            regionPopup.dismiss();
            if (regionDetailName.equals("")) {
                tv_choose_area.setText(regionValue);
            } else {
                tv_choose_area.setText(regionValue + "--" + regionDetailName);
            }
            this.regionValue = regionValue;
            this.regionDetailValue = regionDetailName;
        }
    }

    /**
     * The presenter receives both this view and the application context.
     */
    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    /**
     * The popup's own dismiss listener already fades the mask out.
     */
    @Override
    public void onDismiss() {
    }

    /**
     * Routes an option pick by the shared pickerState set by the click that opened the popup. Some
     * states chain on: direction (3) opens decoration, decoration (4) opens building year, and
     * building year (5) opens the tag picker. The later single-field states only move the counter
     * on to the next number.
     */
    @Override
    public void onSelected(int position, String value) {
        if (optionPopup != null) {
            // Codes 0, 3 to 5 and 7 to 13 are bare numbers, matched one for one with the values
            // set in onClick. A state not listed here, such as 1 or 6, leaves the popup open and
            // changes nothing.
            switch (pickerState) {
                case 0://选择产权
                    optionPopup.dismiss();
                    tv_property_state.setText(value);
                    tv_property_state.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = STATE_EDIT_NONE;
                    iv_mask.startAnimation(fadeOutAnim);
                    iv_mask.setVisibility(View.INVISIBLE);
                    break;
                // A pick made in state 2 opens the room-type popup instead of writing a label.
                case STATE_EDIT_ONE://选择户型
                    showRoomTypePicker();
                    break;
                // The next state is set before the next popup opens, so the next pick is routed to
                // decoration.
                case 3://选择朝向
                    optionPopup.dismiss();
                    tv_direction.setText(value);
                    tv_direction.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 4;
                    showOptionPicker("选择装修", decorationOptions);
                    break;
                case 4://选择装修
                    optionPopup.dismiss();
                    tv_decoration.setText(value);
                    tv_decoration.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 5;
                    showOptionPicker("选择建筑年代", yearOptions);
                    break;
                case 5://选择建筑年代
                    optionPopup.dismiss();
                    tv_year.setText(value);
                    tv_year.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 6;
                    showTagPicker();
                    break;
                case 7:
                    optionPopup.dismiss();
                    tv_source_type.setText(value);
                    tv_source_type.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 8;
                    break;
                case 8:
                    optionPopup.dismiss();
                    tv_is_mortgage.setText(value);
                    tv_is_mortgage.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 9;
                    // Picking the mortgage label shows the extra mortgage fields, and any other
                    // pick hides them.
                    if (value.equals("有抵押")) {
                        ll_mortgage.setVisibility(View.VISIBLE);
                    }else {
                        ll_mortgage.setVisibility(View.GONE);
                    }
                    break;
                case 9:
                    optionPopup.dismiss();
                    tv_bank.setText(value);
                    tv_bank.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 10;
                    break;
                case 10:
                    optionPopup.dismiss();
                    tv_purpose.setText(value);
                    tv_purpose.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 11;
                    break;
                case 11:
                    optionPopup.dismiss();
                    tv_structure.setText(value);
                    tv_structure.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 12;
                    break;
                case 12:
                    optionPopup.dismiss();
                    tv_elevator.setText(value);
                    tv_elevator.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 13;
                    break;
                case 13:
                    optionPopup.dismiss();
                    tv_property_year.setText(value);
                    tv_property_year.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    pickerState = 14;
                    break;
            }
        }
    }

    /**
     * Called after the house photos are uploaded. It stores the results, then uploads the pending
     * layout photos if there are any, whose callback is showUploadedImages; otherwise it goes
     * straight to submitHouse. This keeps the uploads one after the other.
     */
    @Override
    public void showUploadedFiles(List<SissFileVO> file) {
        houseFiles = file;
        if (pendingLayoutImages != null && pendingLayoutImages.size() > 0) {
            showLoading("");
            presenter.uploadFilesToPath(pendingLayoutImages, organShortName);
        } else {
            submitHouse();
        }
    }

    /**
     * An empty confirmation resets the label to its placeholder and clears the stored tags.
     * Otherwise the label is built with full-width commas, as in initView, and the confirmed list
     * replaces houseTags.
     */
    @Override
    public void onTagsConfirmed(List<AppHouseTag> listTag) {
        if (listTag.size() <= 0) {
            tagPopup.dismiss();
            tv_tag.setText("请选择房源标签");
            houseTags.clear();
            return;
        }
        String str = "";
        for (int i = 0; i < listTag.size() - 1; i++) {
            str += listTag.get(i).getTag() + "，";
        }
        str += listTag.get(listTag.size() - 1).getTag();
        tv_tag.setText(str);
        tv_tag.setTextColor(getResources().getColor(R.color.tv_main_color));
        tagPopup.dismiss();

        this.houseTags = listTag;
    }

    /**
     * Fades out and hides the mask shared by all the popups.
     */
    public void hideMask() {
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the loading state and shows the presenter's message.
     */
    @Override
    public void showSuccess(String result, int resultCode) {
        dismissLoading();
        showToast(result);
    }

    /**
     * The presenter reports save results through this callback, and resultCode decides what
     * follows. Code 1 means a registration whose result is the new record id, 1002 means an edit,
     * and 1003 means the link step. Each of these except entry type 2 ends on the detail screen.
     */
    @Override
    public void showError(String result, int resultCode) {
        dismissLoading();
        // Entry type 1 opens the new record's detail at once. Entry type 2 first links the old
        // record id to the new one, then keeps the new id so that the 1003 branch opens the right
        // detail page.
        if (1 == resultCode) {
            if (1 == entryType) {
                showToast("登记成功");
                Intent intent0 = new Intent(this, HouseDetailActivity.class);
                intent0.putExtra("ahrId", result);
                intent0.putExtra("detailType", 1);
                startActivity(intent0);
                finish();
            } else if (2 == entryType) {
                // The call gets the old id before the field is overwritten, so the order of these
                // two lines matters.
                presenter.uploadHouseFile(houseRecordId, result);
                houseRecordId = result;
            }
        } else if (1002 == resultCode) {
            showToast("修改成功");
            Intent intent0 = new Intent(this, HouseDetailActivity.class);
            intent0.putExtra("ahrId", result);
            intent0.putExtra("detailType", 1);
            startActivity(intent0);
            finish();
        } else if (1003 == resultCode) {
            showToast("关联成功");
            Intent intent0 = new Intent(this, HouseDetailActivity.class);
            intent0.putExtra("ahrId", houseRecordId);
            intent0.putExtra("detailType", 1);
            startActivity(intent0);
            finish();
        }
    }

    /**
     * Fills price, area, inside area, house type and direction from the home lookup. Fields whose
     * value is empty are left as they are.
     */
    @Override
    public void showHomeInfo(Home result) {
        if (!result.getPrice().equals("") && !result.getBsqar().equals("")) {
            // The unit price is divided by 10000 and multiplied by the floor area. For example,
            // price "20000" and area "100" give 20000 / 10000 × 100 = 200.0, shown as "200.0".
            priceValue = Double.parseDouble(result.getPrice()) / 10000 * Double.parseDouble(result.getBsqar());
            et_price.setText(priceValue + "");
        }
        if (!result.getBsqar().equals("")) {
            areaValue = Double.parseDouble(result.getBsqar());
            et_area.setText(result.getBsqar());
        }
        if (result.getInside() != null && !result.getInside().equals("")) {
            insideAreaValue = Double.parseDouble(result.getInside());
            et_inside_area.setText(result.getInside());
        }
        if (!result.getHuxing().equals("")) {
            tv_choose_housetype.setText(result.getHuxing());
            houseTypeValue = result.getHuxing();
        }
        if (!result.getDirect().equals("")) {
            tv_direction.setText(result.getDirect());
            directionValue = result.getDirect();
        }
    }

    /**
     * Results from the image picker and from the neighbourhood, building and unit choosers all
     * arrive here. The branches are tested in order, and only the first one that matches runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Layout photos from the grid's add button are handled before the result code is looked
        // at, and are appended to the layout lists.
        if (data != null && requestCode == REQUEST_IMAGE_LAYOUT_PICK) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            //添加图片展示控件
            if (images != null) {
                for (int i = 0; i < images.size(); i++) {
                    layoutImagePaths.add(images.get(i).path);
                    layoutImageItems.add(new ImageItemPicker(images.get(i), null, 1));
                }
                layoutImageAdapter.setImages(layoutImageItems);
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // House photos from the add button are appended when the picker returns selected
            // items.
            if (data != null && requestCode == REQUEST_IMAGE_HOUSE) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        houseImagePaths.add(images.get(i).path);
                        houseImageItems.add(new ImageItemPicker(images.get(i), null, 1));
                    }
                    imageAdapter.setImages(houseImageItems);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_IMAGE_LAYOUT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // This branch and the next replace the lists entirely with the returned set,
                    // instead of appending, while keeping paths and items aligned.
                    houseImageItems.clear();
                    houseImagePaths.clear();
                    for (int i = 0; i < images.size(); i++) {
                        houseImagePaths.add(images.get(i).path);
                        houseImageItems.add(new ImageItemPicker(images.get(i), null, 1));
                    }
                    imageAdapter.setImages(houseImageItems);
                }
            }
        } else if (data != null && requestCode == REQUEST_IMAGE_HOUSE_PICK) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
            if (images != null) {
                layoutImageItems.clear();
                layoutImagePaths.clear();
                for (int i = 0; i < images.size(); i++) {
                    layoutImagePaths.add(images.get(i).path);
                    layoutImageItems.add(new ImageItemPicker(images.get(i), null, 1));
                }
                layoutImageAdapter.setImages(layoutImageItems);
            }
        } else if (data != null && 1 == resultCode) {
            // A result code of 1 carries the neighbourhood bundle. The neighbourhood label,
            // reference price and region are taken from it.
            Bundle b = data.getBundleExtra("data");
            if (b != null) {
                neighbourhoodValue = b.getString("pname");
                pNameValue = b.getString("hbNeighbourhood");
                groupNameValue = b.getString("groupName");
                if (neighbourhoodValue != null) {
                    tv_neighbourhood.setText(neighbourhoodValue);
                    tv_neighbourhood_tips.setText(neighbourhoodValue + "政府参考价：");
                }
                if (b.getString("price") != null) {
                    tv_guide_price.setText(b.getString("price") + "元/m²");
                }
                // The assignment happens inside the test, so regionValue and regionDetailValue are
                // overwritten even when the bundle lacks them.
                if ((regionValue = b.getString("region")) != null) {
                    tv_choose_area.setText(regionValue);
                }
                if ((regionDetailValue = b.getString("region_detail")) != null) {
                    tv_choose_area.setText(regionValue + "-" + regionDetailValue);
                }
                // A new neighbourhood invalidates the previously chosen building, so the building
                // is cleared back to its placeholder.
                buildingNum = null;
                dongId = null;
                tv_dong.setText("请选择楼栋");
            }
        } else if (data != null && 2 == resultCode) {
            Bundle b = data.getBundleExtra("data");
            if (b != null) {
                // A result code of 2 sets the building and its id, and clears the unit, which
                // belonged to the old building.
                buildingNum = b.getString("bnum");
                dongId = b.getString("dongId");
                tv_dong.setText(buildingNum);
                unitNum = null;
                tv_dnum.setText("请选择房号");
            }
        } else if (data != null && 3 == resultCode) {
            Bundle b = data.getBundleExtra("data");
            if (b != null) {
                // A result code of 3 sets the unit number.
                unitNum = b.getString("dnum");
                tv_dnum.setText(unitNum);
            }
        }
    }

    /**
     * Back asks for confirmation through the give-up dialog instead of closing the form at once.
     */
    @Override
    public void onBackPressed() {
        showOfflineDialog();
    }

    /**
     * Handles every bound click. Option fields first set pickerState to the code that onSelected
     * expects for that field, then open the popup. Chooser screens are opened with request codes 1
     * to 3, and save starts the upload chain.
     */
    @Override
    @OnClick({R.id.imbtn_back, R.id.tv_neighbourhood, R.id.tv_choose_area, R.id.tv_property_state,
            R.id.tv_decoration, R.id.tv_direction, R.id.tv_choose_housetype, R.id.tv_tag,
            R.id.btn_save, R.id.tv_year, R.id.btn_price, R.id.tv_cancel,
            R.id.tv_dong, R.id.tv_dnum, R.id.tv_source_type,
            R.id.tv_is_mortgage, R.id.tv_bank, R.id.tv_purpose, R.id.tv_structure, R.id.tv_elevator,
            R.id.tv_property_year, R.id.tv_proportion, R.id.tv_last_transaction})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                showOfflineDialog();
                break;
            case R.id.tv_neighbourhood:
                // The chooser's result is expected back with result code 1, which onActivityResult
                // treats as a neighbourhood.
                Intent intent = new Intent(hostActivity, ChooseGuideNeighbourhoodActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("title", "选择小区");
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_proportion:
                showProportionPicker();
                break;
            case R.id.tv_choose_housetype:
                showRoomTypePicker();
                break;
            case R.id.tv_is_mortgage:
                // Each code set here must match a case in onSelected, or the pick is ignored.
                pickerState = 8;
                showOptionPicker("抵押", mortgageOptions);
                break;
            case R.id.tv_bank:
                pickerState = 9;
                showOptionPicker("抵押银行", bankOptions);
                break;
            case R.id.tv_purpose:
                pickerState = 10;
                showOptionPicker("用途", purposeOptions);
                break;
            case R.id.tv_structure:
                pickerState = 11;
                showOptionPicker("建筑结构", structureOptions);
                break;
            case R.id.tv_elevator:
                pickerState = 12;
                showOptionPicker("配备电梯", elevatorOptions);
                break;
            case R.id.tv_property_year:
                pickerState = 13;
                showOptionPicker("产权年限", propertyYearOptions);
                break;
            case R.id.tv_last_transaction:
                AppUtils.hideKeyboard(this, tv_last_transaction);
                // The picked date is stored as year-month-day text, with no time part, in
                // lastTransactionValue. submitHouse sends it only once it is set.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Bounds the picker's selectable range. Calendar.set takes zero-based months.
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 2, 28);
                try {
                    Date date = new Date();
                    selectedDate.setTime(date);
                } catch (Exception e) {
                }
                TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View v) {
                        String birthday = simpleDateFormat.format(date);
                        lastTransactionValue = birthday;
                        tv_last_transaction.setText(birthday);
                    }
                });
                // Only the year, month and day wheels are shown, and the picker opens on the
                // current date.
                pickerBuilder
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(this.getColor(R.color.erp_second_color))
                        .isCyclic(false)
                        .setTextColorCenter(this.getColor(R.color.erp_main_color))
                        .setSubmitColor(this.getColor(R.color.erp_txt_black_color))
                        .setCancelColor(this.getColor(R.color.erp_txt_black_color))
                        .build()
                        .show();
                break;
            case R.id.tv_source_type:
                pickerState = 7;
                showOptionPicker("盘源类型", sourceTypeOptions);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_dong:
                // A building can be chosen only after a neighbourhood. Its result comes back with
                // code 2.
                if (neighbourhoodValue == null) {
                    showToast("请先选择小区");
                    break;
                }
                Intent intent1 = new Intent(hostActivity, ChooseDongActivity.class);
                intent1.putExtra("pname", pNameValue);
                intent1.putExtra("groupName", groupNameValue);
                startActivityForResult(intent1, 2);
                break;
            case R.id.tv_dnum:
                // A unit needs both a neighbourhood and a building, because the chooser is driven
                // by dongId.
                if (neighbourhoodValue == null || buildingNum == null) {
                    showToast("请先选择小区和楼栋");
                    break;
                }
                intent = new Intent(hostActivity, ChooseNumActivity.class);
                intent.putExtra("dongId", dongId);
                startActivityForResult(intent, 3);
                break;
            case R.id.tv_choose_area:
                // The area popup accepts picks only in STATE_EDIT_NONE, so the state is set before
                // the popup opens.
                pickerState = STATE_EDIT_NONE;
                showRegionPicker();
                break;
            case R.id.tv_property_state:
                pickerState = 0;
                showOptionPicker("产权", propertyOptions);
                break;
            case R.id.tv_direction:
                // Starting at direction begins the chain direction, decoration, building year and
                // tags in onSelected.
                pickerState = 3;
                showOptionPicker("朝向", directionOptions);
                break;
            case R.id.tv_decoration:
                pickerState = 4;
                showOptionPicker("装修程度", decorationOptions);
                break;
            case R.id.tv_year:
                pickerState = 5;
                showOptionPicker("建筑年代", yearOptions);
                break;
            case R.id.tv_tag:
                pickerState = 6;
                showTagPicker();
                break;

            // Opens the price-check page in the generic web screen.
            case R.id.btn_price:
                intent = new Intent(this, UserAgreementActivity.class);
                intent.putExtra("url", "http://pricecheck.example/checkPrice");
                startActivity(intent);
                break;
            case R.id.btn_save:
                // Nothing is uploaded or sent unless every check passes.
                if (!validateInput()) {
                    return;
                }
                pendingHouseImages = new ArrayList<>();
                pendingLayoutImages = new ArrayList<>();
                // Clearing the result lists makes sure that a repeated save does not reuse files
                // from an earlier attempt.
                houseFiles = null;
                layoutFiles = null;
                // In edit mode, only paths absent from the detail's original image lists are
                // queued. Kept remote images are re-sent from their type 2 items in submitHouse.
                if (operationType == 1 && houseDetail != null) {
                    if (houseImagePaths != null && houseImagePaths.size() > 0) {
                        for (int i = 0; i < houseImagePaths.size(); i++) {
                            if (houseDetail.getHouseImage() == null || !houseDetail.getHouseImage().contains(houseImagePaths.get(i))) {
                                pendingHouseImages.add(houseImagePaths.get(i));
                            }
                        }
                    }
                    if (layoutImagePaths != null && layoutImagePaths.size() > 0) {
                        for (int i = 0; i < layoutImagePaths.size(); i++) {
                            if (houseDetail.getLayoutImage() == null || !houseDetail.getLayoutImage().contains(layoutImagePaths.get(i))) {
                                pendingLayoutImages.add(layoutImagePaths.get(i));
                            }
                        }
                    }
                } else {
                    // When creating a listing, every chosen image is new and is queued.
                    pendingHouseImages.addAll(houseImagePaths);
                    pendingLayoutImages.addAll(layoutImagePaths);
                }
                // House photos are uploaded first, if any. Otherwise the layout photos are
                // uploaded, and with nothing to upload the form is submitted directly. Each upload
                // callback moves the chain on.
                if (pendingHouseImages.size() > 0) {
                    showLoading("");
                    presenter.uploadFilesWithType(pendingHouseImages, organShortName);
                } else if (pendingLayoutImages.size() > 0) {
                    showLoading("");
                    presenter.uploadFilesToPath(pendingLayoutImages, organShortName);
                } else {
                    submitHouse();
                }
                break;
        }
    }

    /**
     * The content view must be set before initData and initView, because both use bound views and
     * resources.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_houseres);
        // Keeps the keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initData();

        initView();

    }

    /**
     * Dismisses a still-open give-up dialog before the activity is torn down, so its window does
     * not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        super.onDestroy();

    }

    /**
     * Reports the pause and resume to the analytics agent so that time on this screen is tracked.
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

    /**
     * With the upload flag set, the scroll to the layout-image section repeats on every focus
     * change, not only the first.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (1 == uploadFlag) {
            scrollView.scrollTo(0, view_layout_file.getTop());
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Last upload step: stores the layout-photo results and submits the form.
     */
    @Override
    public void showUploadedImages(List<SissFileVO> file) {
        layoutFiles = file;
        submitHouse();
    }

    /**
     * The remaining contract callbacks have no use on this form and are left empty.
     */
    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }

    @Override
    public void showHouseResource(HouseResource house) {

    }

    @Override
    public void showBaiduToken(BaiduToken result) {

    }

    @Override
    public void showAppCode(AppCode result) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {

    }

    @Override
    public void showErpHouseList(List<ErpHouseList> houseList, int totalPage) {

    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> houseList, int totalPage) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {

    }

    @Override
    public void showFollowList(List<FollowList> houseList, int totalPage) {

    }

    @Override
    public void appendFollowList(List<FollowList> houseList, int totalPage) {

    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> houseList) {

    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result) {

    }

    /**
     * Left empty, so this screen sets up no immersion bar of its own.
     */
    @Override
    protected void initImmersionBar() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

}
