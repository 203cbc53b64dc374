/*
 * Shows the leases recommended against the lease whose id arrives in the intent extra "id", and
 * lets the agent open one or recommend it. initData reads the agent's ids and star level from
 * shared preferences, builds the adapter over the resources list, and then asks the presenter for
 * the data. The presenter answers through the View2 callbacks, and only showLeaseList,
 * showLeaseMessage and showLeaseError act on them. A recommend tap is refused when the star level
 * is zero or below; otherwise it is sent to the presenter together with the current lease id.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.briteza.siss.R;
import com.briteza.siss.adapter.LeaseResourceAdapter;
import com.briteza.siss.base.BaseMvpActivity;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpLeaseDetail;
import com.briteza.siss.bean.ErpLeaseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.LeaseRecommendResult;
import com.briteza.siss.bean.LeaseResource;
import com.briteza.siss.bean.LeaseResourceOffline;
import com.briteza.siss.bean.RegionHouseCountResult;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.erp.lease.LeaseContract;
import com.briteza.siss.erp.lease.LeasePresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class AddRentResourceSuccessActivity extends BaseMvpActivity<LeasePresenter>
        implements LeaseContract.View2, View.OnClickListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener,
        LeaseResourceAdapter.RecommendClickListener {
    @BindView(R.id.imbtn_back)
    ImageButton imbtn_back;

    /**
     * Backs the adapter. The callbacks change this list in place rather than reassigning it, so it
     * stays the same instance that initData gave the adapter.
     */
    private List<LeaseResource> resources = new ArrayList<>();
    private SharedPrefsHelper prefs;
    private LeaseResourceAdapter leaseAdapter;
    /**
     * These values are read once in initData. spId and leaseId go into each recommend request, and
     * starLevel gates that request; starLevel is -1 when the preference is absent.
     */
    String spId;
    String saId;
    int starLevel;
    String leaseId;

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_rentresource_success);
        initData();
    }

    private void initData() {
        prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        starLevel = prefs.getInt("star_level",-1);
        leaseId = getIntent().getStringExtra("id");
        // The leases recommended for the new tenant, each with its recommend button.
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        leaseAdapter = new LeaseResourceAdapter(this, resources, this);
        leaseAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(leaseAdapter);
        // Must come after the adapter setup, because the reply callbacks touch both resources and
        // leaseAdapter.
        presenter.loadHomeData(leaseId);
    }

    @Override
    @OnClick({R.id.imbtn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
        }
    }

    /**
     * This screen takes no action on these View2 callbacks; they are present only because the
     * interface requires them.
     */
    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalRow) {

    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalRow) {

    }

    @Override
    public void showFollowList(List<FollowList> followList, int totalRow) {

    }

    @Override
    public void showFollowListMore(List<FollowList> followList, int totalRow) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> houseCountResultList) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {
        // Replaces the whole list with the reply, so a reload never leaves stale or duplicated
        // rows.
        dismissLoading();
        resources.clear();
        resources.addAll(result);
        leaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLeaseMessage(String message, int method) {
        // A message reply empties the list whatever its text or method.
        dismissLoading();
        resources.clear();
        leaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLeaseError(String msg, int code) {
        dismissLoading();
        // Only code 1002 shows the success toast; any other code just ends the loading state.
        if (code == 1002) {
            showToast("推荐成功！");
        }

    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(AddRentResourceSuccessActivity.this, LeaseDetailActivity.class);
        Bundle bundle = new Bundle();
        // The read flag is set before the item is serialized, so the detail screen receives it
        // marked read and the row here keeps the flag as well.
        resources.get(position).setRead(1);
        bundle.putSerializable("lease", resources.get(position));
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @Override
    public void onRecommend(LeaseResource datas) {
        // Covers both an unset star level (-1) and zero. The tips dialog shows the stored no_star
        // text, or the bundled string when none is stored, and no request is sent.
        if (starLevel <=0) {
            showTipsDialogWithCancel("无星级提示",prefs.getString("no_star") != null ? prefs.getString("no_star") : getString(R.string.not_star_tips), null);
            return;
        }
        showLoading("");
        // Loading starts first; whichever reply callback answers then dismisses it.
        presenter.updateLeaseRent(spId, datas.getId(), leaseId, "-1", 2);
    }


    @Override
    public void showErpLeaseDetail(ErpLeaseDetail erpLeaseDetail) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> erpHouseKeys) {

    }

    @Override
    public void showHome(Home home) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> regionHouseCountResultList) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int totalRow) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> recommendResults) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> sissFileVOS) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline leaseResourceOffline){

    }
    @Override
    protected void onPause() {
        // The analytics page session is paired with onResume, so it spans the time the screen is
        // in the foreground.
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }
}
