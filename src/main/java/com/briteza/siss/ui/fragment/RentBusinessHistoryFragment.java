/*
 * Shows the rent business history for the spId kept in shared preferences as a single-page
 * pull-to-refresh list with no filters. initData reads spId, and initViews builds the list,
 * placeholders and refresh layout once and starts a refresh. Each refresh calls
 * presenter.loadRentBusiness, and results come back through showRentBusinessList or showError.
 * Tapping a row opens RentBusinessHistoryActivity with that row's arbpId.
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
import com.briteza.siss.adapter.RentBusinessAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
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
import com.briteza.siss.ui.activity.RentBusinessHistoryActivity;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class RentBusinessHistoryFragment extends BaseMvpFragment<RentContractPresenterImpl> implements RentContract.RentContractView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener {
    /**
     * Read under "spId" in initData and passed to every loadRentBusiness call, so initData must
     * run before the first refresh.
     */
    String spId;
    @BindView(R.id.rv_house)
    RecyclerView rv_house;
    /**
     * Placeholders set as the adapter's empty view: noNetworkView for an offline refresh,
     * errorView after showError, emptyView when a result has no rows.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    private SharedPrefsHelper spHelper;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private RentBusinessAdapter2 adapter;
    /**
     * Cleared and refilled in place so RentBusinessAdapter2 keeps the same instance it was given
     * in initViews.
     */
    private List<RentBusiness> rentBusinessList;
    public static final String ARG_PAGE = "ARG_PAGE";
    private int page;

    /**
     * Makes initViews build the list only on its first call.
     */
    private boolean initialized = false;

    /**
     * The delegate set here routes a pull-down to onBGARefreshLayoutBeginRefreshing; pull-up is
     * declined by onBGARefreshLayoutBeginLoadingMore.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout设置下拉刷新和上拉加载更多视图
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Stores page under ARG_PAGE for onCreate, which reads getArguments() and so needs the
     * fragment to be made through this factory.
     */
    public static RentBusinessHistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        RentBusinessHistoryFragment fragment = new RentBusinessHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), RentBusinessHistoryActivity.class);
        // The row's arbpId goes out as a plain extra under "arbpId", the key the history screen
        // must read.
        intent.putExtra("arbpId", rentBusinessList.get(position).getArbpId());
        startActivity(intent);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is emptied, the no-network placeholder shown, and the spinner
        // ended here because no presenter call will end it.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            rentBusinessList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // No filters apply; spId is the only query value.
        presenter.loadRentBusiness(spId);
    }
    @Override
    public void showSuccess(int type, String msg) {
        // Only ends the spinner and leaves the list as it is, for any type and msg.
        mRefreshLayout.endRefreshing();
    }


    @Override
    public void showError(int type, String msg) {
        // Empties the list and shows errorView; only the refresh state is ended, because load-more
        // never starts on this screen.
        rentBusinessList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initViews(View view) {
        // Later calls return at once, so the decoration, adapter and listeners are added only
        // once.
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_house.setLayoutManager(layoutManager);
        rv_house.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));

        rentBusinessList = new ArrayList<>();

        adapter = new RentBusinessAdapter2(getActivity(), rentBusinessList);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent without attaching, so each placeholder gets proper
        // layout params but appears only as the adapter's empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty,
                (ViewGroup) rv_house.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().
                inflate(R.layout.layout_no_network, (ViewGroup) rv_house.getParent(), false);
        // Tapping the no-network or error placeholder retries only when the network is back;
        // otherwise it repeats the no-network toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().
                inflate(R.layout.layout_error, (ViewGroup) rv_house.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });

        rv_house.setAdapter(adapter);

        initRefreshLayout();
        // The first load runs through the same path as a manual pull-down.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showRentBusinessList(List<RentBusiness> list) {
        // Ends the spinner, then replaces the rows in place; an empty result shows emptyView.
        mRefreshLayout.endRefreshing();
        rentBusinessList.clear();
        rentBusinessList.addAll(list);
        adapter.notifyDataSetChanged();
        if (rentBusinessList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void initData() {
        spHelper = new SharedPrefsHelper(getActivity());
        spId = spHelper.getString("spId");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_housebusiness_history, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    protected RentContractPresenterImpl createPresenter() {
        return new RentContractPresenterImpl(this, getActivity());
    }

    /**
     * These contract callbacks are empty here; only showRentBusinessList, showSuccess and
     * showError affect this screen.
     */
    @Override
    public void showRenterCommission(AppRenterCommissionContract result) {

    }

    @Override
    public void showIntentionLease(IntentionLease result) {

    }

    @Override
    public void showRentResource(RentResource model) {

    }

    @Override
    public void showLeaseResource(LeaseResource result) {

    }

    @Override
    public void showCommissionBroker(DemandCommissionBroker model) {

    }

    @Override
    public void showBusinessRecord(RentBusinessRecord result) {

    }

    @Override
    public void showContractUserInfo(ContractUserInfo result) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void showEmpty(int type) {

    }


}
