/*
 * Shows the progress history of one demand-side cooperation business and opens a follow-up screen
 * for each step. The cooperation arrives as a serializable extra, and its id plus the stored
 * "spId" go to the presenter, whose results land on showBusinessRecord, showEmpty or showError.
 * showBusinessRecord hands the record and its progress to the adapter, and row clicks come back
 * through onItemClick, which starts other activities with the cooperation's fields. Loading runs
 * from initView, from every onResume and from the state layout's retry, so on first start it is
 * requested twice.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.BusinessProgressAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.cooperation2.BusinessCooContract;
import com.briteza.siss.cooperation2.BusinessCooPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class DemandCooperationBusinessHistoryActivity extends BaseMvpActivity<BusinessCooPresenter> implements BusinessCooContract.BusinessCooView, BusinessProgressAdapter.BusinessItemClickListener, StateLayout.OnViewRefreshListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.state_layout)
    StateLayout state_layout;
    private SharedPrefsHelper prefs;
    private DemandCooBusinessResult cooperation = null;
    String spId;
    private BusinessProgressAdapter adapter;
    BusinessRecord record;
    /**
     * Static, so it is shared by every instance of this activity; it keeps the last loaded
     * progress and seeds the adapter in initData before the new load returns.
     */
    public static int progress;
    boolean reloadOnResume = true;
    @OnClick({R.id.imbtn_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.imbtn_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the commission contract screen with contractType 6 for row 4; the three contract
     * helpers differ only in that number, and each passes the cooperation id as "abpId" with
     * businessType 1019.
     */
    private void openSellerContractType6() {
        Intent intent = new Intent(DemandCooperationBusinessHistoryActivity.this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 6);
        intent.putExtra("abpId", cooperation.getId());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    /**
     * Passes the cooperation's own sp_id, not the "spId" read from preferences in initData.
     */
    private void openTakeLookRecord() {
        Intent intent = new Intent(this,DemandCooTakeLookRecordActivity.class);
        intent.putExtra("acbId",cooperation.getId());
        intent.putExtra("type",cooperation.getType());
        intent.putExtra("spId",cooperation.getSp_id());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    private void openSellerContractType7() {
        Intent intent = new Intent(DemandCooperationBusinessHistoryActivity.this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 7);
        intent.putExtra("abpId", cooperation.getId());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    private void openSellerContractType3() {
        Intent intent = new Intent(DemandCooperationBusinessHistoryActivity.this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 3);
        intent.putExtra("abpId", cooperation.getId());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    /**
     * The launching intent must carry extras with a "cooperation" entry: without extras
     * getExtras() returns null and the bundle call throws, and a null cooperation breaks loadData.
     * This must run before initView, which loads using cooperation.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        cooperation = (DemandCooBusinessResult) bundle.getSerializable("cooperation");
        adapter = new BusinessProgressAdapter(this);
        // Uses the static progress left by an earlier instance (0 if none has loaded yet) until
        // the fresh record arrives.
        adapter.setProgress(progress);
        adapter.setBusiness(cooperation);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Sets the layout manager and retry listener, then starts the first load; the adapter was
     * already attached by initData.
     */
    private void initView() {
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        state_layout.setRefreshListener(this);
        loadData();
    }

    private void loadData(){
        // With no network the presenter is not called, so only the no-network view shows until a
        // retry or the next onResume.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }

        showLoading("加载中...");
        // The result callbacks below, showBusinessRecord, showEmpty and showError, each dismiss
        // the loading dialog shown here.
        presenter.loadBusinessRecord(cooperation.getId(), spId);
    }

    private LinearLayoutManager createLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        return layoutManager;
    }

    @Override
    public void showCooperationList(List<DemandCooBusinessResult> model, int totalCount) {

    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {
        // 显示数据
        state_layout.showContentView();
        dismissLoading();
        if (reloadOnResume) {
            dismissLoading();
            state_layout.showContentView();
            dismissLoading();
        }
        // Keeps the record for row 0's click and copies its progress into the static field; for
        // example a record with progress 3 is applied to this adapter and also seeds the next
        // instance's adapter.
        record = model;
        progress = model.getProgress();
        adapter.setProgress(model.getProgress());
        adapter.setRecord(record);
        // Setting the same adapter again makes the RecyclerView rebind all rows, so the new
        // progress and record are drawn.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showSuccess(int code, String message) {

    }

    /**
     * An empty result marks the screen to be cleared on resume and leaves the loading state,
     * showing the list area.
     */
    @Override
    public void showEmpty(int code) {
        reloadOnResume = true;
        dismissLoading();
        state_layout.showContentView();
    }

    @Override
    public void showError(int code, String message) {
        // Retry from this view comes back through refreshClick, which reloads.
        state_layout.showErrorView();
        dismissLoading();
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void showMoreCooperationList(List<DemandCooBusinessResult> model, int totalCount) {

    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demandcooperationbusiness_history);
        initData();
        initView();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions map to steps: 0 cooperation info, 1 contract type 7, 2 take-look records, 3
        // contract type 3, 4 contract type 6, 5 service comment; any other position does nothing.
        switch (position) {
            case 0:
                // record is null until the first load succeeds, so a click on row 0 before that
                // is ignored.
                if (record == null) {
                    break;
                }
                // Opens the info screen with type 4, the record id as "adcrId", and the
                // cooperation's IM account and name.
                Intent intent5 = new Intent(this,DemandCooperationInfoActivity.class);
                intent5.putExtra("adcrId",record.getId());
                intent5.putExtra("imId",cooperation.getImAccount());
                intent5.putExtra("name",cooperation.getName());
                intent5.putExtra("type",4);
                startActivity(intent5);
                break;
            case 1:
                openSellerContractType7();
                break;
            case 2:
                openTakeLookRecord();
                break;
            case 3:
                openSellerContractType3();
                break;
            case 4:
                openSellerContractType6();
                break;
            case 5:
                Intent intent = new Intent(DemandCooperationBusinessHistoryActivity.this, CooperationServiceCommentActivity.class);
                // Without an id none of the extras are added, but the comment screen is still
                // started.
                if (cooperation.getId() != null) {
                    intent.putExtra("acbId", cooperation.getId());
                    intent.putExtra("spId", cooperation.getSp_id());
                    intent.putExtra("cooperation_type", 2);
                }
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        // Paired with the analytics call in onResume for session tracking.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, so the list is refreshed after coming back from
        // any screen opened from a row; on first start this repeats the load begun in onCreate.
        loadData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected BusinessCooPresenter createPresenter() {
        // The presenter gets this activity as its view, so its results arrive on the show
        // callbacks above.
        return new BusinessCooPresenter(DemandCooperationBusinessHistoryActivity.this, getApplicationContext());
    }

    // StateLayout refresh callback
    @Override
    public void refreshClick() {
        loadData();
    }
}
