/*
 * Shows the timeline of one lease business, picked by the albpId intent extra, and sends taps on
 * its steps to other screens. On each resume it checks the network, shows a loading indicator and
 * asks the presenter for the business record and the rent resource. The record comes back through
 * showLeaseBusinessRecord, which stores it and hands it and its progress to the timeline adapter.
 * Item taps read the stored record, so most steps do nothing until it arrives. A one-entry popup
 * menu leads to a confirmation dialog whose confirm button asks the presenter for the lease
 * status, and most LeaseView callbacks are left empty.
 */
package com.briteza.siss.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fingdo.statelayout.StateLayout;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TimelineAdapter2;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppLandlordCommissionContract;
import com.briteza.siss.bean.AppLeaseContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.LandlordPayInfo;
import com.briteza.siss.bean.LeaseBusiness;
import com.briteza.siss.bean.LeaseBusinessRecord;
import com.briteza.siss.bean.LeaseManagementOffice;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.PayInfoModel;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.bean.RenterPayInfo;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.lease2.ContractPresenter;
import com.briteza.siss.lease2.LeaseContract;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class LeaseBusinessHistoryActivity extends BaseMvpActivity<ContractPresenter> implements LeaseContract.LeaseView, TimelineAdapter2.TimelineClickListener, StateLayout.OnViewRefreshListener{

    /**
     * Replaced in initData and again on every onResume, so showLeaseBusinessRecord fills whichever
     * instance the field holds when the answer arrives.
     */
    private TimelineAdapter2 adapter;
    public static final int MIN_PROGRESS = 1;
    /**
     * Static, so every instance shares it and it outlives this screen in the same process; each
     * new adapter starts from the last progress received, or 3 before any record has come.
     */
    public static int progress = 3;
    private SharedPrefsHelper prefs;
    String spId;

    @BindView(R.id.recyclerView) RecyclerView mRecyclerView;
    @BindView(R.id.state_layout) StateLayout state_layout;
    ActionMenu menuDialog;
    List<MenuItem2> menuItems;
    /**
     * Stays null until the first showLeaseBusinessRecord; onItemClick relies on this to ignore
     * taps that need it.
     */
    LeaseBusinessRecord record;
    /**
     * Read from the intent in initData and null when the extra is missing; it is the key for every
     * presenter call and is forwarded to the child screens.
     */
    String albpId;

    @OnClick({R.id.imbtn_back})
    public void onClick(View v){
        if (v.getId() == R.id.imbtn_back){
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leasebusiness_history);
        initData();
        initView();
    }

    private void refreshData(){
        // Without a network the no-network view stays up, and since refreshClick is empty nothing
        // reloads until the next resume.
        if (!NetworkUtils.isNetworkAvailable(this)){
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
            return;
        }else {
            showLoading("");
            // Both requests use the same id, but only the record's answer is used here, because
            // showRentResource does nothing.
            presenter.loadLeaseBusinessRecord(albpId);
            presenter.loadRentResource(albpId);
        }
    }

    @Override
    protected ContractPresenter createPresenter(){
        return new ContractPresenter(this, getApplicationContext());
    }

    @Override
    protected void onResume(){
        // Runs on every resume, including the first one right after onCreate, so the timeline
        // reloads when the user comes back from a child screen.
        refreshData();
        // The fresh adapter gets the static progress but not the earlier record, so until the new
        // record arrives the steps show progress only.
        adapter = new TimelineAdapter2(this);
        adapter.setProgress(progress);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        MobclickAgent.onResume(this);
        super.onResume();
    }

    @Override
    protected void onPause(){
        MobclickAgent.onPause(this);
        super.onPause();
    }

    private LinearLayoutManager createLayoutManager(){
        return new LinearLayoutManager(this);
    }

    /**
     * Builds the menu once, from initView; index 0 is the only entry and opens the delete
     * confirmation.
     */
    private void initMenu(){
        menuDialog = new ActionMenu(LeaseBusinessHistoryActivity.this);
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2("删除"));
        menuDialog.showIcon(false)
            .setAnimationStyle(R.style.TRM_ANIM_STYLE)
            .addMenuList(menuItems)
            .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener(){
                @Override
                public void onMenuItemClick(int index){
                    if (index == 0){
                        showOfflineDialog();
                    }
                }
            });
    }

    private void openLeaseOffice(){
        Intent intent = new Intent(this, LeaseOfficeActivity.class);
        startActivity(intent);
    }

    private void openContractType8(){
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        // Type 8 and type 10 open the same screen and differ only in this value; the id goes under
        // the key "abpId", not "albpId".
        intent.putExtra("contractType", 8);
        intent.putExtra("abpId", albpId);
        startActivity(intent);
    }

    private void openLeaseTakeRecord(){
        Intent intent = new Intent(this, LeaseTakeRecordActivity.class);
        // Only added when present; record itself must be non-null here, which the guard in
        // onItemClick ensures for step 3.
        if (albpId != null){
            intent.putExtra("albpId", albpId);
        }
        intent.putExtra("alrId", record.getAlrId());
        intent.putExtra("alId", record.getAlId());
        intent.putExtra("businessType", 2);
        startActivity(intent);
    }

    private void openContractType10(){
        Intent intent = new Intent(this, SellerCommissionContractActivity.class);
        intent.putExtra("contractType", 10);
        intent.putExtra("abpId", albpId);
        startActivity(intent);
    }

    /**
     * Runs before initView, so the adapter is attached before the layout manager is set.
     */
    private void initData(){
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        albpId = getIntent().getStringExtra("albpId");
        adapter = new TimelineAdapter2(this);
        adapter.setProgress(progress);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
    }

    private void initView(){
        initMenu();
        mRecyclerView.setLayoutManager(createLayoutManager());
        mRecyclerView.setHasFixedSize(true);
        state_layout.setRefreshListener(this);
    }

    @Override
    protected void initImmersionBar(){
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.black)
            .init();
    }

    @Override
    public void showLeaseResource(LeaseResource result){

    }

    @Override
    public void showLandlordCommission(AppLandlordCommissionContract result){

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker model){

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result){

    }

    @Override
    public void showRenterPayInfo(RenterPayInfo result){

    }

    @Override
    public void showContractUser(ContractUserInfo result){

    }

    @Override
    public void showRentResource(RentResource result){

    }

    @Override
    public void showManagementOffices(List<LeaseManagementOffice> result){

    }

    @Override
    public void showLeaseContract(AppLeaseContract result){
    }

    @Override
    public void showPayInfo(PayInfoModel result){

    }

    @Override
    public void showLeaseBusinesses(List<LeaseBusiness> result){

    }

    /**
     * Called with the presenter's answer to loadLeaseBusinessRecord.
     */
    @Override
    public void showLeaseBusinessRecord(LeaseBusinessRecord result){
        dismissLoading();
        state_layout.showContentView();
        dismissLoading();
        record = result;
        // Also updates the static value so adapters made on later resumes start from this
        // progress.
        progress = result.getProgress();
        adapter.setProgress(result.getProgress());
        adapter.setRecord(result);
        // Attaches the adapter again after setting progress and record.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showContractUserDetail(ContractUserInfo result){

    }

    @Override
    public void showLandlordPayInfo(LandlordPayInfo result){

    }

    private void showOfflineDialog(){
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tips, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // Not cancelable, so it closes only through one of its two buttons.
        dialog.setCancelable(false);
        ((TextView)dialogView.findViewById(R.id.tv_title)).setText("温馨提示");
        ((TextView)dialogView.findViewById(R.id.tv_tips)).setText("确定要删除吗？");
        Button btn_confirm = ((Button)dialogView.findViewById(R.id.btn_confirm));
        ((Button)dialogView.findViewById(R.id.btn_cancel)).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dialog.dismiss();
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // The request starts before the dialog closes; its loading indicator is cleared by
                // showApiSuccess or showApiError.
                deleteRecord();
                dialog.dismiss();
            }
        });
        dialog.setView(dialogView);
        dialog.show();
    }

    private void deleteRecord(){
        //删除记录
        showLoading("");
        // The confirm path asks the presenter for the lease status of the same albpId.
        presenter.loadLeaseStatus(albpId);
    }

    @Override
    public void refreshClick(){

    }

    @Override
    public void showApiError(int type, String msg){
        // Every error clears the loading indicator; only type 7 also closes the screen.
        dismissLoading();
        if (type == 7){
            finish();
        }
    }

    @Override
    public void showApiSuccess(int type, String msg){
        dismissLoading();
    }

    @Override
    public void loginClick(){

    }

    /**
     * pos is the tapped timeline step, from 0 to 6; for example pos 3 with a verified record opens
     * the take record screen with businessType 2, while other values fall to default and do
     * nothing.
     */
    @Override
    public void onItemClick(View itemView, int pos){
        // Step 5 is the only one that works before the record has loaded, since it uses no record
        // data.
        if (record == null && pos != 5){
            return;
        }
        switch (pos){
            case 0:
                Intent intent = new Intent(LeaseBusinessHistoryActivity.this, LeaseDetailOnlineActivity.class);
                intent.putExtra("alrId", record.getAlrId());
                intent.putExtra("detailType", 1);
                startActivity(intent);
                break;
            case 1:
                // Steps 1 to 4 and 6 need getIsVerify() to be non-zero; with 0 they show a toast
                // and stay on this screen.
                if (record.getIsVerify() == 0){
                    showToast("房源未做产权核验");
                    return;
                }
                Intent checkLeaseResultSearch = new Intent(LeaseBusinessHistoryActivity.this, CheckLeaseResultSearchActivity.class);
                checkLeaseResultSearch.putExtra("alrId", record.getAlrId());
                startActivity(checkLeaseResultSearch);
                break;
            case 2:
                if (record.getIsVerify() == 0){
                    showToast("房源未做产权核验");
                    return;
                }
                openContractType8();
                break;
            case 3:
                if (record.getIsVerify() == 0){
                    showToast("房源未做产权核验");
                    return;
                }
                openLeaseTakeRecord();
                break;
            case 4:
                if (record.getIsVerify() == 0){
                    showToast("房源未做产权核验");
                    return;
                }
                openContractType10();
                break;
            case 5:
                // Opens the management office list with no extras.
                openLeaseOffice();
                break;
            case 6:
                if (record.getIsVerify() == 0){
                    showToast("房源未做产权核验");
                    return;
                }
                Intent serviceComment = new Intent(LeaseBusinessHistoryActivity.this, LeaseServiceCommentActivity.class);
                // The id is added only when present, as in openLeaseTakeRecord.
                if (albpId != null){
                    serviceComment.putExtra("albpId", albpId);
                }
                startActivity(serviceComment);
                break;
            default:
                break;
        }
    }
}
