/*
 * Shows a paged, pull-to-refresh list of lease records in a RecyclerView and opens a detail screen
 * when a row is tapped. A refresh resets paging and hands the query map from buildQueryParams to
 * the presenter. A load-more first advances pageNo and then asks the presenter again. Presenter
 * callbacks fill or extend leaseList, end the refresh or load-more animation, swap in the empty,
 * error or no-network placeholder, and report the total to the parent fragment. The refresh,
 * load-more and result callbacks all share pageNo, hasMore and showLoadComplete, so their resets
 * and updates must keep that order.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ErpLeaseAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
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

public class ErpLeaseNoReleaseFragment extends BaseMvpFragment<LeasePresenter> implements LeaseContract.View2,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemClickListener,
        ErpLeaseAdapter2.OnHousesChangedListener {
    /**
     * Rows per request. It is also multiplied by pageNo to tell when the last page has been
     * reached.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_house)
    RecyclerView rlv_house;

    /**
     * Read from shared preferences in initData and sent with every query. soId is left out of the
     * query when null.
     */
    String soId;
    String saId;
    String spId;
    private ErpLeaseAdapter2 adapter;
    private int selectedIndex;
    /**
     * Backing rows for the adapter. It is cleared and refilled in place, and row taps index into
     * it, so it must stay in step with what the adapter shows.
     */
    private List<ErpLeaseList> leaseList = new ArrayList<>();
    /**
     * One-based page to request next. It is reset to 1 on refresh and incremented before each
     * load-more query.
     */
    private int pageNo = 1;

    /**
     * Set to false once the server reports no further rows. While it is false, load-more sends no
     * request.
     */
    private boolean hasMore = true;
    /**
     * Lets the "load complete" toast appear only once per refresh cycle.
     */
    private boolean showLoadComplete = true;
    View errorView;

    View noNetworkView;
    View emptyView;

    private SharedPrefsHelper prefs;
    Integer filterOne = null;
    Integer filterTwo = null;
    Integer filterThree = null;
    Integer filterFour = null;

    /**
     * Guards initViews so that a second call neither adds the decorations again nor replaces the
     * adapter and placeholders.
     */
    private boolean initialized = false;


    private List<ErpHouseList> houseCache = new ArrayList<>();

    /**
     * Reads pageNo at call time, so callers must set pageNo first. spId and saId go in even when
     * null; only soId is skipped when null.
     */
    private Map<String, Object> buildQueryParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        if(soId!=null) {
            params.put("soId", soId);
        }
        params.put("saId", saId);
        return params;
    }

    /**
     * Must run before beginRefreshing so that this fragment is the delegate that receives the
     * refresh and load-more callbacks.
     */
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static ErpLeaseNoReleaseFragment newInstance() {
        ErpLeaseNoReleaseFragment fragment = new ErpLeaseNoReleaseFragment();
        return fragment;
    }

    /**
     * Position i indexes leaseList directly. The row's id is sent as the "alrId" extra together
     * with detailType 1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent detailIntent = new Intent(getHostActivity(), LeaseDetailActivity.class);
        detailIntent.putExtra("alrId", leaseList.get(i).getId());
        detailIntent.putExtra("detailType", 1);
        startActivity(detailIntent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Without network, no query is sent: the rows are cleared, the no-network placeholder
        // becomes the empty view and the spinner stops.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            leaseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Starts paging over from the first page and re-arms hasMore and the one-time completion
        // toast before the query is built.
        pageNo = 1;
        hasMore = true;
        showLoadComplete = true;
        final Map<String, Object> params = buildQueryParams();
        presenter.loadSissFiles(params);
    }

    /**
     * Returning true tells the refresh layout that a load is running; false tells it none was
     * started. Without network the list is cleared, as in refresh.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            leaseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            // Incrementing before building the params makes the query ask for the next page: with
            // pageNo 1, the request is for page 2.
            ++pageNo;
            final Map<String, Object> params = buildQueryParams();
            presenter.loadRegionHouseCount(params);
            return true;
        } else {
            // Once hasMore is false, repeated pulls show the toast only the first time, until the
            // next refresh resets showLoadComplete.
            if (showLoadComplete) {
                showToast(getResources().getString(R.string.load_complete));
                showLoadComplete = false;
            }
            hasMore = false;
            return false;
        }
    }

    @Override
    protected void initViews(View parentView) {
        if(initialized) {
            return;
        }
        initialized=true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        rlv_house.setLayoutManager(layoutManager);
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        rlv_house.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));

        // The adapter is built on leaseList, which the callbacks mutate in place before calling
        // notifyDataSetChanged.
        adapter = new ErpLeaseAdapter2(getHostActivity(), leaseList, this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Placeholders are inflated against the RecyclerView's parent without being attached, so
        // the adapter can later show one of them as its empty view.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rlv_house.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network,
                (ViewGroup) rlv_house.getParent(), false);
        // Tapping the no-network or error placeholder retries a refresh only if the network is
        // back; otherwise it just repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error,
                (ViewGroup) rlv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_house.setAdapter(adapter);

        initRefresh();

        // Triggers the first load through the delegate set in initRefresh, so it must come after
        // that call.
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getHostActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        // The parent fragment must implement NoReleaseBadgeListener, otherwise the cast throws
        // ClassCastException.
        countListener = (NoReleaseBadgeListener) getParentFragment();
    }

    NoReleaseBadgeListener countListener;

    @Override
    public void onHousesChanged(Map<Integer, ErpLeaseList> maps) {

    }


    // Appends the next page loaded by "load more"
    @Override
    public void showErpLeaseList(List<ErpLeaseList> houses, int total) {
        // An empty page ends the loading animation and stops further load-more requests.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // With total 25 and page size 10: after page 2, 20 < 25 so more remains; after page 3, 30
        // >= 25 so hasMore turns false.
        if (pageNo * PAGE_SIZE >= total) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        leaseList.addAll(houses);
        // After addAll, the size minus the new count is the index of the first new row. With 10
        // old and 10 new rows, it scrolls to index 10.
        rlv_house.smoothScrollToPosition(leaseList.size() - houses.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showErpHouseKeys(List<ErpHouseKey> houses) {

    }

    @Override
    public void showErpLeaseDetail(ErpLeaseDetail houses) {

    }

    @Override
    public void showFollowList(List<FollowList> result,int total)
    {
    }


    @Override
    public void showFollowListMore(List<FollowList> result,int total)
    {


    }

    @Override
    public void showLeaseOffline(LeaseResourceOffline result) {

    }

    @Override
    public void showLeaseList(List<LeaseResource> result) {

    }

    @Override
    public void showLeaseResources(List<LeaseResource> houses) {
    }

    @Override
    public void showLeaseRecommends(List<LeaseRecommendResult> houses) {

    }

    @Override
    public void showRegionHouseCounts(List<RegionHouseCountResult> houses) {

    }

    @Override
    public void showRegionHouseCountsSummary(List<RegionHouseCountResult> houses) {

    }

    // Replaces the list with the first page after a refresh
    @Override
    public void showErpLeaseListPage(List<ErpLeaseList> houses, int total) {
        // Compares the first page's size with total. For example, 10 rows of a total of 10, or 0
        // rows of a total of 0, both mean there are no further pages.
        if (houses.size() >= total) {
            hasMore = false;
        }
        showToast("共找到"+total+"条符合条件的信息");
        mRefreshLayout.endRefreshing();
        leaseList.clear();
        leaseList.addAll(houses);
        adapter.notifyDataSetChanged();
        // The empty placeholder is set only when the first page has no rows.
        if (leaseList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        // The listener is not called for a zero total.
        if(total>0) {
            countListener.showTotalCount(total + "");
        }
    }

    @Override
    public void showLeaseResourcesPage(List<LeaseResource> leases, int total) {

    }

    @Override
    public void showLeaseResource(LeaseResource background) {
    }

    /**
     * Clears the rows, stops both the refresh and load-more animations, and shows the error
     * placeholder, whose tap retries.
     */
    @Override
    public void showLeaseMessage(String str, int code) {
        leaseList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showLeaseError(String str, int code) {
    }

    @Override
    public void showHome(Home result) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * The null check covers calls made before the views are bound, while mRefreshLayout is still
     * null.
     */
    @Override
    public void lazyLoad() {
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }


    @Override
    public void showSissFiles(List<SissFileVO> files)
    {
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the layout's root view is returned unattached.
        return inflater.inflate(R.layout.fragment_erp_in_release, null);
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
        return new LeasePresenter(this, getHostActivity());
    }

    /**
     * Implemented by the parent fragment. It receives the total row count as text after a refresh
     * that reports a positive total.
     */
    public interface NoReleaseBadgeListener {
        void showTotalCount(String countStr);
    }
}
