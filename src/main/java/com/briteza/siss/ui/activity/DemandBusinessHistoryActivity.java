/*
 * Shows the history of one demand business process as a timeline of steps, and opens the screen
 * for any step the user taps. onCreate sets the layout and prepares the adapter and list. onResume
 * and the state layout's retry both call loadData, which asks the presenter for the record
 * identified by the "adbpId" extra. The presenter answers through showDemandRecord, showError or
 * onDataLoaded. showDemandRecord stores the record and hands it to the adapter. onItemClick needs
 * that stored record before it opens any step, and the static progress field carries the last
 * shown step into the next instance.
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
import com.briteza.siss.adapter.DemandTimelineAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.demand.DemandContract;
import com.briteza.siss.demand.DemandPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 历史流程
 */
public class DemandBusinessHistoryActivity extends BaseMvpActivity<DemandPresenterImpl> implements DemandContract.DemandView,  DemandTimelineAdapter.DemandTimelineClickListener, StateLayout.OnViewRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Created in initData with this activity as its click listener, so taps on timeline rows
     * arrive in onItemClick.
     */
    private DemandTimelineAdapter adapter;

    // 初始状态
    public final static int INITIAL_STATE = 1;
    /**
     * Static, so it outlives this instance: showDemandRecord writes each loaded record's progress
     * here, and the next instance's adapter starts from it before its own data arrives. It starts
     * at 1.
     */
    public static int progress = 1;// 进度

    private SharedPrefsHelper spHelper;//sp操作类
    /**
     * Read from shared preferences under "spId" in initData.
     */
    String sellerSpId;
    /**
     * Taken from the launching intent's "adbpId" extra. If the extra is absent it stays null and
     * is still passed to the presenter.
     */
    String demandAdbpId;
    /**
     * Null until the first successful load. onItemClick ignores taps while it is null.
     */
    DemandBusinessRecord demandRecord;

    @BindView(R.id.state_layout)
    StateLayout state_layout;

    private void startDingjinActivity() {
        Intent intent = new Intent(this, DingjinActivity.class);
        startActivity(intent);
    }

    private void startJiedongActivity() {
        Intent intent = new Intent(this, JiedongActivity.class);
        startActivity(intent);
    }

    private void startYongjinActivity() {
        Intent intent = new Intent(this, YongjinActivity.class);
        startActivity(intent);
    }

    /**
     * Reached only from onItemClick case 3, after the null check on demandRecord, so getAbdId here
     * cannot hit a null record.
     */
    private void startLeaseTakeRecordActivity(){
        Intent intent = new Intent(this, LeaseTakeRecordActivity.class);
        intent.putExtra("adbpId", demandAdbpId);
        intent.putExtra("abdId", demandRecord.getAbdId());
        intent.putExtra("type", 4);
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //持久化
        spHelper = new SharedPrefsHelper(this);
        // Read from preferences under the key "spId".
        sellerSpId = spHelper.getString("spId");

        demandAdbpId = getIntent().getStringExtra("adbpId");

        adapter = new DemandTimelineAdapter(this);// 创建adapter
        // Before any record loads, the adapter shows the static progress, which is 1 or whatever
        // step was shown last.
        adapter.setProgress(DemandBusinessHistoryActivity.progress);
        adapter.setListener(this);
        // In onCreate, initData runs before initView, so the adapter is attached before the layout
        // manager. No rows are laid out until both are set.
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mRecyclerView.setLayoutManager(createLinearLayoutManager());// 创建默认的线性LayoutManager
        mRecyclerView.setHasFixedSize(true);// 如果可以确定每个item的高度是固定的，设置这个选项可以提高性能

        // A retry in the state layout calls refreshClick, which reloads the data.
        state_layout.setRefreshListener(this);
    }

    /**
     * 加载数据
     */
    private void loadData(){
        // 检查网络
        if(!NetworkUtils.isNetworkAvailable(this)){
            showToast(getString(R.string.no_network));
            //显示无网络的空界面
            state_layout.showNoNetworkView();
            // Returning before showLoading means no loading indicator is left waiting for a
            // request that was never sent.
            return;
        }
        showLoading("");
        // The answer comes back asynchronously through showDemandRecord on success or showError on
        // failure.
        presenter.loadDemandRecord(demandAdbpId);
    }

    @Override
    protected DemandPresenterImpl createPresenter() {
        // Passing this activity as the view is what routes the presenter's results to the
        // DemandView methods below.
        return new DemandPresenterImpl(this, getApplicationContext());
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        // The back button is the only view bound to this handler.
        if (view.getId() == R.id.imbtn_back) {
            this.finish();
        }
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        //设置共同沉浸式样式
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    /**
     * 创建默认的线性LayoutManager
     */
    private LinearLayoutManager createLinearLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData and initView touch the list and the state layout, so they run after this layout
        // is set.
        setContentView(R.layout.activity_demand_business_history);
        initData();
        initView();
    }

    @Override
    public void showDemandRecord(DemandBusinessRecord result) {
        dismissLoading();
        state_layout.showContentView();
        dismissLoading();

        // From here on, onItemClick can open step screens.
        demandRecord = result;

        // Written to the static field so a later instance opens at this step.
        progress = result.getProgress();//当前状态
        //设置进度
        adapter.setProgress(result.getProgress());
        adapter.setRecord(result);
        // Setting the adapter again makes every row rebind with the new progress and record.
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * This screen shows one record, so list and file results are ignored here.
     */
    @Override
    public void showDemandList(List<DemandBusiness> model, int totalCount) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void onDataLoaded(int actionType, String tip) {
        dismissLoading();
        // Only action type 11 closes the screen. Any other finished action just hides the loading
        // indicator.
        if(actionType == 11){
            finish();
        }
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void showDemandBusinessList(List<DemandBusiness> model, int totalCount) {

    }

    @Override
    public void showError(int actionType, String message) {
        // The error view's retry leads back to refreshClick and then loadData.
        state_layout.showErrorView();
        dismissLoading();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Each position opens a fixed step screen, and every branch reads demandRecord. Taps
        // before a record has loaded therefore do nothing. Positions outside 0 to 11 do nothing.
        if (demandRecord == null) {
            return;
        }
        // The position matches a step on the timeline. For example, position 3 opens the lease
        // record screen with type 4, and position 2 opens the signing screen with type 2. Most
        // steps pass the process id, abdId, abId and businessType 1019.
        switch (position){
            case 0:
                Intent intent = new Intent(this, DemandZhunbeiActivity.class);
                intent.putExtra("abpId", demandAdbpId);
                intent.putExtra("abdId", demandRecord.getAbdId());
                intent.putExtra("abId", demandRecord.getAbId());
                intent.putExtra("businessType", 1019);
                startActivity(intent);
                break;
            case 1:
                // Step 1 needs a published demand: a null or empty abdId shows a toast and opens
                // nothing.
                if(demandRecord.getAbdId() == null || demandRecord.getAbdId().equals("")){
                    showToast("未发布需求");
                    return;
                }
                Intent intent2 = new Intent(this, BuyerDetailOnlineActivity.class);
                intent2.putExtra("detailType", 1);
                intent2.putExtra("abdId", demandRecord.getAbdId());
                startActivity(intent2);
                break;

            case 2:

                Intent intent3 = new Intent(this, HouseQianshuActivity.class);
                intent3.putExtra("abpId", demandAdbpId);
                intent3.putExtra("abdId", demandRecord.getAbdId());
                intent3.putExtra("abId", demandRecord.getAbId());
                intent3.putExtra("businessType", 1019);
                intent3.putExtra("type", 2);
                startActivity(intent3);
                break;

            case 3:
                startLeaseTakeRecordActivity();
                break;

            case 4:
                Intent intent4 = new Intent(this, HouseMaimaiActivity.class);
                intent4.putExtra("abpId", demandAdbpId);
                intent4.putExtra("abdId", demandRecord.getAbdId());
                intent4.putExtra("abId", demandRecord.getAbId());
                intent4.putExtra("businessType", 1019);
                intent4.putExtra("type", 2);
                startActivity(intent4);
                break;

            case 5:

                Intent intent5 = new Intent(this, HouseZjjgActivity.class);
                intent5.putExtra("abpId", demandAdbpId);
                intent5.putExtra("abdId", demandRecord.getAbdId());
                intent5.putExtra("abId", demandRecord.getAbId());
                intent5.putExtra("businessType", 1019);
                startActivity(intent5);
                break;

            case 6:
                Intent intent6 = new Intent(this, HouseDaikuanActivity.class);
                intent6.putExtra("abpId", demandAdbpId);
                intent6.putExtra("abdId", demandRecord.getAbdId());
                intent6.putExtra("abId", demandRecord.getAbId());
                intent6.putExtra("businessType", 1019);
                startActivity(intent6);
                break;

            case 7:

                Intent intent7 = new Intent(this, HouseJiaoshuiActivity.class);
                intent7.putExtra("abpId", demandAdbpId);
                intent7.putExtra("abdId", demandRecord.getAbdId());
                intent7.putExtra("abId", demandRecord.getAbId());
                intent7.putExtra("businessType", 1019);
                startActivity(intent7);
                break;

            case 8:
                Intent intent8 = new Intent(this, HouseGuohuActivity.class);
                intent8.putExtra("abpId", demandAdbpId);
                intent8.putExtra("abdId", demandRecord.getAbdId());
                intent8.putExtra("abId", demandRecord.getAbId());
                intent8.putExtra("businessType", 1019);
                startActivity(intent8);
                break;

            case 9:
                Intent intent9 = new Intent(this, HouseFangkuanActivity.class);
                intent9.putExtra("abpId", demandAdbpId);
                intent9.putExtra("abdId", demandRecord.getAbdId());
                intent9.putExtra("abId", demandRecord.getAbId());
                startActivity(intent9);
                break;

            case 10:
                Intent intent10 = new Intent(this, HouseJiaogeActivity.class);
                intent10.putExtra("abpId", demandAdbpId);
                intent10.putExtra("abdId", demandRecord.getAbdId());
                intent10.putExtra("abId", demandRecord.getAbId());
                intent10.putExtra("businessType", 1019);
                startActivity(intent10);
                break;

            case 11:
                Intent intentDaoqi = new Intent(this, HouseQianyueActivity.class);
                intentDaoqi.putExtra("abpId", demandAdbpId);
                intentDaoqi.putExtra("abdId", demandRecord.getAbdId());
                intentDaoqi.putExtra("abId", demandRecord.getAbId());
                intentDaoqi.putExtra("businessType", 1019);
                startActivity(intentDaoqi);
                break;
        }
    }

    @Override
    protected void onPause() {
        // Reports the pause to the analytics agent before the activity finishes pausing.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        //统计时长
        MobclickAgent.onResume(this);
        // Loading here instead of in onCreate means the record is fetched again each time the
        // screen returns to the foreground, for example after a step screen closes.
        loadData();
        super.onResume();
    }

    /**
     * Called by the state layout when the user retries from the error or no-network view.
     */
    @Override
    public void refreshClick() {
        // 重新加载数据
        loadData();
    }

}
