/*
 * Shows a house transaction's history as a timeline list and opens the screen for whichever stage
 * the user taps. Each time the screen comes to the front, onResume builds a fresh timeline adapter
 * and asks the presenter for the record of the transaction whose ahbpId came in the intent. The
 * presenter replies through showBusinessRecord or showError. showBusinessRecord keeps the record
 * and its progress and hands both to the adapter. Item taps are routed by position in onItemClick,
 * which copies ids from the loaded record into the intent for the next screen. The static progress
 * field is shared by every instance, so a new screen starts its timeline at the last loaded
 * progress.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseBusinessTimelineAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 交易历史页
 */
public class HouseBusinessHistoryActivity extends BaseMvpActivity<HouseBusinessPresenterImpl> implements HouseBusinessContract.HouseBusinessView, HouseBusinessTimelineAdapter.TimelineItemListener, StateLayout.OnViewRefreshListener {
    String ahbpId;

    /**
     * Starts at 3 and is overwritten by each loaded record; being static, it keeps that value
     * after this screen closes.
     */
    public static int progress = 3;
    public static final int businessTypeCode = 1;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    private SharedPrefsHelper spHelper;
    String spId;
    private HouseBusinessTimelineAdapter adapter;
    /**
     * Stays null until the first successful load; onItemClick uses this to ignore taps on every
     * stage except the first.
     */
    HouseBusinessRecord businessRecord;

    @Override
    public void showBusinessRecord(HouseBusinessRecord result) {
        dismissLoading();
        state_layout.showContentView();
        dismissLoading();
        businessRecord = result;
        progress = result.getProgress();
        adapter.setProgress(result.getProgress());
        adapter.setBusinessRecord(result);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showContracts(List<AppContractList> result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    /**
     * Only type 7 closes the screen; every other success type just hides the loading dialog.
     */
    @Override
    public void showSuccess(int type, String msg) {
        dismissLoading();
        if (type == 7) {
            finish();
        }
    }

    /**
     * Hides the loading dialog and leaves the state layout showing whatever it showed before.
     */
    @Override
    public void showError(int type, String msg) {
        dismissLoading();
    }

    /**
     * A refresh from the state layout triggers nothing here; the record is loaded again only on
     * the next onResume.
     */
    @Override
    public void refreshClick() {

    }

    @Override
    public void loginClick() {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        if (v.getId() == R.id.imbtn_back) {
            finish();
        }
    }

    /**
     * initData calls setAdapter on mRecyclerView, so the layout holding that view has to be set
     * first.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_housebusiness_history);
        initData();
        initView();
    }

    /**
     * ahbpId is null if the intent has no such extra, and that null is passed on to the presenter
     * and to stage screens. The adapter starts with the static progress, so it shows the last
     * known stage before any data arrives.
     */
    private void initData() {
        spHelper = new SharedPrefsHelper(this);
        spId = spHelper.getString("spId");
        ahbpId = getIntent().getStringExtra("ahbpId");
        adapter = new HouseBusinessTimelineAdapter(this);
        adapter.setProgress(progress);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initView() {
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);

        // Registers this activity for the state layout's refresh and login callbacks, which are
        // both handled as no-ops.
        state_layout.setRefreshListener(this);
    }

    /**
     * When offline, it shows a toast and the no-network view and sends no request. Otherwise the
     * loading dialog stays up until showBusinessRecord, showSuccess or showError hides it.
     */
    private void loadRecord() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        } else {
            showLoading("加载中...");
            presenter.loadBusinessRecord(ahbpId);
        }
    }


    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Position 0 needs no record. Every other handled position reads ahrId, and most also read
     * asId, from businessRecord, so taps on them are dropped until a record has loaded. For
     * example, a tap at position 4 before loading returns at once; after loading, it opens the
     * buy-sell screen with abpId, ahrId, asId, businessType 1019 and type 1. Positions above 11
     * fall through the switch and do nothing.
     */
    @Override
    public void onItemClick(View v, int position) {
        if (position != 0 && businessRecord == null) {
            return;
        }
        switch (position) {
            case 0://准备
                Intent houseZhunbeiIntent = new Intent(this, HouseZhunbeiActivity.class);
                houseZhunbeiIntent.putExtra("businessType", 1019);
                startActivity(houseZhunbeiIntent);
                break;
            case 1://上线
                // This screen also receives detailType 3 and does not receive abpId.
                Intent intent = new Intent(this, HouseDetailOnlineActivity.class);
                intent.putExtra("ahrId", businessRecord.getAhrId());
                intent.putExtra("detailType", 3);
                intent.putExtra("businessType", 1019);
                startActivity(intent);
                break;
            case 2://签署
                Intent qianshuIntent = new Intent(this, HouseQianshuActivity.class);
                qianshuIntent.putExtra("abpId", ahbpId);
                qianshuIntent.putExtra("ahrId", businessRecord.getAhrId());
                qianshuIntent.putExtra("asId", businessRecord.getAsId());
                qianshuIntent.putExtra("businessType", 1019);
                qianshuIntent.putExtra("type", 1);
                startActivity(qianshuIntent);
                break;
            // Unlike the other stages, this one passes the transaction id under the key "ahbpId"
            // rather than "abpId".
            case 3:
                //带客看房

                openTakeLookRecord();
                break;
            case 4:
                //买卖
                Intent maimaiIntent = new Intent(this, HouseMaimaiActivity.class);
                maimaiIntent.putExtra("abpId", ahbpId);
                maimaiIntent.putExtra("ahrId", businessRecord.getAhrId());
                maimaiIntent.putExtra("asId", businessRecord.getAsId());
                maimaiIntent.putExtra("businessType", 1019);
                maimaiIntent.putExtra("type", 1);
                startActivity(maimaiIntent);
                break;
            case 5:
                Intent fangkuan = new Intent(this, HouseZjjgActivity.class);
                fangkuan.putExtra("abpId", ahbpId);
                fangkuan.putExtra("ahrId", businessRecord.getAhrId());
                fangkuan.putExtra("asId", businessRecord.getAsId());
                fangkuan.putExtra("businessType", 1019);
                startActivity(fangkuan);
                break;
            case 6:
                //贷款
                Intent daikuanIntent = new Intent(this, HouseDaikuanActivity.class);
                daikuanIntent.putExtra("abpId", ahbpId);
                daikuanIntent.putExtra("ahrId", businessRecord.getAhrId());
                daikuanIntent.putExtra("asId", businessRecord.getAsId());
                daikuanIntent.putExtra("businessType", 1019);
                startActivity(daikuanIntent);
                break;
            // This stage sends no businessType extra, unlike its neighbours.
            case 7:
                //缴税
                Intent jiaoshui = new Intent(this, HouseJiaoshuiActivity.class);
                jiaoshui.putExtra("abpId", ahbpId);
                jiaoshui.putExtra("ahrId", businessRecord.getAhrId());
                jiaoshui.putExtra("asId", businessRecord.getAsId());
                startActivity(jiaoshui);
                break;
            case 8:
                //过户
                Intent guohuIntent = new Intent(this, HouseGuohuActivity.class);
                guohuIntent.putExtra("abpId", ahbpId);
                guohuIntent.putExtra("ahrId", businessRecord.getAhrId());
                guohuIntent.putExtra("asId", businessRecord.getAsId());
                guohuIntent.putExtra("businessType", 1019);
                startActivity(guohuIntent);
                break;
            case 9:
                //放款
                Intent fangkuanIntent = new Intent(this, HouseFangkuanActivity.class);
                fangkuanIntent.putExtra("abpId", ahbpId);
                fangkuanIntent.putExtra("ahrId", businessRecord.getAhrId());
                fangkuanIntent.putExtra("asId", businessRecord.getAsId());
                fangkuanIntent.putExtra("businessType", 1019);
                startActivity(fangkuanIntent);
                break;
            case 10:
                //交割
                Intent jiaogeIntent = new Intent(this, HouseJiaogeActivity.class);
                jiaogeIntent.putExtra("abpId", ahbpId);
                jiaogeIntent.putExtra("ahrId", businessRecord.getAhrId());
                jiaogeIntent.putExtra("asId", businessRecord.getAsId());
                jiaogeIntent.putExtra("businessType", 1019);
                startActivity(jiaogeIntent);
                break;
            case 11:
                Intent qianyueIntent = new Intent(this, HouseQianyueActivity.class);
                qianyueIntent.putExtra("abpId", ahbpId);
                qianyueIntent.putExtra("ahrId", businessRecord.getAhrId());
                qianyueIntent.putExtra("asId", businessRecord.getAsId());
                qianyueIntent.putExtra("businessType", 1019);
                startActivity(qianyueIntent);
                break;
        }
    }

    /**
     * It is reached only after the null guard in onItemClick, so businessRecord is non-null here.
     */
    private void openTakeLookRecord() {
        Intent addIntent = new Intent(this, HouseTakeLookRecordActivity.class);
        addIntent.putExtra("ahbpId", ahbpId);
        addIntent.putExtra("ahrId", businessRecord.getAhrId());
        addIntent.putExtra("type", 3);
        addIntent.putExtra("businessType", 1019);
        startActivity(addIntent);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }


    /**
     * It reloads on every return to the screen, for example after coming back from a stage screen,
     * so progress changes made there show up. The fresh adapter shows the static progress with no
     * record until showBusinessRecord fills it.
     */
    @Override
    protected void onResume() {
        loadRecord();

        adapter = new HouseBusinessTimelineAdapter(this);
        adapter.setProgress(progress);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        return new HouseBusinessPresenterImpl(this, getApplicationContext());
    }
}
