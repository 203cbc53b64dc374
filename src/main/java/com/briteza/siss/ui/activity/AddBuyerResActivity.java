/*
 * Registers a buyer's housing demand as a new record, or edits an existing one, from a form filled
 * by text fields and popup pickers. onCreate runs initData, which reads launch extras, stored ids
 * and option lists, and then initView, which prefills the form and attaches input watchers. Clicks
 * open pickers after setting pendingPickerType, and the picker callbacks use that shared value to
 * decide which field receives the choice. Direction and decoration choices chain into the next
 * picker. On save, validateInput checks the fields and copies picker text into the member strings,
 * then submitDemand sends them through the presenter, whose showFailure callback uses the result
 * code to pick the next screen.
 */
package com.briteza.siss.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppBuyerCommissionInfoResult;
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.bean.ErpRentDetail;
import com.briteza.siss.bean.ErpRentList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.listener.AreaSelectListener;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.AreaPopupWindow;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.TagPickerPopup;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The activity passes itself as the listener to every popup it opens, so area, option and tag
 * choices all come back through this class's callback methods.
 */
public class AddBuyerResActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2, AreaSelectListener, OptionSelectListener<String>, TagPickerPopup.TagSelectListener {
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_choose_area)
    TextView tv_choose_area;
    @BindView(R.id.tv_choose_housetype)
    TextView tv_choose_housetype;
    @BindView(R.id.et_neighbourhood)
    EditText et_neighbourhood;
    @BindView(R.id.et_min_price)
    EditText et_min_price;
    @BindView(R.id.et_max_price)
    EditText et_max_price;
    @BindView(R.id.et_min_area)
    EditText et_min_area;
    @BindView(R.id.et_max_area)
    EditText et_max_area;
    @BindView(R.id.et_min_floor)
    EditText et_min_floor;
    @BindView(R.id.et_max_floor)
    EditText et_max_floor;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phonenum)
    EditText et_phonenum;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.et_down_payments)
    EditText et_down_payments;
    @BindView(R.id.tv_demand_level)
    TextView tv_demand_level;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_tag)
    TextView tv_tag;

    /**
     * A fresh popup is built each time one opens; these fields keep the latest instance so the
     * selection callbacks can dismiss it.
     */
    private AreaPopupWindow areaPicker;
    private OptionPopupWindow optionPicker;
    private TagPickerPopup tagPicker;
    /**
     * Both fade animations are loaded in initData with a 300 ms duration and used to show or hide
     * iv_mask around popups.
     */
    private Animation fadeInAnim;
    private Animation fadeOutAnim;

    /**
     * Each list is built in initData; all but demandLevelOptions get "不限" inserted at index 0
     * ahead of the resource entries.
     */
    private List<String> decorationOptions;
    private List<String> directionOptions;
    private List<String> houseTypeOptions;
    private List<String> purposeOptions;
    private List<String> demandLevelOptions;

    /**
     * Read once in initData; submitDemand adds each id to the request only when it is not null.
     */
    private SharedPrefsHelper prefs;
    private String spId;
    private String saId;
    private String soId;
    private String sobId;
    /**
     * Read from prefs with a default of -1.
     */
    private int starLevel;
    /**
     * Preference flag that defaults to true and decides whether initView shows the tips dialog
     * under the key "showDemand".
     */
    boolean showDemandHint;

    /**
     * Full record from the "demand" extra; when operationType is 1 it both prefills the form and
     * turns the save into an update carrying its id.
     */
    ErpRentDetail demandDetail;
    /**
     * List row from the "data" extra; it prefills only name, level, price and region, and only
     * when the edit case does not apply.
     */
    ErpRentList demandListItem;
    /**
     * From the "operation" extra, default -1; only the value 1, together with a non-null
     * demandDetail, selects edit mode.
     */
    int operationType = -1;
    /**
     * From the "type" extra, default 1; showFailure uses 1 to open the new record and 2 to link it
     * to buyerDetailId.
     */
    int linkType = 1;
    /**
     * Set from the "abdId" extra only when linkType is 2, and replaced by the new record id inside
     * showFailure.
     */
    String buyerDetailId;

    /**
     * Values sent by submitDemand. region and regionDetail come from prefill or the area picker,
     * while houseType, decoration, direction and purpose are filled only by validateInput, so a
     * picker left on its placeholder sends "".
     */
    private String region = "";
    private String regionDetail = "";
    private String decoration = "";
    private String houseType = "";
    private String direction = "";
    private String purpose = "";
    /**
     * Raw tag string from the tag picker or demandDetail, with '#' after each tag, as the display
     * conversion in initView expects.
     */
    private String tag = "";

    public final static int REQUEST_CODE = 100;

    // which picker is currently open; drives the chained selection in onSelected
    private static int pendingPickerType = -1;

    /**
     * Empty override, so this screen adds no immersion-bar setup of its own.
     */
    @Override
    protected void initImmersionBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_buyeres);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // initData must run first because initView reads the extras, flags and ids it stores.
        initData();
        initView();
    }

    @Override
    protected BuyerDemandPresenter createPresenter() {
        // The presenter holds this activity as its view and reports back through showResult and
        // showFailure.
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    /**
     * Of the view contract, this screen only acts on showResult and showFailure; the list, detail
     * and commission callbacks have empty bodies.
     */
    @Override
    public void showFollowList(List<FollowList> result, int allNum) {

    }

    @Override
    public void showDemandList(List<BuyerDemand> result) {

    }

    @Override
    public void showDemand(BuyerDemand result) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> result, int allNum) {

    }

    @Override
    public void showErpDemands(List<ErpRentList> result, int allNum) {

    }

    @Override
    public void showErpDemandPage(List<ErpRentList> result, int allNum) {

    }

    @Override
    public void showErpDemandDetail(ErpRentDetail result) {

    }

    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {

    }

    @Override
    public void showResult(String msg, int resultType) {
        // Clears the loading shown by submitDemand and shows the message without leaving the
        // screen.
        dismissLoading();
        showToast(msg);
    }

    /**
     * Despite its name, this routes success outcomes by resultType: 1 is a created record with its
     * new id, 1001 an update, 1003 a completed link. Any other code only hides the loading.
     */
    @Override
    public void showFailure(String id, int resultType) {
        dismissLoading();
        if (1 == resultType) {
            // For linkType 1 the new record's detail page opens with detailType 1, and this screen
            // finishes.
            if (1 == linkType) {
                showToast("登记成功");
                Intent i = new Intent(this, BuyerDetailActivity.class);
                i.putExtra("abdId", id);
                i.putExtra("detailType", 1);
                startActivity(i);
                finish();
            } else {
                if (2 == linkType) {
                    // The presenter call receives the launch-time buyerDetailId before it is
                    // overwritten with the new id, so these two lines must stay in this order.
                    presenter.unbindDemand(buyerDetailId, id);
                    buyerDetailId = id;
                }
            }
        } else if (1001 == resultType) {
            showToast("修改成功");
            // 1001 comes from presenter.submitErpDemand, the edit path in submitDemand.
            Intent i = new Intent(this, BuyerDetailActivity.class);
            i.putExtra("abdId", id);
            i.putExtra("detailType", 1);
            startActivity(i);
            finish();
        } else if (1003 == resultType) {
            showToast("关联成功");
            Intent i = new Intent(this, BuyerDetailActivity.class);
            // Uses buyerDetailId, which by now holds the id stored in the linkType 2 branch above.
            i.putExtra("abdId", buyerDetailId);
            i.putExtra("detailType", 1);
            startActivity(i);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only delegates to the base class; no request code is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initData() {
        Intent i = getIntent();
        demandDetail = (ErpRentDetail) i.getSerializableExtra("demand");
        // getExtras returns null when the intent has no extras, so "data" is read only when a
        // bundle exists and holds it.
        if (i.getExtras() != null)
            if (i.getExtras().getSerializable("data") != null) {
                demandListItem = (ErpRentList) i.getExtras().getSerializable("data");
            }
        operationType = i.getIntExtra("operation", -1);
        linkType = i.getIntExtra("type", 1);
        if (2 == linkType) {
            buyerDetailId = i.getStringExtra("abdId");
        }
        // Both animations are reused for every popup, so they are loaded once here.
        fadeOutAnim = AnimationUtils.loadAnimation(AddBuyerResActivity.this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(AddBuyerResActivity.this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
        starLevel = prefs.getInt("star_level", -1);
        showDemandHint = prefs.getBoolean("showDemand", true);
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before add(0,
        // ...). Without the copy the insert would throw.
        decorationOptions = Arrays.asList(getResources().getStringArray(R.array.string_decoration_array));
        decorationOptions = new ArrayList<>(decorationOptions);
        decorationOptions.add(0, "不限");

        directionOptions = Arrays.asList(getResources().getStringArray(R.array.string_direction_array));
        directionOptions = new ArrayList<>(directionOptions);
        directionOptions.add(0, "不限");

        houseTypeOptions = Arrays.asList(getResources().getStringArray(R.array.string_housetype_array));
        houseTypeOptions = new ArrayList<>(houseTypeOptions);
        houseTypeOptions.add(0, "不限");

        purposeOptions = Arrays.asList(getResources().getStringArray(R.array.string_purpose_array));
        purposeOptions = new ArrayList<>(purposeOptions);
        purposeOptions.add(0, "不限");

        // Three fixed levels with no "不限" entry, so a demand level is always a definite choice.
        demandLevelOptions = new ArrayList<>();
        demandLevelOptions.add("重要");
        demandLevelOptions.add("一般");
        demandLevelOptions.add("不重要");

    }

    /**
     * These watchers only warn with a toast on each edit; the text is never trimmed or blocked,
     * and validateInput enforces the same limits on save.
     */
    private void initListener() {

        et_neighbourhood.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // From the eleventh character on, every further edit shows the toast again until
                // the text is back to 10 or fewer.
                if (s.toString().length() > 10) {
                    showToast("意向小区不能超过10个字。");
                }
            }
        });

        et_min_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Length counts every character, so a decimal point counts too: "12345.678" is 9
                // characters and passes.
                if (s.toString().length() > 9) {
                    showToast("预算不能超过9位数字。");
                }
            }
        });


        et_max_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 9) {
                    showToast("预算不能超过9位数字。");
                }
            }
        });


        et_min_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 6) {
                    showToast("面积不能超过6位数字。");
                }
            }
        });


        et_max_area.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 6) {
                    showToast("面积不能超过6位数字。");
                }
            }
        });


        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = s.toString();
                // Also fires when the field is empty or holds a single character, so typing the
                // first letter of any name shows the toast once.
                if (name.length() > 10 || name.length() < 2) {
                    showToast("买家姓名不能少于2个字且不能超过10个字。");
                }
            }
        });

    }

    /**
     * Prefills the form either from demandDetail (edit) or from demandListItem, then attaches the
     * watchers and may show the tips dialog.
     */
    private void initView() {
        if (operationType == 1 && demandDetail != null) {
            tv_title.setText("修改客源");
            // region and regionDetail are set directly, so an unchanged area is submitted without
            // reopening the picker; this prefill joins them with "-" while onAreaSelected uses
            // "--".
            tv_choose_area.setText(demandDetail.getRegion() + "-" + demandDetail.getRegionDetail());
            region = demandDetail.getRegion();
            regionDetail = demandDetail.getRegionDetail();
            if (demandDetail.getTag() != null && !demandDetail.getTag().equals("")) {
                tag = demandDetail.getTag();
                if (demandDetail.getTag() != null && demandDetail.getTag().length() > 0) {
                    // Each '#' becomes '，', which keeps the length, and the last character is
                    // dropped: "电梯房#地铁口#" becomes "电梯房，地铁口，" and then "电梯房，地铁口".
                    tv_tag.setText(demandDetail.getTag().replaceAll("\\#", "，").substring(0, demandDetail.getTag().length() - 1));
                }
            }

            if (demandDetail.getNeighbourhood() != null && !demandDetail.getNeighbourhood().equals("")) {
                et_neighbourhood.setText(demandDetail.getNeighbourhood());
            }

            // Only null is checked here, so an empty house type replaces the placeholder with
            // blank text.
            if (demandDetail.getHouseType() != null) {
                tv_choose_housetype.setText(demandDetail.getHouseType());
            }

            if (demandDetail.getMinPrice() != null) {
                et_min_price.setText(demandDetail.getMinPrice().toString());
            }

            if (demandDetail.getMaxPrice() != null) {
                et_max_price.setText(demandDetail.getMaxPrice().toString());
            }

            if (demandDetail.getMinArea() != null) {
                et_min_area.setText(demandDetail.getMinArea().toString());
            }

            if (demandDetail.getMaxArea() != null) {
                et_max_area.setText(demandDetail.getMaxArea().toString());
            }

            if (demandDetail.getMinFloor() != null) {
                et_min_floor.setText(demandDetail.getMinFloor().toString());
            }

            if (demandDetail.getMaxFloor() != null) {
                et_max_floor.setText(demandDetail.getMaxFloor().toString());
            }

            if (demandDetail.getDirection() != null && !demandDetail.getDirection().equals("")) {
                tv_direction.setText(demandDetail.getDirection());
            }

            if (demandDetail.getDecoration() != null && !demandDetail.getDecoration().equals("")) {
                tv_decoration.setText(demandDetail.getDecoration());
            }

            if (demandDetail.getPurpose() != null && !demandDetail.getPurpose().equals("")) {
                tv_purpose.setText(demandDetail.getPurpose());
            }

            if (demandDetail.getOtherdesc() != null && !demandDetail.getOtherdesc().equals("")) {
                et_otherdesc.setText(demandDetail.getOtherdesc());
            }

            if (demandDetail.getName() != null && !demandDetail.getName().equals("")) {
                et_name.setText(demandDetail.getName());
            }

            if (demandDetail.getMobile() != null && !demandDetail.getMobile().equals("")) {
                et_phonenum.setText(demandDetail.getMobile());
            }

            if (demandDetail.getAddress() != null && !demandDetail.getAddress().equals("")) {
                et_address.setText(demandDetail.getAddress());
            }

            if (demandDetail.getDemandLevel() != null && !demandDetail.getDemandLevel().equals("")) {
                tv_demand_level.setText(demandDetail.getDemandLevel());
            }

            if (demandDetail.getDownPayments() != null) {
                et_down_payments.setText(demandDetail.getDownPayments());
            }
        } else if (demandListItem != null) {

            if (demandListItem.getBuyerName() != null && !demandListItem.getBuyerName().equals("")) {
                et_name.setText(demandListItem.getBuyerName());
            }

            if (demandListItem.getDemandLevel() != null && !demandListItem.getDemandLevel().equals("")) {
                tv_demand_level.setText(demandListItem.getDemandLevel());
            }

            if (demandListItem.getMinPrice() != null) {
                et_min_price.setText(demandListItem.getMinPrice().toString());
            }

            if (demandListItem.getMaxPrice() != null) {
                et_max_price.setText(demandListItem.getMaxPrice().toString());
            }

            tv_choose_area.setText(demandListItem.getRegion() + "-" + demandListItem.getRegionDetail());
            region = demandListItem.getRegion();
            regionDetail = demandListItem.getRegionDetail();
        }
        // Watchers are attached after prefill, so the setText calls above do not trigger their
        // length toasts.
        initListener();

        if (showDemandHint) {
            // Passes the same "showDemand" key that showDemandHint was read from.
            showAdDialogWithCheck("交易小提示!", "本市户籍居民家庭（含部分家庭成员为本市户籍居民的家庭）继续执行限购2套住房的政策；\n" +
                    "      本市户籍成年单身人士（含离异）在本市限购1套住房；\n" +
                    "      能提供自购房之日起计算的前5年及以上在本市连续缴纳个人所得税或社会保险证明的非本市户籍居民家庭，限购1套住房；\n" +
                    "      对境外机构和个人购房，严格按照有关政策执行。\n" +
                    "      购房时间的认定，以在本市房地产主管部门信息系统网签购房合同的时间为准。", "showDemand");
        }

    }

    @OnClick({R.id.tv_choose_housetype, R.id.tv_choose_area, R.id.tv_decoration, R.id.tv_direction,
            R.id.tv_purpose, R.id.imbtn_back, R.id.tv_cancel, R.id.btn_save, R.id.tv_demand_level, R.id.tv_tag})
    public void onClick(View view) {
        // Each picker case sets pendingPickerType before showing, so the callback can find its
        // target field: 1 house type, 2 direction, 3 decoration, 4 purpose, 5 demand level.
        switch (view.getId()) {
            case R.id.tv_choose_area:
                // pendingPickerType records which picker is open. onAreaSelected only acts on 0,
                // and onSelected uses it to choose which field gets the value.
                pendingPickerType = 0;
                showAreaPicker();
                break;

            case R.id.tv_choose_housetype:
                pendingPickerType = 1;
                showOptionPicker("户型", houseTypeOptions);
                break;
            case R.id.tv_direction:
                pendingPickerType = 2;
                showOptionPicker("朝向", directionOptions);
                break;
            case R.id.tv_decoration:
                pendingPickerType = 3;
                showOptionPicker("装修", decorationOptions);
                break;
            case R.id.tv_purpose:
                pendingPickerType = 4;
                showOptionPicker("购房目的", purposeOptions);
                break;
            case R.id.tv_demand_level:
                pendingPickerType = 5;
                showOptionPicker("客源级别", demandLevelOptions);
                break;
            // Back button and cancel both go through the abandon confirmation instead of finishing
            // directly.
            case R.id.imbtn_back:
            case R.id.tv_cancel:
                showOfflineDialog();
                break;
            case R.id.btn_save:
                // validateInput must run first because it fills houseType, decoration, direction
                // and purpose, which submitDemand reads.
                if (!validateInput()) {
                    return;
                }
                submitDemand();
                break;
            // The tag picker leaves pendingPickerType alone; its result comes back through
            // onTagSelected.
            case R.id.tv_tag:
                showTagPicker();
                break;
        }
    }

    /**
     * Builds the request map from raw field text and the member strings set by validation, then
     * sends it as an update or a new record.
     */
    private void submitDemand() {

        HashMap<String, Object> params = new HashMap<>();
        // Each stored id is added only when present, so a missing preference leaves its key out of
        // the request entirely.
        if (spId != null) {
            params.put("spId", spId);
        }
        if (saId != null) {
            params.put("saId", saId);
        }
        if (soId != null) {
            params.put("soId", soId);
        }
        if (sobId != null) {
            params.put("sobId", sobId);
        }
        params.put("region", region);
        params.put("regionDetail", regionDetail);
        params.put("neighbourhood", et_neighbourhood.getText().toString());
        params.put("houseType", houseType);
        params.put("minPrice", et_min_price.getText().toString());
        params.put("maxPrice", et_max_price.getText().toString());
        params.put("minArea", et_min_area.getText().toString());
        params.put("maxArea", et_max_area.getText().toString());
        params.put("minFloor", et_min_floor.getText().toString());
        params.put("maxFloor", et_max_floor.getText().toString());
        params.put("decoration", decoration);
        params.put("direction", direction);
        params.put("purpose", purpose);
        params.put("otherdesc", et_otherdesc.getText().toString());
        params.put("phoneNumber", et_phonenum.getText().toString());
        params.put("name", et_name.getText().toString());
        params.put("address", et_address.getText().toString());
        params.put("downPayments", et_down_payments.getText().toString());
        // Read straight from the view; validateInput has already rejected the placeholder text.
        params.put("demandLevel", tv_demand_level.getText().toString());
        // Fixed value sent with every submission from this screen.
        params.put("sourceType", 2);
        // The tag is sent only once the tag view no longer shows its placeholder.
        if (!tv_tag.getText().equals("请选择特殊要求")) {
            params.put("tag", tag);
        }

        // operationType 1 with a demandDetail updates the record with demandDetail's id, and the
        // result returns as 1001. Otherwise a new record is created, and the result returns as 1.
        if (operationType == 1 && demandDetail != null) {
            // The loading stays up until showResult or showFailure dismisses it.
            showLoading("");
            params.put("id", demandDetail.getId());
            presenter.submitErpDemand(params);
        } else {
            showLoading("");
            presenter.submitDemandRecord(params);

        }
    }

    /**
     * Checks run in a fixed order, and the first failure focuses its field (where it has one),
     * shows a toast and returns false. On success it also copies picker text into houseType,
     * decoration, direction and purpose for submitDemand.
     */
    private boolean validateInput() {
        if (tv_choose_area.getText().equals("请选择意向区域")) {
            showToast("请选择意向区域。");
            return false;
        } else if (tv_choose_housetype.getText().equals("请选择户型")) {
            showToast("请选择户型。");
            return false;
        } else {
            // houseType is stored only after both required pickers pass.
            houseType = tv_choose_housetype.getText().toString();
        }


        if (et_neighbourhood.getText().length() > 10) {
            et_neighbourhood.requestFocus();
            showToast("小区不能超过10个字。");
            return false;
        }
        // The down payment check sits between the two price checks, so an empty down payment is
        // reported before an empty max price.
        if (et_min_price.getText().toString().equals("")) {
            et_min_price.requestFocus();
            showToast("请填写最低预算。");
            return false;
        }
        if (et_min_price.getText().length() > 9) {
            et_min_price.requestFocus();
            showToast("预算不能超过9位数字。");
            return false;
        }
        if (et_down_payments.getText().toString().equals("")) {
            et_down_payments.requestFocus();
            showToast("请填写首付。");
            return false;
        }
        if (et_max_price.getText().toString().equals("")) {
            et_max_price.requestFocus();
            showToast("请填写最高预算。");
            return false;
        }
        if (et_max_price.getText().length() > 9) {
            et_max_price.requestFocus();
            showToast("预算不能超过9位数字。");
            return false;
        } else {
            // Prices are compared as doubles: min "500" and max "300" give 200 > 0 and are
            // rejected, while equal values pass.
            if (Double.valueOf(et_min_price.getText().toString()) - Double.valueOf(et_max_price.getText().toString()) > 0) {
                et_min_price.requestFocus();
                showToast("最高预算不能小于最低预算。");
                return false;
            }
        }
        if (et_min_area.getText().toString().equals("")) {
            et_min_area.requestFocus();
            showToast("请填写最小面积。");
            return false;
        }
        if (et_min_area.getText().length() > 6) {
            et_min_area.requestFocus();
            showToast("面积不能超过6位数字。");
            return false;
        }
        if (et_max_area.getText().toString().equals("")) {
            et_max_area.requestFocus();
            showToast("请填写最大面积。");
            return false;
        }
        if (et_max_area.getText().length() > 6) {
            et_max_area.requestFocus();
            showToast("面积不能超过6位数字。");
            return false;
        } else {
            // Same rule for areas: min "90" and max "80" give 10 > 0 and are rejected.
            if (Double.valueOf(et_min_area.getText().toString()) - Double.valueOf(et_max_area.getText().toString()) > 0) {
                et_min_area.requestFocus();
                showToast("最大面积不能小于最小面积。");
                return false;
            }
        }

        // Floors are optional and compared only when both are filled: min 12 and max 5 give 7 > 0
        // and are rejected.
        if (!et_min_floor.getText().toString().equals("") &&
                !et_max_floor.getText().toString().equals("") &&
                Integer.valueOf(et_min_floor.getText().toString()) - Integer.valueOf(et_max_floor.getText().toString()) > 0) {
            et_min_floor.requestFocus();
            showToast("最高楼层不能小于最低楼层。");
            return false;
        }


        if (et_name.getText().toString().equals("")) {
            et_name.requestFocus();
            showToast("请填写买家姓名。");
            return false;
        }
        // The name must be 2 to 10 characters, matching the watcher's warning.
        if ((et_name.getText().length() > 10 || et_name.getText().length() < 2)) {
            et_name.requestFocus();
            showToast("买家姓名不能少于2位个字且不能超过10个字。");
            return false;
        }
        // The phone is optional; when filled it must be exactly 11 characters and pass
        // AppUtils.isMobileNumber.
        if (et_phonenum.getText().length() > 0) {
            if (et_phonenum.getText().length() != 11 || !AppUtils.isMobileNumber(et_phonenum.getText().toString())) {
                et_phonenum.requestFocus();
                showToast("您输入的手机号码格式不正确。");
                return false;
            }

        }
        if (tv_demand_level.getText().equals("请选择客源级别")) {
            showToast("请选择客源级别。");
            return false;
        }

        // Optional pickers are copied only when changed from their placeholder; otherwise the
        // member keeps its previous value, which starts as "".
        if (!tv_decoration.getText().toString().equals("请选择装修程度")) {
            decoration = tv_decoration.getText().toString();
        }
        if (!tv_direction.getText().toString().equals("请选择朝向")) {
            direction = tv_direction.getText().toString();
        }
        if (!tv_purpose.getText().toString().equals("请选择购房目的")) {
            purpose = tv_purpose.getText().toString();
        }
        return true;
    }

    /**
     * Opens the tag popup with eight fixed tags; the mask appears without the fade-in used by the
     * area picker.
     */
    private void showTagPicker() {
        iv_mask.setVisibility(View.VISIBLE);
        List<String> tags = new ArrayList<>();
        tags.add("高绿化");
        tags.add("电梯房");
        tags.add("车位充足");
        tags.add("高楼层");
        tags.add("优质物业");
        tags.add("地铁口");
        tags.add("学位房");
        tags.add("南北通透");
        tagPicker = new TagPickerPopup(AddBuyerResActivity.this, AddBuyerResActivity.this, tags);
        // Hides the mask with a fade when the popup closes by any route.
        tagPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Shown at the bottom centre of the window that holds tv_tag.
        tagPicker.showAtLocation((View) findViewById(R.id.tv_tag),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void onTagSelected(String tag) {
        // The display uses the same '#' to '，' conversion as initView; an empty tag leaves the
        // view text unchanged.
        if (tag != null && tag.length() > 0) {
            tv_tag.setText(tag.replaceAll("\\#", "，").substring(0, tag.length() - 1));
        }
        // The raw string is stored even when empty, and submitDemand sends it only if the view
        // text has left its placeholder.
        this.tag = tag;
        tagPicker.dismiss();
    }

    /**
     * Fades the mask in, then opens a new area popup with this activity as its listener.
     */
    private void showAreaPicker() {
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        areaPicker = new AreaPopupWindow(AddBuyerResActivity.this, AddBuyerResActivity.this, 2);
        areaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        areaPicker.showAtLocation((View) findViewById(R.id.tv_purpose),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Kept as a field so onDestroy can dismiss a dialog that is still showing.
     */
    private AlertDialog abandonDialog;

    /**
     * Hides the keyboard first so the popup is not covered, then shows a new option popup for the
     * given list with the activity receiving onSelected.
     */
    @SuppressLint("WrongConstant")
    private void showOptionPicker(String title, List options) {
        AppUtils.hideKeyboard(AddBuyerResActivity.this, findViewById(R.id.tv_purpose));
        iv_mask.setVisibility(View.VISIBLE);
        optionPicker = new OptionPopupWindow(AddBuyerResActivity.this, options, AddBuyerResActivity.this, title);
        optionPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        optionPicker.showAtLocation((View) findViewById(R.id.tv_purpose),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The dialog cannot be cancelled from outside, so only its two buttons close it; confirm
     * finishes with the bottom slide animation.
     */
    private void showOfflineDialog() {
        View view = LayoutInflater.from(AddBuyerResActivity.this).inflate(R.layout.dialog_tips, null);
        // A new dialog replaces the field on each call.
        abandonDialog = new AlertDialog.Builder(AddBuyerResActivity.this).create();
        abandonDialog.setCancelable(false);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText("放弃");
        TextView tv_tips = view.findViewById(R.id.tv_tips);
        tv_tips.setText("登记还未完成，您确定放弃吗？");
        Button btn_confirm = view.findViewById(R.id.btn_confirm);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                abandonDialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
            }
        });
        abandonDialog.setView(view);
        abandonDialog.show();
    }

    /**
     * Builds a BuyerDemand from the form. Prices and areas go through Double.parseDouble, so those
     * fields must hold numbers; empty floors are skipped, and placeholder picker text becomes "".
     */
    public BuyerDemand buildBuyerDemand() {
        BuyerDemand model = new BuyerDemand();
        model.setDemandType(2);
        model.setName(et_name.getText().toString());
        model.setRegion(region);
        model.setRegionDetail(regionDetail);
        model.setNeighbourhood(et_neighbourhood.getText().toString());
        model.setMinPrice(Double.parseDouble(et_min_price.getText().toString()));
        model.setMaxPrice(Double.parseDouble(et_max_price.getText().toString()));
        model.setHouseType(tv_choose_housetype.getText().toString());
        model.setMinArea(Double.parseDouble(et_min_area.getText().toString()));
        model.setMaxArea(Double.parseDouble(et_max_area.getText().toString()));
        if (!et_min_floor.getText().toString().equals("")) {
            model.setMinFloor(Integer.parseInt(et_min_floor.getText().toString()));
        }
        if (!et_max_floor.getText().toString().equals("")) {
            model.setMaxFloor(Integer.parseInt(et_max_floor.getText().toString()));
        }

        if (!tv_decoration.getText().toString().equals("请选择装修程度")) {
            model.setDecoration(tv_decoration.getText().toString());
        } else {
            model.setDecoration("");
        }
        if (!tv_direction.getText().toString().equals("请选择朝向")) {
            model.setDirection(tv_direction.getText().toString());
        } else {
            model.setDirection("");
        }
        if (!tv_purpose.getText().toString().equals("请选择购房目的")) {
            model.setPurpose(tv_purpose.getText().toString());
        } else {
            model.setPurpose("");
        }
        model.setOtherdesc(et_otherdesc.getText().toString());
        model.setPhoneNumber(et_phonenum.getText().toString());

        // insertTime is the current device time formatted as "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        model.setInsertTime(sdf.format(new Date(System.currentTimeMillis())));
        return model;
    }

    /**
     * pendingPickerType picks the field for the chosen value. Cases 2 and 3 open the next picker:
     * after direction comes decoration, then purpose, and case 4 stops the chain. Case 5 sets the
     * value to 6, which no case matches, so later selections are ignored until a click sets a new
     * type.
     */
    @Override
    public void onSelected(int position, String value) {
        if (optionPicker != null) {
            switch (pendingPickerType) {
                case 1:
                    optionPicker.dismiss();
                    // Each case dismisses the popup, then writes the choice in the black text
                    // color.
                    tv_choose_housetype.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    tv_choose_housetype.setText(value);
                    // Only this case fades the mask explicitly; the other cases rely on the
                    // dismiss listener or on the next picker reshowing it.
                    iv_mask.startAnimation(fadeOutAnim);
                    iv_mask.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    optionPicker.dismiss();
                    tv_direction.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    tv_direction.setText(value);
                    // Set to 3 before the next picker opens, so its selection lands in the
                    // decoration field.
                    pendingPickerType = 3;
                    showOptionPicker("选择装修", decorationOptions);
                    break;
                case 3:
                    optionPicker.dismiss();
                    tv_decoration.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    tv_decoration.setText(value);
                    pendingPickerType = 4;
                    showOptionPicker("选择购房目的", purposeOptions);
                    break;
                case 4:
                    optionPicker.dismiss();
                    tv_purpose.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    tv_purpose.setText(value);
                    // No further picker opens after purpose; setting 5 only changes where a later
                    // selection would go.
                    pendingPickerType = 5;
                    break;
                case 5:
                    optionPicker.dismiss();
                    tv_demand_level.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                    tv_demand_level.setText(value);
                    pendingPickerType = 6;
                    break;
            }
        }
    }

    //区域回调
    @Override
    public void onAreaSelected(String province, String city) {
        // Acts only when the area picker was opened through tv_choose_area (type 0). An empty city
        // shows the province alone, otherwise "province--city", and both values are stored for
        // submitDemand.
        if (areaPicker != null && pendingPickerType == 0) {
            areaPicker.dismiss();
            if (city.equals("")) {
                tv_choose_area.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                tv_choose_area.setText(province);
            } else {
                tv_choose_area.setTextColor(getResources().getColor(R.color.erp_txt_black_color));
                tv_choose_area.setText(province + "--" + city);
            }
            this.region = province;
            this.regionDetail = city;
        }
    }

    @Override
    public void onDismiss() {
        // Fades the mask out in the same way as the popup dismiss listeners.
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        // Umeng page-session tracking, paired with onPause.
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }


    @Override
    public void onBackPressed() {
        // Back goes through the abandon confirmation instead of closing the screen at once.
        showOfflineDialog();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-open dialog so it is not left attached to a destroyed activity window.
        if (abandonDialog != null) {
            abandonDialog.dismiss();
        }
        super.onDestroy();
    }
}
