/*
 * Shows a pull-to-refresh list of collected house records for a certificate number read from the
 * host activity's intent. initViews builds the adapter over the `houses` list and the placeholder
 * views, then starts a refresh. The refresh callback asks the presenter to load the records, and
 * the presenter answers through showCollectHouses or showFailureMessage. Both of these end the
 * refresh and swap in the empty or error view as needed. Filter changes and taps on the no-network
 * or error view only restart the refresh.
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

import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.CollectHouseDetailAdapter;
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
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class FangtianxiaHouseFragment extends BaseMvpFragment<CollectPresenter>  implements CollectContract.CollectView, BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;

    /**
     * Set from the "cert_no" intent extra in initData and passed to the presenter on every
     * refresh. getStringExtra gives null when the extra is absent.
     */
    String certNo;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private CollectHouseDetailAdapter adapter;

    /**
     * Makes initViews build the list, adapter and placeholder views once per fragment instance,
     * even if it is called again.
     */
    private boolean initialized = false;

    public static final String ARG_PAGE = "ARG_PAGE";

    /**
     * Filled from the ARG_PAGE argument in onCreate.
     */
    private int page;



    private SharedPrefsHelper pageState;

    View noNetworkView;
    View errorView;
    View emptyView;

    /**
     * The adapter holds this same list instance, so handlers change it in place with clear and
     * addAll, then notify the adapter. Assigning a new list here would leave the adapter showing
     * the old one.
     */
    private List<AppCollectHouse> houses;

    /**
     * Registers this fragment as the delegate, so a pull or beginRefreshing() reaches
     * onBGARefreshLayoutBeginRefreshing. It also enables the load-more footer with its loading
     * text.
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGARefreshViewHolder refreshViewHolder;
        refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getHostActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }
    /**
     * onCreate reads ARG_PAGE through getArguments(), so the fragment relies on being built
     * through this factory, which sets those arguments.
     */
    public static FangtianxiaHouseFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        FangtianxiaHouseFragment fragment = new FangtianxiaHouseFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false starts no extra load, so the whole list comes from the single request
        // made on refresh.
        return false;
    }

    @Override
    public void onGridConfirmed(int type, List<List<String>> selected) {
        // Filter type and selection are not used. Any filter change just calls beginRefreshing() on
        // the refresh layout.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int filterPosition, String filterName, String value) {
        mRefreshLayout.beginRefreshing();

    }

    @Override
    public void showPersonPage(List<Person> houses, int totalCount) {

    }

    @Override
    public void showPersonPageByOrg(List<Person> houses, int totalCount) {

    }

    @Override
    public void showCollectHouses(List<AppCollectHouse> data) {
        // The refresh indicator is closed before the data is applied, whatever the result holds.
        mRefreshLayout.endRefreshing();
        this.houses.clear();
        this.houses.addAll(data);
        adapter.notifyDataSetChanged();
        // The empty view is set only for a zero-length result. For example, a reply of 0 houses
        // replaces an earlier error or no-network placeholder with layout_empty.
        if(houses.size()==0)
        {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showBranchPage(List<Branch> houses, int totalCount) {

    }

    @Override
    public void showBranchPageQuiet(List<Branch> houses, int totalCount) {

    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // When offline, rows are dropped and the no-network view is shown instead of stale data.
        // endRefreshing() is still called on this exit path, as in the other result handlers.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            houses.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }

        // Sends certNo and the fixed value 4 to the presenter. The reply arrives later in
        // showCollectHouses, showSuccessMessage or showFailureMessage, each of which ends the
        // refresh.
        presenter.loadCertHouses(certNo, 4);
    }

    @Override
    public void showSuccessMessage(int type, String msg) {
        // Only stops the refresh indicator and leaves the list and the placeholder as they are.
        mRefreshLayout.endRefreshing();

    }

    @Override
    public void showFailureMessage(int type, String msg) {
        // Old rows are cleared first, so the error placeholder shows instead of data from an
        // earlier load.
        houses.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;

        // Everything below runs only on the first call, behind the initialized guard.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        rv_lease.setLayoutManager(layoutManager);
        rv_lease.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        houses = new ArrayList<>();
        adapter = new CollectHouseDetailAdapter(getHostActivity(), houses);

        adapter.setOnItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Each placeholder is inflated against the list's parent to get layout params, but is not
        // attached, so the adapter can show it later.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_lease.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_lease.getParent(), false);
        // Tapping this view retries only when a network is available; otherwise it shows a toast
        // and the view stays.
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
        // The adapter is attached only after its listener and placeholder views are ready.
        rv_lease.setAdapter(adapter);

        initRefreshLayout();
        // Called after initRefreshLayout so the delegate is already set and this first refresh
        // triggers the initial load.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {

        // certNo comes from the activity's intent, not from this fragment's own arguments.
        Intent intent=getHostActivity().getIntent();
        certNo=intent.getStringExtra("cert_no");

    }

    /**
     * 创建内容视图
     */
    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated without a parent, so the root's layout params from the XML are not applied
        // here.
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        page = getArguments().getInt(ARG_PAGE);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected CollectPresenter createPresenter() {
        // The presenter reports back to this fragment through the CollectView callbacks above.
        return new CollectPresenter(this, getHostActivity());
    }

    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }


}
