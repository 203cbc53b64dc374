/*
 * Records the return of a lease key at a branch, where the user picks one of two trust modes that
 * each have their own fields. The activity fills the form from an ErpHouseKey in the launching
 * intent and opens an OptionPopupWindow to choose the trust mode. On save it builds a parameter
 * map whose mode-specific keys depend on the text currently in tv_trust_mode, then passes it to
 * LeasePresenter.queryErpHouseKey. Results come back through showLeaseError or showLeaseMessage,
 * and only the first of these finishes the screen. The popup, a dimming mask image and onSelected
 * share trustModePopup and the two layout panels.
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
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.listener.OptionSelectListener;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.OptionPopupWindow;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OptionSelectListener so that the trust-mode popup reports its picks to onSelected and
 * onDismiss on this activity.
 */
public class ErpReturnLeaseKeyBranchActivity extends BaseMvpActivity<LeasePresenter> implements LeaseContract.View2, OptionSelectListener<String> {
    @BindView(R.id.et_otherdesc)
    EditText et_otherdesc;
    /**
     * ll_mode2 goes with the second trust-mode label and ll_mode1 with the first; only onSelected
     * switches their visibility.
     */
    @BindView(R.id.ll_mode2)
    LinearLayout ll_mode2;
    @BindView(R.id.ll_mode1)
    LinearLayout ll_mode1;
    @BindView(R.id.iv_mask)
    ImageView iv_mask;

    @BindView(R.id.tv_trust_mode)
    TextView tv_trust_mode;
    @BindView(R.id.et_back_sp_name)
    EditText et_back_sp_name;
    @BindView(R.id.et_sob_name)
    EditText et_sob_name;
    @BindView(R.id.et_sp_name)
    EditText et_sp_name;

    private Animation fadeOutAnim;
    private Animation fadeInAnim;
    private List<String> trustModes;
    private OptionPopupWindow trustModePopup;
    private SharedPrefsHelper session;
    /**
     * Taken from the intent's "data" bundle; its trustMode, sobName and otherDesc fill the form,
     * and its id is sent on save.
     */
    ErpHouseKey houseKey;
    String ahrId;
    String saId;
    String userName;
    String spId;

    private void initData() {
        Intent intent = getIntent();
        ahrId = intent.getStringExtra("ahrId");

        // If the intent has no "data" bundle, getBundleExtra returns null and the next line throws
        // NullPointerException, so callers must supply it.
        Bundle bundle = intent.getBundleExtra("data");
        houseKey = (ErpHouseKey) bundle.getSerializable("data");
        session = new SharedPrefsHelper(this);
        saId = session.getString("saId");
        spId = session.getString("spId");
        userName = session.getString("name");


        // The order of this list is the order shown in the popup. The label strings must match the
        // ones compared in onClick and onSelected exactly.
        trustModes = new ArrayList<>();
        trustModes.add("\u6211\u65b9\u6258\u7ba1");
        trustModes.add("\u7b2c\u4e09\u65b9\u6258\u7ba1");

        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_zero);
        fadeOutAnim.setDuration(300);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.alpha_to_one);
        fadeInAnim.setDuration(300);
    }

    private void initView() {
        // Maps the stored numeric trustMode to its label: 1 gives the first string and 2 the
        // second. Any other value leaves the layout's own text in tv_trust_mode, and neither
        // panel's visibility is changed here.
        if (1 == houseKey.getTrustMode()){
            tv_trust_mode.setText("\u6211\u65b9\u6258\u7ba1");
        }else if(2 == houseKey.getTrustMode()){
            tv_trust_mode.setText("\u7b2c\u4e09\u65b9\u6258\u7ba1");
        }
        et_sob_name.setText(houseKey.getSobName());
        et_otherdesc.setText(houseKey.getOtherDesc());
        et_back_sp_name.setText(userName);

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * Each call builds a new popup and stores it in trustModePopup so onSelected can dismiss it;
     * the mask fades in here and fades out from the dismiss listener.
     */
    private void showTrustModePopup(String title, List<String> options) {
        // Hides the soft keyboard first so it cannot cover the popup, which is placed at the
        // bottom of the window.
        AppUtils.hideKeyboard(this, findViewById(R.id.tv_trust_mode));
        iv_mask.startAnimation(fadeInAnim);
        iv_mask.setVisibility(View.VISIBLE);
        trustModePopup = new OptionPopupWindow(this, options, this, title);
        trustModePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_mask.startAnimation(fadeOutAnim);
                iv_mask.setVisibility(View.INVISIBLE);
            }
        });
        // Bottom and horizontal-center gravity with zero offsets places the popup at the bottom
        // edge of the window that holds the label.
        trustModePopup.showAtLocation((View) findViewById(R.id.tv_trust_mode), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save, R.id.tv_trust_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                Map<String, Object> param = new HashMap<>();

                // The keys sent depend on the label text. The second label adds spName and
                // trustMode 2, and the first adds backSpName, sobName and trustMode 1. If the
                // label matches neither, no trustMode key is sent.
                if (tv_trust_mode.getText().toString().equals("\u7b2c\u4e09\u65b9\u6258\u7ba1")) {
                    param.put("spName",et_sp_name.getText().toString());
                    param.put("trustMode", 2);
                } else if (tv_trust_mode.getText().toString().equals("\u6211\u65b9\u6258\u7ba1")) {
                    param.put("backSpName",et_back_sp_name.getText().toString());
                    param.put("sobName",et_sob_name.getText().toString());
                    param.put("trustMode", 1);
                }
                // These keys are sent in both modes; keyState is always 1 from this screen.
                param.put("id", houseKey.getId());
                param.put("saId", saId);
                param.put("spId", spId);
                param.put("ahrId", ahrId);
                param.put("keyState", 1);
                param.put("otherDesc", et_otherdesc.getText().toString());

                // Cleared only by showLeaseError or showLeaseMessage.
                showLoading("");
                presenter.queryErpHouseKey(param);

                break;
            case R.id.tv_trust_mode:
                // Opens the option list with a fixed title, using the two labels built in
                // initData.
                showTrustModePopup("\u6258\u7ba1\u65b9\u5f0f", trustModes);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_return_house_key_branch);
        // initData has to run before initView, which reads houseKey and userName.
        initData();
        initView();
    }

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

    @Override
    protected LeasePresenter createPresenter() {
        // The presenter receives this activity as its view and the application context.
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    public void showLeaseError(String msg,int type) {
        // Clears the spinner and finishes the screen after its toast; this is the callback here
        // that closes the form.
        dismissLoading();
        showToast("\u5f52\u8fd8\u6210\u529f");
        finish();
    }

    @Override
    public void showLeaseMessage(String msg,int type) {
        // Clears the spinner and keeps the form open after its toast, so the user can save again.
        dismissLoading();
        showToast("\u5f52\u8fd8\u5931\u8d25");
    }


    /**
     * This and the remaining LeaseContract.View2 callbacks do nothing, because the screen only
     * sends the key-return request.
     */
    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> result, int totalCount) {

    }

    @Override
    public void showFollowList(List<FollowList> result,int totalCount) {

    }

    @Override
    public void showFollowListMore(List<FollowList> result, int totalCount) {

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
    public void showLeaseResourcesPage(List<LeaseResource> result, int totalCount) {

    }

    public void showEmpty() {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> result, int totalCount) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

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

    /**
     * Does nothing here; the mask is faded out by the dismiss listener set in showTrustModePopup
     * and again in onSelected.
     */
    @Override
    public void onDismiss() {
    }

    @Override
    public void onSelected(int position, String mode) {
        // Needs trustModePopup to have been set by showTrustModePopup. mode is one of the
        // trustModes strings, so exactly one branch below runs: it shows its own panel and hides
        // the other with GONE, so the hidden panel takes no space.
        trustModePopup.dismiss();
        tv_trust_mode.setText(mode);

        if (mode.equals("\u7b2c\u4e09\u65b9\u6258\u7ba1")) {
            ll_mode2.setVisibility(View.VISIBLE);
            ll_mode1.setVisibility(View.GONE);

        } else if (mode.equals("\u6211\u65b9\u6258\u7ba1")) {
            ll_mode2.setVisibility(View.GONE);
            ll_mode1.setVisibility(View.VISIBLE);
        }
        // Fades the mask out directly as well as through the popup's dismiss listener.
        iv_mask.startAnimation(fadeOutAnim);
        iv_mask.setVisibility(View.INVISIBLE);
    }
}
