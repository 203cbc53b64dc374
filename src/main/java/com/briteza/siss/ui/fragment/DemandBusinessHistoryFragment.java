/*
 * Shows the demand business history for the spId stored in shared preferences as one scrolling
 * list that is refreshed as a whole rather than paged. Every load, whether from the first view
 * setup, lazyLoad or a tap on the error or no-network view, goes through the refresh layout into
 * onBGARefreshLayoutBeginRefreshing. That callback asks the presenter to load records for spId.
 * The presenter answers through showDemandBusinessList or showError, which refill the single list
 * the adapter holds and choose which placeholder view appears when it is empty. initData must run
 * before any refresh so that spId has been read.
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
import com.briteza.siss.adapter.DemandBusinessHistoryAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.DemandBusiness;
import com.briteza.siss.bean.DemandBusinessRecord;
import com.briteza.siss.bean.SissFileVO;
import com.briteza.siss.demand.DemandContract;
import com.briteza.siss.demand.DemandPresenterImpl;
import com.briteza.siss.ui.activity.DemandBusinessHistoryActivity;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DemandBusinessHistoryFragment extends BaseMvpFragment<DemandPresenterImpl> implements DemandContract.DemandView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener{
    /**
     * Bundle key under which newInstance stores the page index; onCreate reads it back into page.
     */
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.rv_demand)
    RecyclerView rv_demand;
    View errorView;
    View noNetworkView;
    View emptyView;

    private DemandBusinessHistoryAdapter adapter;
    /**
     * Backing list shared with the adapter by reference; after initViews it is cleared and
     * refilled in place, never reassigned, so click positions index it directly.
     */
    private List<DemandBusiness> businesses;

    /**
     * Read from shared preferences in initData and sent as the only argument of each load request.
     */
    String spId;
    private SharedPrefsHelper prefs;
    private int page;
    /**
     * Set by the first initViews call so the setup there runs once per fragment instance.
     */
    private boolean initialized = false;

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * The page index goes into the arguments bundle instead of a constructor parameter, so it
     * survives the system re-creating the fragment through its no-argument constructor.
     */
    public static DemandBusinessHistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        DemandBusinessHistoryFragment fragment = new DemandBusinessHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), DemandBusinessHistoryActivity.class);
        // The position comes from the adapter, which shows businesses directly, so it maps to the
        // same record; the detail screen receives that record's adbpId as an extra.
        intent.putExtra("adbpId", businesses.get(position).getAdbpId());
        startActivity(intent);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2F)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    @Override
    protected void initViews(View view) {
        // A repeated call would add a second divider decoration and swap in a new adapter and
        // list, so later calls return early.
        if (initialized) {
            return;
        }
        initialized = true;
        //创建默认的线性LayoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        rv_demand.setLayoutManager(mLayoutManager);
        rv_demand.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        businesses = new ArrayList<>();
        adapter = new DemandBusinessHistoryAdapter(businesses);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Placeholder views are inflated against the list's parent without being attached; the
        // adapter shows the one set as its empty view only while it has no rows.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup) rv_demand.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup) rv_demand.getParent(), false);
        // Retry taps check connectivity first, so while offline they show a toast instead of
        // starting a refresh that would only end on the no-network view again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        // Same retry rule as the no-network view: connectivity is checked before refreshing.
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup) rv_demand.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rv_demand.setAdapter(adapter);
        // The delegate must be set before beginRefreshing below, or the refresh callback that
        // sends the request would not be reached.
        initRefreshLayout();
        rv_demand.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtil.log("onScrollStateChanged"+newState);
            }
        });

        // The first load starts only after the adapter, list and delegate exist, since the refresh
        // callback uses all three.
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        // Read once here; a changed stored value is picked up only when initData runs again.
        spId = prefs.getString("spId");
    }

    @Override
    public void lazyLoad() {
        // Relies on mRefreshLayout already being bound; the refresh it starts reloads the whole
        // list.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onInvisible() {

    }

    @Override
    protected DemandPresenterImpl createPresenter() {
        return new DemandPresenterImpl(this, getActivity());
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_demandbusiness_history, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the index stored by newInstance, so the fragment is expected to be built through
        // that factory.
        page = getArguments().getInt(PAGE_ARG_KEY);

    }

    @Override
    public void showDemandList(List<DemandBusiness> model, int totalCount) {

    }

    @Override
    public void showDemandRecord(DemandBusinessRecord result) {

    }

    @Override
    public void onDataLoaded(int type, String msg) {

    }




    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline refresh empties the list and swaps in the no-network view. It still calls endRefreshing()
        // before returning, as the success and error paths do.
        if (!NetworkUtils.isNetworkConnected(context)) {
            businesses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // The presenter reports back through showDemandBusinessList or showError, and both end the
        // refreshing state.
        presenter.loadDemandBusiness(spId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load-more started, so this screen never
        // fetches beyond the first response.
        return false;
    }

    @Override
    public void showUploadedFiles(List<SissFileVO> result) {

    }


    @Override
    public void onVisible() {

    }

    @Override
    public void showError(int type, String msg) {
        // The list is cleared first because the adapter shows its empty view, here the error view,
        // only when it has no rows.
        businesses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showDemandBusinessList(List<DemandBusiness> models, int total) {
        // Replaces rather than appends: clear then addAll keeps the list instance the adapter
        // holds. For example, a response of zero models leaves size 0 and the empty view appears,
        // while three models show three rows.
        mRefreshLayout.endRefreshing();
        businesses.clear();
        businesses.addAll(models);
        adapter.notifyDataSetChanged();
        if (businesses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }

    }
}
