/*
 * Shows a pull-to-refresh list of business cooperation records and opens a detail screen for the
 * tapped record. initData reads ids from shared preferences, and initViews builds the adapter over
 * the shared results list and starts the first refresh. Each refresh checks the network, then asks
 * the presenter for the list by spId. The presenter answers through showCooperationList or
 * showError, which refill results in place and pick the empty, error or no-network view the
 * adapter shows when the list is empty. spId must be read before a refresh reaches the presenter,
 * or the request carries null.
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
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandCooBusinessAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.cooperation2.BusinessCooContract;
import com.briteza.siss.cooperation2.BusinessCooPresenter;
import com.briteza.siss.ui.activity.DemandCooperationBusinessHistoryActivity;
import com.briteza.siss.util.LogUtil;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class DemandCooperationBusinessHistoryFragment extends BaseMvpFragment<BusinessCooPresenter>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, BusinessCooContract.BusinessCooView, BaseQuickAdapter.OnItemClickListener {
    /**
     * newInstance stores the page number under this key in the fragment arguments.
     */
    public static final String ARG_PAGE = "ARG_PAGE";


    /**
     * Guards initViews so it runs only once; a second run would add another divider decoration and
     * swap in a new adapter and empty views.
     */
    private boolean initialized = false;
    @BindView(R.id.rv_cooperation)
    RecyclerView rv_cooperation;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;




    private DemandCooBusinessAdapter2 adapter;
    /**
     * The adapter holds this same list, so every update clears and refills it in place rather than
     * assigning a new list.
     */
    private List<DemandCooBusinessResult> results;



    View emptyView;//空视图
    /**
     * Shown after a failed load; tapping it retries the refresh once the network is back, as does
     * the no-network view.
     */
    View errorView;
    View noNetworkView;

    private SharedPrefsHelper prefs;
    /**
     * Read from preferences in initData and sent with every list request.
     */
    String spId;
    String soId;
    String sobId;

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // 为BGARefreshLayout 设置代理
        // 设置下拉刷新和上拉加载更多的风格
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(requireActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Load-more never fetches data, because onBGARefreshLayoutBeginLoadingMore returns false.
        mRefreshLayout.setIsShowLoadingMoreView(true);

        refreshViewHolder.setLoadingMoreText("正在加载...");
    }



    @Override
    protected BusinessCooPresenter createPresenter() {
        // The presenter gets this fragment as its view, so its results come back through
        // showCooperationList and showError.
        return new BusinessCooPresenter(this, requireActivity());
    }

    public static DemandCooperationBusinessHistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        DemandCooperationBusinessHistoryFragment fragment = new DemandCooperationBusinessHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        immersionBar.statusBarDarkFont(true, 0.2F).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_cooperationbusiness_history, null);
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(requireActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
    }

    @Override
    protected void initViews(View rootView) {
        LogUtil.e("初始化视图");
        // Returns early on later calls, so only the first call builds the list, its views and its
        // listeners.
        if(initialized) return;
        initialized = true;
        LinearLayoutManager manager = new LinearLayoutManager(requireActivity());
        rv_cooperation.setLayoutManager(manager);
        rv_cooperation.addItemDecoration(new DividerItemDecoration(requireActivity(), R.drawable.divider_rvitem));

        results = new ArrayList<>();
        adapter = new DemandCooBusinessAdapter2(context, results);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent so they get matching layout params, but not attached;
        // the adapter places them when the list is empty.
        emptyView = requireActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView = requireActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no network, only a toast appears; the refresh starts only when the network
                // check passes.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = requireActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_cooperation.getParent(), false);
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
        adapter.setOnItemClickListener(this);
        rv_cooperation.setAdapter(adapter);
        initRefreshLayout();

        // Starts the first load right away by way of onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.beginRefreshing();
    }

    /**
     * 刷新数据
     */
    @Override
    public void lazyLoad(){
        // Does nothing until the refresh layout has been bound.
        if(mRefreshLayout!=null) mRefreshLayout.beginRefreshing();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent i = new Intent(requireActivity(), DemandCooperationBusinessHistoryActivity.class);
        Bundle bundle = new Bundle();
        // position indexes results directly, which works because the adapter shows this same list;
        // the record travels as a Serializable extra under "cooperation".
        bundle.putSerializable("cooperation", results.get(position));
        i.putExtras(bundle);
        startActivity(i);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Offline, the list is emptied, the no-network view is shown and the spinner is stopped
        // here, because no presenter callback will come to stop it.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            results.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        presenter.loadCooperationList(spId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no more data is being loaded, so it ends the
        // load-more state at once.
        return false;
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void showEmpty(int type) {

    }

    @Override
    public void showSuccess(int type, String result) {
    }

    @Override
    public void showError(int type, String error) {
        // A failure clears any earlier records, so the error view appears rather than stale data.
        results.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showCooperationList(List<DemandCooBusinessResult> result, int totalCount) {
        // Each successful load ends the spinner and replaces the whole list. For example, 3
        // records give 3 rows, while 0 records bring in the plain empty view.
        mRefreshLayout.endRefreshing();
        results.clear();
        results.addAll(result);
        adapter.notifyDataSetChanged();
        // An error or no-network view set earlier stays as the empty view until an empty result
        // replaces it; it is only visible while the list is empty.
        if(results.size() == 0) adapter.setEmptyView(emptyView);
    }

    @Override
    public void showMoreCooperationList(List<DemandCooBusinessResult> result, int totalCount) {

    }

    @Override
    public void showBusinessRecord(BusinessRecord result) {

    }
}
