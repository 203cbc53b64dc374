/*
 * Result screen with a back button that closes it. On creation it loads the agent's ids and star
 * level from shared preferences and the record id from the Intent. onSuccess, a view callback of
 * the cooperation contract, shows a toast, hides the loading indicator and sends a chat text
 * message through the Hyphenate client. The other view callbacks do nothing.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.DemandCooperationBean;
import com.briteza.siss.bean.DemandCooperationDetailResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.demand2.DemandCooperationContract;
import com.briteza.siss.demand2.DemandCooperationPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 新增房源合作成功
 */

public class AddHouseCooSuccessActivity extends BaseMvpActivity<DemandCooperationPresenter> implements DemandCooperationContract.View2, View.OnClickListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    private SharedPrefsHelper prefs;
    String saId;
    String spId;
    String recordId;
    int starLevel;
    String toUser;
    String messageContent;
    private List<DemandCooperationBean> demandList = new ArrayList<>();

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        // -1 is passed as the fallback when no star_level is stored.
        starLevel = prefs.getInt("star_level", -1);
        recordId = getIntent().getStringExtra("id");
    }

    private void initView() {
    }

    /**
     * Serves both as the ButterKnife click binding and as the View.OnClickListener implementation;
     * only the back button id is handled.
     */
    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_housecoo_success);
        initData();
        initView();
    }

    @Override
    public void onSuccess(String message, int type) {
        showToast("操作成功");
        dismissLoading();
        // The recipient and text are read from toUser and messageContent as they stand when
        // onSuccess runs, and the chat manager sends the message.
        EMMessage message1 = EMMessage.createTxtSendMessage(toUser, messageContent);
        EMClient.getInstance().chatManager().sendMessage(message1);
    }

    @Override
    public void onFailure(String msg, int type) {

    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showDemandCooperationPage(List<DemandCooperationBean> models, int totalPage) {

    }

    @Override
    public void showDemandCooperations(List<DemandCooperationBean> models, int totalPage) {

    }

    @Override
    public void showDemandCooperationDetail(List<DemandCooperationDetailResult> result) {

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
    protected DemandCooperationPresenter createPresenter() {
        return new DemandCooperationPresenter(this, getApplicationContext());
    }
}
