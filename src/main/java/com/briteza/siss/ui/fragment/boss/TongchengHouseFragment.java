/*
 * Lists the collected houses for one certificate number from the host activity's intent, with
 * pull-to-refresh. initData reads cert_no, and initViews sets up the list, a detail adapter and
 * three placeholders, then begins a refresh. Each refresh checks the network and then asks
 * CollectPresenter for that number's houses. The presenter replies through showCollectHouses or
 * showFailureMessage, which refill the shared list or show the error placeholder. Filter events
 * and placeholder taps restart the refresh, and row taps do nothing.
 */
package com.briteza.siss.ui.fragment.boss;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.collect.CollectContract;
import com.briteza.siss.collect.CollectPresenter;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.adapter.boss.CollectHouseDetailAdapter;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TongchengHouseFragment extends BaseMvpFragment<CollectPresenter>
        implements CollectContract.CollectView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener,
        BaseQuickAdapter.OnItemClickListener {
    /**
     * 页面序号在参数Bundle中的键
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * 传入的页面序号
     */
    private int page;
    private SharedPrefsHelper statusHelper;
    /**
     * Handed to the adapter in initViews; callbacks clear and refill this instance in place before
     * notifying the adapter, so the field must keep pointing at the same list.
     */
    private List<AppCollectHouse> houses;
    /**
     * One of these is set as the adapter's empty view depending on the outcome: no network, a
     * failed load, or an empty result.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private CollectHouseDetailAdapter adapter;
    /**
     * Taken from the intent extra "cert_no" and passed as-is to every load, even when null.
     */
    String certNo;

    /**
     * Makes this fragment the refresh delegate; initViews runs this before beginRefreshing so the
     * first pull reaches onBGARefreshLayoutBeginRefreshing.
     */
    private void setupRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getHostActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        //设置是否显示上拉加载更多
        mRefreshLayout.setIsShowLoadingMoreView(true);

        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Puts the page number into the arguments, where onCreate picks it up.
     */
    public static TongchengHouseFragment newInstance(int page) {
        final Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        TongchengHouseFragment fragment = new TongchengHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Filter values are ignored; refreshing simply reloads the same certificate's houses.
     */
    @Override
    public void onGridConfirmed(int pageSize, List<List<String>> mKeys) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int totalCount, String startTime, String endTime) {
        mRefreshLayout.beginRefreshing();
    }

    /**
     * Ends the spinner and replaces all rows; only a result of 0 houses shows emptyView, while 2
     * houses show as 2 rows.
     */
    @Override
    public void showCollectHouses(List<AppCollectHouse> apps) {
        mRefreshLayout.endRefreshing();
        houses.clear();
        houses.addAll(apps);
        adapter.notifyDataSetChanged();
        if (houses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * Offline, the method empties the list, shows the no-network placeholder and a toast, and
     * stops the refresh before any request. Online, it loads with 5 as the second argument.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        presenter.loadCertHouses(certNo, 5);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * Ends the refresh indicator and otherwise ignores the message.
     */
    @Override
    public void showSuccessMessage(int which, String message) {
        mRefreshLayout.endRefreshing();
    }

    /**
     * Emptying the list makes the error placeholder visible, and tapping it retries.
     */
    @Override
    public void showFailureMessage(int which, String message) {
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * 标志位，标志已经初始化完成。
     */
    private boolean initialized = false;

    /**
     * Guarded by initialized, so repeat calls add no second decoration or adapter. The
     * placeholders are inflated with the RecyclerView's parent for layout parameters but stay
     * detached until set as the empty view. The refresh starts at the end.
     */
    @Override
    protected void initViews(View rootView) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());
        rv_lease.setLayoutManager(linearLayoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        houses = new ArrayList<>();
        adapter = new CollectHouseDetailAdapter(getHostActivity(), houses);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // A tap checks the network again and only shows a toast while still offline; otherwise it
        // begins a refresh.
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
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        // Retry after an error follows the same network check.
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
        rv_lease.setAdapter(adapter);
        setupRefreshLayout();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    protected CollectPresenter createPresenter() {
        return new CollectPresenter(this, getHostActivity());
    }

    /**
     * Reads the certificate number from the host activity's intent rather than from the fragment
     * arguments.
     */
    @Override
    public void initData() {
        Intent intent = getHostActivity().getIntent();
        certNo = intent.getStringExtra("cert_no");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No null check on the arguments, so creation through newInstance is expected.
        page = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The visibility and lazy-load hooks are empty, and loading starts in initViews.
     */
    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {

    }

    /**
     * These CollectView callbacks, including the row click listener, are left empty by this
     * screen.
     */
    @Override
    public void showPersonPageByOrg(List<Person> users, int totalCount) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void showPersonPage(List<Person> users, int totalCount) {

    }

    @Override
    public void showBranchPage(List<Branch> branches, int totalCount) {

    }

    @Override
    public void showBranchPageQuiet(List<Branch> branches, int totalCount) {

    }
}
