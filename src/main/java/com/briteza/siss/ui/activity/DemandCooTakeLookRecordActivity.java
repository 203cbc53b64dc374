/*
 * Lists the demand-cooperation take-look records for the acbId passed in the starting intent, and
 * lets the user open, add or delete them. initData must run before initView, because the adapter
 * is built around the records list and the add button's visibility depends on type and
 * businessType. Loading starts in onResume through loadData, which asks the presenter for the
 * records. The presenter answers through showDemandCooperationRecords, showFailure or
 * showStatusMessage, and showStatusMessage triggers another load. records is the same list object
 * the adapter renders and is only changed in place, with notifyDataSetChanged after each change;
 * replacing the object would leave the adapter showing the old list.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TakeLookAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.BrokerCommentBean;
import com.briteza.siss.bean.DemandCooTakeLookModel;
import com.briteza.siss.bean.DemandCooperationTakeLookRecord;
import com.briteza.siss.bean.DemandTakeLookAppointment;
import com.briteza.siss.bean.DemandTakeLookDetail;
import com.briteza.siss.bean.ErpHouseTakeLookList;
import com.briteza.siss.bean.ErpAppointmentList;
import com.briteza.siss.bean.ErpLeaseAppointmentList;
import com.briteza.siss.bean.ErpLeaseTakeLookList;
import com.briteza.siss.bean.ErpRentTakeLookList;
import com.briteza.siss.bean.HouseCooTakeLookModel;
import com.briteza.siss.bean.HouseCooperationTakeLookRecord;
import com.briteza.siss.bean.HouseTakeLookDetail;
import com.briteza.siss.bean.LeaseTakeLookAppointment;
import com.briteza.siss.bean.SellerCommentBean;
import com.briteza.siss.bean.TakeLookBean;
import com.briteza.siss.mvp.takelook.TakeLookContract;
import com.briteza.siss.mvp.takelook.TakeLookPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DemandCooTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements TakeLookContract.TakeLookView,TakeLookAdapter.TakeLookClickListener {

    @BindView(R.id.rv_takelook)
    RecyclerView rv_takelook;
    @BindView(R.id.btn_save)
    RTextView btn_save;
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Used in onClick for the no_star dialog text. initData creates a separate helper just to read
     * star_level.
     */
    private SharedPrefsHelper prefs;
    /**
     * Taken from the starting intent. When it is null, loadData makes no request, so the list
     * stays empty and no loading dialog appears.
     */
    String acbId;
    /**
     * type and businessType come from the intent with -1 as the default. starLevel is -1 when
     * star_level was never stored, which onClick treats the same as 0.
     */
    int type,businessType,starLevel;

    TakeLookAdapter adapter;
    /**
     * Shared with the adapter. onItemClick and onDeleteClick index into it with the adapter
     * position.
     */
    private List<DemandCooperationTakeLookRecord> records;
    View emptyView, noNetworkView, errorView;

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this,getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @OnClick({R.id.imbtn_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back://返回
                this.finish();
                break;
            case R.id.btn_save://添加
                // Only a positive star level may add a record. For example, star_level 3 opens
                // AddDemandTakelookActivity with type 2000 and this acbId, while 0 or the default
                // -1 shows a dialog instead.
                if(starLevel>0){
                    Intent intent = new Intent(this,AddDemandTakelookActivity.class);
                    intent.putExtra("type",2000);//2000需求
                    intent.putExtra("acbId",acbId);
                    startActivity(intent);
                }else{
                    // The dialog text comes from the stored no_star value when present, otherwise
                    // from R.string.not_star_tips.
                    showTipsDialogWithCancel("无星级提示", prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs before initView because the view setup reads the fields that initData
        // fills.
        setContentView(R.layout.activity_takelookrecord);
        initData();
        initView();
    }

    private void initData(){
        prefs = new SharedPrefsHelper(this);
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);

        Intent intent = getIntent();
        acbId = intent.getStringExtra("acbId");
        type = intent.getIntExtra("type",-1);
        businessType = intent.getIntExtra("businessType",-1);

        records = new ArrayList<>();
    }

    private void initView() {
        // The add button is hidden when type is 1 or businessType is 1019, so onClick's btn_save
        // branch cannot be reached in those cases.
        if (1 == type || businessType == 1019)
           btn_save.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(manager);
        rv_takelook.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new TakeLookAdapter(this, records);
        //暂无数据
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_takelook.getParent(), false);
        //无网络View
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_takelook.getParent(), false);
        // Tapping the no-network placeholder retries only if a connection is now available.
        // Otherwise it repeats the toast and leaves the placeholder in place.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(DemandCooTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });
        //加载错误View
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_takelook.getParent(), false);
        // The error placeholder retries in the same way as the no-network one.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(DemandCooTakeLookRecordActivity.this)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                loadData();
            }
        });

        // The activity receives item clicks and delete clicks from the adapter.
        adapter.setListener(this);
        rv_takelook.setAdapter(adapter);
    }

    private void loadData(){
        // When offline, the old records are removed and the no-network placeholder replaces them,
        // so stale rows are not left on screen.
        if(!NetworkUtils.isNetworkConnected(this)){
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            return;
        }
        // Without an acbId, no request is made and no loading dialog is shown.
        if(acbId!=null){
            showLoading("加载中...");
            presenter.loadDemandDetailById(acbId);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this,DemandCooTakeLookDetailActivity.class);
        // The tapped record's id is sent as adcrId. spId is forwarded unchanged from this
        // activity's own intent and is null if that intent did not supply it.
        intent.putExtra("adcrId", records.get(position).getId());
        intent.putExtra("acbId",acbId);
        intent.putExtra("spId",getIntent().getStringExtra("spId"));
        intent.putExtra("type",type);
        startActivity(intent);
    }

    /**
     * Of the TakeLookView callbacks, only showDemandCooperationRecords, showStatusMessage and
     * showFailure do work on this screen. The others, from here down to showErpAppointmentsPage,
     * are left empty.
     */
    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }
    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {
        // The new rows replace the old ones in place. The empty placeholder is set only when the
        // result has no rows.
        dismissLoading();
        records.clear();
        records.addAll(models);
        adapter.notifyDataSetChanged();
        if (records.size() == 0)
            adapter.setEmptyView(emptyView);
    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel models) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showStatusMessage(int type, String msg) {
        // Any status message from the presenter is followed by a fresh load of the records.
        dismissLoading();
        loadData();
    }

    @Override
    public void showFailure(int type, String msg) {
        // On failure the list is emptied and the error placeholder, which offers a retry, is
        // shown.
        dismissLoading();
        records.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Because the list loads on every resume, it is also refreshed when the user comes back
        // from the add or detail screens started here.
        loadData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    public void onDeleteClick(View v, int position) {
        // brokerState is unboxed, so each record must carry one. State 0 sends the record id to
        // presenter.loadHouseCooperationRecord behind a loading dialog; any other state only shows
        // a toast.
        int state = records.get(position).getBrokerState().intValue();
        if(state == 0){
            showLoading("");
            presenter.loadHouseCooperationRecord(records.get(position).getId());
        }else{
            showToast("已确认的带看不可删除");
        }
    }
}
