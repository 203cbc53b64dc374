/*
 * Collects a new state for one sale listing and submits it along with the session ids. initData
 * reads the listing id and the saId, spId and soId session values, and sets up the five state
 * options and the mask animations. onClick handles the back, save, state, date and buyer views.
 * The state popup fills tv_house_state and shows the deal section only for 内部成交; that state's date
 * comes from a time picker, and its buyer id comes back from ErpChooseDemandActivity through
 * onActivityResult. validateInput gates submitHouseState, which sends the deal fields only for
 * that state.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Changes a sale listing's state (盘源状态) for the house in the "ahrId" extra, the sale twin of
 * ErpLeaseStateActivity: a state from the popup, a reason, and for an internal deal (内部成交) the deal date
 * and the buyer (picked in ErpChooseDemandActivity). Save puts it through the presenter's loadHouseKeys
 * (house_resource/erp/houseState); the presenter reports success through showError(msg, 1005).
 */
public class ErpHouseStateActivity extends BaseMvpActivity<HousePresenter> implements ErpHouseContract.View2 {

    /**
     * Request code for the buyer picker. The returned buyer is recognised by
     * ErpChooseDemandActivity's result code.
     */
    public static final int REQUEST_DEAL_GUEST = 0x66;

    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;
    @BindView(R.id.tv_house_state)
    TextView tv_house_state;
    @BindView(R.id.tv_deal_time)
    TextView tv_deal_time;
    @BindView(R.id.tv_deal_guest)
    TextView tv_deal_guest;
    @BindView(R.id.ll_deal)
    LinearLayout ll_deal;

    private OptionPopupWindow selectPopup;
    private Animation showAnim;
    private Animation hideAnim;
    /**
     * Also the whitelist for validation: a state is accepted only if its text equals one of these
     * entries, so the popup and validateInput must share this list.
     */
    private List<String> houseStateOptions;
    String ahrId;
    String saId;
    String spId;
    String soId;
    /**
     * Set only by the date picker, in yyyy-MM-dd form; null until a date is picked.
     */
    String dealTime;
    /**
     * Buyer id returned by ErpChooseDemandActivity; null until a buyer is picked.
     */
    String dealGuestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_house_state);
        initData();
    }

    @Override
    protected void onPause() {
        // Umeng session tracking, paired with the call in onResume.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getApplicationContext());
    }

    private void initData() {
        ahrId = getIntent().getStringExtra("ahrId");
        SharedPrefsHelper session = new SharedPrefsHelper(this);
        saId = session.getString("saId");
        spId = session.getString("spId");
        soId = session.getString("soId");
        // Both mask fades are set to 300 ms, whatever the anim resources declare.
        hideAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        hideAnim.setDuration(300);
        showAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        showAnim.setDuration(300);
        houseStateOptions = new ArrayList<>();
        houseStateOptions.add("作废");
        houseStateOptions.add("暂缓");
        houseStateOptions.add("跟进中");
        houseStateOptions.add("内部成交");
        houseStateOptions.add("外部成交");
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_house_state, R.id.tv_deal_time, R.id.tv_deal_guest})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                if (validateInput()) {
                    submitHouseState();
                }
                break;
            case R.id.tv_house_state:
                showStatePopup();
                break;
            case R.id.tv_deal_time:
                final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so month 0 is January. endDate is left at the
                // current moment, so no later date can be picked.
                startDate.set(2000, 0, 1);
                Calendar endDate = Calendar.getInstance();
                // Only the year, month and day columns are shown. The picked date is formatted as
                // yyyy-MM-dd into both dealTime and the label.
                new TimePickerBuilder(this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dealTime = sdf.format(date);
                        tv_deal_time.setText(dealTime);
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
            case R.id.tv_deal_guest:
                // The picked buyer comes back in onActivityResult as abdId and name.
                startActivityForResult(new Intent(this, ErpChooseDemandActivity.class), REQUEST_DEAL_GUEST);
                break;
            default:
                break;
        }
    }

    private void showStatePopup() {
        // Hides the keyboard before the popup opens at the bottom of the screen, then fades in the
        // mask behind it.
        AppUtils.hideKeyboard(this, tv_house_state);
        iv_mask.startAnimation(showAnim);
        iv_mask.setVisibility(View.VISIBLE);
        // A new popup is built each time it opens; selectPopup holds the current one so onSelected
        // can dismiss it.
        selectPopup = new OptionPopupWindow(this, houseStateOptions, new OptionSelectListener<String>() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onSelected(int position, String item) {
                selectPopup.dismiss();
                tv_house_state.setText(item);
                // Only 内部成交 shows the deal date and buyer fields. Choosing another state hides
                // them; earlier picks stay in dealTime and dealGuestId but are not sent.
                ll_deal.setVisibility("内部成交".equals(item) ? View.VISIBLE : View.GONE);
            }
        }, "盘源状态");
        selectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(hideAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // The anchor view only supplies the window token; the popup sits at the bottom centre of
        // the screen.
        selectPopup.showAtLocation(tv_house_state, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    private boolean validateInput() {
        // Checks run in order and stop at the first failure: state, reason, then, for 内部成交 only,
        // date and buyer. Any label text that is not in houseStateOptions fails the first check.
        String state = tv_house_state.getText().toString();
        if (!houseStateOptions.contains(state)) {
            showToast("请选择盘源状态。");
            return false;
        }
        // A reason made only of spaces counts as empty, though the untrimmed text is what gets
        // sent.
        if (et_otherdesc.getText().toString().trim().isEmpty()) {
            et_otherdesc.requestFocus();
            showToast("请填写理由。");
            return false;
        }
        if ("内部成交".equals(state)) {
            if (TextUtils.isEmpty(dealTime)) {
                showToast("请选择成交日期。");
                return false;
            }
            if (TextUtils.isEmpty(dealGuestId)) {
                showToast("请选择成交客户。");
                return false;
            }
        }
        return true;
    }

    private void submitHouseState() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ahrId", ahrId);
        params.put("saId", saId);
        params.put("spId", spId);
        params.put("soId", soId);
        // The state is sent as its displayed text, not as an index.
        params.put("houseState", tv_house_state.getText().toString());
        params.put("otherDesc", et_otherdesc.getText().toString());
        // The deal fields go out only for an internal deal, where validateInput has made sure both
        // are set.
        if ("内部成交".equals(tv_house_state.getText().toString())) {
            params.put("abdId", dealGuestId);
            params.put("dealTime", dealTime);
        }
        showLoading("");
        // The loading dialog opened above is closed in showError or showSuccess.
        presenter.loadHouseKeys(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matched on the picker's result code. A cancelled pick leaves any earlier buyer in place.
        if (resultCode == ErpChooseDemandActivity.RESULT_CODE_SELECT_DEMAND && data != null && data.getExtras() != null) {
            dealGuestId = data.getExtras().getString("abdId");
            tv_deal_guest.setText(data.getExtras().getString("name"));
        }
    }

    /**
     * The state was stored.
     */
    @Override
    public void showError(String msg, int type) {
        dismissLoading();
        showToast("修改成功");
        finish();
    }

    @Override
    public void showSuccess(String msg, int type) {
        dismissLoading();
        // Shows the returned message, or 修改失败 when it is empty, and keeps the screen open for
        // another try.
        showToast(TextUtils.isEmpty(msg) ? "修改失败" : msg);
    }

    /**
     * The remaining View2 callbacks are not used by this screen and are left empty.
     */
    @Override
    public void showCheckHouseResult(CheckHouseResult result) {
    }

    @Override
    public void showFollowList(List<FollowList> result, int totalCount) {
    }

    @Override
    public void appendFollowList(List<FollowList> result, int totalCount) {
    }

    @Override
    public void showBaiduToken(BaiduToken result) {
    }

    @Override
    public void showBaiduTemplate(BaiduTemplate result) {
    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail result) {
    }

    @Override
    public void showAppCode(AppCode result) {
    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> result) {
    }

    @Override
    public void showErpHouseList(List<ErpHouseList> result, int totalCount) {
    }

    @Override
    public void appendErpHouseList(List<ErpHouseList> result, int totalCount) {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {
    }

    @Override
    public void showUploadedImages(List<SissFileVO> result) {
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {
    }

    @Override
    public void showHouseResource(HouseResource result) {
    }

    @Override
    public void showHomeInfo(Home result) {
    }
}
