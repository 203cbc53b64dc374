/*
 * Shows one organisation's people in a pull-to-refresh list, ten rows per request, and opens a
 * person's detail screen when a row is tapped. A pull-down, either filter callback and a tap on
 * the retry views all go through beginRefreshing, which starts again at page one and sends
 * loadPersonPage; a pull-up sends loadPersonPageByOrg for the next page. showPersonPage replaces
 * the rows and showPersonPageByOrg appends to them, and both update hasMore, which decides whether
 * the next pull-up sends a request at all. pageIndex, hasMore and the persons list are shared by
 * all these callbacks, and the orgId read in initData goes with every request.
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
import com.briteza.siss.adapter.boss.BossPersonAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.collect.CollectContract;
import com.briteza.siss.collect.CollectPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.boss.BossPersonInfoActivity;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the refresh layout's delegate, the filter listener and the
 * row-click listener at once, so every callback reads and writes the same fields.
 */
public class BossLeaveJobPersonFragment extends BaseMvpFragment<CollectPresenter> implements CollectContract.CollectView,BGARefreshLayout.BGARefreshLayoutDelegate,
        FilterMenuWidget.FilterListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    /**
     * Bundle key under which newInstance stores the page number that onCreate reads back.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    /**
     * Rows asked for per request; the last-page test in showPersonPageByOrg multiplies it by
     * pageIndex.
     */
    private static final int PAGE_SIZE = 10;
    private int page;

    /**
     * Guards initViews so that its setup runs at most once per fragment instance.
     */
    private boolean initialized = false;
    private BossPersonAdapter adapter;
    /**
     * Backing list handed to the adapter; it is only cleared and refilled in place, never
     * reassigned after initViews, so notifyDataSetChanged is enough for the adapter to see
     * changes.
     */
    private List<Person> persons;
    String spId;
    /**
     * Read from shared preferences in initData; orgId is passed with every page request.
     */
    String orgId;
    private SharedPrefsHelper prefs;

    /**
     * Placeholders inflated in initViews and set as the adapter's empty view for no network, a
     * failed refresh and a result with no rows.
     */
    View noNetworkView;
    View errorView;
    View emptyView;

    /**
     * One-based page number; load-more increments it and refresh resets it to the first page.
     */
    private int pageIndex = 1;
    /**
     * Whether a pull-up should request another page; a refresh sets it back to true and the result
     * callbacks clear it on the last page.
     */
    private boolean hasMore = true;
    //end数据加载完毕文字定义
    private boolean endNoticeShown = true;


    /**
     * Has to run before the first beginRefreshing in initViews, because it registers this fragment
     * as the delegate that receives the refresh and load-more callbacks.
     */
    private void initRefresh() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getHostActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //设置上拉加载更多页面是否可用
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * Factory that stores the page number in the arguments; onCreate reads them without a null
     * check, so a fragment created without these arguments throws there.
     */
    public static BossLeaveJobPersonFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        BossLeaveJobPersonFragment fragment = new BossLeaveJobPersonFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * position indexes persons directly, which holds because the adapter was built on that same
     * list; the person's id, name, branch name and head picture go to the detail screen along with
     * type 2.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getHostActivity(), BossPersonInfoActivity.class);
        intent.putExtra("spId", persons.get(position).getId());
        intent.putExtra("type", 2);
        intent.putExtra("name",persons.get(position).getName());
        intent.putExtra("branchName",persons.get(position).getBranchName());
        intent.putExtra("headPic",persons.get(position).getHeadPic());
        startActivity(intent);
    }

    /**
     * Both filter callbacks ignore their arguments and only start a refresh, so the request sent
     * is the same one a plain pull-down sends.
     */
    @Override
    public void onGridConfirmed(int index, List<List<String>> key) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int index, String title, String name) {
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 加载下一页回调
     * 这里展示处理加载完以后的数据
     */
    @Override
    public void showPersonPageByOrg(List<Person> houses, int totalCount) {
        // A page with no rows ends paging at once, whatever totalCount says.
        if (houses.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            //如果当前已是最后一页,因此取消上拉加载功能
            hasMore = false;
            return;
        }
        // Example: totalCount 25 with pages of 10; after page 2 the product is 20 and paging
        // continues, after page 3 it is 30, so hasMore turns false while the last 5 rows are still
        // appended below.
        if (pageIndex * PAGE_SIZE >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        persons.addAll(houses);
        adapter.notifyDataSetChanged();
    }

    /**
     * 下拉刷新回调
     * 这里请求人员数据
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline the rows are cleared first, because the adapter shows the no-network empty
        // view only while the list is empty.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            persons.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Reset before the request so a later pull-up continues from page 2, and so a listing that
        // ended earlier can page again.
        pageIndex = 1;
        hasMore = true;
        // Refresh and load-more send the same filter arguments, so the pages appended later
        // continue the same query.
        presenter.loadPersonPage(pageIndex, PAGE_SIZE, orgId, null, "0,1," +
                "2,3,4,5", 1);
    }

    /**
     * 下拉刷新结果
     * 这里展示人员数据
     */
    @Override
    public void showPersonPage(List<Person> houses, int totalCount) {
        // When the first page already holds every match, for example 7 rows with totalCount 7,
        // paging is switched off; otherwise hasMore keeps the true that was set when the refresh
        // began.
        if (houses.size() >= totalCount) {
            hasMore = false;
        }
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        persons.clear();
        persons.addAll(houses);
        adapter.notifyDataSetChanged();
        // Set after the refill, so the empty-result view replaces any no-network or error view
        // left over from an earlier attempt.
        if (persons.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showSuccessMessage(int what, String message) {
        // Only stops the refresh indicator; the message is not shown.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showFailureMessage(int what, String message) {
        // A failed load-more keeps the rows and steps the page counter back.
        if (mRefreshLayout.isLoadingMore()) {
            // Example: a pull-up moved pageIndex from 2 to 3 and that load failed; it drops back
            // to 2, so the next pull-up asks for page 3 again.
            pageIndex--;
            mRefreshLayout.endLoadingMore();
            return;
        }
        // On refresh failure the list is cleared so the error view, which retries on click, is
        // what remains.
        persons.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected CollectPresenter createPresenter() {
        // Passes this fragment as the CollectContract view, the type whose show and message
        // callbacks this class implements.
        return new CollectPresenter(this, getHostActivity());
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        //上拉加载更多
        if (!NetworkUtils.isNetworkAvailable(getHostActivity())) {
            // Unlike a refresh, the rows are kept here, so this empty view appears only if the
            // list was already empty.
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            // Returning false keeps the refresh layout out of its loading-more state; the true
            // below leaves it loading until a result or failure callback calls endLoadingMore.
            return false;
        }
        if (hasMore) {
            // The counter moves before the request so the next page is asked for; it is rolled
            // back in showFailureMessage if that request fails.
            pageIndex++;
            presenter.loadPersonPageByOrg(pageIndex, PAGE_SIZE,orgId, null, "0,1," +
                    "2,3,4,5", 1);
            return true;
        } else {
            // endNoticeShown is only ever cleared and never set back, so this toast appears at
            // most once per fragment instance.
            if (endNoticeShown) {
                showToast("数据加载完毕");
                endNoticeShown = false;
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

    @Override
    protected void initViews(View view) {
        if (initialized) return;
        initialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        rv_lease.setLayoutManager(layoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        // Created before the adapter and before the first refresh, because every callback reads
        // this list.
        persons = new ArrayList<>();
        adapter = new BossPersonAdapter(getHostActivity(), persons);
        adapter.setOnItemClickListener(this);

        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent for layout parameters but not attached; the adapter
        // shows one of them only when it has no rows.
        emptyView = getHostActivity().getLayoutInflater().inflate(
                R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(
                R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // The no-network view and the error view retry the same way: check connectivity again,
        // then start a full refresh from page one.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getHostActivity().getLayoutInflater().inflate(
                R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        rv_lease.setAdapter(adapter);

        // 初始化自定义的下拉刷新控件
        initRefresh();
        //第一次进入自动刷新
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        // The orgId read here is the organisation sent with every page request, so it has to be
        // set before the first refresh reaches the presenter.
        prefs = new SharedPrefsHelper(getHostActivity());
        spId =  prefs.getString("spId");
        orgId = prefs.getString("orgId");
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

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = getArguments().getInt(ARG_PAGE_KEY);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * The branch and collected-house callbacks belong to the shared view contract and do nothing
     * in this list.
     */
    @Override
    public void showBranchPage(List<Branch> houses, int totalCount) {

    }

    @Override
    public void showBranchPageQuiet(List<Branch> houses, int totalCount) {

    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> data) {

    }
}
