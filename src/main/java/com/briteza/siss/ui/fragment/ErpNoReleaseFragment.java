/*
 * Displays a paged, pull-to-refresh list of house records and opens HouseDetailActivity for a
 * tapped row. A refresh resets paging and passes the map from buildQueryParams to
 * presenter.updateFollow. A load-more advances pageNo and passes the map to
 * presenter.loadErpHouseByAgent. The presenter's callbacks replace or append to houseList, stop
 * the matching animation, pick the empty, error or no-network placeholder, and send the total to
 * NoReleaseListener. The request side and those callbacks share pageNo, hasMore and
 * showLoadComplete.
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
import com.briteza.siss.adapter.ErpHouseAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppCode;
import com.briteza.siss.bean.BaiduTemplate;
import com.briteza.siss.bean.BaiduToken;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseDetail;
import com.briteza.siss.bean.ErpHouseKey;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.FollowList;
import com.briteza.siss.bean.Home;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.data.remote.ErpHouseContract;
import com.briteza.siss.data.remote.HousePresenter;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErpNoReleaseFragment extends BaseMvpFragment<HousePresenter> implements ErpHouseContract.View2,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemClickListener,
        ErpHouseAdapter.OnHouseCheckedListener {
    /**
     * Page size sent with each query. Together with pageNo, it decides when the last page has been
     * loaded.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_house)
    RecyclerView rlv_house;

    /**
     * Loaded from shared preferences in initData and copied into every query; soId is omitted when
     * null.
     */
    String soId;
    String saId;
    String spId;
    private ErpHouseAdapter adapter;
    private int selectedIndex;
    /**
     * Rows shown by the adapter, changed only in place. onItemClick indexes into it by adapter
     * position.
     */
    private List<ErpHouseList> houseList = new ArrayList<>();
    /**
     * Page to request, starting at 1. Refresh sets it back to 1, and load-more increments it
     * before building the query.
     */
    private int pageNo = 1;

    /**
     * Turned off when a result shows the last page has arrived. Load-more then stops sending
     * requests.
     */
    private boolean hasMore = true;
    /**
     * Keeps the "load complete" toast to a single showing until the next refresh.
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
     * Makes initViews run once, so decorations are not stacked and the adapter is not rebuilt on a
     * repeat call.
     */
    private boolean initialized = false;

    private List<ErpHouseList> houseCache = new ArrayList<>();


    /**
     * Uses the current pageNo, so it must be called after pageNo is set. source 1 and relationRis
     * 0 go out with every request, and soId only when non-null.
     */
    private Map<String, Object> buildQueryParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", PAGE_SIZE);
        params.put("spId", spId);
        params.put("source", 1);
        params.put("relationRis", 0);
        if(soId!=null) {
            params.put("soId", soId);
        }
        params.put("saId", saId);
        return params;
    }

    /**
     * Registers this fragment as delegate, so it has to run before the first beginRefreshing for
     * the callbacks to arrive.
     */
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static ErpNoReleaseFragment newInstance() {
        ErpNoReleaseFragment fragment = new ErpNoReleaseFragment();
        return fragment;
    }


    /**
     * The position maps straight into houseList. The row id is passed as "ahrId" with detailType
     * 1.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent detailIntent = new Intent(getHostActivity(), HouseDetailActivity.class);
        detailIntent.putExtra("ahrId", houseList.get(i).getId());
        detailIntent.putExtra("detailType", 1);
        startActivity(detailIntent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network, the rows are emptied, the no-network placeholder is shown and the
        // refresh animation is ended, without calling the presenter.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Resetting paging and the toast flag here means the following load-more starts again from
        // page 2.
        pageNo = 1;
        hasMore = true;
        showLoadComplete = true;
        final Map<String, Object> params = buildQueryParams();
        presenter.updateFollow(params);
    }

    /**
     * The return value tells the refresh layout whether a load was started: true when a request
     * was sent, false when offline or out of pages.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houseList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            // pageNo goes up before the params are built, so the request asks for the next page;
            // after a refresh it asks for page 2.
            ++pageNo;
            final Map<String, Object> params = buildQueryParams();
            presenter.loadErpHouseByAgent(params);
            return true;
        } else {
            // The completion toast shows on the first pull past the end only; showLoadComplete
            // stays false until a refresh.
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

        // houseList is handed to the adapter and later mutated in place, followed by
        // notifyDataSetChanged.
        adapter = new ErpHouseAdapter(getHostActivity(), houseList, this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated with the RecyclerView's parent for layout params but not attached, ready to be
        // set as the adapter's empty view.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rlv_house.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network,
                (ViewGroup) rlv_house.getParent(), false);
        // A placeholder tap retries by starting a refresh, but only when the network is available
        // again.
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

        // Starts the first load; it relies on initRefresh having set the delegate just before.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getHostActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        saId = prefs.getString("saId");
        // Requires a parent fragment (or, on ErpFangPanActivity, the activity) implementing
        // NoReleaseListener; otherwise the cast throws ClassCastException.
        countListener = (NoReleaseListener) (getParentFragment() != null ? getParentFragment() : getHostActivity());
    }


    /**
     * Set in initData and used only when a refreshed first page reports a positive total.
     */
    NoReleaseListener countListener;

    @Override
    public void onHousesChecked(Map<Integer, ErpHouseList> maps) {

    }

    // Replaces the list with the first page after a refresh
    @Override
    public void showErpHouseList(List<ErpHouseList> houses, int total) {
        // If the first page already holds the whole total, for example 7 rows with total 7, no
        // load-more is allowed.
        if (houses.size() >= total) {
            hasMore = false;
        }
        showToast("共找到"+total+"条符合条件的信息");
        mRefreshLayout.endRefreshing();
        houseList.clear();
        houseList.addAll(houses);
        adapter.notifyDataSetChanged();
        // Shows the empty placeholder only when the refreshed list has no rows.
        if (houseList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
        // A zero total is not passed to the listener.
        if(total>0) {
            countListener.showTotalCount(total + "");
        }
    }

    // Appends the next page loaded by "load more"
    @Override
    public void appendErpHouseList(List<ErpHouseList> houses, int total) {
        // An empty appended page stops the loading animation and disables further load-more.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // With total 23 and page size 10, pageNo 2 gives 20 < 23, so loading continues; pageNo 3
        // gives 30 >= 23, so hasMore becomes false.
        if (pageNo * PAGE_SIZE >= total) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        houseList.addAll(houses);
        // Scrolls to the first appended row: with 20 rows before and 3 added, the size is 23 and
        // the target index is 20.
        rlv_house.smoothScrollToPosition(houseList.size() - houses.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHouseKeys(List<ErpHouseKey> houses) {

    }

    @Override
    public void showErpHouseDetail(ErpHouseDetail houses) {

    }

    @Override
    public void showFollowList(List<FollowList> result,int total)
    {
    }

    @Override
    public void appendFollowList(List<FollowList> result,int total)
    {


    }

    /**
     * Empties the list, stops both animations and shows the error placeholder, whose tap retries a
     * refresh.
     */
    @Override
    public void showSuccess(String str, int code) {
        houseList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        mRefreshLayout.endLoadingMore();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showError(String str, int code) {
    }

    @Override
    public void showBaiduToken(BaiduToken data) {

    }

    @Override
    public void showBaiduTemplate(BaiduTemplate data) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        // Skips the refresh when views are not yet bound and mRefreshLayout is null.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void showHouseResources(List<HouseResource> houses) {

    }

    @Override
    public void showHouseResource(HouseResource background) {

    }

    @Override
    public void showUploadedImages(List<SissFileVO> images)
    {
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> files)
    {
    }

    @Override
    public void showCheckHouseResult(CheckHouseResult result)
    {
    }

    @Override
    public void showHomeInfo(Home data) {

    }

    @Override
    public void showAppCode(AppCode data) {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent, so its root is returned unattached.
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
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, getHostActivity());
    }

    /**
     * Implemented by the parent fragment or host activity to receive the total count as a string.
     */
    public interface NoReleaseListener {
        void showTotalCount(String countStr);
    }
}
