/*
 * Shows the timeline of one rental business, identified by the arbpId intent extra, and routes
 * taps on its steps to the matching detail screens. onResume asks the presenter for the business
 * record and the lease resource. The record comes back in showBusinessRecord, which stores it,
 * updates the shared static progress and hands both to a TimelineAdapter4. onItemClick then reads
 * the stored record to decide, for each step position, whether to show a toast or start another
 * activity. A one-item action menu opens a confirmation dialog whose confirm button sends a
 * presenter request keyed by arbpId.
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
import com.briteza.siss.adapter.TimelineAdapter4;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.AppRenterCommissionContract;
import com.briteza.siss.bean.ContractUserInfo;
import com.briteza.siss.bean.DemandCommissionBroker;
import com.briteza.siss.bean.IntentionLease;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.RentBusiness;
import com.briteza.siss.bean.RentBusinessRecord;
import com.briteza.siss.bean.RentResource;
import com.briteza.siss.lease.contract.RentContract;
import com.briteza.siss.lease.contract.RentContractPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.menu.ActionMenu;
import com.briteza.siss.widget.menu.MenuItem2;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 租赁业务记录流程
 */
public class RentBusinessHistoryActivity extends BaseMvpActivity<RentContractPresenterImpl> implements RentContract.RentContractView, TimelineAdapter4.OnItemClickListener, StateLayout.OnViewRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.state_layout)
    StateLayout state_layout;

    private SharedPrefsHelper preferences;
    private TimelineAdapter4 adapter;

    String arbpId;
    /**
     * Static, so the progress of the last loaded record is shared by every instance and seeds the
     * adapters built in initData and onResume before fresh data arrives; its starting value is 3.
     */
    public static int progress = 3;
    public static final int DEFAULT_TYPE = 1;

    ActionMenu actionMenu;
    List<MenuItem2> menuItems;
    String spId;
    /**
     * Last record delivered by showBusinessRecord; it stays null until the first load finishes,
     * which onItemClick checks.
     */
    RentBusinessRecord businessRecord;

    AlertDialog dialog;

    @Override
    protected RentContractPresenterImpl createPresenter() {
        // The presenter gets the application context rather than this activity.
        return new RentContractPresenterImpl(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @OnClick({R.id.imbtn_back})
    public void onClick(View view) {
        // Only the back button is bound here, and it closes the screen.
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rentbusiness_history);
        // initData runs before initView, so the adapter is set on the RecyclerView before its
        // layout manager and refresh listener are attached.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void showSuccess(int type, String msg) {
        dismissLoading();
        // Only a success of type 7 closes the screen; every other success and every error only
        // hides the loading indicator.
        if (type == 7) {
            finish();
        }
    }

    @Override
    public void showError(int type, String msg) {
        dismissLoading();
    }

    @Override
    public void showEmpty(int type) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showRentResource(RentResource result) {

    }

    @Override
    public void showRentBusinessList(List<RentBusiness> result) {

    }

    @Override
    public void showBusinessRecord(RentBusinessRecord result) {
        dismissLoading();
        // Switches the state layout back to the content view, replacing for example the no-network
        // view that loadData shows when offline.
        state_layout.showContentView();
        dismissLoading();
        businessRecord = result;
        // The record's progress is copied into the static field so the next adapter built in
        // onResume starts at it; the current adapter then gets the progress and the record and is
        // reattached so it rebinds.
        progress = result.getProgress();
        adapter.setProgress(result.getProgress());
        adapter.setRecord(result);
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    public void refreshClick() {

    }

    @Override
    public void loginClick() {

    }

    @Override
    public void showIntentionLease(IntentionLease result) {

    }

    @Override
    public void showRenterCommission(AppRenterCommissionContract result) {

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker model) {

    }

    @Override
    public void showContractUserInfo(ContractUserInfo result) {

    }

    @Override
    public void onItemClick(View view, int position) {
        // Only position 5 works without a loaded record; every other tap is ignored until
        // showBusinessRecord has stored one, so the cases below can read businessRecord.
        if (businessRecord == null && position != 5) {
            return;
        }
        Intent iView;
        switch (position) {
            case 0:
                // Step 0 opens the online rent detail with detailType 1 when the record has an
                // arrId; a null or empty arrId shows a not-published toast instead.
                if (businessRecord.getArrId() == null || businessRecord.getArrId().equals("")) {
                    showToast("未发布租房");
                } else {
                    iView = new Intent(RentBusinessHistoryActivity.this, RentDetailOnlineActivity.class);
                    iView.putExtra("arrId", businessRecord.getArrId());
                    iView.putExtra("detailType", 1);
                    startActivity(iView);
                }
                break;
            case 1://实名认证
                // This step only reports status: an isVerify of 1 shows the verified toast, and
                // any other value shows the not-verified one.
                if (businessRecord.getIsVerify() == 1) {
                    showToast("租客已经通过实名认证");
                } else {
                    showToast("租客未通过实名认证");
                }
                break;
            case 2:
                // Steps 2, 3, 4 and 6 share the same gate: an isVerify of 0 shows a toast that the
                // property title has not been checked, and any other value opens that step's
                // screen.
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                } else {
                    openCommissionContract();
                }

                break;
            case 3:
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                } else {
                    openLeaseTakeRecord();
                }
                break;
            case 4:
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                } else {
                    openCommissionContractAlt();
                }

                break;
            case 5:
                // Step 5 needs no record and always opens the lease office screen.
                openLeaseOffice();
                break;
            case 6:
                if (businessRecord.getIsVerify() == 0) {
                    showToast("房源未做产权核验");
                } else {
                    iView = new Intent(RentBusinessHistoryActivity.this, RentServiceCommentActivity.class);
                    // arbpId is added only when the intent supplied it, while arId is always taken
                    // from the record.
                    if (arbpId != null) {
                        iView.putExtra("arbpId", arbpId);
                    }
                    iView.putExtra("arId", businessRecord.getArId());
                    startActivity(iView);
                }
                break;
            default:
                break;
        }
    }


    private void openLeaseOffice() {
        Intent iView = new Intent(RentBusinessHistoryActivity.this, LeaseOfficeActivity.class);
        startActivity(iView);
    }

    private void openCommissionContract() {
        Intent iView = new Intent(RentBusinessHistoryActivity.this, SellerCommissionContractActivity.class);
        // Contract type 8, with arbpId passed under the key abpId, tells
        // SellerCommissionContractActivity which commission contract to show; step 4 opens the
        // same screen with type 10.
        iView.putExtra("contractType", 8);
        iView.putExtra("abpId", arbpId);
        startActivity(iView);
    }

    private void openLeaseTakeRecord() {
        Intent iView = new Intent(RentBusinessHistoryActivity.this, LeaseTakeRecordActivity.class);
        // Passes the record's ids and business status along with type 2 and businessType 2; arbpId
        // is added only when present.
        if (arbpId != null) {
            iView.putExtra("arbpId", arbpId);
        }
        iView.putExtra("arrId", businessRecord.getArrId());
        iView.putExtra("arId", businessRecord.getArId());
        iView.putExtra("type", 2);
        iView.putExtra("businessStatus", businessRecord.getBusinessStatus());
        iView.putExtra("businessType", 2);
        startActivity(iView);
    }

    private void openCommissionContractAlt() {
        Intent iView = new Intent(RentBusinessHistoryActivity.this, SellerCommissionContractActivity.class);
        iView.putExtra("contractType", 10);
        iView.putExtra("abpId", arbpId);
        startActivity(iView);
    }


    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen. The record is reloaded and a fresh adapter is
        // attached with the stored static progress; the new adapter has no record until
        // showBusinessRecord runs.
        loadData();
        adapter = new TimelineAdapter4(RentBusinessHistoryActivity.this);
        adapter.setProgress(progress);
        adapter.setItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        MobclickAgent.onResume(this);
        super.onResume();
    }

    private void loadData() {
        // When offline, only a toast and the no-network view are shown and no request is made.
        // When online, one loading indicator covers both requests, and the lease resource result
        // lands in showLeaseResource, which does nothing here.
        if (!NetworkUtils.isNetworkConnected(this)) {
            showToast(getString(R.string.no_network));
            state_layout.showNoNetworkView();
        } else {
            showLoading("");
            presenter.loadBusinessRecord(arbpId);
            presenter.loadLeaseResource(arbpId);
        }
    }


    private void initData() {
        preferences = new SharedPrefsHelper(RentBusinessHistoryActivity.this);
        spId = preferences.getString("spId");

        // arbpId comes from the launching intent and may be null; every request and most
        // navigation extras use it.
        arbpId = getIntent().getStringExtra("arbpId");

        adapter = new TimelineAdapter4(RentBusinessHistoryActivity.this);
        adapter.setProgress(progress);
        adapter.setItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

    }

    private void initView() {
        setupActionMenu();
        mRecyclerView.setLayoutManager(createLayoutManager());
        // A fixed size lets the RecyclerView skip re-measuring itself when the adapter's content
        // changes.
        mRecyclerView.setHasFixedSize(true);

        // The refresh and login callbacks this registers are both empty in this class.
        state_layout.setRefreshListener(this);


    }

    private LinearLayoutManager createLayoutManager() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        return manager;
    }

    private void setupActionMenu() {
        actionMenu = new ActionMenu(this);
        menuItems = new ArrayList<>();
        menuItems.add(new MenuItem2("删除"));
        // The menu has a single entry, so position 0 is the only one handled.
        actionMenu.showIcon(false)
                .setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuList(menuItems)
                .setOnMenuItemClickListener(new ActionMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        if (position == 0) {//删除
                            showDeleteConfirmDialog();
                        }
                    }
                });
    }

    private void showDeleteConfirmDialog() {
        View dialogView = LayoutInflater.from(RentBusinessHistoryActivity.this).inflate(R.layout.dialog_tips, null);
        AlertDialog dialog = new AlertDialog.Builder(RentBusinessHistoryActivity.this).create();
        // The dialog is not cancelable, so back presses and outside taps are ignored and only the
        // two buttons close it.
        dialog.setCancelable(false);

        TextView tv_title = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView tv_tips = (TextView) dialogView.findViewById(R.id.tv_tips);
        tv_title.setText("温馨提示");
        tv_tips.setText("确定要删除吗？");

        Button btn_confirm = (Button) dialogView.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) dialogView.findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is sent before the dialog closes; the loading indicator that
                // deleteRecord shows is hidden by showSuccess or showError.
                deleteRecord();
                dialog.dismiss();
            }
        });


        dialog.setView(dialogView);
        dialog.show();
    }

    private void deleteRecord() {
        showLoading("");
        // Shows a loading indicator, then sends the confirmed request through
        // presenter.loadContractNo, keyed by arbpId.
        presenter.loadContractNo(arbpId);
    }

}
