/*
 * Shows a single tip. onCreate finds the title and content views, wires the back arrow and then
 * asks the presenter for the tip whose id came in the intent. The answer is expected through
 * showTipDetail, which fills both views, and a failure through showError as a toast. Of the Home
 * view callbacks it implements, only those two do anything here; the others are empty because this
 * screen requests only the tip.
 */
package com.briteza.siss.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppActivityModel;
import com.briteza.siss.bean.AppTips;
import com.briteza.siss.bean.AppTrackOrder;
import com.briteza.siss.bean.BossBanner;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.LoginResult;
import com.briteza.siss.bean.VIPActivity;
import com.briteza.siss.contract2.HomeContract;
import com.briteza.siss.contract2.HomePresenterImpl;

import java.util.List;

/**
 * A news tip from the Home tab's tip ticker: the tip named by the "id" extra is loaded through the
 * Home presenter's loadTipDetail and its title and content are shown.
 */
public class NewsActivity extends BaseMvpActivity<HomePresenterImpl> implements HomeContract.HomeView {

    TextView tv_title;
    TextView tv_content;

    @Override
    protected HomePresenterImpl createPresenter() {
        return new HomePresenterImpl(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        // Views are found before the load request because showTipDetail writes to them.
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // A missing "id" extra is passed on as null.
        presenter.loadTipDetail(getIntent().getStringExtra("id"));
    }

    @Override
    public void showTipDetail(AppTips appTips) {
        // appTips must not be null, since its getters are called directly.
        tv_title.setText(appTips.getTitle());
        tv_content.setText(appTips.getContent());
    }

    @Override
    public void showError(int type, String msg) {
        // type is ignored; every error appears only as a toast of msg.
        showToast(msg);
    }

    /**
     * From here on the callbacks are left empty, as this screen makes only the tip request.
     */
    @Override
    public void showActivity(AppActivityModel model) {
    }

    @Override
    public void showAppTips(List<AppTips> taskCenterList) {
    }

    @Override
    public void showBossBanners(List<BossBanner> bossBanners) {
    }

    @Override
    public void showBrokerInfo(BrokerInfoResult brokerInfoResult) {
    }

    @Override
    public void showOrders(List<AppTrackOrder> orders, int total) {
    }

    @Override
    public void showSaAccount(String msg) {
    }

    @Override
    public void showSuccess(int type, String msg) {
    }

    @Override
    public void onLoginSuccess(LoginResult result) {
    }

    @Override
    public void showHouseCooperations(List<HouseCooperationResult> results, int total) {
    }

    @Override
    public void showVipActivities(List<VIPActivity> activities) {
    }

    @Override
    public void showHomeTab() {
    }

    @Override
    public void showMessageTab() {
    }

    @Override
    public void showWorkTab() {
    }

    @Override
    public void showBusinessTab() {
    }

    @Override
    public void showMeTab() {
    }
}
