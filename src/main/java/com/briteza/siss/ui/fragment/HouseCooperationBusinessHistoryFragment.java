/*
 * Shows one page of house cooperation business history as a pull-to-refresh list, and opens a
 * detail screen for a tapped record. A refresh can start from lazyLoad, from a pull, or from a tap
 * on the no-network or error view. Each refresh checks connectivity and then asks the presenter to
 * load the list for the stored spId. The presenter answers through showHouseCooList or showError,
 * which update the shared businessList that the adapter displays. initData must run before a
 * refresh so that spId is set, and initViews must run before any callback that touches the list or
 * the adapter.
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
import com.briteza.siss.adapter.HouseCooBusinessHistoryAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppCooperationBuyerConfirmResult;
import com.briteza.siss.bean.AppCooperationContract;
import com.briteza.siss.bean.BusinessRecord;
import com.briteza.siss.bean.HouseCooBusinessResult;
import com.briteza.siss.cooperation2.HouseCooContract;
import com.briteza.siss.cooperation2.HouseCooPresenter;
import com.briteza.siss.ui.activity.HouseCooperationBusinessHistoryActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HouseCooperationBusinessHistoryFragment extends BaseMvpFragment<HouseCooPresenter>
        implements BGARefreshLayout.BGARefreshLayoutDelegate, HouseCooContract.HouseCooView,
        BaseQuickAdapter.OnItemClickListener {

    // 页面key值
    public static final String PAGE_ARG_KEY = "ARG_PAGE";
    /**
     * Placeholder views the adapter shows in place of rows, one each for no network, a failed load
     * and an empty result.
     */
    View noNetworkView, errorView, emptyView;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rv_cooperation)
    RecyclerView rv_cooperation;
    // 页面序号
    private int page;
    private HouseCooBusinessHistoryAdapter adapter;
    private List<HouseCooBusinessResult> businessList;
    private SharedPrefsHelper prefs;
    /**
     * Guards initViews so that a second call on the same instance does not add another divider
     * decoration or replace the list and adapter.
     */
    private boolean initialized = false;
    String spId, soId, sobId;

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The second argument turns off the holder's load-more support, which matches
        // onBGARefreshLayoutBeginLoadingMore returning false.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // 设置正在加载更多时显示加载更多控件
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    protected HouseCooPresenter createPresenter() {
        return new HouseCooPresenter(this, getActivity());
    }

    @Override
    public void initData() {
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
        soId = prefs.getString("soId");
        sobId = prefs.getString("sobId");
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
        // 只初始化一次
        if (initialized) {
            return;
        }
        initialized = true;

        initRefreshLayout();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_cooperation.setLayoutManager(linearLayoutManager);
        rv_cooperation.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        // The adapter keeps this same list instance, so later updates change its contents in place
        // and must not assign a new list.
        businessList = new ArrayList<>();
        adapter = new HouseCooBusinessHistoryAdapter(getActivity(), businessList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated against the list's parent to get layout params, but not attached; the adapter
        // shows one only when it is passed to setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(
                R.layout.layout_empty, (ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(
                R.layout.layout_no_network, (ViewGroup) rv_cooperation.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap retries only when there is connectivity; beginRefreshing then calls
                // onBGARefreshLayoutBeginRefreshing, which starts the load.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(
                R.layout.layout_error, (ViewGroup) rv_cooperation.getParent(), false);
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
    }


    /**
     * 使用此方法立即刷新
     */
    @Override
    public void lazyLoad() {
        // If the views are not yet bound, nothing happens and no refresh starts.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_cooperationbusiness_history, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created through newInstance, because getArguments is dereferenced
        // without a null check.
        Bundle args = getArguments();
        page = args.getInt(PAGE_ARG_KEY);
    }

    /**
     * Creates a new instance of the fragment.
     *
     * @param page page index
     * @return A new instance of this fragment.
     */
    public static HouseCooperationBusinessHistoryFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(PAGE_ARG_KEY, page);
        HouseCooperationBusinessHistoryFragment fragment = new HouseCooperationBusinessHistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {
        // Stops the spinner and replaces the whole list with the new result, so a 3-row result
        // after a 10-row one leaves exactly 3 rows; the empty view is set only when the result has
        // no rows.
        mRefreshLayout.endRefreshing();
        businessList.clear();
        businessList.addAll(model);
        adapter.notifyDataSetChanged();
        if (businessList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showMoreHouseCooList(List<HouseCooBusinessResult> model, int totalCount) {
    }

    @Override
    public void showContract(AppCooperationContract model) {

    }

    @Override
    public void showBuyerConfirm(AppCooperationBuyerConfirmResult model) {

    }

    @Override
    public void showBusinessRecord(BusinessRecord model) {

    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showError(String msg) {
        // Old rows are cleared so that the error view, set as the empty view, is what appears; the
        // user can tap it to retry.
        businessList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    /**
     * 适配器item点击事件
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the tapped record both whole, as the serializable extra "cooperation", and by its
        // ID as "acbId". The position indexes businessList, which matches the adapter's rows
        // because both share that list.
        Intent intent = new Intent(getActivity(), HouseCooperationBusinessHistoryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("cooperation", businessList.get(position));
        intent.putExtras(bundle);
        intent.putExtra("acbId", businessList.get(position).getId());
        startActivity(intent);
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no connectivity, no request is sent: the rows are cleared, the no-network view is
        // shown, and the spinner is stopped at once, since no presenter callback will come to stop
        // it.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            businessList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // The result arrives later in showHouseCooList or showError, and both of those end
        // refreshing.
        presenter.loadHouseCooList(spId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no further page is loaded, so the list holds only
        // the rows from the last refresh.
        return false;
    }
}
