/*
 * Shows lease listings that are verified, entrusted, released and have a mobile number, in a
 * pull-to-refresh, paged list whose rows can be checked and submitted together to revoke their
 * release. A refresh resets pageNo and requests a page; showErpLeaseListPage replaces houseList,
 * and a load-more increments pageNo and showErpLeaseList appends to it. houseList is the same list
 * ErpLeaseChooseAdapter displays. Checked rows are mirrored into checkedRecords, which the confirm
 * button sends to the presenter. The ids read in initData go into every request, and the total
 * count is passed to the parent fragment through InReleaseBadgeListener.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ruffian.library.widget.RTextView;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpLeaseChooseAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppLeaseReleaseRecordVO;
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
import com.briteza.siss.ui.activity.LeaseDetailActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpLeaseInReleaseFragment extends BaseMvpFragment<LeasePresenter> implements LeaseContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ErpLeaseChooseAdapter.OnLeaseCheckListener {
    /**
     * Rows requested per page; showErpLeaseList repeats this value as a literal 10 when it decides
     * whether more pages remain.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Implemented by the parent fragment, which receives the total listing count as a string
     * whenever a first page reports more than zero results.
     */
    public interface InReleaseBadgeListener{
        void onCountChanged(String count);
    }
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_house)
    RecyclerView rlv_house;

    @BindView(R.id.tv_choose)
    TextView tv_choose;
    @BindView(R.id.btn_recommend)
    CheckBox btn_recommend;
    @BindView(R.id.btn_confirm)
    RTextView btn_confirm;
    private ErpLeaseChooseAdapter adapter;

    String soId, spId, saId;
    private SharedPrefsHelper spStore;
    private List<ErpLeaseList> houseList = new ArrayList<>();
    private int pageNo = 1;
    private boolean hasMoreData = true;
    /**
     * Set to true by each refresh and to false after the "load complete" toast, so that toast
     * appears at most once per refresh cycle.
     */
    private boolean loadCompleteShown = true;
    View noNetworkView;
    View errorView;
    View emptyView;
    InReleaseBadgeListener countListener;
    Integer filterMin = null;
    Integer filterMax = null;
    Integer filterRooms = null;
    Integer filterFloor = null;
    private int pendingCount;
    /**
     * Guards initViews so the adapter, empty views and listeners are built only once, even if the
     * view is created again.
     */
    private boolean viewInitialized = false;
    /**
     * Query for one page: the current pageNo, PAGE_SIZE, the stored ids, and fixed flags set to 1.
     * soId is left out when the stored value is null.
     */
    private Map<String, Object> buildParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        params.put("saId", saId);
        if (soId != null) {
            params.put("soId", soId);
        }
        params.put("isVerify", 1);
        params.put("isEntrust", 1);
        params.put("isRelease", 1);
        params.put("isHaveMobile", 1);
        return params;
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static ErpLeaseInReleaseFragment newInstance() {
        ErpLeaseInReleaseFragment fragment = new ErpLeaseInReleaseFragment();
        return fragment;
    }

    private List<AppLeaseReleaseRecordVO> checkedRecords = new ArrayList<>();

    /**
     * Rebuilds checkedRecords from the adapter's index-to-item map and shows the count in
     * tv_choose. Only indices 0 to houseList.size()-1 are read, so keys outside the current list
     * are ignored. Each record pairs spId and the item's id with a fixed platform label.
     */
    private void updateSelection(Map<Integer, ErpLeaseList> checkedItems) {
        checkedRecords.clear();
        for (int i = 0; i < houseList.size(); i++) {
            if (checkedItems.get(i) != null) {
                AppLeaseReleaseRecordVO vo = new AppLeaseReleaseRecordVO(spId,checkedItems.get(i).getId(), "示例平台");
                checkedRecords.add(vo);
            }
        }
        tv_choose.setText("" + checkedRecords.size());
    }

    /**
     * Sets the check flag on every loaded row and either fills the adapter's map with all of them
     * (select) or leaves it empty. It then rebuilds checkedRecords and redraws. Only rows already
     * in houseList are affected, so rows loaded later start unchecked.
     */
    private void selectAll(boolean select) {
        checkedRecords.clear();
        adapter.getCheckedItems().clear();
        for (int i = 0; i < houseList.size(); i++) {
            houseList.get(i).setCheck(select);
            if (select) {
                adapter.getCheckedItems().put(i, houseList.get(i));
            }
        }
        updateSelection(adapter.getCheckedItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> result, int count) {
        if (result.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();  //结束加载时要显示没有更多数据
            hasMoreData = false;
            return;
        }
        if (pageNo * 10 >= count) { //不满pagesize
            hasMoreData = false;
        }
        mRefreshLayout.endLoadingMore();  //结束加载更多
        houseList.addAll(result);
        rlv_house.smoothScrollToPosition(houseList.size() - result.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        selectAll(false);
        btn_recommend.setChecked(false);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();//结束首次刷新
            return;
        }
        // Paging state must be reset before buildParams so the request asks for page 1.
        pageNo = 1;
        hasMoreData = true;
        loadCompleteShown = true;
        Map<String, Object> params = buildParams();
        presenter.loadErpLeaseRecords(params);
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> result, int count) {
        if (result.size() >= count) { //已完成
            hasMoreData = false;
        }
        showToast("共找到" + count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();  //结束首次刷新
        houseList.clear();
        houseList.addAll(result);
        adapter.notifyDataSetChanged();
        if(houseList.size()==0){
            adapter.setEmptyView(emptyView);
        }
        if(count>0){
            countListener.onCountChanged(""+count);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();//结束加载更多
            return false;
        }
        if (hasMoreData) {
            pageNo++;
            Map<String, Object> params = buildParams();
            presenter.loadErpLeaseDetail(params);
            return true;
        } else {
            // Shows the "load complete" toast once per refresh cycle.
            // onBGARefreshLayoutBeginRefreshing re-arms the flag.
            if (loadCompleteShown) {
                showToast(getResources().getString(R.string.load_complete));
                loadCompleteShown = false;
            }
            hasMoreData = false;
            return false;
        }
    }

    @Override
    public void onCheckedChanged(Map<Integer, ErpLeaseList> map) {
        // Called by the adapter when a row's check box changes; it passes the adapter's current
        // map of checked rows.
        updateSelection(map);
    }

    @Override
    protected void initViews(View view) {
        // Runs on every call, before the guard, so the button label (revoke release) is set on
        // each newly created view.
        btn_confirm.setText("撤销发布");
        if(viewInitialized){
            return;
        }
        viewInitialized = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        rlv_house.setLayoutManager(linearLayoutManager);
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        adapter = new ErpLeaseChooseAdapter(getHostActivity(), houseList,this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The empty, no-network and error views are inflated once against the list's parent and
        // are later swapped in with adapter.setEmptyView.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)rlv_house.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup)rlv_house.getParent(), false);
        // Tapping the no-network view retries with a full refresh, but only once the network is
        // back.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup)rlv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_house.setAdapter(adapter);
        initRefreshLayout(); //初始化刷新控件
        // Starts the first refresh, which ends up in onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.beginRefreshing(); //加载数据
        // The listener is attached after the first refresh has begun, so the setChecked(false) in
        // that refresh does not reach it. Later changes to the box select or clear every loaded
        // row.
        btn_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    selectAll(true);
                } else {
                    selectAll(false);
                }
            }
        });
    }

    @Override
    public void showLeaseMessage(String data, int type) {
        dismissLoadingDialog();
        houseList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();//结束首次刷新
        mRefreshLayout.endLoadingMore();//结束加载更多
        adapter.setEmptyView(errorView);
        if(1008==type){
            showToast("操作失败");
        }
    }


    @Override
    public void initData() {
        spStore = new SharedPrefsHelper(getHostActivity());
        spId = spStore.getString("spId");
        soId = spStore.getString("soId");
        saId = spStore.getString("saId");
        countListener =(InReleaseBadgeListener)getParentFragment();
    }

    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int count) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showLeaseError(String data, int type) {
        dismissLoadingDialog();
        if (1008 == type) {
            showToast("撤销成功");
        }
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showFollowList(List<FollowList> list, int count) {

    }

    @Override
    public void showFollowListMore(List<FollowList> list, int count) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> result) {

    }

    @Override
    public void lazyLoad() {
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_erp_can_release, null);
    }

    @OnClick({R.id.btn_confirm, R.id.tv_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:  //撤销发布
                Map<String, Object> params = new HashMap<>();
                params.put("list", checkedRecords);
                showLoadingDialog("");
                presenter.loadHome(params);
                break;
            case R.id.tv_all:
                if (btn_recommend.isChecked()) {
                    selectAll(false);
                    btn_recommend.setChecked(false);
                } else {
                    selectAll(true);
                    btn_recommend.setChecked(true);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemClick(View v, int position) {
        Intent detailIntent = new Intent(getHostActivity(), LeaseDetailActivity.class);
        detailIntent.putExtra("alrId", houseList.get(position).getId());
        detailIntent.putExtra("detailType", 1);
        startActivity(detailIntent);
    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {

    }

    @Override
    public void showHome(Home result) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected LeasePresenter createPresenter() {
        return new LeasePresenter(this, getHostActivity());
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

    }

    @Override
    public void onVisible() {

    }
}
