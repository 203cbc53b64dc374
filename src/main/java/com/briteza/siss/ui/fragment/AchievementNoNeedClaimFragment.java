/*
 * Shows a pull-to-refresh list of AppAchievementClaim records for the account whose spId is stored
 * in shared preferences, with paging turned off. A refresh calls
 * AchievementPresenterImpl.claimAchievement, and the presenter replies through the view callbacks:
 * showClaimResults replaces the list, and showError empties it and shows an error placeholder.
 * claimList is shared by the fragment and AchievementSelfDeclareAdapter, so each change to it is
 * followed by notifyDataSetChanged. The no-network and error placeholders start a new refresh when
 * tapped, and onResume and lazyLoad also start one.
 */
package com.briteza.siss.ui.fragment;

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
import com.briteza.siss.adapter.AchievementSelfDeclareAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.bean.AchievementInfo;
import com.briteza.siss.bean.AchievementResult;
import com.briteza.siss.bean.AppAchievementClaim;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.PersonStar;
import com.briteza.siss.bean.VagueSearchModel;
import com.briteza.siss.achievement.AchievementContract;
import com.briteza.siss.achievement.AchievementPresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AchievementNoNeedClaimFragment extends BaseMvpFragment<AchievementPresenterImpl>
        implements AchievementContract.AchievementView,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemClickListener,AchievementSelfDeclareAdapter.OnSelfDeclareActionListener {

    /**
     * Filled in by AchievementNoNeedClaimFragment_ViewBinding, which is why the bound fields are
     * not private; they are null before binding and after unbind.
     */
    @BindView(R.id.rlv_newesthousecoo)
    RecyclerView rlv_newesthouse;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private AchievementSelfDeclareAdapter adapter;
    private static final int PAGE_SIZE = 10;

    /**
     * The adapter is built on this same list instance, so it is cleared and refilled in place
     * rather than reassigned; a new list would leave the adapter showing the old rows.
     */
    private List<AppAchievementClaim> claimList = new ArrayList<>();

    private int totalCount;
    private int pageNum = 1;

    /**
     * Placeholders for adapter.setEmptyView, inflated once in initViews and chosen by whether the
     * last load found no rows, had no network or failed.
     */
    View emptyView;
    View noNetworkView;
    View errorView;

    private SharedPrefsHelper spHelper;

    /**
     * Account id read in initData and sent with every claim request.
     */
    String spId;

    /**
     * Makes initViews run its setup once; a second run would add the item decorations again and
     * replace the adapter.
     */
    private boolean initialized = false;

    private void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mRefreshLayout.setIsShowLoadingMoreView(true);
        //正在加载更多显示的文字
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static AchievementNoNeedClaimFragment newInstance() {
        AchievementNoNeedClaimFragment fragment = new AchievementNoNeedClaimFragment();
        return fragment;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the list is emptied and the no-network placeholder shown; endRefreshing
        // is called here because no presenter reply will arrive to close the header.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            claimList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // The reply arrives through showClaimResults on success or showError on failure.
        presenter.claimAchievement(spId,1);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells BGARefreshLayout that no load-more request was started, so its
        // footer does not wait for one.
        return false;
    }

    @Override
    public void showError(int type, String msg) {
        // Rows are cleared before errorView is shown so stale data does not stay visible; type and
        // msg are not used.
        claimList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showSuccess(int type, String msg) {

    }

    @Override
    public void showStatusCode(int code) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;

        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_newesthouse.setLayoutManager(layoutManager);

        GridSpacingItemDecoration gridDecoration = new GridSpacingItemDecoration(2*16);
        rlv_newesthouse.addItemDecoration(gridDecoration);
        rlv_newesthouse.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        adapter = new AchievementSelfDeclareAdapter(getActivity(), claimList);
        //设置item加载时的动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setListener(this);


        // The parent is passed only so layout params resolve; attachToRoot is false because the
        // adapter places these views itself through setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup)rlv_newesthouse.getParent(), false);

        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup)rlv_newesthouse.getParent(), false);
        // Both this placeholder and errorView retry through beginRefreshing, which ends in
        // onBGARefreshLayoutBeginRefreshing; without a network they only repeat the toast.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                //二次刷新
                mRefreshLayout.beginRefreshing();

            }
        });

        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup)rlv_newesthouse.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                //二次刷新
                mRefreshLayout.beginRefreshing();
            }
        });

        adapter.setOnItemClickListener(this);
        rlv_newesthouse.setAdapter(adapter);

        // The delegate is set before the beginRefreshing below, so the first refresh reaches
        // onBGARefreshLayoutBeginRefreshing.
        initRefreshLayout();

        //开始刷新
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        spHelper = new SharedPrefsHelper(getActivity());
        spId=spHelper.getString("spId");

    }

    @Override
    public void lazyLoad() {
        // mRefreshLayout is null until view binding runs, so a lazy load before that does nothing.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> result) {

    }

    @Override
    public void showAchievementDetail(AchievementDetail result) {

    }

    @Override
    public void showSearchResults(List<VagueSearchModel> result) {

    }

    @Override
    public void showAchievementResult(AchievementResult result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> result) {
        mRefreshLayout.endRefreshing();
        claimList.clear();
        claimList.addAll(result);
        adapter.notifyDataSetChanged();
        // emptyView is set only when the response has no rows; for example, an empty list shows
        // layout_empty, while one row shows normally.
        if (claimList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showPersonStar(PersonStar result) {

    }

    @Override
    public void onClaimClick(int position) {

    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_newesthousecoo, null);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Starts a refresh each time the fragment resumes, so the claims are reloaded when the
        // user returns.
        mRefreshLayout.beginRefreshing();
        super.onResume();
    }

    @Override
    protected AchievementPresenterImpl createPresenter() {
        return new AchievementPresenterImpl(this,getActivity());
    }
}
