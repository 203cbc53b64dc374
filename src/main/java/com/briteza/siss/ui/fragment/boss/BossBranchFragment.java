/*
 * Shows branch summary rows from CollectPresenter in a pull-to-refresh list that loads more as it
 * scrolls, ten rows per request, with the branch name read from preferences as the filter. A
 * refresh requests page 1. showBranchPage replaces the rows, and showBranchPageQuiet appends each
 * further page requested by onBGARefreshLayoutBeginLoadingMore. pageNo, hasMore and
 * loadCompleteShown are shared by these paths, and a refresh resets them. Taps on a row's buttons
 * open BossCollectHouseResourceActivity with the branch id and a fixed type code. A tap on the
 * name opens BossBranchCountInfoActivity.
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

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.BranchCountAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.collect.CollectContract;
import com.briteza.siss.collect.CollectPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.ui.activity.boss.BossBranchCountInfoActivity;
import com.briteza.siss.ui.activity.boss.BossCollectHouseResourceActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 采集-门店信息汇总
 */

public class BossBranchFragment extends BaseMvpFragment<CollectPresenter>
        implements CollectContract.CollectView,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        FilterMenuWidget.FilterListener,
        BaseQuickAdapter.OnItemClickListener,
        BranchCountAdapter.BranchCountClickListener {
    /**
     * Rows requested per page; showBranchPageQuiet also uses it to tell whether the last page has
     * been reached.
     */
    private static final int pageSize = 10;
    private BranchCountAdapter adapter;
    /**
     * The same list object is handed to the adapter in initViews, so clearing or adding here and
     * then calling notifyDataSetChanged updates the screen; it stays null until initViews runs.
     */
    private List<Branch> branches;
    private SharedPrefsHelper prefs;
    View noNetworkView;
    View errorView;
    /**
     * Set in initData and sent unchanged with every first-page and further-page request.
     */
    String branchName;

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    View emptyView;


    private int page;
    public static final String argPageKey = "ARG_PAGE";
    /**
     * Stops a repeated initViews call from building a second adapter and adding a second divider
     * decoration.
     */
    private boolean initialized = false;
    /**
     * 1-based number of the last page requested. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    private int pageNo = 1;
    private boolean hasMore = true;
    /**
     * Lets the "no more data" toast appear at most once until the next refresh.
     */
    private boolean loadCompleteShown = true;


    /**
     * Registers this fragment as delegate so pull-down and scroll-to-end reach the two
     * onBGARefreshLayout callbacks; it must run before beginRefreshing or the first load is not
     * requested.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * onCreate reads the page back from the arguments bundle, so build instances through this
     * factory so that bundle exists.
     */
    public static BossBranchFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(argPageKey, page);
        BossBranchFragment fragment = new BossBranchFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * position indexes branches; each of these button handlers sends the branch id as sobId and
     * its own type code (4 here, 1, 5 and 3 for the others) to the same activity.
     */
    @Override
    public void onFangtianxiaClick(View view, int position) {
        Intent intent = new Intent(getHostActivity(), BossCollectHouseResourceActivity.class);
        intent.putExtra("sobId", branches.get(position).getId());
        intent.putExtra("type", 4);
        startActivity(intent);
    }

    @Override
    public void onBeikeClick(View view, int position) {
        Intent intent = new Intent(getHostActivity(), BossCollectHouseResourceActivity.class);
        intent.putExtra("sobId", branches.get(position).getId());
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @Override
    public void onTongchengClick(View view, int position) {
        Intent intent = new Intent(getHostActivity(), BossCollectHouseResourceActivity.class);
        intent.putExtra("sobId", branches.get(position).getId());
        intent.putExtra("type", 5);
        startActivity(intent);
    }

    /**
     * Both filter callbacks ignore their arguments and only start a refresh, which reloads page 1
     * with branchName.
     */
    @Override
    public void onGridConfirmed(int type, List<List<String>> key) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int type, String sobId, String value) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline: the rows are dropped, the no-network view becomes the empty view, and the
        // spinner is stopped because no response will arrive to stop it.
        if (!NetworkUtils.isConnected(context)) {
            branches.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // A fresh first page: paging state goes back to its start so load-more and the end toast
        // work again.
        pageNo = 1;
        hasMore = true;
        loadCompleteShown = true;
        presenter.loadBranchPage(pageNo, pageSize, branchName);
    }

    @Override
    public void showSuccessMessage(int type, String msg) {
        // Only stops the pull-down spinner; the rows are left as they are.
        mRefreshLayout.endRefreshing();
    }


    /**
     * A failed further page keeps the list; any other failure empties it and shows the error
     * view. Tapping that view retries only if a connection is present.
     */
    @Override
    public void showFailureMessage(int type, String msg) {
        if (pageNo > 1) {
            // Undoes the increment made before the request, so the next scroll asks for the same
            // page again; e.g. a failed page 3 leaves pageNo at 2 and the retry requests 3.
            pageNo--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        branches.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }


    /**
     * Returns true only when a further-page request was sent; returning false ends the attempt
     * without a request.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isConnected(getHostActivity())) {
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        if (hasMore) {
            // Pre-increment, so after the first page the request is for page 2, and pageNo already
            // holds that value when the response arrives.
            presenter.loadBranchPageQuiet(++pageNo, pageSize, branchName);
            return true;
        } else {
            if (loadCompleteShown) {
                showToast("数据加载完毕");

                loadCompleteShown = false;
            }
            hasMore = false;
            return false;
        }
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
     * The adapter is built around branches. The three status views are inflated against the list's
     * parent without attaching them, so the adapter can show them as its empty view. The refresh
     * layout is wired last, and then the first load starts.
     */
    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity());
        rv_lease.setLayoutManager(manager);
        rv_lease.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        branches = new ArrayList<>();
        adapter = new BranchCountAdapter(getHostActivity(), branches);
        // The cast picks the setOnItemClickListener overload that takes a
        // BranchCountClickListener; the later call casts to BaseQuickAdapter.OnItemClickListener
        // to pick the other one.
        adapter.setOnItemClickListener((BranchCountAdapter.BranchCountClickListener) this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping the no-network view retries only when a connection is present; otherwise it
        // repeats the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) this);
        rv_lease.setAdapter(adapter);
        initRefreshLayout();
        // Triggers onBGARefreshLayoutBeginRefreshing, which issues the first-page request.
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void initData() {
        // Preferences are read here, and the stored name becomes the filter for every page
        // request.
        prefs = new SharedPrefsHelper(getHostActivity());
        branchName = prefs.getString("name");
    }

    @Override
    public void showBranchPage(List<Branch> list, int count) {
        // The first page already holds every matching row, e.g. count 7 with 7 rows returned, so
        // load-more will not request again.
        if (list.size() >= count) {
            hasMore = false;
        }
        showToast("共找到" + count + "条符合条件的信息");
        mRefreshLayout.endRefreshing();

        // A first page replaces rather than appends, so a refresh never duplicates rows.
        branches.clear();
        branches.addAll(list);
        adapter.notifyDataSetChanged();
        // The empty layout is shown only when the response has no rows at all.
        if (branches.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }


    /**
     * Handles a further page. An empty page ends paging at once. Otherwise the rows are appended,
     * and paging stops once pageNo times pageSize reaches count; e.g. page 3 with count 25 gives
     * 30 >= 25.
     */
    @Override
    public void showBranchPageQuiet(List<Branch> list, int count) {
        if (list.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        if (pageNo * pageSize >= count) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        branches.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * These three CollectView callbacks have empty bodies on this screen.
     */
    @Override
    public void showPersonPage(List<Person> list, int count) {

    }

    @Override
    public void showPersonPageByOrg(List<Person> list, int count) {

    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> list) {

    }

    // Store instance variables based on arguments passed
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without the argument bundle that newInstance sets.
        page = getArguments().getInt(argPageKey);
    }


    // Inflate the view for the fragment based on layout XML
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onFangduoduoClick(View view, int position) {
        Intent intent = new Intent(getHostActivity(), BossCollectHouseResourceActivity.class);
        intent.putExtra("sobId", branches.get(position).getId());
        intent.putExtra("type", 3);
        startActivity(intent);
    }


    @Override
    protected CollectPresenter createPresenter() {
        // Hands this fragment to the presenter as its CollectView, so results return through the
        // show methods above.
        return new CollectPresenter(this, getHostActivity());
    }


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
     * Besides the branch id, passes the row's beike, fangduoduo, fangtianxia and tongcheng values
     * to the detail activity.
     */
    @Override
    public void onNameClick(View view, int position) {
        Intent intent = new Intent(getHostActivity(), BossBranchCountInfoActivity.class);
        intent.putExtra("sobId", branches.get(position).getId());
        intent.putExtra("beike", branches.get(position).getBeike());
        intent.putExtra("fangduoduo", branches.get(position).getFangduoduo());
        intent.putExtra("fangtianxia", branches.get(position).getFangtianxia());
        intent.putExtra("tongcheng", branches.get(position).getTongcheng());
        startActivity(intent);
    }

    /**
     * Both item-click callbacks have empty bodies; row actions go through the button handlers
     * above.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
