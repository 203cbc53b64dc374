/*
 * Shows the no-claim list of achievement records in a pull-to-refresh list, the same way the claim
 * fragment does, minus the dialogs. Each pull, resume or retry tap calls
 * presenter.claimAchievement(spId, 1); the reply fills the shared list in showClaimResults or
 * switches to errorView in showError. Offline refreshes show noNetworkView instead, and spId comes
 * from preferences in initData. The other view callbacks, and the per-row claim callback, have
 * empty bodies.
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
import com.briteza.siss.adapter.AchievementClaimAdapter2;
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
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AchievementNoClaimFragment extends BaseMvpFragment<AchievementPresenterImpl> implements AchievementContract.AchievementView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener, AchievementClaimAdapter2.OnClaimActionListener {

    private static final int PAGE_SIZE = 10;
    private AchievementClaimAdapter2 adapter;
    /**
     * The adapter reads this same list, so it is cleared and refilled in place and then
     * notifyDataSetChanged redraws the rows.
     */
    private List<AppAchievementClaim> claimList = new ArrayList<>();
    private int pageNo = 1;
    private int pageCount;
    /**
     * Keeps initViews from adding the decorations and adapter a second time.
     */
    private boolean isInitialized = false;
    private SharedPrefsHelper prefs;

    String spId;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    @BindView(R.id.rlv_newesthousecoo)
    RecyclerView rlv_newesthouse;
    /**
     * Each of these views is set as the adapter's empty view for its case: no network, failed
     * load, or empty result.
     */
    View noNetworkView;
    View errorView;
    View emptyView;

    /**
     * 初始化下拉刷新控件
     */
    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }


    public static AchievementNoClaimFragment newInstance() {
        return new AchievementNoClaimFragment();
    }

    @Override
    protected AchievementPresenterImpl createPresenter() {
        return new AchievementPresenterImpl(this, getActivity());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(context)) {
            claimList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // The second argument 1 is all that separates this request from the claim list, which
        // passes 0.
        presenter.claimAchievement(spId, 1);
    }

    @Override
    public void showSuccess(int statusCode, String msg) {
    }

    @Override
    public void showError(int statusCode, String msg) {
        claimList.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        adapter.setEmptyView(errorView);
    }

    @Override
    protected void initViews(View convertView) {
        if (isInitialized) {
            return;
        }
        isInitialized = true;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_newesthouse.setLayoutManager(layoutManager);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(32);
        rlv_newesthouse.addItemDecoration(decoration);
        rlv_newesthouse.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        adapter = new AchievementClaimAdapter2(getActivity(), claimList);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.setListener(this);
        // Inflated against the list's parent only for layout params; false leaves it unattached
        // until the adapter shows it.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_newesthouse.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_newesthouse.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_newesthouse.getParent(), false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                }
                mRefreshLayout.beginRefreshing();
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_newesthouse.setAdapter(adapter);
        initRefreshLayout();
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void showPersonStar(PersonStar starResult) {
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // spId is read once and used for every refresh request.
        prefs = new SharedPrefsHelper(getActivity());
        spId = prefs.getString("spId");
    }

    @Override
    public void lazyLoad() {
        // The null check covers a call made before the binding has set mRefreshLayout.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void showAchievementResult(AchievementResult achievementResult) {

    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @Override
    public void showAchievementInfos(List<AchievementInfo> appAchievements) {

    }

    @Override
    public void showAchievementDetail(AchievementDetail appAchievementDetail) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult appAchievementDetail) {

    }

    @Override
    public void showClaimResults(List<AppAchievementClaim> appAchievementClaims) {
        mRefreshLayout.endRefreshing();
        claimList.clear();
        claimList.addAll(appAchievementClaims);
        adapter.notifyDataSetChanged();
        if (claimList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showStatusCode(int statusCode) {

    }

    @Override
    public void showSearchResults(List<VagueSearchModel> searchResults) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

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
        /**
         * 刷新数据
         */
        mRefreshLayout.beginRefreshing();
        super.onResume();
    }

    @Override
    public void onClaimClick(int position) {

    }
}
