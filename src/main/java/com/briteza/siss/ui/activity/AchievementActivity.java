/*
 * Lets a salesperson register a new deal record or edit an existing one. The user picks a business
 * type, the matching rental or sale form is shown, and the submit button validates the fields and
 * sends them as a string map to the presenter. initData loads identity values and a default organ
 * name from shared preferences, and it must run before initView, which reads them and the
 * operation flag. When the intent carries operation 1, the form is filled from a serialized detail
 * and submitted through createAchievement with the record id; otherwise saveAchievement is called
 * with the stored ids. The presenter answers through the view callbacks, and a successful result
 * opens the success screen.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.achievement.AchievementContract;
import com.briteza.siss.achievement.AchievementPresenterImpl;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 业务员成交记录
 *
 */

public class AchievementActivity extends BaseMvpActivity<AchievementPresenterImpl> implements View.OnClickListener, AchievementContract.AchievementView, OptionSelectListener<String> {

    /**
     * Shows the chosen business type. Its text is compared with the literal type names to decide
     * which form is visible, which fields are validated and which keys go into the submitted map.
     */
    @BindView(R.id.tv_business_type)
    TextView tv_business_type;//业务类型

    @BindView(R.id.et_certificate_num)
    EditText et_certificate_num;//房产证号

    @BindView(R.id.iv_question)
    ImageView iv_question;

    @BindView(R.id.view_input)
    View view_input;

    @BindView(R.id.btn_save)
    Button btn_save;//提交

    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    @BindView(R.id.et_rent_contract_num)
    EditText et_rent_contract_num;

    @BindView(R.id.et_rent_desc)
    EditText et_rent_desc;

    @BindView(R.id.tv_organ_name)
    TextView tv_organ_name;

    @BindView(R.id.tv_rent_organ_name)
    TextView tv_rent_organ_name;

    /**
     * Form for the 租赁 and 新房 types. In edit submit, its visibility also decides which organ
     * field's text is sent.
     */
    @BindView(R.id.ll_rent)
    LinearLayout ll_rent;//租赁

    @BindView(R.id.ll_bs)
    LinearLayout ll_bs;//买卖

    @BindView(R.id.ll_organ_name)
    LinearLayout ll_organ_name;//买卖

    @BindView(R.id.ll_address)
    LinearLayout ll_address;//买卖

    /**
     * Dim overlay shown while the business type popup is open. It is faded out when a type is
     * picked or the popup is dismissed.
     */
    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    /**
     * Year, month and day are typed separately. validateInput joins them into dealDate, and edit
     * mode fills them from the stored deal time.
     */
    @BindView(R.id.et_year)
    EditText et_year;

    @BindView(R.id.et_month)
    EditText et_month;

    @BindView(R.id.et_day)
    EditText et_day;

    /**
     * Static, so it is shared by every instance of this screen. A tap on the type field sets it to
     * 1, and onSelected ignores picks unless it is 1.
     */
    private static int selectTarget = -1;

    /**
     * Rebuilt on every tap of the type field; onSelected dismisses the current instance.
     */
    private OptionPopupWindow businessTypePopup;

    private Animation fadeOutAnim, fadeInAnim;

    private List<String> businessTypes;

    AlertDialog exitDialog;
    /**
     * Ids read from preferences in initData. A new record sends all three; an edit sends only
     * spId, together with the record id.
     */
    String spId;
    String soId;
    String sobId;

    /**
     * Holds the preference value at start and is later replaced by the picker's result. In edit
     * mode, a non-null value is what lets an organ name be sent.
     */
    String organName = null;

    /**
     * Both request codes equal 4, so onActivityResult tells the two pickers apart only by the
     * result code the picker returns.
     */
    protected static final int RENT_ORGAN_RESULT_CODE = 4;//租赁

    protected static final int ORGAN_RESULT_CODE = 4;//买房

    /**
     * Value of the operation extra that switches the screen into edit mode. Any other value,
     * including the default -1, means a new record.
     */
    public static final int OPERATION_EDIT=1;

    private SharedPrefsHelper prefs;

    int operation = -1;

    /**
     * Set only inside validateInput, as year/month/day joined by slashes, so it stays null until a
     * rental or new house form passes the date checks.
     */
    String dealDate;;

    /**
     * Record passed in the intent under model when editing; null for a new record.
     */
    AchievementDetail achievementDetail = null;

    @Override
    protected AchievementPresenterImpl createPresenter() {
        // The presenter receives this activity as its view plus the application context, and its
        // results come back through the AchievementView callbacks below.
        return new AchievementPresenterImpl(this, getApplicationContext());
    }

    @Override
    public void onSelected(int position, String content) {
        // Acts only on picks from the business type popup. The chosen text decides which form
        // block is shown and enables the submit button; 买卖 shares the 二手房 branch, and 新房 shares
        // the 租赁 layout.
        if (businessTypePopup != null && selectTarget == 1) {
            businessTypePopup.dismiss();
            tv_business_type.setTextColor(getResources().getColor(R.color.tv_main_color));
            tv_business_type.setText(content);
            if (content.equals("租赁")) {
                ll_rent.setVisibility(View.VISIBLE);
                ll_bs.setVisibility(View.GONE);
                ll_organ_name.setVisibility(View.GONE);
                ll_address.setVisibility(View.GONE);
                btn_save.setBackgroundResource(R.drawable.bg_btn_normal);
                btn_save.setEnabled(true);
            } else if (content.equals("二手房") || content.equals("买卖")) {
                btn_save.setEnabled(true);
                ll_rent.setVisibility(View.GONE);
                ll_bs.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.VISIBLE);
                ll_organ_name.setVisibility(View.VISIBLE);
                btn_save.setBackgroundResource(R.drawable.bg_btn_normal);
                btn_save.setEnabled(true);

            } else if (content.equals("新房")) {
                ll_rent.setVisibility(View.VISIBLE);
                ll_bs.setVisibility(View.GONE);
                ll_organ_name.setVisibility(View.GONE);
                ll_address.setVisibility(View.GONE);
                btn_save.setBackgroundResource(R.drawable.bg_btn_normal);
                btn_save.setEnabled(true);
            }
            // The mask is faded and hidden here as well as in the popup's dismiss listener.
            iv_mask.startAnimation(fadeOutAnim);
            iv_mask.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public void showSuccess(int type, String msg) {

    }

    @Override
    public void showError(int type, String msg) {
        // Clears the loading indicator shown before a save or edit request, then shows the
        // presenter's message.
        dismissLoading();
        showToast(msg);
    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> result) {

    }

    @Override
    public void showAchievementResult(AchievementResult result) {
        dismissLoading();
        // Passes the returned id, star levels, total value and the operation flag to the success
        // screen. This activity is not finished, so it stays on the back stack.
        Intent i = new Intent(this, AchievementSuccessActivity.class);
        i.putExtra("id", result.getId());
        i.putExtra("star_lever", result.getStar_lever());
        i.putExtra("max_star_lever", result.getMax_star_lever());
        i.putExtra("total_value", result.getTotal_value());
        i.putExtra("operation",operation);
        startActivity(i);
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showSearchResults(List<VagueSearchModel> result) {

    }

    @Override
    public void showStatusCode(int type) {

    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> result) {

    }

    @Override
    public void showAchievementDetail(AchievementDetail result) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both pickers are started with request code 4, so the result code picks the target field:
        // 4 fills the purchase organ field and 5 fills the rental one. The name comes from a
        // nested bundle under name if present, otherwise from a plain string extra, and organName
        // is overwritten either way.
        if (ORGAN_RESULT_CODE == resultCode) {
            Bundle bundle = data.getBundleExtra("name");
            if (bundle != null) {
                organName = bundle.getString("name");
            } else {
                organName = data.getStringExtra("name");
            }
            tv_organ_name.setText(organName);
        } else if (5 == resultCode) {
            Bundle bundle = data.getBundleExtra("name");
            if (bundle != null) {
                organName = bundle.getString("name");
            } else {
                organName = data.getStringExtra("name");
            }
            tv_rent_organ_name.setText(organName);
        }

    }

    @Override
    @OnClick({R.id.tv_business_type, R.id.tv_organ_name, R.id.btn_save, R.id.iv_question, R.id.imbtn_back, R.id.tv_rent_organ_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_business_type:
                // Marks the popup as the business type picker so that onSelected acts on its
                // choice.
                selectTarget = 1;
                showBusinessTypePopup("请选择业务类型", businessTypes);
                break;
            case R.id.btn_save:
                // Edit mode sends the record id from the intent and spId to createAchievement. The
                // type cannot change here because initView disables its field.
                if (operation == OPERATION_EDIT){
                    // validateInput must run first: besides checking the fields, it builds
                    // dealDate, which the map below reads.
                    if (validateInput()){
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("id",getIntent().getStringExtra("id"));
                        map.put("spId", spId);
                        map.put("businessType", tv_business_type.getText().toString());
                        // organName is set when preferences or the picker gave a name. The text
                        // shown in the visible organ field is sent.
                        if (organName != null) {
                            map.put("organName", ll_rent.getVisibility() == View.VISIBLE ? tv_rent_organ_name.getText().toString() : tv_organ_name.getText().toString());
                        }
                        if (tv_business_type.getText().toString().equals("租赁") || tv_business_type.getText().toString().equals("新房")) {
                            // For the rental and new house types, a passing validateInput has just
                            // assigned dealDate.
                            if (dealDate != null){
                                map.put("dealTime",dealDate);
                            }
                            map.put("desc", et_rent_desc.getText().toString());
                            map.put("contractNum", et_rent_contract_num.getText().toString());
                        }else if (tv_business_type.getText().toString().equals("二手房") || tv_business_type.getText().toString().equals("买卖")){
                            map.put("desc", et_otherdesc.getText().toString());
                            map.put("certificateNum", et_certificate_num.getText().toString());
                        }
                        showLoading("");
                        presenter.createAchievement(map);
                    }
                }else {
                    // A new record sends all three preference ids and the visible form's fields to
                    // saveAchievement. Only 二手房 adds the sale fields here; a type of 买卖 sends just
                    // the ids and the type.
                    if (validateInput()) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("spId", spId);
                        map.put("sobId", sobId);
                        map.put("soId", soId);
                        map.put("businessType", tv_business_type.getText().toString());
                        if (tv_business_type.getText().toString().equals("租赁") || tv_business_type.getText().toString().equals("新房")) {
                            map.put("contractNum", et_rent_contract_num.getText().toString());
                            if (dealDate != null) {
                                map.put("dealTime", dealDate);
                            }else {
                                map.put("dealTime","");
                            }
                            map.put("desc", et_rent_desc.getText().toString());
                            map.put("organName", tv_rent_organ_name.getText().toString());
                        }else if (tv_business_type.getText().toString().equals("二手房")){
                            map.put("desc", et_otherdesc.getText().toString());
                            map.put("certificateNum", et_certificate_num.getText().toString().trim());
                            map.put("organName",tv_organ_name.getText().toString());
                        }

                        showLoading("");

                        presenter.saveAchievement(map);
                    }
                }
                break;
            case R.id.iv_question:
                showQuestionDialog();
                break;
            case R.id.imbtn_back:
                // Back goes through a confirmation dialog instead of closing at once.
                showOfflineDialog();
                break;
            case R.id.tv_organ_name:
                //买房
                Intent i = new Intent(hostActivity, ChooseOrganActivity.class);
                // Extra type 1 marks the sale organ picker and 2 the rental one; the picked name
                // returns through onActivityResult.
                i.putExtra("type",1);
                startActivityForResult(i, ORGAN_RESULT_CODE);
                break;
            case R.id.tv_rent_organ_name:
                Intent j = new Intent(hostActivity, ChooseOrganActivity.class);
                j.putExtra("type",2);
                startActivityForResult(j, RENT_ORGAN_RESULT_CODE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_achievement);
        // initData must come before initView, which reads organName, operation and the intent's
        // model.
        initData();
        initView();
    }

    @Override
    protected void initImmersionBar() {

    }

    private String[] readContact(Uri contactData) {
        Cursor cursor = null;
        String[] contact = new String[2];
        ContentResolver resolver = this.getContentResolver();
        cursor = resolver.query(contactData, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
            //读取(姓名)
            contact[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //读取(联系方式)
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phones = resolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId,
                    null, null);
            if (phones != null) {
                phones.moveToFirst();
                contact[1] = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            }
            phones.close();
            cursor.close();
        } else {
            return null;
        }
        return contact;
    }

    private void showBusinessTypePopup(String title, List list) {
        // Hides the keyboard before the popup covers the bottom of the screen, and shows the mask
        // behind it.
        AppUtils.hideKeyboard(AchievementActivity.this, findViewById(R.id.tv_business_type));
        iv_mask.setVisibility(View.VISIBLE);
        // A new popup is built on every call, with this activity as its select listener.
        businessTypePopup =
                new OptionPopupWindow(this, list, this, title);
        businessTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Anchored at the bottom centre of the window; the tv_business_type view only supplies the
        // window token.
        businessTypePopup.showAtLocation((View) findViewById(R.id.tv_business_type), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private void showQuestionDialog() {
        View view = LayoutInflater.from(AchievementActivity.this).inflate(R.layout.dialog_tips_3, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so only the cancel button in the tips layout closes it.
        dialog.setCancelable(false);

        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setView(view);
        dialog.show();

    }

    private void initData() {
        // Preference strings are read once per creation of the screen.
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
        organName = prefs.getString("organName");
        // Defaults to -1, which selects the new record path.
        operation = getIntent().getIntExtra("operation",-1);
        // Both animations are forced to 300 ms whatever their resource files say.
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
        // The popup lists these three types in this order.
        businessTypes = new ArrayList<>();
        businessTypes.add("租赁");
        businessTypes.add("二手房");
        businessTypes.add("新房");
    }

    private void initView() {
        // A stored organ name prefills both organ fields, so either form can be submitted without
        // opening the picker; validateInput rejects only the placeholder text.
        if (organName != null) {
            tv_rent_organ_name.setText(organName);
            tv_organ_name.setText(organName);
        }
        if (operation == OPERATION_EDIT){
            // Edit mode requires extras holding a serialized AchievementDetail under model; if
            // either is null, the calls that follow throw.
            achievementDetail = (AchievementDetail) this.getIntent().getExtras().getSerializable("model");
            tv_business_type.setTextColor(getResources().getColor(R.color.tv_main_color));
            tv_business_type.setText(achievementDetail.getBusinessType());
            // Disabling the type field keeps the shown form matched to the record being edited.
            tv_business_type.setEnabled(false);
            if (achievementDetail.getBusinessType().equals("租赁") || achievementDetail.getBusinessType().equals("新房")) {
                ll_rent.setVisibility(View.VISIBLE);
                ll_bs.setVisibility(View.GONE);
                ll_organ_name.setVisibility(View.GONE);
                ll_address.setVisibility(View.GONE);
                btn_save.setBackgroundResource(R.drawable.bg_btn_normal);
                btn_save.setEnabled(true);
                if (achievementDetail.getOtherDesc() != null)
                    et_rent_desc.setText(achievementDetail.getOtherDesc());
                et_rent_contract_num.setText(achievementDetail.getContractNum());
                if (achievementDetail.getOrganName() != null)
                    tv_rent_organ_name.setText(achievementDetail.getOrganName());
                // Assumes dealTime keeps year, month and day at offsets 0-3, 5-6 and 8-9, as in a
                // yyyy-MM-dd prefix. A value shorter than 10 characters throws.
                et_year.setText(achievementDetail.getDealTime().substring(0,4));
                et_month.setText(achievementDetail.getDealTime().substring(5,7));
                et_day.setText(achievementDetail.getDealTime().substring(8,10));

            }else if (achievementDetail.getBusinessType().equals("二手房") || achievementDetail.getBusinessType().equals("买卖")) {
                ll_rent.setVisibility(View.GONE);
                ll_bs.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.VISIBLE);
                ll_organ_name.setVisibility(View.VISIBLE);
                btn_save.setBackgroundResource(R.drawable.bg_btn_normal);
                btn_save.setEnabled(true);
                et_certificate_num.setText(achievementDetail.getCertificateNum());
                if (achievementDetail.getOrganName() != null)
                    tv_organ_name.setText(achievementDetail.getOrganName());
                if (achievementDetail.getOtherDesc() != null)
                    et_otherdesc.setText(achievementDetail.getOtherDesc());
            }

        }
    }

    private void showOfflineDialog() {
        View view = LayoutInflater.from(AchievementActivity.this).inflate(R.layout.dialog_tips, null);
        // Kept in a field so that onDestroy can dismiss it if the activity goes away while it is
        // showing.
        exitDialog = new AlertDialog.Builder(this).create();
        exitDialog.setCancelable(false);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText("放弃");
        TextView tv_tips = (TextView) view.findViewById(R.id.tv_tips);
        Button btn_confirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) view.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        tv_tips.setText("登记还未完成，您确定放弃吗？");
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming finishes the screen with a slide-down transition and saves nothing.
                finish();
                exitDialog.dismiss();
                overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
            }
        });
        exitDialog.setView(view);
        exitDialog.show();
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which focuses the field concerned
     * where there is one and shows a toast. Passing the rental or new house checks also sets
     * dealDate as a side effect. For types other than 租赁, 新房 and 二手房, only a chosen type is
     * required.
     */
    private boolean validateInput() {

        if (tv_business_type.getText().equals("请选择业务类型")) {
            showToast("请选择业务类型。");
            return false;
        }
        if (tv_business_type.getText().toString().equals("租赁") || tv_business_type.getText().toString().equals("新房")) {

            if (et_rent_contract_num.getText().toString().trim().equals("")) {
                et_rent_contract_num.requestFocus();
                showToast("请填写合同编号。");
                return false;
            }

            if (et_year.getText().toString().trim().equals("")) {
                et_year.requestFocus();
                showToast("请填写年。");
                return false;
            }

            // The year must be exactly four characters, while month and day may be one or two.
            if (et_year.getText().toString().length() != 4) {
                et_year.requestFocus();
                showToast("年份填写4位数字");
                return false;
            }

            if (et_month.getText().toString().trim().equals("")) {
                et_month.requestFocus();
                showToast("请填写月。");
                return false;
            }

            if (et_month.getText().toString().length() > 2) {
                et_month.requestFocus();
                showToast("月份填写2位数字");
                return false;
            }
            // Month and day are parsed as integers and checked against upper bounds of 12 and 31,
            // not against the day count of the chosen month.
            if (Integer.parseInt(et_month.getText().toString()) > 12) {
                et_month.requestFocus();
                showToast("月份不能大于12");
                return false;
            }

            if (et_day.getText().toString().trim().equals("")) {
                et_day.requestFocus();
                showToast("请填写日。");
                return false;
            }

            if (et_day.getText().toString().length() > 2) {
                et_day.requestFocus();
                showToast("日填写2位数字");
                return false;
            }

            if (Integer.parseInt(et_day.getText().toString()) > 31) {
                et_day.requestFocus();
                showToast("日不能大于31");
                return false;
            }

            // Built from the raw text, so a month typed as 3 gives a one-digit segment. Slashes
            // are swapped for dashes only for the comparison below.
            dealDate = et_year.getText().toString()+"/"+et_month.getText().toString()+"/"+et_day.getText().toString();

            SimpleDateFormat formatTime = new SimpleDateFormat("yyyy-MM-dd");

            String currentTime = formatTime.format(new Date());
            // Today is formatted as yyyy-MM-dd in the default locale and time zone. A compareDates
            // result of 1 is treated as a deal date after today and rejected.
            if (AppUtils.compareDates(dealDate.replaceAll("/","-"), currentTime) == 1) {
                showToast("成交日期不能大于当前时间。");
                return false;
            }


            if (et_rent_contract_num.getText().toString().trim().equals("")) {
                et_rent_contract_num.requestFocus();
                showToast("请填写合同编号。");
                return false;
            }


            // An organ field still showing its placeholder prompt counts as not chosen.
            if (tv_rent_organ_name.getText().equals("请选择租赁合同落款机构名称")) {
                showToast("请选择租赁合同落款机构名称。");
                return false;
            }


        } else if (tv_business_type.getText().toString().equals("二手房")) {
            if (et_certificate_num.getText().toString().trim().equals("")) {
                et_certificate_num.requestFocus();
                showToast("请填写房产证号。");
                return false;
            }


            if (tv_organ_name.getText().equals("请选择买卖合同网签落款机构名称")) {
                showToast("请选择买卖合同网签落款机构名称。");
                return false;
            }
        }
        return true;
    }

    @Override
    protected void onPause() {
        // The MobclickAgent calls are paired with the lifecycle, so its tracking resumes in
        // onResume and pauses in onPause.
        MobclickAgent.onPause(this);
        super.onPause();
    }


    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismisses the give-up dialog if it was ever created, so its window does not outlive the
        // activity.
        if (exitDialog != null)
            exitDialog.dismiss();
        super.onDestroy();
    }
}
