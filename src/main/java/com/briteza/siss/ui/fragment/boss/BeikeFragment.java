/*
 * Shows a pull-to-refresh list of collected house records for the id that the host activity's
 * intent carries as "sobId" or "spId", and opens a detail screen for a tapped row. initData reads
 * the ids, and initViews builds the list, the adapter and the placeholder views once, then starts
 * a refresh. The refresh callback checks the network and asks CollectPresenter for page 1. The
 * CollectView callbacks stop the spinner and either refill the houses list or show a placeholder.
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
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.CollectHouseAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.Person;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.Branch;
import com.briteza.siss.collect.CollectContract;
import com.briteza.siss.collect.CollectPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.ui.activity.boss.BossCollectHouseActivity;

import java.util.ArrayList;
import java.util.List;

public class BeikeFragment extends BaseMvpFragment<CollectPresenter> implements CollectContract.CollectView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    private CollectHouseAdapter adapter;
    /**
     * Placeholders handed to the adapter as its empty view: emptyView for a successful empty
     * result, noNetworkView when offline, errorView after a failure.
     */
    View emptyView, noNetworkView, errorView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    /**
     * Created once in initViews and passed to the adapter, then cleared and refilled in place, so
     * the adapter always shows its current contents.
     */
    private List<AppCollectHouse> houses;

    private boolean initialized = false;// 是否创建View的标志
    private SharedPrefsHelper helper;

    private int page;
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    String sobId, spId;

    /**
     * Registers this fragment as delegate so that pull-down and beginRefreshing() reach
     * onBGARefreshLayoutBeginRefreshing; initViews calls it before the first beginRefreshing().
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getHostActivity(), false);

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
       //自定义加载中...文字符号
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    /**
     * Stores page under "ARG_PAGE", the key onCreate reads through ARG_PAGE_KEY; a fragment built
     * without these arguments has null getArguments() and fails in onCreate.
     */
    public static BeikeFragment newInstance(int page) {
        Bundle arguments = new Bundle();
        arguments.putInt("ARG_PAGE", page);
        BeikeFragment fragment = new BeikeFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies five fields of the tapped record into extras; position indexes houses directly
        // because the adapter was built on that list.
        Intent intent = new Intent(getHostActivity(), BossCollectHouseActivity.class);
        intent.putExtra("neighbourhood",houses.get(position).getNeighbourhood());
        intent.putExtra("area",houses.get(position).getArea());
        intent.putExtra("region",houses.get(position).getRegion());
        intent.putExtra("region_detail",houses.get(position).getRegion_detail());
        intent.putExtra("cert_no",houses.get(position).getCert_no());
        startActivity(intent);
    }

    /**
     * Filter choices only restart the refresh; the column and selected values are not passed into
     * the request.
     */
    @Override
    public void onGridConfirmed(int column, List<List<String>> selectedIds) {
        //点击确定后的网络请求
        mRefreshLayout.beginRefreshing();
    }



    @Override
    public void onFilterItemSelected(int column, String title, String value) {
        //点击item的网络请求
        mRefreshLayout.beginRefreshing();
    }


    @Override
    public void showCollectHouses(List<AppCollectHouse> data) {
        // Stops the spinner, then replaces the rows. Example: 0 records leave the list empty and
        // set emptyView; 3 records show three rows.
        mRefreshLayout.endRefreshing();
        houses.clear();
        houses.addAll(data);
        adapter.notifyDataSetChanged();
        if ((houses.size() == 0)) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, old rows are cleared and endRefreshing() is called here, because no request will
        // arrive at the callbacks that call it.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Each id present in the intent sends its own page-1 request and a null id sends none; the
        // ids exist only after initData has run.
        if (sobId != null){
            presenter.loadSobHouses(sobId, 1);
        }
        if (spId != null){
            presenter.loadSpHouses(spId, 1);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false reports no further data, so pulling up never requests another page.
        return false;
    }

    @Override
    public void showSuccessMessage(int code, String msg) {
        // Only stops the spinner; rows and the empty view are left unchanged.
        mRefreshLayout.endRefreshing();

    }

    @Override
    public void showFailureMessage(int code, String msg) {
        // Drops old rows and shows errorView, whose tap handler rechecks the network before
        // refreshing.
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }


    @Override
    protected void initViews(View view) {
        // Repeat calls return here, so the adapter, divider and placeholder listeners are set up
        // only once per fragment instance.
        if (initialized) {
            return;
        }
        initialized = true;//设置为已经被初始化过
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        rv_lease.setLayoutManager(layoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        houses = new ArrayList<>();
        adapter = new CollectHouseAdapter(getHostActivity(), houses);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated with the list's parent for layout params but not attached (false); the adapter
        // attaches whichever view is set as empty view.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While still offline it only toasts; once online, tapping starts a refresh that
                // reloads the list.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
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
        rv_lease.setAdapter(adapter);

        initRefreshLayout();
        // Starts the first load through the delegate registered in initRefreshLayout().
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void initData() {
        Intent intent = getHostActivity().getIntent();
        sobId = intent.getStringExtra("sobId");
        spId = intent.getStringExtra("spId");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = this.getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    protected CollectPresenter createPresenter() {
        // The presenter is built with this fragment as its view, so its results arrive through the
        // callbacks above.
        return new CollectPresenter(this, getHostActivity());
    }

    /**
     * Branch and person page callbacks are empty because this screen lists only house records.
     */
    @Override
    public void showBranchPage(List<Branch> branches, int total) {

    }

    @Override
    public void showBranchPageQuiet(List<Branch> branches, int total) {

    }

    @Override
    public void showPersonPage(List<Person> persons, int total) {

    }

    /**
     * Visibility and lazy-load hooks are empty; loading starts from initViews instead.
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

    @Override
    public void showPersonPageByOrg(List<Person> persons, int total) {

    }
}
