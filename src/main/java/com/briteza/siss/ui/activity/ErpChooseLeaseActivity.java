/*
 * Shows the broker's personal leases PAGE_SIZE at a time in a pull-to-refresh list and lets the
 * user check one. onResume starts a refresh, which resets paging and requests page 1; loading more
 * bumps pageNo and requests the next page while hasMorePages holds. showErpLeaseListPage replaces
 * the list and clears the check, showErpLeaseList appends to it, and showLeaseMessage empties it
 * and shows the error view. Saving hands the checked lease back to the caller and finishes; the
 * add button opens AddLeaseResActivity.
 */
package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpLeaseChooseAdapter2;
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
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen for picking one of the broker's leases from a paged list and returning it to the caller
 * (the lease viewing record): the pick comes back under RESULT_LEASE_SELECTED with the extras
 * "alrId" and "name".
 */
public class ErpChooseLeaseActivity extends BaseMvpActivity<LeasePresenter>
        implements LeaseContract.View2, ErpLeaseChooseAdapter2.OnLeaseCheckListener, View.OnClickListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * A custom result code, not RESULT_OK, so the caller must test for this value before reading
     * the extras.
     */
    public static final int RESULT_LEASE_SELECTED = 3000;
    /**
     * Used both as the request size and, together with pageNo, to judge whether the last page has
     * been reached.
     */
    private static final int PAGE_SIZE = 10;    //每页条数

    RecyclerView rv_lease;
    RTextView btn_save;
    BGARefreshLayout mRefreshLayout;
    RTextView btn_add_house;
    TextView tv_title;

    /**
     * The adapter holds this list by reference. It is changed in place and followed by
     * notifyDataSetChanged, and never reassigned.
     */
    private List<ErpLeaseList> leaseList = new ArrayList<>();
    private ErpLeaseChooseAdapter2 leaseAdapter;
    String spId, saId;
    View emptyView, errorView;
    /**
     * 1-based page of the latest request. Each refresh resets it to 1, and each load-more request
     * increments it before building the query.
     */
    private int pageNo = 1;
    /**
     * Cleared when a response shows the end of the data. It is checked before each load-more and
     * set again by a refresh.
     */
    private boolean hasMorePages = true;

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getApplicationContext());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erp_choose_demand);
        rv_lease = findViewById(R.id.rv_buyer);
        btn_save = findViewById(R.id.btn_save);
        mRefreshLayout = findViewById(R.id.rl_refresh);
        btn_add_house = findViewById(R.id.btn_add_house);
        tv_title = findViewById(R.id.tv_title);
        btn_save.setOnClickListener(this);
        btn_add_house.setOnClickListener(this);
        findViewById(R.id.imbtn_back).setOnClickListener(this);
        SharedPrefsHelper prefs = new SharedPrefsHelper(this);
        spId = prefs.getString("spId");
        saId = prefs.getString("saId");
        tv_title.setText("我的租房");
        mRefreshLayout.setDelegate(this);
        rv_lease.setLayoutManager(new LinearLayoutManager(this));
        rv_lease.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider_rvitem));
        leaseAdapter = new ErpLeaseChooseAdapter2(this, leaseList, this);
        // Both placeholder views are inflated once against the list's parent without being
        // attached. They are handed to the adapter when the list ends up empty or a request fails.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        errorView = getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        rv_lease.setAdapter(leaseAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads page 1, so a lease added in AddLeaseResActivity can
        // appear on return.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarColorTransformEnable(false)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /** The same query as My leases (personal leases of this broker), one page. */
    private Map<String, Object> buildQueryParams() {
        // pageNo is read at call time, so callers set it before building the query: a refresh sets
        // it to 1, and load more increments it first. sourceType 2 is the same for every page.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        params.put("saId", saId);
        params.put("sourceType", 2);
        return params;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without a network the spinner is stopped at once so the layout does not stay in its
        // refreshing state.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        pageNo = 1;
        hasMorePages = true;
        presenter.loadErpLeaseRecords(buildQueryParams());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout not to enter its load-more state, so no
        // endLoadingMore is needed on this path.
        if (!hasMorePages || !NetworkUtils.isNetworkAvailable(this)) {
            return false;
        }
        pageNo++;
        presenter.loadErpLeaseDetail(buildQueryParams());
        return true;
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> list, int totalCount) {
        // Because this callback replaces the list, list.size() is the number of items loaded. For
        // example, 10 items with totalCount 10 end paging, while 10 of 25 leave it on.
        if (list.size() >= totalCount) {
            hasMorePages = false;
        }
        mRefreshLayout.endRefreshing();
        leaseList.clear();
        leaseList.addAll(list);
        // The old check index could point at a different lease or past the end of the new list, so
        // it is cleared. -1 is also what save treats as nothing chosen.
        leaseAdapter.setCheckedPosition(-1);
        leaseAdapter.notifyDataSetChanged();
        if (leaseList.size() == 0) {
            leaseAdapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> list, int totalCount) {
        // Here the loaded count is estimated as pageNo * PAGE_SIZE. On page 3 with totalCount 25,
        // 30 >= 25 stops paging; an empty page stops it whatever the total.
        if (list.size() == 0 || pageNo * PAGE_SIZE >= totalCount) {
            hasMorePages = false;
        }
        mRefreshLayout.endLoadingMore();
        leaseList.addAll(list);
        leaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLeaseMessage(String msg, int code) {
        dismissLoading();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        // A failure empties the list instead of keeping stale rows, and the error view stands in
        // for it.
        leaseList.clear();
        leaseAdapter.notifyDataSetChanged();
        leaseAdapter.setEmptyView(errorView);
    }

    @Override
    public void onCheck(View view, int position) {
        // Once a lease is chosen, the save button replaces the add button.
        btn_save.setVisibility(View.VISIBLE);
        btn_add_house.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imbtn_back:
                finish();
                break;
            case R.id.btn_save:
                // The adapter's checked position indexes leaseList. A negative value means nothing
                // has been checked since the list was last replaced.
                if (leaseAdapter.getCheckedPosition() < 0) {
                    showToast("请选择房源");
                    return;
                }
                ErpLeaseList lease = leaseList.get(leaseAdapter.getCheckedPosition());
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The caller receives the lease id as alrId and the lessor as the display name.
                bundle.putString("alrId", lease.getId());
                bundle.putString("name", lease.getLessor());
                intent.putExtras(bundle);
                setResult(RESULT_LEASE_SELECTED, intent);
                finish();
                break;
            case R.id.btn_add_house:
                // Opened without a result; the new lease is picked up by the refresh in onResume.
                startActivity(new Intent(this, AddLeaseResActivity.class));
                break;
        }
    }

    @Override
    public void showLeaseError(String msg, int code) {
        // Only the loading dialog is closed; the list and the refresh spinner are left as they
        // are.
        dismissLoading();
    }

    /**
     * The remaining View2 callbacks have nothing to show on this screen and are left empty.
     */
    @Override
    public void showLeaseList(List<LeaseResource> list) {
    }

    @Override
    public void showHome(Home home) {
    }

    @Override
    public void showFollowList(List<FollowList> list, int totalCount) {
    }

    @Override
    public void showFollowListMore(List<FollowList> list, int totalCount) {
    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showLeaseResource(LeaseResource resource) {
    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> list) {
    }

    @Override
    public void showLeaseResources(List<LeaseResource> list) {
    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> list, int totalCount) {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> list) {
    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> list) {
    }

    @Override
    public void showSissFiles(List<SissFileVO> list) {
    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {
    }
}
