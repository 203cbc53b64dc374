/*
 * Lists the take-look records for the demand identified by adbpId and lets the user open a record,
 * ask for one to be deleted, or go on to add a new one. onCreate runs initData and then initView,
 * because initView reads businessType and hands the records list to the adapter. loadData either
 * shows the no-network placeholder or asks the presenter for the list. The callbacks
 * showDemandTakeLooks, showFailure and showStatusMessage then change the shared records list in
 * place and notify the adapter. Most other view callbacks are left empty, and loading restarts on
 * every onResume.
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
import com.briteza.siss.adapter.TakeLookHouseAdapter;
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

public class DemandTakeLookRecordActivity extends BaseMvpActivity<TakeLookPresenterImpl> implements
    TakeLookContract.TakeLookView,
    TakeLookHouseAdapter.OnTakeLookHouseActionListener {

    @BindView(R.id.rv_takelook)RecyclerView rv_takelook;
    @BindView(R.id.btn_save)RTextView btn_save;
    @BindView(R.id.imbtn_back)ImageButton imbtn_back;

    TakeLookHouseAdapter adapter;
    /**
     * Assigned once in initData and then given to the adapter by reference, so it is only ever
     * cleared and refilled. Replacing the list would leave the adapter showing the old one.
     */
    private List<DemandTakeLookDetail> records;
    /**
     * Inflated once in initView and swapped in through adapter.setEmptyView, depending on whether
     * the last load came back empty, offline or failed.
     */
    View noNetworkView, errorView, emptyView;
    String adbpId;
    /**
     * Read from preferences with -1 when absent; any value of 0 or below blocks the save button's
     * add flow.
     */
    int starLevel;
    /**
     * Defaults to -1 when the launching intent carries no businessStatus.
     */
    int businessStatus = -1;                    //2 买家已拒绝
    /**
     * Defaults to -1 when absent; the value 1019 hides the save button in initView.
     */
    int businessType;

    private SharedPrefsHelper preferenceHelper;

    @Override
    protected TakeLookPresenterImpl createPresenter() {
        return new TakeLookPresenterImpl(this, getApplicationContext());
    }

    private void initData(){
        preferenceHelper = new SharedPrefsHelper(this);
        // Cached once here, so a star level changed while this screen is open is not seen until it
        // is recreated.
        starLevel = new SharedPrefsHelper(this).getInt("star_level", -1);
        Intent intent = getIntent();
        adbpId = intent.getStringExtra("adbpId");
        businessStatus = intent.getIntExtra("businessStatus", -1);
        businessType = intent.getIntExtra("businessType", -1);
        records = new ArrayList<>();
    }

    private void initView(){
        if (businessType == 1019){
            btn_save.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rv_takelook.setLayoutManager(manager);
        rv_takelook.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        adapter = new TakeLookHouseAdapter(this, records);
        // The RecyclerView's parent is passed with attachToRoot false, so the placeholder gets
        // layout params for that parent without being added to it; the adapter decides where it
        // appears.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rv_takelook.getParent(), false);
        noNetworkView = getLayoutInflater().inflate(R.layout.layout_no_network,
                (ViewGroup) rv_takelook.getParent(), false);
        // Retrying rechecks connectivity first. While still offline it only shows a toast and
        // leaves the no-network placeholder in place.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(DemandTakeLookRecordActivity.this)){
                    showToast(getString(R.string.no_network));
                }else {
                    loadData();
                }
            }
        });
        errorView = getLayoutInflater().inflate(R.layout.layout_error,
                (ViewGroup) rv_takelook.getParent(), false);
        // Same retry rule as the no-network view, so a failed load can be repeated by tapping the
        // error placeholder.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(DemandTakeLookRecordActivity.this)){
                    showToast(getString(R.string.no_network));
                }else {
                    loadData();
                }
            }
        });
        // The adapter reports row taps and delete taps back here through onItemClick and
        // onDeleteClick.
        adapter.setListener(this);
        rv_takelook.setAdapter(adapter);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.btn_save, R.id.imbtn_back})
    public void onClick(View view){
        switch (view.getId()){
            // Checks run in order: star level, then refused status, then navigation. For example,
            // starLevel -1 with businessStatus 2 shows the star tip and never the refusal warning.
            // Only when starLevel is above 0 and businessStatus is not 2 is the add screen opened,
            // with adbpId and type 2003.
            case R.id.btn_save:
                if (starLevel <= 0){
                    // The tip text prefers the "no_star" preference and falls back to the
                    // not_star_tips string resource when that preference is null.
                    showTipsDialogWithCancel("无星级提示", preferenceHelper.getString("no_star") != null ? preferenceHelper.getString("no_star"):getString(R.string.not_star_tips), null);
                }else if (2 == businessStatus){
                    showWarningDialog("买家已拒绝接收您的信息");
                } else{
                    Intent intent = new Intent(DemandTakeLookRecordActivity.this, AddDemandTakelookActivity.class);
                    intent.putExtra("adbpId", adbpId);
                    intent.putExtra("type", 2003);
                    startActivity(intent);
                }
                break;
            case R.id.imbtn_back:
                finish();
                break;
        }
    }
    /**
     * Offline, the list is emptied, the no-network placeholder is shown and a toast is raised.
     * Online with a null adbpId, nothing happens at all and no loading indicator appears.
     * Otherwise loading is shown and the presenter is asked for the list.
     */
    private void loadData(){
        if (!NetworkUtils.isNetworkAvailable(this)){
            records.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
        }else {
            if (adbpId != null){
                showLoading("");
                presenter.loadRentTakeLookList(adbpId);
            }
        }
    }

    @Override
    public void showStatusMessage(int requestCode, String msg) {
        dismissLoading();
        loadData();
    }

    @Override
    public void showFailure(int requestCode, String msg) {
        dismissLoading();
        records.clear();
        adapter.notifyDataSetChanged();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showHouseCooperationRecords(List<HouseCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandCooperationRecords(List<DemandCooperationTakeLookRecord> models) {

    }

    @Override
    public void showDemandTakeLooks(List<DemandTakeLookDetail> models) {
        dismissLoading();
        records.clear();
        records.addAll(models);
        adapter.notifyDataSetChanged();
        if (records.size() == 0){
            adapter.setEmptyView(emptyView);
        };
    }

    @Override
    public void showTakeLooks(List<TakeLookBean> models) {

    }

    @Override
    public void showDemandTakeLookDetail(DemandTakeLookDetail model) {

    }

    @Override
    public void showHouseTakeLookDetail(HouseTakeLookDetail model) {

    }

    @Override
    public void showDemandAppointments(List<DemandTakeLookAppointment> result) {

    }

    @Override
    public void showLeaseAppointments(List<LeaseTakeLookAppointment> result) {

    }

    @Override
    public void showBrokerComments(List<BrokerCommentBean> models) {

    }

    @Override
    public void showSellerComments(List<SellerCommentBean> models) {

    }

    @Override
    public void showErpDemandTakeLooks(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpHouseTakeLooks(List<ErpHouseTakeLookList> result) {

    }

    @Override
    public void showErpRentList(List<ErpRentTakeLookList> result) {

    }

    @Override
    public void showErpAppointments(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpLeaseAppointments(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpAppointmentsPage(List<ErpAppointmentList> list, int totalCount) {

    }

    @Override
    public void showErpLeaseTakeLooks(List<ErpLeaseTakeLookList> result) {

    }

    @Override
    public void showErpLeaseAppointmentsPage(List<ErpLeaseAppointmentList> list, int totalCount) {

    }

    @Override
    public void showHouseCooTakeLook(HouseCooTakeLookModel model) {

    }

    @Override
    public void showDemandCooTakeLook(DemandCooTakeLookModel model) {

    }

    /**
     * The tapped record is passed as a Serializable extra, so DemandTakeLookDetail must remain
     * serializable.
     */
    @Override
    public void onItemClick(View view, int position) {
        // Nothing opens without an adbpId. Otherwise adbpId goes as a plain extra and the tapped
        // record goes in a Bundle under "demandTakeLook".
        if (adbpId != null){
            Intent intent = new Intent(DemandTakeLookRecordActivity.this, HouseTakeLookDetailActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtra("adbpId", adbpId);
            bundle.putSerializable("demandTakeLook", records.get(position));
            intent.putExtras(bundle);
            startActivity(intent);}
    }
    @Override
    public void onDeleteClick(View view, int position) {
        // For takelookType 1, a request is sent when both states are 0 or either state is 2; for
        // example, buyer 0 with seller 1 falls through to the toast. For takelookType 2 only the
        // buyer state counts: 0 or 2 sends the request. Any other takelookType does nothing. Every
        // accepted case shows loading and calls loadDemandCooTakeLook with the record's id and
        // type.
        if (records.get(position).getTakelookType() == 1){
            if (records.get(position).getBuyerState() == 0 && records.get(position).getSellerState() == 0){
                showLoading("");
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            }
           else if (records.get(position).getBuyerState() == 2 || records.get(position).getSellerState() == 2){
                showLoading("");
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            }else {
               showToast("已确认的带看不可删除");
            }
        }else if (records.get(position).getTakelookType() == 2){
            if (records.get(position).getBuyerState() == 0){
                showLoading("");
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            }else if (records.get(position).getBuyerState() == 2){
                showLoading("");
                presenter.loadDemandCooTakeLook(records.get(position).getId(), records.get(position).getTakelookType());
            }else {
                showToast("已确认的带看不可删除");
            }
        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initData and initView because initView reads the bound views.
        setContentView(R.layout.activity_takelookrecord);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        // The first load happens here rather than in onCreate, so coming back from the add or
        // detail screens also refetches the list.
        loadData();
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Paired with the onResume call so the analytics library sees each visible period of this
        // screen.
        MobclickAgent.onPause(this);
        super.onPause();
    }
}
