/*
 * Shows a paged list of lease records that are not yet released, lets the user tick some or all of
 * them, and submits the ticked ones to the presenter for publishing. A pull-to-refresh resets the
 * ticks and paging, builds the query with buildQueryParams and asks the presenter for page one;
 * showErpLeaseList replaces the list, and showErpLeaseListPage appends later pages. The ticks live
 * in the adapter's checked map, keyed by row position, and updateSelection copies them into
 * selectedRecords and the count label. The confirm button sends selectedRecords, and the
 * presenter's answer arrives through showLeaseError or showLeaseMessage. The ids read in initData
 * feed every query.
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

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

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

/**
 * 可发布的 ERP 租赁委托列表，勾选后可批量发布
 */
public class ErpLeaseCanReleaseFragment extends BaseMvpFragment<LeasePresenter>
        implements LeaseContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate,
        com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, ErpLeaseChooseAdapter.OnLeaseCheckListener {

    /**
     * Rows per request; it also sets the end-of-data test in showErpLeaseListPage.
     */
    private static final int PAGE_SIZE = 10;


    @BindView(R.id.btn_recommend)
    CheckBox btn_recommend;

    /**
     * Set in initData by casting the parent fragment, so the parent must implement
     * CanReleaseBadgeListener; it receives the total count after each first-page load.
     */
    ErpLeaseCanReleaseFragment.CanReleaseBadgeListener badgeListener;


    String spId;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Backing list shared with the adapter: replaced on refresh, appended on load-more, so adapter
     * positions index straight into it.
     */
    private List<ErpLeaseList> leases = new ArrayList<>();
    private ErpLeaseChooseAdapter adapter;
    @BindView(R.id.rlv_house)
    RecyclerView rlv_house;
    /**
     * One-based page number: reset to 1 on refresh and raised before each load-more request.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    String soId;
    String saId;
    private SharedPrefsHelper prefs;
    /**
     * Keeps the "load complete" toast to once per refresh cycle.
     */
    private boolean showLoadComplete = true;
    Integer filterAreaId = null;
    Integer filterRegionId = null;
    Integer filterStreetId = null;
    Integer filterTypeId = null;

    @BindView(R.id.tv_choose)
    TextView tv_choose;


    private int selectedPosition;

    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * initViews returns early when this is already true, so the adapter, decorations and status
     * views are built only once.
     */
    private boolean viewInitialized = false;

    /**
     * Records sent on confirm, rebuilt from the adapter's checked map each time the selection
     * changes.
     */
    private List<AppLeaseReleaseRecordVO> selectedRecords=new ArrayList<>();
    // 列表中的选中条目

    private Map<String, Object> buildQueryParams() {
        // Fixed filters isVerify=1, isEntrust=1, isRelease=0 and isHaveMobile=1 go on every
        // request; only pageNo changes between pages (page 3 gives pageNo=3, pageSize=10). soId is
        // left out when null, while spId and saId are put even when null.
        Map<String, Object> params = new java.util.HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        if (soId != null) {
            params.put("soId", soId);
        }
        params.put("saId", saId);
        params.put("isVerify", 1);
        params.put("isEntrust",  1);
        params.put("isRelease",  0);
        params.put("isHaveMobile", 1);
        return params;
    }

    private void initRefresh() {
        // Makes this fragment receive the refresh and load-more callbacks below.
        mRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static ErpLeaseCanReleaseFragment newInstance() {
        ErpLeaseCanReleaseFragment fragment = new ErpLeaseCanReleaseFragment();
        return fragment;
    }

    private void updateSelection(Map<Integer, ErpLeaseList> selected) {
        // Walks positions 0 to leases.size()-1 and looks each one up in the map, so records follow
        // list order and keys past the end of the list are skipped. Each record takes the lease's
        // spId and id plus a fixed label.
        selectedRecords.clear();
        for (int i = 0; i < leases.size(); i++) {
            if (selected.get(i)!=null){
                selectedRecords.add(new AppLeaseReleaseRecordVO(selected.get(i).getSpId(),selected.get(i).getId(),"深圳房通"));
            }
        }
        // With three rows ticked the label reads "3".
        tv_choose.setText("" + selectedRecords.size());
    }
    private void setAllChecked(boolean b) {
        // Clears both selectedRecords and the adapter's map, then sets every row's flag and, when
        // b is true, puts every position back into the map. With 10 rows loaded, true gives a
        // count of "10" and false gives "0"; the notify redraws the checkboxes.
        selectedRecords.clear();
        adapter.getCheckedItems().clear();
        for (int i = 0; i < leases.size(); i++) {
            leases.get(i).setCheck(b);
            if (b)
            {
                adapter.getCheckedItems().put(i, leases.get(i));
            }
        }
        updateSelection(adapter.getCheckedItems());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErpLeaseList(List<ErpLeaseList> result, int totalCount) {
        // First page: when it already holds the whole total (7 rows of 7), load-more is switched
        // off.
        if (result.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        leases.clear();
        leases.addAll(result);
        adapter.notifyDataSetChanged();
        if (leases.size() == 0)
            adapter.setEmptyView(emptyView);
        // A zero total does not call the listener, so the badge keeps its previous text.
        if (totalCount > 0) badgeListener.onCountUpdated("" + totalCount);
    }

    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> result, int totalCount) {
        // An empty page ends paging without touching the list.
        if (result.isEmpty()) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // With pageNo 3, PAGE_SIZE 10 and a total of 27, 30 >= 27, so this is the last page.
        if (pageNo * PAGE_SIZE >= totalCount) hasMore = false;
        mRefreshLayout.endLoadingMore();
        leases.addAll(result);
        // Scrolls to the first appended row: 10 old rows plus 10 new gives 20 - 10 = 10.
        rlv_house.smoothScrollToPosition(leases.size() - result.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFollowList(List<FollowList> result, int totalCount) {
    }

    @Override
    public void showFollowListMore(List<FollowList> result, int totalCount) {

    }

    /**
     * The presenter reports an accepted publish (1004) here, as LeasePresenter reports success
     * through showLeaseError. The list reloads, and that reload clears the selection.
     */
    @Override
    public void showLeaseError(String message, int messageCode) {
        dismissLoadingDialog();
        if (1004 == messageCode) showToast("发布成功");
        mRefreshLayout.beginRefreshing();
    }

    /**
     * A refused publish or a failed load: clears the list and shows errorView, whose click
     * listener retries the refresh.
     */
    @Override
    public void showLeaseMessage(String error, int type) {
        dismissLoadingDialog();
        leases.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
        if (1004 == type) showToast("发布失败");
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * Opens the detail screen for the tapped row, passing the lease id as "alrId" and a detailType
     * of 1.
     */
    @Override
    public void onItemClick(View view, int position) {
        Intent intent=new Intent(getHostActivity(), LeaseDetailActivity.class);
        intent.putExtra("alrId",leases.get(position).getId());
        intent.putExtra("detailType",1);
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Ticks are cleared before the reload, because the checked map is keyed by position and
        // would point at different rows afterwards. Unchecking the select-all box also fires its
        // listener, which clears them a second time.
        setAllChecked(false);
        btn_recommend.setChecked(false);
        // Offline: the list is emptied and noNetworkView is shown, and the refresh spinner is
        // stopped without a request.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            leases.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        pageNo = 1;
        hasMore = true;
        showLoadComplete = true;
        Map<String, Object> params = buildQueryParams();
        // Requests page one; load-more uses loadErpLeaseDetail with the same parameter builder.
        presenter.loadErpLeaseRecords(params);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Offline during load-more empties the whole list, not just the next page; returning false
        // tells the layout that no load is running.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            leases.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));

            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            // pageNo is raised before the parameters are built, so after page 1 the request asks
            // for page 2.
            pageNo++;
            Map<String, Object> params = buildQueryParams();
            presenter.loadErpLeaseDetail(params);
            return true;
        } else {
            if (showLoadComplete) {
                showToast(getResources().getString(R.string.load_complete));
                showLoadComplete = false;
            }
            hasMore = false;
        }
        return false;
    }

    @Override
    public void onCheckedChanged(Map<Integer, ErpLeaseList> selectedLeases) {
        updateSelection(selectedLeases);
    }

    @Override
    protected void initViews(View view) {
        if (viewInitialized) return;
        viewInitialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        rlv_house.setLayoutManager(layoutManager);
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(),
                R.drawable.divider_rvitem));
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        adapter = new ErpLeaseChooseAdapter(getHostActivity(), leases, this);

        adapter.setCheckedPosition(1);
        // The three status views are inflated against the RecyclerView's parent without attaching
        // them, then swapped in through setEmptyView.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rlv_house.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network,
                (ViewGroup) rlv_house.getParent(), false);
        // Tapping the placeholder refreshes only when a network is available; otherwise it repeats
        // the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error,
                (ViewGroup) rlv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });

        adapter.setOnItemClickListener(this);
        rlv_house.setAdapter(adapter);
        initRefresh();
        // Starts the first load once the adapter and refresh layout are ready.
        mRefreshLayout.beginRefreshing();
        // The select-all box drives setAllChecked in both directions.
        btn_recommend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAllChecked(true);
                } else {
                    setAllChecked(false);
                }
            }
        });

    }

    @Override
    public void initData() {
        // Reads the ids that buildQueryParams and the confirm check use.
        prefs = new SharedPrefsHelper(getHostActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        badgeListener = (CanReleaseBadgeListener) getParentFragment();
    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail result) {

    }

    @Override
    public void showLeaseResources(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> result, int totalCount) {

    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> result) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> result) {

    }

    @Override
    public void showHome(Home result) {

    }

    @Override
    public void showSissFiles(List<SissFileVO> result) {

    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> result) {

    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void lazyLoad() {
        // Skips the refresh when the layout is not bound yet.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_erp_can_release, null);
    }

    @OnClick({R.id.btn_confirm,R.id.tv_all})
    public void onClick(View view) {
        // Confirm needs a usable soId: null, "-100" or empty shows a tips dialog, using the stored
        // "no_organ" text or else the default string. Otherwise it sends selectedRecords under
        // "list", even when empty, behind a loading dialog that the presenter's callbacks dismiss.
        switch (view.getId()) {
            case R.id.btn_confirm:
                if (soId == null || soId.equals("-100")||soId.isEmpty()) {
                    showTipsDialog("无机构提示", prefs.getString("no_organ")!=null? prefs.getString("no_organ"):getString(R.string.not_organ_tips));
                } else {
                    Map<String, Object> params = new HashMap<>();
                    params.put("list", selectedRecords);
                    showLoadingDialog("");
                    presenter.loadLeaseResourceList(params);
                }
                break;
            case R.id.tv_all:
                // setChecked fires the checkbox listener, so setAllChecked runs once from it and
                // once here; the second pass gives the same state.
                if (btn_recommend.isChecked()) {
                    btn_recommend.setChecked(false);
                    setAllChecked(false);
                } else {
                    btn_recommend.setChecked(true);
                    setAllChecked(true);
                }
            default:
                break;
        }
    }

    /**
     * Implemented by the parent fragment to show the count of records that can be released.
     */
    public interface CanReleaseBadgeListener {
        void onCountUpdated(String count);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected LeasePresenter createPresenter() {
        // The presenter reports back through this fragment's view callbacks.
        return new LeasePresenter(this, getHostActivity());
    }
}
