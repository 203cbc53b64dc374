/*
 * Shows the buyer-confirmation record for the deal whose abpId arrives in the launching intent,
 * and lets the user share it to a WeChat mini-program page. Each onResume asks HouseCooPresenter
 * for the record, and the presenter answers through the HouseCooView callbacks. showBuyerConfirm
 * stores the result, fills the text views and shows the share button only while the buyer state is
 * pending. The share click reads that stored result, so sharing is refused until a load has
 * succeeded. showSuccess triggers a fresh load so the screen follows the server after an action.
 */
package com.briteza.siss.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.cooperation2.HouseCooContract;
import com.briteza.siss.cooperation2.HouseCooPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.WeChatShare;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 购客确认
 */
public class BuyerConfirmActivity extends BaseMvpActivity<HouseCooPresenter> implements HouseCooContract.HouseCooView, View.OnClickListener {

    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_cert_no)
    TextView tv_cert_no;
    @BindView(R.id.tv_buyer_name)
    TextView tv_buyer_name;
    @BindView(R.id.tv_idno)
    TextView tv_idno;
    @BindView(R.id.tv_organ_name)
    TextView tv_organ_name;
    @BindView(R.id.tv_commission_organ)
    TextView tv_commission_organ;
    @BindView(R.id.tv_buyer_state)
    TextView tv_buyer_state;
    @BindView(R.id.btn_weixin)
    Button btn_weixin;

    private SharedPrefsHelper prefs;
    private IWXAPI wxApi;
    /**
     * Null until the first showBuyerConfirm arrives; the share button handler checks for that
     * before use.
     */
    AppCooperationBuyerConfirmResult confirmResult;
    /**
     * Read from shared preferences in initData.
     */
    String spId;
    /**
     * Taken from the "abpId" intent extra; it keys both the presenter request and the shared
     * mini-program path.
     */
    String abpId;
    /**
     * Copied from each loaded result's id.
     */
    String buyerConfirmId;

    @Override
    protected HouseCooPresenter createPresenter() {
        // The presenter holds this activity as its view, so its results come back through the
        // show* callbacks below rather than as return values.
        return new HouseCooPresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar
                .statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buyer_confirm);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // initData must run here, before the first onResume, because loadConfirmDetail reads
        // abpId.
        initView();
        initData();
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Loading on every resume, not only in onCreate, refreshes the record each time the screen
        // comes back to the foreground, for example after returning from WeChat.
        loadConfirmDetail();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void initView() {

    }

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        abpId = getIntent().getStringExtra("abpId");
    }

    private void loadConfirmDetail() {
        // When offline it returns before showLoading, so no callback is pending and there is no
        // spinner to dismiss.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            return;
        }
        // Every presenter callback in this class calls dismissLoading, so the spinner clears on
        // success and on error alike.
        showLoading("");
        presenter.loadBuyerConfirm(abpId);
    }

    private void shareToWeixinMiniProgram() {

        Bitmap thumb = BitmapFactory.decodeResource(this.getResources(), R.mipmap.logo);
        WeChatShare share = new WeChatShare(this);
        // abpId is concatenated as is: "X1" gives ".../index?abpId=X1", and a null extra would
        // give "abpId=null".
        String path = "pages/transaction/confirm/transition/index?abpId="+abpId;
        String title = "点击确认成交~";
        String desc = "";
        share.shareMiniProgram(path,
                title,
                desc,
                thumb
        );
    }

    @Override
    public void showContract(AppCooperationContract model) {
        dismissLoading();
    }

    @Override
    public void showBuyerConfirm(AppCooperationBuyerConfirmResult model) {
        dismissLoading();
        confirmResult = model;
        buyerConfirmId = confirmResult.getId();
        // Joins four parts with dashes; region "A", neighbourhood "B", b_num "3", d_num "101"
        // gives "A-B-3-101".
        tv_address.setText(model.getRegion()+"-"+model.getNeighbourhood()+"-"+model.getB_num()+"-"+model.getD_num());
        tv_cert_no.setText(model.getCert_no());
        tv_buyer_name.setText(model.getName());
        tv_idno.setText(model.getIdno());
        tv_organ_name.setText(model.getOrgan_name());
        tv_commission_organ.setText(model.getCommission_organ());

        // Only 0 counts as pending ("待确认") and shows the share button; any other value shows "已确认"
        // and hides it.
        if (model.getBuyer_state() == 0) {
            tv_buyer_state.setText("待确认");
            btn_weixin.setVisibility(View.VISIBLE);
        } else {
            tv_buyer_state.setText("已确认");
            btn_weixin.setVisibility(View.GONE);
        }
    }

    @Override
    public void showHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {

    }

    @Override
    public void showMoreHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {

    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {

    }

    @Override
    public void showError(String msg) {
        // The error text is not shown; the spinner is cleared and the previous content stays.
        dismissLoading();
    }

    @Override
    public void showSuccess(String message) {
        dismissLoading();
        // Reloads so the state label and the share button visibility follow the server after the
        // action.
        loadConfirmDetail();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_weixin})
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Closes the screen; there is no result to return.
            case R.id.imbtn_back:
                finish();
                break;

            case R.id.btn_weixin:

                // Sharing needs both deal fields non-empty; a missing result or a null field
                // counts as empty.
                if (confirmResult == null || TextUtils.isEmpty(confirmResult.getDealIdNo()) || TextUtils.isEmpty(confirmResult.getDealName())) {
                    showToast("未查询到成交信息，暂时不能分享，请过段时间再试。  ");
                } else {
                    // otherConfirm equal to 1 blocks a second share; any other value goes on to
                    // share.
                    if (confirmResult.getOtherConfirm() == 1) {
                        showToast("已确认进度不能再次分享确认");
                    } else {
                        shareToWeixinMiniProgram();
                    }
                }
                break;


        }
    }

}
