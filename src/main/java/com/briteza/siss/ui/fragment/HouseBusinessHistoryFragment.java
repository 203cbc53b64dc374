/*
 * Shows a read-only list of house-business records for the stored spId, with pull-to-refresh and
 * no paging. initViews builds the list, starts the first refresh, and the refresh delegate asks
 * the presenter when the device is online. The presenter's answer comes back through
 * showHouseBusinessPage, which fills the rows, or through showError, which clears them. Three
 * placeholder views take turns as the adapter's empty view: one for zero rows, one for offline and
 * one for errors. Tapping a row opens HouseBusinessHistoryActivity with that row's ahbpId.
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

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseBusinessHistoryAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppContractList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.house.contract2.HouseBusinessContract;
import com.briteza.siss.house.contract2.HouseBusinessPresenterImpl;
import com.briteza.siss.ui.activity.HouseBusinessHistoryActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

// 楼盘业务模块 - 列表模块
public class HouseBusinessHistoryFragment extends BaseMvpFragment<HouseBusinessPresenterImpl> implements HouseBusinessContract.HouseBusinessView, BGARefreshLayout.BGARefreshLayoutDelegate, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

    /**
     * Bundle key that newInstance writes and onCreate reads back into page.
     */
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * Read from shared preferences in initData; it is the only parameter onBGARefreshLayoutBeginRefreshing sends, so it must be
     * set before onBGARefreshLayoutBeginRefreshing first runs.
     */
    String spId;

    /**
     * Backing list shared with the adapter, which is built on this same instance; it is only
     * changed in place with clear and addAll, so the adapter keeps seeing it, and onItemClick
     * indexes it by adapter position.
     */
    private List<HouseBusiness> houses;
    private HouseBusinessHistoryAdapter adapter;
    private int page;
    /**
     * Inflated once in initViews and swapped in as the adapter's empty view: emptyView for a
     * successful empty reply, noNetworkView when offline, errorView on failure.
     */
    View emptyView;
    View noNetworkView;
    View errorView;
    private SharedPrefsHelper prefs;

    /**
     * Guards initViews so a second call does not add another divider, adapter or listener to the
     * same views.
     */
    private boolean initialized = false;

    /**
     * Arguments must be set here, because onCreate reads them without a null check.
     */
    public static HouseBusinessHistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        HouseBusinessHistoryFragment fragment = new HouseBusinessHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Always returns false: onBGARefreshLayoutBeginRefreshing sends only spId with no page number, so there is nothing further to
     * request.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
        // position comes straight from the adapter and indexes houses, which holds the same rows
        // the adapter shows.
        Intent intent = new Intent(getActivity(), HouseBusinessHistoryActivity.class);
        intent.putExtra("ahbpId", houses.get(position).getAhbpId());
        startActivity(intent);
    }

    @Override
    public void showHouseBusinessPageForApp(List<HouseBusiness> model, int totalCount) {

    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> models, int totalCount) {
        // Stops the pull-to-refresh animation first, then replaces every row with the new page
        // rather than appending to it.
        mRefreshLayout.endRefreshing();
        houses.clear();
        houses.addAll(models);
        adapter.notifyDataSetChanged();
        // The empty view is set only when the reply has no rows; a non-empty reply leaves whatever
        // empty view was set before, which stays hidden while rows exist.
        if (houses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showBusinessRecord(HouseBusinessRecord model) {

    }

    @Override
    public void showContracts(List<AppContractList> result) {

    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }

    @Override
    public void showSuccess(int type, String msg) {
        // Only ends the refresh animation; the rows shown are left as they were.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showError(int type, String msg) {
        // Every failure empties the list so that errorView, tappable to retry, is what the user
        // sees.
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected HouseBusinessPresenterImpl createPresenter() {
        // Passes this fragment as the view, so the presenter's results arrive in the show methods
        // above.
        return new HouseBusinessPresenterImpl(this, getActivity());
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, content laid out inside the system bars and a black navigation
        // bar, applied by init().
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, nothing is requested: the list is emptied, noNetworkView is set, and endRefreshing() is
        // still called as on the other finish paths.
        if (!NetworkUtils.isNetworkConnected(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // spId is the only argument; the reply ends the refresh through showHouseBusinessPage,
        // showSuccess or showError.
        presenter.loadHouseBusiness(spId);
    }

    @Override
    protected void initViews(View view) {
        if (initialized) return;
        initialized = true;

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        houses = new ArrayList<>();
        adapter = new HouseBusinessHistoryAdapter(getActivity(), houses);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent so the layout parameters fit it, but not attached,
        // because the adapter places the view itself.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping this or errorView only calls beginRefreshing() once a connection exists; otherwise it shows
        // the toast again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        // initRefresh sets this fragment as the refresh delegate, so it has to run before
        // beginRefreshing; otherwise the first refresh would reach no handler and send no request.
        rv_house.setAdapter(adapter);
        initRefresh();
        mRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        // The false argument leaves the load-more footer off, in line with
        // onBGARefreshLayoutBeginLoadingMore never loading more.
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), false);
        //  设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //  设置正在加载更多时显示加载更多控件
        mRefreshLayout.setIsShowLoadingMoreView(true);
        //  设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        // Read each time initData runs; an empty or missing value is still sent as it is.
        spId = prefs.getString("spId");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent; the base class decides where the returned view goes.
        return inflater.inflate(R.layout.fragment_housebusiness_history, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments, so instances should come from
        // newInstance.
        page = getArguments().getInt(PAGE_ARG_KEY);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    /**
     * Left empty: loading here starts in initViews and not in lazyLoad.
     */
    @Override
    public void lazyLoad() {

    }

}
