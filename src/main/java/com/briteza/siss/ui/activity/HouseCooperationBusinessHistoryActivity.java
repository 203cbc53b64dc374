/*
 * Shows one cooperation business as a timeline of steps in a RecyclerView and opens a separate
 * screen for the step the user taps. onCreate runs initData, which reads spId, soId and
 * accountType from shared preferences, reads acbId from the launching intent and creates the
 * adapter; it then runs initView, which sets up the list and calls loadData. loadData runs again
 * on every onResume and on the state layout's refresh, and asks the presenter for the business
 * record and the contract. showBusinessRecord, showContract and showError take the results and
 * feed them to the adapter and the state layout. The tap handler reads businessRecord, so most
 * steps open only after a record has arrived.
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
import com.briteza.siss.adapter.BusinessTimelineAdapter2;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.cooperation2.HouseCooContract;
import com.briteza.siss.cooperation2.HouseCooPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Acts as its own presenter view, timeline item listener and state-layout refresh listener, so all
 * three kinds of callback land on this one object.
 */
public class HouseCooperationBusinessHistoryActivity extends BaseMvpActivity<HouseCooPresenter> implements HouseCooContract.HouseCooView, BusinessTimelineAdapter2.OnItemClickListener, StateLayout.OnViewRefreshListener {
    private SharedPrefsHelper prefs;
    private BusinessTimelineAdapter2 adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * ButterKnife binds this to the back button; any other id falls to default and does nothing.
     */
    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;

            default:
                break;
        }
    }
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Business id from the launching intent's "acbId" extra; it is sent to both presenter requests
     * and to the take-look record screen, and is null if the extra is absent.
     */
    String acbId;
    /**
     * Read from shared preferences in initData; spId also goes to the record request, and both end
     * up in the commission step's url.
     */
    String spId,soId;
    /**
     * Copy of the record's progress, set in showBusinessRecord; it stays 0 until a record arrives.
     */
    public int progress = 0;
    /**
     * Read from shared preferences; the value 1 makes the commission step send spId as well as
     * soId.
     */
    int accountType;
    /**
     * Last record delivered to showBusinessRecord, replaced on each reload and null before the
     * first one.
     */
    BusinessRecord businessRecord;
    /**
     * Set true once a record has been shown; nothing here resets it to false.
     */
    boolean hasRecord = false;
    boolean loadPending = false;

    /**
     * Last contract delivered to showContract, also handed to the adapter.
     */
    AppCooperationContract contract;

    @BindView(R.id.state_layout)
    StateLayout state_layout;

    /**
     * 跳转业务节点详情Activity
     *
     * @param view         view
     * @param position     当前position
     */
    @Override
    public void onItemClick(View view, int position) {
        // Positions are fixed step indexes in the timeline adapter; reordering the adapter rows
        // means remapping these cases. Any position above 5 is ignored.
        // Every case but 4 reads businessRecord, so until showBusinessRecord has run only 4 opens.
        if (businessRecord == null && position != 4) {
            return;
        }
        switch (position){
            case 0: // 合作房源信息
                Intent intent = new Intent(this, HouseCooperationInfoActivity.class);
                intent.putExtra("ahcrId",businessRecord.getId());
                intent.putExtra("imId",businessRecord.getImAccount());
                intent.putExtra("name",businessRecord.getName());
                intent.putExtra("type",4);
                startActivity(intent);
                break;
            case 1: // 佣金分配
                intent = new Intent(this, UserAgreementActivity.class);
                // accountType 1 adds spId to the query and every other type sends only soId; both
                // use the record's ahcbId as abpId.
                if(accountType == 1) {
                    intent.putExtra("url", "http://app.example/divideCommission/index?&spId=" + spId + "&soId=" + soId + "&abpId=" + businessRecord.getAhcbId());
                }else {
                    intent.putExtra("url", "http://app.example/divideCommission/index?&soId=" + soId + "&abpId=" + businessRecord.getAhcbId());
                }
                startActivity(intent);
                break;
            case 2: // 带看记录
                openTakeLookRecord();
                break;
            case 3:
                openSellerContract6();
                break;
            case 4: // 首问
                startActivity(new Intent(this, ShouwenActivity.class));
                break;
            case 5: // 合作评价
                intent = new Intent(this, CooperationServiceCommentActivity.class);
                // The three extras are added only when the record's id is non-null; otherwise the
                // comment screen opens with none of them.
                if(businessRecord.getId() != null) {
                    intent.putExtra("acbId", businessRecord.getAhcbId());
                    intent.putExtra("spId", businessRecord.getSpId());
                    intent.putExtra("cooperation_type", 1);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * 跳转到带看记录Activity
     */
    private void openTakeLookRecord() {
        // Takes acbId from the activity's own field, and type and spId from the record; it needs
        // businessRecord non-null, which onItemClick checks first.
        Intent intent = new Intent(this, HouseCooTakeLookRecordActivity.class);
        intent.putExtra("acbId", acbId);
        intent.putExtra("type",businessRecord.getType());
        intent.putExtra("spId",businessRecord.getSpId());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }


    /**
     * 跳转到合同页面（contractType 6）
     */
    private void openSellerContract6() {
        // Sends the record's ahcbId as abpId; the contract variants below differ only in
        // contractType.
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 6);
        intent.putExtra("abpId", businessRecord.getAhcbId());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    /**
     * 跳转到购房确认Activity
     */
    private void openBuyerConfirm() {
        Intent intent = new Intent(this, BuyerConfirmActivity.class);
        intent.putExtra("abpId", businessRecord.getAhcbId());
        startActivity(intent);
    }

    private void openDingjin() {
        startActivity(new Intent(this, DingjinActivity.class));
    }

    /**
     * 跳转到合同页面（contractType 7）
     */
    private void openSellerContract7() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 7);
        intent.putExtra("abpId", businessRecord.getAhcbId());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    /**
     * 跳转到合同页面（contractType 3）
     */
    private void openSellerContract3() {
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 3);
        intent.putExtra("abpId", businessRecord.getAhcbId());
        intent.putExtra("businessType", 1019);
        startActivity(intent);
    }

    private void openYongjin() {
        startActivity(new Intent(this, YongjinActivity.class));
    }


    /**
     * Must run after the views are bound and before initView, because it attaches the adapter to
     * mRecyclerView.
     */
    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        accountType = prefs.getInt("accountType");
        Intent intent = getIntent();
        intent.getExtras();
        acbId = intent.getStringExtra("acbId");
        adapter = new BusinessTimelineAdapter2(this);
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Runs after initData, so the adapter already exists when showBusinessRecord and showContract
     * use it.
     */
    private void initView() {

        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);

        state_layout.setRefreshListener(this);

        loadData();
    }

    /**
     * Without a network connection it shows a toast and the no-network view and sends no request;
     * the state layout's retry then calls back here through refreshClick.
     */
    private void loadData(){
        if(!NetworkUtils.isNetworkAvailable(this)){
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }

        showLoading("加载中...");
        // Two separate requests: the record is handled in showBusinessRecord and the contract in
        // showContract, each updating the adapter on its own.
        presenter.loadHouseBusinessRecord(acbId,spId);
        presenter.loadContract(acbId);
    }

    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Switches to the content view, hides the loading dialog, then stores the record and passes
     * its progress and the record itself to the adapter.
     */
    @Override
    public void showBusinessRecord(BusinessRecord record) {
        state_layout.showContentView();
        dismissLoading();
        hasRecord = true;
        if(loadPending){
            dismissLoading();
            state_layout.showContentView();
            dismissLoading();
        }
        businessRecord = record;
        progress = record.getProgress();
        adapter.setProgress(record.getProgress());
        adapter.setBusinessRecord(businessRecord);
        // Setting the same adapter again makes the RecyclerView drop and rebind every row, so the
        // timeline redraws with the new record.
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    public void showContract(AppCooperationContract contract) {
        HouseCooperationBusinessHistoryActivity.this.contract = contract;
        adapter.setContract(contract);
        // Re-attaching the adapter rebinds every row so the rows pick up the new contract.
        mRecyclerView.setAdapter(adapter);
    }
    @Override
    public void showError(String error) {
        // Shows the error view, whose retry action runs loadData again through refreshClick.
        state_layout.showErrorView();
        dismissLoading();
    }

    @Override
    protected HouseCooPresenter createPresenter() {
        // Gives the presenter this activity as its view, together with the application context
        // rather than the activity context.
        return new HouseCooPresenter(this,getApplicationContext());
    }

    /**
     * Callbacks of HouseCooView that this screen leaves empty.
     */
    @Override
    public void showHouseCooList(List<HouseCooBusinessResult> houseCooBusinessResultList, int totalPage) {}
    @Override
    public void showMoreHouseCooList(List<HouseCooBusinessResult> houseCooBusinessResultList, int totalPage) {}
    @Override
    public void showBuyerConfirm(AppCooperationBuyerConfirmResult buyerConfirmResult) {}
    @Override
    public void loginClick() {}
    @Override
    public void showSuccess(String message) { }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initData and initView, because both use bound views.
        setContentView(R.layout.activity_housecooperationbusiness_history);

        initData();
        initView();
    }

    @Override
    protected void onPause() {
        // Pause and resume are reported to MobclickAgent before the superclass call.
        MobclickAgent.onPause(this);
        super.onPause();
    }
    @Override
    protected void onResume() {
        // Reloads on every resume, so coming back from a step screen refreshes the timeline; on
        // first launch this follows the load that initView has already started.
        loadData();
        MobclickAgent.onResume(this);//统计时长
        super.onResume();
    }

    @Override
    public void refreshClick() {
        // Retry action of the state layout's no-network and error views.
        loadData();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Keeps the status bar color fixed, fits the content to system windows and sets a black
        // navigation bar.
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }
}
