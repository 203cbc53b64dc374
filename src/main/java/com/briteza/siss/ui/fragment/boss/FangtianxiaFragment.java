/*
 * Shows a pull-to-refresh list of AppCollectHouse rows that a CollectPresenter fetches for the
 * sobId or spId extras of the host activity's intent. initData copies those extras into fields.
 * initViews builds the adapter over the fragment's houses list, inflates the empty, no-network and
 * error views, and starts the first refresh. Each refresh checks the network and then asks the
 * presenter for data with the argument 3. The presenter's callbacks either refill the list or swap
 * in the empty or error view. The filter callbacks and both retry views all go through
 * beginRefreshing, so every reload takes the same path.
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
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.ui.activity.boss.BossBranchCountInfoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's view, the refresh delegate, the filter listener and the row click
 * listener, so all four kinds of callback land in this one object.
 */
public class FangtianxiaFragment extends BaseMvpFragment<CollectPresenter>  implements CollectContract.CollectView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * newInstance stores the page number under this Bundle key, and onCreate reads it back.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private SharedPrefsHelper progressHelper;
    private CollectHouseAdapter adapter;
    /**
     * The adapter receives this list when it is built, and rows change by editing the list in
     * place and then calling notifyDataSetChanged. It stays null until initViews runs.
     */
    private List<AppCollectHouse> houses;
    /**
     * These three state views are inflated once in initViews. setEmptyView then picks the one that
     * shows for the offline, failed or empty case.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    private int page;
    /**
     * Keeps initViews from running its setup twice on the same instance, which would otherwise add
     * a second divider decoration and build a new adapter.
     */
    private boolean initialized = false;
    /**
     * initData fills these from the host intent. Either may be null, and a refresh sends a request
     * only for the ids that are set.
     */
    String sobId;
    String spId;



    /**
     * initViews calls this just before its first beginRefreshing, so that first refresh already
     * reaches this fragment as the delegate.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getHostActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    /**
     * The page goes into the arguments Bundle, and onCreate reads it. For example, newInstance(0)
     * leaves page == 0 after onCreate.
     */
    public static FangtianxiaFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        FangtianxiaFragment fragment = new FangtianxiaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Every row opens the same activity, and neither the position nor the row's data is put in the
     * intent.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent=new Intent(getHostActivity(),BossBranchCountInfoActivity.class);
        startActivity(intent);
    }

    /**
     * The base class's visibility and lazy-load hooks do nothing here, because loading starts from
     * initViews instead.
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
     * Both filter callbacks make the same beginRefreshing() call that initView and the retry views
     * make.
     */
    @Override
    public void onGridConfirmed(int index, List<List<String>> keys) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int index, String name, String msg) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> houses) {
        // The parameter hides the field of the same name, so this.houses is needed to reach the
        // list the adapter shows.
        mRefreshLayout.endRefreshing();
        this.houses.clear();
        this.houses.addAll(houses);
        this.adapter.notifyDataSetChanged();
        // The empty layout is set only when no rows arrive. For example, an empty result leaves
        // houses.size() == 0, and emptyView is used.
        if (this.houses.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * This screen ignores person and branch results and only shows house results.
     */
    @Override
    public void showPersonPage(List<Person> persons, int count) {

    }

    @Override
    public void showPersonPageByOrg(List<Person> persons, int count) {

    }

    @Override
    public void showBranchPage(List<Branch> persons, int count) {

    }

    @Override
    public void showBranchPageQuiet(List<Branch> persons, int count) {

    }


    /**
     * Offline, the rows are dropped so the no-network view shows instead of stale data. The
     * offline, data, success and failure paths all end with endRefreshing().
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            // Without this call the header would keep spinning, because no presenter callback
            // follows when no request was sent.
            mRefreshLayout.endRefreshing();
            return;
        }
        // Each non-null id starts its own request, and both requests pass the argument 3, where
        // FangduoduoFragment passes 2.
        if(sobId!=null){
            presenter.loadSobHouses(sobId,3);
        }
        if(spId!=null){
            presenter.loadSpHouses(spId,3);
        }
    }

    @Override
    public void showSuccessMessage(int id, String msg) {
        // Only stops the refresh and leaves the current rows in place.
        mRefreshLayout.endRefreshing();
    }

    @Override
    public void showFailureMessage(int id, String msg) {
        // The rows are cleared before errorView is set, so the error layout shows instead of the
        // earlier results. The id and msg arguments are not used.
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);

    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means no load-more request is started, so each refresh reloads the whole
        // list.
        return false;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Builds on the base setup with dark status-bar text at a 0.2 alpha and a black navigation
        // bar.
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
        // Presenter callbacks use this list and the adapter, so they depend on initViews having
        // run first.
        houses = new ArrayList<>();
        adapter = new CollectHouseAdapter(getHostActivity(), houses);
        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflating with the RecyclerView's parent gives the view layout params, and false keeps
        // it detached. The adapter attaches it later through setEmptyView.
        emptyView = getHostActivity().getLayoutInflater().
                inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().
                inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // A tap while still offline only repeats the toast; otherwise it makes the same
        // beginRefreshing() call as the end of this method.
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
        // After a failed load, a tap on this view retries the same way the no-network view does.
        errorView = getHostActivity().getLayoutInflater().
                inflate(R.layout.layout_error, (ViewGroup) rv_lease.getParent(), false);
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
        // The adapter and the refresh delegate are both in place before this first
        // beginRefreshing, which starts the first load through onBGARefreshLayoutBeginRefreshing.
        rv_lease.setAdapter(adapter);
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        // An extra that is missing from the intent comes back as null, and the refresh handler
        // then skips that request.
        Intent intent=getHostActivity().getIntent();
        sobId=intent.getStringExtra("sobId");
        spId=intent.getStringExtra("spId");
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // The layout is inflated with a null parent, so no container's layout params are applied
        // to its root.
        return inflater.inflate(R.layout.boss_fragment_branch,null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null if the fragment was not made through newInstance, and this line
        // would then throw.
        page = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected CollectPresenter createPresenter() {
        // The presenter receives this fragment as its view, so its results arrive through the show
        // callbacks above.
        return new CollectPresenter(this,getHostActivity());
    }
}
