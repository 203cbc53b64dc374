/*
 * Collects a buyer's housing requirements (region, house type, budget, area, floors, direction,
 * decoration, purpose, tags, notes) and submits them through the presenter as a parameter map.
 * onCreate runs initData, which reads intent extras and preferences and builds the option lists,
 * then initView, which attaches length-warning watchers and may show a tips dialog. Each selector
 * tap sets the static pickerType before opening a popup, because the shared selection callbacks
 * dispatch on it. All popups share the iv_mask overlay, which is faded in or out around them. Save
 * runs validateInput, which also copies chosen values into fields, then builds the map; back
 * navigation always passes through a confirmation dialog.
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
 * Serves as the presenter's view and as the callback for the area, option and tag popups, passing
 * itself as the listener when each popup is constructed.
 */
public class AddBuyerResFaceActivity extends BaseMvpActivity<BuyerDemandPresenter> implements BuyerDemandContract.View2, AreaSelectListener, OptionSelectListener<String>,
        TagPickerPopup.TagSelectListener {

    /**
     * Request code for CooperationRangeActivity, matched again in onActivityResult.
     */
    public static final int
            REQUEST_COOPERATION_RANGE = 100;

    /**
     * Set from the serialized "demand" intent extra in initData; buildDemand declares a local of
     * the same name, so it neither reads nor writes this field.
     */
    BuyerDemand demand;



    @BindView(R.id.btn_save)
    Button btn_save;
    @BindView(R.id.et_max_area)
    EditText et_max_area;

    @BindView(R.id.et_max_floor)
    EditText et_max_floor;
    @BindView(R.id.et_max_price)
    EditText et_max_price;
    @BindView(R.id.et_min_area)
    EditText et_min_area;
    @BindView(R.id.et_min_floor)
    EditText et_min_floor;
    @BindView(R.id.et_min_price)
    EditText et_min_price;
    @BindView(R.id.et_neighbourhood)
    EditText et_neighbourhood;
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;
    @BindView(R.id.tv_choose_area)
    TextView tv_choose_area;
    @BindView(R.id.tv_choose_housetype)
    TextView tv_choose_housetype;
    @BindView(R.id.tv_decoration)
    TextView tv_decoration;
    @BindView(R.id.tv_direction)
    TextView tv_direction;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_tag)
    TextView tv_tag;


    /**
     * Region and regionDetail are written only by onAreaSelected and are sent as-is, so they stay
     * "" until an area is picked.
     */
    private String region = "";
    private String regionDetail = "";
    /**
     * The next three start as "" and are overwritten by validateInput only when the matching text
     * view no longer shows its placeholder, so an untouched optional selector submits "".
     */
    private String decoration = "";
    /**
     * Filled by validateInput from the house-type text view once the placeholder check passes.
     */
    private String houseType = "";
    private String direction = "";
    private String purpose = "";
    /**
     * Written by onTagSelected, but the save handler reads the tag from tv_tag's text rather than
     * from this field.
     */
    private String tag = "";
    List<String> tagOptions;




    /**
     * Read from the "operation" intent extra, falling back to -1 when the extra is absent.
     */
    int operation = -1;
    private SharedPrefsHelper prefs;

    /**
     * Built in initData from string-array resources, each with "不限" inserted at index 0 so the
     * first option always means no limit.
     */
    private List<String>
            decorationOptions,
            directionOptions,
            houseTypeOptions,
            purposeOptions;

    /**
     * One field is shared by showPickerPopup and showListPopup; each call replaces it, so
     * onSelected dismisses whichever popup was opened last.
     */
    private OptionPopupWindow
            listPopup;

    private AreaPopupWindow
            regionPopup;
    private TagPickerPopup tagPopup;
    /**
     * 遮罩渐隐渐显动画
     */
    private Animation
            fadeInAnim,
            fadeOutAnim;
    /**
     * 当前选择器类型
     */
    private static int
            pickerType = -1;//0--地区  1--户型  2--朝向  3--装修  4--购房目的

    /**
     * Loaded from preferences in initData; of the three, only spId is put into the save
     * parameters.
     */
    String spId, soId, sobId;

    /**
     * Read from the "star_level" preference, with -1 when it is unset.
     */
    int starLevel;

    String remark = "";
   /**
    * Read from the "showDemand" preference, defaulting to true; initView shows the tips dialog
    * only when it is true.
    */
   boolean showDemand;







    /**
     * 放弃登记确认对话框
     */
    AlertDialog exitDialog;

    /**
     * Rebuilds the same eight tag strings and a new TagPickerPopup on every call. The mask is
     * shown without the fade-in used elsewhere, while the dismiss listener fades it out.
     * onTagSelected closes the popup.
     */
    private void showTagPopup() {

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
        tagPopup = new TagPickerPopup(AddBuyerResFaceActivity.this, AddBuyerResFaceActivity.this, tags);
        tagPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        tagPopup.showAtLocation((View) findViewById(R.id.tv_tag), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * The 2 passed to AreaPopupWindow is forwarded unchanged. The view given to showAtLocation
     * only supplies the window token; the bottom and horizontal-centre gravity with zero offsets
     * pins the popup to the bottom centre of the window.
     */
    private void showRegionPopup() {

        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        regionPopup = new AreaPopupWindow(AddBuyerResFaceActivity.this,
                AddBuyerResFaceActivity.this, 2);
        regionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        regionPopup.showAtLocation((View) findViewById(R.id.tv_purpose), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    /**
     * Hides the soft keyboard so it does not cover the bottom popup, then shows the mask without
     * animation. A dismiss listener is attached only for the purpose picker (type 4); for types 1
     * to 3 the mask is handled in onSelected, where house type hides it directly and direction and
     * decoration keep it up while the next picker in the chain opens.
     */
    @SuppressLint("WrongConstant")
    private void showPickerPopup(String title, List listData) {
        AppUtils.hideKeyboard(AddBuyerResFaceActivity.this,
                findViewById(R.id.tv_purpose));
        iv_mask.setVisibility(View.VISIBLE);
        listPopup = new OptionPopupWindow(AddBuyerResFaceActivity.this,
                listData, AddBuyerResFaceActivity.this, title);
        if (4 == pickerType) {
            listPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    iv_mask.startAnimation(fadeOutAnim);
                    iv_mask.setVisibility(View.INVISIBLE);
                }
            });
        }
        listPopup.showAtLocation((View) findViewById(R.id.tv_purpose), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A generic variant that takes its own selection listener, always fades the mask in and
     * attaches a fade-out dismiss listener, and anchors to the tv_choose_range view for its window
     * token.
     */
    private void showListPopup(List<String> listData,
                               String title,
                               OptionSelectListener optionSelectListener) {
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        listPopup = new OptionPopupWindow(AddBuyerResFaceActivity.this,
                listData, optionSelectListener, title);
        listPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        listPopup.showAtLocation((View) findViewById(R.id.tv_choose_range), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Must run before initView, because the tips dialog there depends on the showDemand value
     * loaded here.
     */
    private void initData() {

        Intent intent = getIntent();
        demand = (BuyerDemand) intent.getSerializableExtra("demand");
        operation = intent.getIntExtra("operation", -1);
        // The 300 ms durations override whatever duration the animation resources declare, so the
        // fade-in and fade-out take the same time.
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);

        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
       starLevel = prefs.getInt("star_level", -1);
        showDemand = prefs.getBoolean("showDemand", true);
        // Arrays.asList returns a fixed-size list whose add throws UnsupportedOperationException,
        // so each list is copied into an ArrayList before "不限" is prepended; for example, a
        // resource array [a, b] becomes ["不限", a, b].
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
    }

    /**
     * The watchers only warn with a toast and never truncate or block input; the hard limits are
     * enforced again in validateInput when saving.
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
                // Every edit that leaves the text longer than 10 characters toasts again, so
                // typing an 11th and then a 12th character shows two toasts.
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
                // Length counts characters, not digits, so "12345.678" already reaches the
                // 9-character limit.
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
                // The area limit is 6 characters, so "1234.5" fits but "1234.56" triggers the
                // warning.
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
    }

    /**
     * Listeners are attached before the optional tips dialog; the "showDemand" key passed along
     * names the preference that controls the dialog.
     */
    private void initView() {

        initListener();
        if(showDemand){
            showAdDialogWithCheck("交易小提示!",
                    "本市户籍居民家庭（含部分家庭成员为本市户籍居民的家庭）继续执行限购2套住房的政策；\n" +
                            "      本市户籍成年单身人士（含离异）在本市限购1套住房；\n" +
                            "      能提供自购房之日起计算的前5年及以上在本市连续缴纳个人所得税或社会保险证明的非本市户籍居民家庭，限购1套住房；\n" +
                            "      对境外机构和个人购房，严格按照有关政策执行。\n" +
                            "      购房时间的认定，以在本市房地产主管部门信息系统网签购房合同的时间为准。" , "showDemand");
        }

    }


    /**
     * Creates a new dialog on every call and keeps only the latest in exitDialog, which onDestroy
     * dismisses. It is not cancelable, so only its two buttons close it; confirm finishes the
     * activity with the bottom slide transition.
     */
    private void showOfflineDialog() {
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        exitDialog = new AlertDialog.Builder(AddBuyerResFaceActivity.this).create();
        exitDialog.setCancelable(false);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        tvTitle.setText("放弃");
        TextView tvTips = dialogView.findViewById(R.id.tv_tips);
        tvTips.setText("登记还未完成，您确定放弃吗？");
        Button confirm = dialogView.findViewById(R.id.btn_confirm);
        Button cancel = dialogView.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
            }
        });
        exitDialog.setView(dialogView);
        exitDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, which toasts a message and
     * usually focuses the offending field. Passing validation also writes houseType, decoration,
     * direction and purpose, so it must run before the save map is built.
     */
    private boolean validateInput() {
        // A selector counts as unchosen while its text still equals the placeholder string.
        if (tv_choose_area.getText().equals("请选择意向区域")) {
            showToast("请选择意向区域。");
            return false;
        }
        if (tv_choose_housetype.getText().equals("请选择户型")
            ) {
            showToast("请选择户型。");
            return false;
        } else {
            houseType = tv_choose_housetype.getText().toString();
        }

        if (et_neighbourhood.getText().length() > 10) {
            et_neighbourhood.requestFocus();
            showToast("小区不能超过10个字。");
            return false;
        }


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
        if (et_max_price.getText().toString().equals("")) {
            et_max_price.requestFocus();
            showToast("请填写最高预算。");
            return false;

        }
        if (et_max_price.getText().length() > 9) {
            et_max_price.requestFocus();
            showToast("预算不能超过9位数字。");
            return false;
        }
        // The comparison is strict, so equal bounds pass. For example, min "300" and max "250"
        // give 300 − 250 = 50 > 0 and are rejected. Parsing relies on the text being numeric,
        // since the earlier checks only test emptiness and length.
        if (Double.valueOf(et_min_price.getText().toString())
                - Double.valueOf(et_max_price.getText().toString()) > 0) {
            et_min_price.requestFocus();
            showToast("最高预算不能小于最低预算。");
            return false;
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
        }
        // Same rule for area: min "90" and max "90" give 0 and pass, while min "120" and max "90"
        // give 30 and fail.
        if (Double.valueOf(et_min_area.getText().toString())
                - Double.valueOf(et_max_area.getText().toString()) > 0) {
            et_min_area.requestFocus();
            showToast("最大面积不能小于最小面积。");
            return false;
        }
        // Floors are optional and are compared only when both are filled; if either is empty, this
        // check is skipped.
        if (!et_min_floor.getText().toString().isEmpty() && !et_max_floor.getText().toString().equals("")) {
            if(Integer.valueOf(et_min_floor.getText().toString()) - Integer.valueOf(et_max_floor.getText().toString()) > 0){
                et_min_floor.requestFocus();
                showToast("最高楼层不能小于最低楼层。");
                return false;
            }

        }
        // These three selectors are optional, so no placeholder check fails validation; a field
        // keeps its earlier value unless a new choice replaces the placeholder.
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

    @Override
    protected BuyerDemandPresenter createPresenter() {
        // The presenter gets this activity as its view and the application context.
        return new BuyerDemandPresenter(this, getApplicationContext());
    }

    @Override
    public void onTagSelected(String tag) {
        tv_tag.setText(tag);
        // Stored for reference only; the save handler reads the visible tv_tag text instead.
        this.tag = tag;
        tagPopup.dismiss();
    }

    /**
     * Dispatches on pickerType, which the opening tap sets. Choosing a direction (2) opens the
     * decoration picker (3), and choosing a decoration opens the purpose picker (4), so starting
     * at direction walks through all three in turn. House type (1) ends at once and hides the
     * mask. Region selection never arrives here; it goes through onAreaSelected.
     */
    @Override
    public void onSelected(int position, String positionTitle) {
        if (listPopup != null) {
            switch (pickerType) {
                case 1://户型
                    listPopup.dismiss();
                    tv_choose_housetype.setTextColor(getResources().getColor(R.color.tv_main_color));
                    tv_choose_housetype.setText(positionTitle);
                    iv_mask.startAnimation(fadeOutAnim);
                    iv_mask.setVisibility(View.INVISIBLE);
                    break;
                case 2://朝向
                    listPopup.dismiss();
                    tv_direction.setTextColor(getResources().getColor(R.color.tv_main_color));
                    tv_direction.setText(positionTitle);
                    pickerType = 3;
                    showPickerPopup("选择装修", decorationOptions);
                    break;
                case 3://装修程度
                    listPopup.dismiss();
                    tv_decoration.setTextColor(getResources().getColor(R.color.tv_main_color));
                    tv_decoration.setText(positionTitle);
                    pickerType = 4;
                    showPickerPopup("选择购房目的", purposeOptions);
                    break;
                case 4://购房目的
                    listPopup.dismiss();
                    tv_purpose.setTextColor(getResources().getColor(R.color.tv_main_color));
                    tv_purpose.setText(positionTitle);
                    // 5 marks the end of the chain; no case matches it, so later callbacks do
                    // nothing until a tap sets a new type.
                    pickerType = 5;
                    break;
            }
        }
    }

    @Override
    public void onAreaSelected(String parentArea, String childArea) {
        // Acts only while the region picker is the active one (pickerType 0).
        if (regionPopup != null && pickerType == 0) {
            regionPopup.dismiss();
            // An empty child shows the parent alone; otherwise both are joined, so "A" and "B"
            // display as "A--B" and are stored as region "A" and regionDetail "B".
            if (childArea.equals("")) {
                tv_choose_area.setTextColor(getResources().getColor(R.color.tv_main_color));
                tv_choose_area.setText(parentArea);
            } else {
                tv_choose_area.setTextColor(getResources().getColor(R.color.tv_main_color));
                tv_choose_area.setText(parentArea + "--" + childArea);
            }
            region = parentArea;
            regionDetail = childArea;
        }
    }

    /**
     * A dismiss callback from one of the implemented listener interfaces; it fades the shared mask
     * out.
     */
    @Override
    public void onDismiss() {
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }


    @Override
    public void showResult(String msg, int resultCode) {
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showFailure(String abdId, int resultCode) {
        dismissLoading();
        showToast("登记成功");
         Intent
                 intent = new Intent(AddBuyerResFaceActivity.this,
                 BuyerCommissionInfoActivity.class);
         intent.putExtra("abdId", abdId);
         startActivity(intent);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reacts only to the cooperation-range request code with result code 1000 and non-null
        // data, and always passes the result on to super afterwards.
        switch (requestCode) {
            case REQUEST_COOPERATION_RANGE:
                if (resultCode == 1000 && data != null) {
                    data.getBundleExtra("data");
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        showOfflineDialog();
    }

    @OnClick({R.id.tv_choose_area,
            R.id.tv_decoration,
            R.id.tv_direction,
            R.id.tv_purpose,
            R.id.btn_save,
            R.id.imbtn_back,
            R.id.tv_choose_housetype,
            R.id.tv_tag})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save://保存
                // validateInput must pass first, because it both rejects bad input and fills
                // houseType, decoration, direction and purpose, which the map below reads.
                if (!validateInput()) {
                    return;
                }
                // Every value is put into the map as a string. Floors are sent as raw text, so an
                // empty floor field sends "", and the tag key is added only when a tag was chosen.
                HashMap<String, Object>
                        params = new HashMap<>();
                params.put("spId", spId);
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
                if (!tv_tag.getText().equals("请选择特殊要求")) {
                    params.put("tag", tv_tag.getText().toString());
                }
                // The loading indicator stays up until the presenter answers through showResult or
                // showFailure.
                showLoading("请稍候...");
                presenter.submitDemandRecord(params);
                break;
            case R.id.imbtn_back:
                showOfflineDialog();
                break;
            case R.id.tv_choose_area:
                // Each selector sets pickerType before opening its popup, because onSelected and
                // onAreaSelected decide what to do from it.
                pickerType = 0;
                showRegionPopup();
                break;
            case R.id.tv_choose_housetype:
                pickerType = 1;
                showPickerPopup("户型", houseTypeOptions);
                break;
            case R.id.tv_choose_range:
                Intent
                        intent = new Intent(AddBuyerResFaceActivity.this, CooperationRangeActivity.class);
                startActivityForResult(intent, REQUEST_COOPERATION_RANGE);
                break;
            case R.id.tv_purpose:
                pickerType = 4;
                showPickerPopup("购房目的", purposeOptions);
                break;
            case R.id.tv_decoration:
                pickerType = 3;
                showPickerPopup("装修", decorationOptions);
                break;
            case R.id.tv_direction:
                pickerType = 2;
                showPickerPopup("朝向", directionOptions);
                break;
            case R.id.tv_tag:
                showTagPopup();
                break;
        }
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, so the form starts without an
        // input field raised.
        setContentView(R.layout.activity_add_buyeres_face);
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
        // Reports the page pause to the analytics agent before the base class handles it; onResume
        // mirrors this.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    /**
     * Builds a BuyerDemand with demand type 2 from the current form state. Prices and areas use
     * Double.parseDouble, so the text must already be numeric, as validateInput checks for filled
     * fields. Floors are set only when filled. Optional selectors still on their placeholder
     * become "". House type is read straight from its text view, and insertTime is the current
     * local time in "yyyy-MM-dd HH:mm:ss" form.
     */
    public BuyerDemand buildDemand() {
        BuyerDemand demand = new BuyerDemand();
        demand.setDemandType(2);
        demand.setRegion(region);
        demand.setRegionDetail(regionDetail);
        demand.setNeighbourhood(et_neighbourhood.getText().toString());
        demand.setMinPrice(Double.parseDouble(et_min_price.getText().toString()));
        demand.setMaxPrice(Double.parseDouble(et_max_price.getText().toString()));
        demand.setHouseType(tv_choose_housetype.getText().toString());
        demand.setMinArea(Double.parseDouble(et_min_area.getText().toString()));
        demand.setMaxArea(Double.parseDouble(et_max_area.getText().toString()));

        if (!et_min_floor.getText().toString().equals("")) {
            demand.setMinFloor(Integer.parseInt(et_min_floor.getText().toString()));
        }
        if (!et_max_floor.getText().toString().equals("")) {
            demand.setMaxFloor(Integer.parseInt(et_max_floor.getText().toString()));
        }
        if (!tv_decoration.getText().toString().equals("请选择装修程度")) {
            demand.setDecoration(tv_decoration.getText().toString());
        } else {
            demand.setDecoration("");
        }
        if (!tv_direction.getText().toString().equals("请选择朝向")) {
            demand.setDirection(tv_direction.getText().toString());
        } else {
            demand.setDirection("");
        }
        if (!tv_purpose.getText().toString().equals("请选择购房目的")) {
            demand.setPurpose(tv_purpose.getText().toString());
        } else {
            demand.setPurpose("");
        }
        demand.setOtherdesc(et_otherdesc.getText().toString());
        demand.setInsertTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())));
        return demand;
    }

    /**
     * This screen only submits a demand, so these listing and detail callbacks from the view
     * contract have empty bodies here.
     */
    @Override
    public void showCommissionInfo(AppBuyerCommissionInfoResult result) {

    }

    @Override
    public void showFollowList(List<FollowList> orders, int pageCount) {

    }

    @Override
    public void showMoreFollowList(List<FollowList> orders, int pageCount) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void showDemand(BuyerDemand result) {

    }

    @Override
    public void showDemandList(List<BuyerDemand> models) {

    }

    @Override
    public void showErpDemandDetail(ErpRentDetail result) {

    }

    @Override
    public void showErpDemands(List<ErpRentList> models, int pageCount) {

    }

    @Override
    public void showErpDemandPage(List<ErpRentList> models, int pageCount) {

    }

}
