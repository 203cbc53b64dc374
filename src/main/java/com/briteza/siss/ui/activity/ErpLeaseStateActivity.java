/*
 * Provides the screen where a user changes a lease listing's state, optionally records an internal
 * deal with a date, tenant and cooperators, and optionally files an achievement declaration.
 * initData loads the record id from the intent and other ids from shared preferences, and builds
 * the option lists. onClick opens the pickers and choosers and runs save, and onActivityResult
 * fills in the tenant and cooperator fields. The two submit methods build parameter maps for the
 * presenter. When the achievement choice is "是", the achievement request goes first, and the state
 * submit runs only once showLeaseError receives flag 1003.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ErpLeaseStateActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2 {

    /**
     * Request codes tag the child launches, but onActivityResult branches on the children's result
     * codes rather than on these values.
     */
    public static final int REQUEST_DEAL_GUEST = 0x66;
    public static final int REQUEST_COOPERATOR = 0x67;

    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.et_rent_contract_num)
    EditText et_rent_contract_num;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_house_state)
    TextView tv_house_state;
    @BindView(R.id.tv_deal_time)
    TextView tv_deal_time;
    @BindView(R.id.tv_deal_guest)
    TextView tv_deal_guest;
    @BindView(R.id.tv_coo)
    TextView tv_coo;
    @BindView(R.id.ll_deal)
    LinearLayout ll_deal;
    @BindView(R.id.tv_achievement)
    TextView tv_achievement;
    @BindView(R.id.ll_achievement1)
    LinearLayout ll_achievement1;
    /**
     * Replaced on every showOptionPopup call, so the onSelected callbacks dismiss whichever popup
     * is currently showing.
     */
    private OptionPopupWindow selectPopup;
    private Animation showAnim;
    private Animation hideAnim;
    private List<String> houseStateOptions;
    private List<String> achievementOptions;
    /**
     * setOfBooksId, agreementId, spaceId and orgId are read from shared preferences in initData;
     * leaseRecordId comes from the "alrId" intent extra.
     */
    String setOfBooksId;
    String agreementId;
    String spaceId;
    String orgId;
    String leaseRecordId;

    /**
     * Set only by the date picker, in yyyy-MM-dd form; while it stays null, submitAchievement
     * sends an empty dealTime.
     */
    String dealTime;
    /**
     * Holds the "arrId" returned by the renter chooser and is sent as "arrId" for an internal
     * deal.
     */
    String dealGuestId;
    /**
     * Holds at most the first five chosen cooperator ids; submitLeaseState appends spaceId before
     * sending.
     */
    List<String> cooperatorIds;
    String organName=null;
    /**
     * The full list last returned by the person chooser, sent back to it as "data" so earlier
     * picks can be shown again.
     */
    List<Person>cooperators;

    private SharedPrefsHelper prefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_lease_state);
        // initData must run before any click, because the popups and the mask depend on the option
        // lists and animations it builds.
        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Umeng analytics session tracking, paired with the onResume call.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void initView() {
    }

    @OnClick({R.id.tv_coo,R.id.btn_save,R.id.tv_house_state,R.id.tv_deal_time,R.id.tv_deal_guest,R.id.tv_achievement,R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
               // Nothing is sent unless every check in validateInput passes.
               if(!validateInput()){
                   return;
               }
               // The achievement choice selects the route: "是" sends the achievement first and the
               // state follows through showLeaseError; any other value submits the state directly.
               if(tv_achievement.getText().equals("是")){
                   submitAchievement();
               }else{
                   submitLeaseState();
               }
               break;
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.tv_coo: {
                Intent intent = new Intent(ErpLeaseStateActivity.this, ChoosePersonActivity.class);
                Bundle bundle = new Bundle();
                // cooperators is null until the first chooser result arrives, so the bundle then
                // goes out without "data".
                if(cooperators!=null){
                    bundle.putSerializable("data",(Serializable)cooperators);
                }
                intent.putExtras(bundle);
                Intent newIntent = new Intent(intent);
                startActivityForResult(newIntent, REQUEST_COOPERATOR);
               break;
            }
            case R.id.tv_deal_guest: {
                Intent intent2 = new Intent(ErpLeaseStateActivity.this, ErpChooseRentActivity.class);
                startActivityForResult(intent2, REQUEST_DEAL_GUEST);
                break;
            }
            case R.id.tv_deal_time:
                AppUtils.hideKeyboard(ErpLeaseStateActivity.this, tv_deal_time);
                // The same pattern feeds the label and dealTime; submitAchievement later swaps the
                // dashes for slashes.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so each month argument here names the month
                // after the one its digit suggests.
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 2, 28);
                try {
                    // The picker opens on today's date.
                    selectedDate.setTime(new Date());
                } catch (Exception e) {

                }

                // The type array turns on only the year, month and day columns, matching the first
                // three labels.
                new com.bigkoo.pickerview.builder.TimePickerBuilder(ErpLeaseStateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dealTime2 = sdf.format(date);
                        dealTime = dealTime2;
                        tv_deal_time.setText(dealTime2);
                    }
                }).setDate(selectedDate).setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .setDividerColor(getColor(R.color.erp_second_color))
                        .isCyclic(false)
                        .setTextColorCenter(getColor(R.color.erp_main_color))
                        .setSubmitColor(getColor(R.color.erp_txt_black_color))
                        .setCancelColor(getColor(R.color.erp_txt_black_color))
                        .build()
                        .show();
                break;
            case R.id.tv_house_state: {
                // Choosing 内部成交 reveals the deal section and any other state hides it, but
                // dealTime and dealGuestId keep any values chosen earlier.
                showOptionPopup(houseStateOptions, "盘源状态", new OptionSelectListener<String>() {
                    @Override
                    public void onDismiss() {
                        // Hides the mask the same way as the popup's own dismiss listener.
                        iv_mask.startAnimation(hideAnim);
                        iv_mask.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSelected(int position, String item) {
                        selectPopup.dismiss();
                        tv_house_state.setText(item);
                        if( item.equals("内部成交")){
                            ll_deal.setVisibility(View.VISIBLE);
                        }else{
                            ll_deal.setVisibility(View.GONE);
                        }
                    }
                });

                break;
            }
            case R.id.tv_achievement: {
                // Choosing "是" reveals the contract-number section, which validateInput then
                // requires to be filled.
                showOptionPopup(achievementOptions, "是否提交业绩申报", new OptionSelectListener<String>() {
                    @Override
                    public void onDismiss() {
                        iv_mask.startAnimation(hideAnim);
                        iv_mask.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onSelected(int position, String item) {
                        selectPopup.dismiss();
                        tv_achievement.setText(item);
                        if( item.equals("是")){
                            ll_achievement1.setVisibility(View.VISIBLE);
                        }else{
                            ll_achievement1.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    private void initData() {
        leaseRecordId=getIntent().getStringExtra("alrId");
        prefs=new SharedPrefsHelper(this);
        agreementId = prefs.getString("saId");
        spaceId = prefs.getString("spId");
        orgId = prefs.getString("soId");
        setOfBooksId = prefs.getString("sobId");
        organName=prefs.getString("organName");
        cooperatorIds=new ArrayList<>();
        // Both fades last 300 ms and dim or undim the mask behind each option popup.
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        hideAnim.setDuration(300);
        showAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnim.setDuration(300);
        // The list order is the order shown and the position passed to onSelected; the texts
        // themselves are compared literally in onSelected, validateInput and submitLeaseState.
        houseStateOptions = new ArrayList<>();
        houseStateOptions.add("作废");
        houseStateOptions.add("暂缓");
        houseStateOptions.add("跟进中");
        houseStateOptions.add("内部成交");
        houseStateOptions.add("外部成交");

        achievementOptions = new ArrayList<>();
        achievementOptions.add("是");
        achievementOptions.add("否");
    }




    private void showOptionPopup(List<String> options, String type, OptionSelectListener listener) {
        // tv_house_state anchors both popups, including the achievement one.
        AppUtils.hideKeyboard(ErpLeaseStateActivity.this, findViewById(R.id.tv_house_state));
        iv_mask.startAnimation(showAnim);
        iv_mask.setVisibility(View.VISIBLE);
        // A new popup is built on every call; the mask fades in before it shows and fades out when
        // it is dismissed.
        selectPopup = new OptionPopupWindow(ErpLeaseStateActivity.this, options, listener, type);
        selectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        selectPopup.showAtLocation((View) findViewById(R.id.tv_house_state), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    @Override
    public void showLeaseResources(List<LeaseResource> result) {
    }
    private void submitLeaseState() {
        // The house state is sent as its displayed option text, not as an index.
        HashMap<String, Object> params = new HashMap<>();
        params.put("alrId", leaseRecordId);
        params.put("spId", spaceId);
        params.put("soId", orgId);
        params.put("houseState", tv_house_state.getText().toString());
        params.put("otherDesc", et_otherdesc.getText().toString());

        // Deal fields are sent only for 内部成交; for example, picks A and B produce lstOfSpId [A, B,
        // spaceId].
        if (tv_house_state.getText().toString().equals("内部成交")) {
            params.put("arrId", dealGuestId);
            params.put("dealTime", dealTime);
            cooperatorIds.add(spaceId);
            params.put("lstOfSpId",cooperatorIds);
        }
        // The loading indicator is cleared in showLeaseMessage or in the non-1003 branch of
        // showLeaseError.
        showLoading("");
        presenter.submitFollowRecord(params);
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> result, int totalCount) {

    }

    @Override
    public void showFollowList(List<FollowList> result, int totalCount) {

    }

    @Override
    public void showFollowListMore(List<FollowList> result, int totalCount) {

    }

    @Override
    public void showLeaseMessage(String message, int flag) {
        dismissLoading();
        // Only flag 1003 shows the server's message; every other flag shows a fixed text.
        if (1003 == flag) {
            showToast(message);
        } else {
            showToast("修改失败");
        }
    }

    @Override
    public void showLeaseError(String message, int flag) {
        // Flag 1003 arriving through the error path is taken as the achievement step having
        // finished, and it chains on to the state submit. Any other flag is shown as success and
        // closes the screen, so this callback reports success and showLeaseMessage reports failure.
        if(1003 == flag){
          submitLeaseState();
        }else{
            dismissLoading();
            showToast("修改成功");
            finish();
        }
    }

    /**
     * 设置状态栏
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }


    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int pageCount) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> result, int pageCount) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    private void submitAchievement(){
        // Uses a String map, unlike the Object map in submitLeaseState that carries the id list.
        HashMap<String, String> params = new HashMap<>();
        params.put("spId", spaceId);
        params.put("sobId", setOfBooksId);
        params.put("soId", orgId);
        params.put("businessType", "租赁");
        params.put("contractNum", et_rent_contract_num.getText().toString());
        // yyyy-MM-dd becomes yyyy/MM/dd; with no date picked, an empty string is sent.
        if(dealTime!=null){
            params.put("dealTime", dealTime.replaceAll("-","/"));
        }else{
            params.put("dealTime", "");
        }
        // organName is read from shared preferences in initData.
        params.put("organName",organName);
        showLoading("");
        presenter.requestAchievement(params);
    }
    /**
     * Runs the checks in order; the first failure shows a toast, may focus its field, and returns
     * false. An unselected picker is recognised by its placeholder text.
     */
    private boolean validateInput(){

        if(tv_house_state.getText().equals("请选择盘源状态")){
            showToast("请选择盘源状态。");
            return false;
        }

        // A reason is required for every state.
        if(et_otherdesc.getText().toString().equals("")){
            et_otherdesc.requestFocus();
            showToast("请填写理由。");
            return false;
        }

        // Deal date and tenant are required only for an internal deal; cooperators stay optional.
        if(tv_house_state.getText().equals("内部成交")) {

            if (tv_deal_time.getText().equals("请选择成交日期")) {
                showToast("请选择成交日期。");
                return false;
            }

            if (tv_deal_guest.getText().equals("请选择成交客户")) {
                showToast("请选择成交客户。");
                return false;
            }
        }

        // The contract number is trimmed before the emptiness check, so blank input counts as
        // missing.
        if(tv_achievement.getText().equals("是")){
            if(et_rent_contract_num.getText().toString().trim().equals("")){
                et_rent_contract_num.requestFocus();
                showToast("请填写合同编号。");
                return false;
            }
        }
        return true;
    }
    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {

    }

    @Override
    public void showHome(Home result) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes, not request codes, pick the branch: the renter chooser's is handled as a
        // picked tenant and the person chooser's as a cooperator list, whatever request started
        // the child.
        if (resultCode == ErpChooseRentActivity.RESULT_RENT_SELECTED) {
            //选择租客回调
            Bundle bundle1 = data.getExtras();
            // Missing extras leave the tenant fields unchanged and show a toast.
            if (bundle1 != null) {
                String keyValue = bundle1.getString("arrId");
                String rentTxt=bundle1.getString("name");
                dealGuestId=keyValue;
                tv_deal_guest.setText(rentTxt);
            } else {
                showToast("选择失败");
            }
        }else if (resultCode == ChoosePersonActivity.SELECT_RESULT_CODE) {
            //合作人
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                cooperators = (List<Person>) bundle.getSerializable("data");
                StringBuilder cooText = new StringBuilder();
                // The first five picks (i from 0 to 4) supply the ids and names; with seven picks,
                // five names are listed followed by "...".
                if (cooperators.size() > 0) {
                    cooperatorIds.clear();
                    for (int i = 0; i < cooperators.size(); i++) {
                        if (i <= 4) {
                            cooperatorIds.add(cooperators.get(i).getId());
                            cooText.append(cooperators.get(i).getName() + "\n");
                        }
                    }
                    if (cooperators.size() > 5) {
                        cooText.append("...");
                    }
                    tv_coo.setText(cooText);
                } else {
                    cooperatorIds.clear();
                    tv_coo.setText("请选择合作人");
                }
            } else {
                showToast("选择失败");
            }
        }
    }
}
