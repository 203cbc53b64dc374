/*
 * Shows the first page of house-cooperation entries as a two-column staggered grid with
 * pull-to-refresh, and opens a detail screen when an item is tapped. initViews, onResume, lazyLoad
 * and taps on the retry views all call beginRefreshing. This leads to
 * onBGARefreshLayoutBeginRefreshing, which either shows the no-network view or sends a first-page
 * query built from the ids read in initData. showCooperations replaces the items, and showError
 * clears them and shows the tappable error view.
 */
package com.briteza.siss.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseCooperationAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.HouseCooperationDetailResult;
import com.briteza.siss.bean.HouseCooperationResult;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.cooperation3.HouseCooperationContract;
import com.briteza.siss.cooperation3.HouseCooperationPresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 最新
 */
public class NewestHouseCooFragment extends BaseMvpFragment<HouseCooperationPresenter> implements HouseCooperationContract.View2, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener {
    /**
     * Takes no arguments; query ids are read from shared preferences in initData instead of a
     * Bundle.
     */
    public static NewestHouseCooFragment newInstance() {
        return new NewestHouseCooFragment();
    }

    /**
     * Sent as pageSize; with pageNo always 1, each refresh requests only the first ten items.
     */
    private static final int PAGE_SIZE = 10;
    private HouseCooperationAdapter adapter;
    /**
     * Given to the adapter at construction and then only mutated in place, each change followed by
     * notifyDataSetChanged.
     */
    private List<HouseCooperationResult> dataList = new ArrayList<>();
    @BindView(R.id.rlv_newesthousecoo)
    RecyclerView rlv_newesthouse;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private int pageNo = 1;
    private int pageCountHint;
    private SharedPrefsHelper preferences;
    /**
     * Alternative empty views inflated once; the adapter displays whichever was set last while the
     * list is empty.
     */
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Set in initData and copied into every refresh query, so they carry values only once initData
     * has run.
     */
    String spId;
    String saId;
    String soId;
    String sobId;
    /**
     * Keeps initViews to a single run, so a repeated call does not stack another layout manager
     * setup, decorations, adapter or listeners.
     */
    private boolean viewsInitialized = false;

    @Override
    protected void initViews(View view) {
        if (viewsInitialized) return;
        viewsInitialized = true;
        // Two columns laid out vertically, so items of differing heights pack into columns.
        StaggeredGridLayoutManager houseLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        rlv_newesthouse.setLayoutManager(houseLayoutManager);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(32);
        rlv_newesthouse.addItemDecoration(itemDecoration);
        rlv_newesthouse.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        adapter = new HouseCooperationAdapter(getActivity(), dataList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // attachToRoot is false: layout params come from the RecyclerView's parent, but the view
        // appears only when the adapter shows it as the empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_newesthouse.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_newesthouse.getParent(), false);
        // Retry tap: offline it shows a toast; online it starts a refresh that re-requests page 1.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_newesthouse.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getString(R.string.no_network));
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_newesthouse.setAdapter(adapter);
        // The refresh delegate must be installed before beginRefreshing, or the first refresh
        // would not reach onBGARefreshLayoutBeginRefreshing.
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        preferences = new SharedPrefsHelper(getActivity());
        spId = preferences.getString("spId");
        saId = preferences.getString("saId");
        soId = preferences.getString("soId");
        sobId = preferences.getString("sobId");
    }

    @Override
    public void showSuccess(int type, String message) {
    }

    @Override
    public void showError(int type, String message) {
        // Clearing the items makes the adapter show its empty view, set here to the error view;
        // the refresh is ended as well.
        dataList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void dismissLoadingDialog() {
    }

    @Override
    public void showUserInfo(UserInfoResult model) {

    }

    @Override
    public void showCooperations(List<HouseCooperationResult> mlc, int totalcount) {
        // Ends the refresh, then replaces the items with the received page rather than appending.
        mRefreshLayout.endRefreshing();
        dataList.clear();
        dataList.addAll(mlc);
        adapter.notifyDataSetChanged();
        // The empty view switches to the plain one only when the page is empty; with items
        // present, any empty view stays hidden.
        if (dataList.size() == 0)
            adapter.setEmptyView(emptyView);
    }

    @Override
    public void appendCooperations(List<HouseCooperationResult> mlc, int totalcount) {

    }

    @Override
    public void showCooperationDetail(HouseCooperationDetailResult result) {

    }

    public void showLoadingDialog() {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // Inflated with no parent; the layout must provide both ids the generated binding
        // requires.
        return inflater.inflate(R.layout.fragment_newesthousecoo, null);
    }

    @Override
    protected HouseCooperationPresenter createPresenter() {
        return new HouseCooperationPresenter(this, getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(context, HouseCooperationInfoActivity.class);
        // The key "ahcrId" carries getAcrId; the detail screen must read these exact extra keys.
        intent.putExtra("ahcrId", dataList.get(position).getAcrId());
        intent.putExtra("imId", dataList.get(position).getImAccount());
        intent.putExtra("name", dataList.get(position).getName());
        intent.putExtra("spId", dataList.get(position).getSpId());
        intent.putExtra("toChatAvatar", dataList.get(position).getPortrait());
        startActivity(intent);
        // The detail screen is started first, then the tapped item is flagged as read and the list
        // redrawn.
        dataList.get(position).setRead_flag(1);
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        // Each resume, such as a return from the detail screen, reloads the first page.
        mRefreshLayout.beginRefreshing();
        super.onResume();
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    @Override
    public void lazyLoad() {
        // Null before binding and after unbind, so a lazy load at those times is skipped.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, no request is sent; rows are cleared so noNetworkView shows, and the refresh is
        // ended as on the success and error paths.
        if (!NetworkUtils.isNetworkConnected(context)) {
            dataList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // Reset on each refresh, so a refresh always starts from the first page.
        pageNo = 1;
        // The query holds pageNo 1, pageSize 10, and spId, saId, soId and sobId as read from
        // preferences.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", PAGE_SIZE);
        map.put("spId", spId);
        map.put("saId", saId);
        map.put("soId", soId);
        map.put("sobId", sobId);
        presenter.loadCooperationPage(map);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the refresh layout that load-more is handled by this delegate.
        return true;
    }

    @Override
    public void onVisible() {
    }

    @Override
    public void onInvisible() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
