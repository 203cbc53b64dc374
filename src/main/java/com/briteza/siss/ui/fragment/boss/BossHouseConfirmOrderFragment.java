/*
 * Lists deals awaiting confirmation in pages of 10, with pull-down refresh and pull-up load-more.
 * Every trigger (onResume, lazyLoad, a filter choice, a retry tap) calls beginRefreshing, and the
 * refresh delegate asks the presenter for page 1. Rows passed to showDealConfirms replace deals,
 * and rows passed to showDealConfirmsPage are appended. pageIndex, hasMore and loadCompleteShown
 * carry the paging state between those calls and are re-armed on each refresh. initData must run
 * before initViews, because the adapter is built around the deals list it creates.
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

import com.briteza.siss.R;
import com.briteza.siss.adapter.boss.HouseOrderAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.CheckHouseResult;
import com.briteza.siss.bean.ErpHouseList;
import com.briteza.siss.bean.HouseBusiness;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.bean.boss.AppCollectHouse;
import com.briteza.siss.bean.boss.ErpLeaseDealConfirmList;
import com.briteza.siss.house.contract.HouseContract;
import com.briteza.siss.house.contract.HousePresenter;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.view.filter.FilterMenuWidget;
import com.briteza.siss.widget.DividerItemDecoration;
import com.briteza.siss.ui.activity.boss.ErpConfirmHouseOrderActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The sale twin of BossLeaseConfirmOrderFragment: lists sale deals awaiting confirmation, one row per
 * deal; a row's confirm or edit click opens ErpConfirmHouseOrderActivity.
 */
public class BossHouseConfirmOrderFragment extends BaseMvpFragment<HousePresenter> implements HouseContract.HouseView,
        BGARefreshLayout.BGARefreshLayoutDelegate, FilterMenuWidget.FilterListener, com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener, HouseOrderAdapter.HouseOrderClickListener {

    /**
     * Argument key for the page number, read into page in onCreate.
     */
    public static final String ARG_PAGE_KEY = "ARG_PAGE";

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    @BindView(R.id.rv_lease)
    RecyclerView rv_lease;

    /**
     * Created in initData and shared with the adapter. It must exist before initViews builds the
     * adapter.
     */
    private List<ErpLeaseDealConfirmList> deals;

    private SharedPrefsHelper prefs;

    String spId;

    /**
     * The soId from shared preferences, sent with every list request.
     */
    String soId;
    /**
     * 没有网络时显示的View
     */
    View noNetworkView;
    /**
     * 发生错误时显示的View
     */
    View errorView;

    /**
     * Used as the adapter's empty view when a refresh returns no rows.
     */
    View emptyView;

    private HouseOrderAdapter adapter;

    /**
     * 是否已经初始化过视图
     */
    private boolean initialized = false;

    /**
     * The last page requested: 1 after a refresh, raised by each load-more, lowered again by
     * showError when a load-more fails.
     */
    private int pageIndex = 1;
    /**
     * Once false, load-more sends no request until the next online refresh sets it true again.
     */
    private boolean hasMore = true;
    /**
     * Whether the end-of-data toast may still be shown in the current refresh cycle.
     */
    private boolean loadCompleteShown = true;
    /**
     * Page length used for load-more requests and for the end check in showDealConfirmsPage. The
     * refresh request passes 10 as a literal.
     */
    private static final int PAGE_SIZE = 10;
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Dark status-bar icons, content fitted to system windows, and a black navigation bar.
        immersionBar.statusBarDarkFont(true, 0.2f).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
    }

    @Override
    protected void initViews(View view) {
        // The guard makes view setup run once per instance, even if initViews is called again.
        if(initialized) return ;
        initialized = true;
        LinearLayoutManager linemanager = new LinearLayoutManager(requireActivity());
        rv_lease.setLayoutManager(linemanager);
        rv_lease.addItemDecoration(new DividerItemDecoration(requireActivity(), R.drawable.divider_rvitem));
        // The adapter holds the same deals instance that the show methods clear and append to, so
        // notifyDataSetChanged alone refreshes it.
        adapter = new HouseOrderAdapter(requireActivity(),deals);
        adapter.setOnItemClickListener(this);
        adapter.setItemClickListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Each extra view is inflated against the list's parent without being attached, so it gets
        // matching layout params. The adapter adds it only when it is set as the empty view.
        emptyView = requireActivity().getLayoutInflater().inflate(R.layout.layout_empty,(ViewGroup)rv_lease.getParent(),false);
        noNetworkView = requireActivity().getLayoutInflater().inflate(R.layout.layout_no_network,(ViewGroup)rv_lease.getParent(),false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry tap while still offline only repeats the toast. Once online, it starts a
                // normal refresh.
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = requireActivity().getLayoutInflater().inflate(R.layout.layout_error,(ViewGroup)rv_lease.getParent(),false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                }else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        // No request is made here. Loading is left to onResume and the refresh delegate.
        rv_lease.setAdapter(adapter);
        initRefreshLayout();
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this, requireActivity());
    }

    private void initRefreshLayout() {
        mRefreshLayout.setDelegate(this);
        // The true argument turns on the loading-more footer that load-more relies on.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(requireActivity(), true);

        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }
    /**
     * Build instances through this method. onCreate reads ARG_PAGE_KEY from getArguments(), which
     * must not be null.
     */
    public static BossHouseConfirmOrderFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE_KEY, page);
        BossHouseConfirmOrderFragment fragment = new BossHouseConfirmOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 下拉刷新
     *
     * @param refreshLayout    刷新器
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the list is emptied and the no-network view becomes the adapter's empty
        // view. Tapping that view retries once connectivity returns.
        if (!NetworkUtils.isNetworkAvailable(context)){
            // An offline refresh discards the rows already shown rather than keeping stale ones.
            deals.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        }else {
            // All three paging flags are re-armed before page 1 is requested.
            pageIndex = 1;
            hasMore = true;
            loadCompleteShown = true;
            // pageIndex has just been reset, so this asks for page 1 with size 10.
            presenter.loadPrivateApplies(pageIndex,
                    10, soId);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false while offline means no load-more is under way.
        if (!NetworkUtils.isNetworkAvailable(requireActivity())){
            // An offline load-more keeps the rows. The no-network view only shows if the list is
            // empty.
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }else{
            if (hasMore){
                // Pre-increment: the first load-more after a refresh requests page 2.
                presenter.loadPrivateApplyPage(++pageIndex,PAGE_SIZE,soId);
            }else{
                // The message shows once after the end is reached, until the next refresh re-arms
                // the flag.
                if (loadCompleteShown) {
                    showToast("数据加载完毕");
                    loadCompleteShown = false;
                }
                // hasMore is already false on this branch, so the method returns false.
                hasMore = false;
                return hasMore;
            }

        }
        return true;
    }

    @Override
    public void initData() {
        // spId and soId come from shared preferences. deals is created here, ahead of initViews.
        prefs = new SharedPrefsHelper(requireActivity());
        spId = prefs.getString("spId");
        soId =prefs.getString("soId");
        deals = new ArrayList<>();

    }
    @Override
    public void onGridConfirmed(int filterPosition, List<List<String>> keyValue) {
        // The picked filter values are not passed on. Both filter callbacks start the same
        // soId-only refresh.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onFilterItemSelected(int filterPosition, String text, String value) {
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void lazyLoad() {
        // The first lazy load also starts through the refresh delegate, like every other trigger.
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        // The layout is inflated with no parent, so its root's layout params come from the
        // container it is later added to.
        return inflater.inflate(R.layout.boss_fragment_branch, null);
    }


    private int page;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page number from newInstance is kept in page.
        page = getArguments().getInt(ARG_PAGE_KEY);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates, so the base class decides which layout is used.
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onResume() {
        // This runs before super.onResume on every resume, including the return from
        // ErpConfirmHouseOrderActivity started by the row clicks.
        mRefreshLayout.beginRefreshing();
        super.onResume();
    }

    /**
     * Example: a failed load-more of page 3 leaves pageIndex at 2, so the next load-more asks for
     * page 3 again. A failed refresh only stops the spinner and keeps the rows.
     */
    @Override
    public void showError(int tag,String data1) {
        mRefreshLayout.endRefreshing();
        if (mRefreshLayout.isLoadingMore()) {
            pageIndex--;
            mRefreshLayout.endLoadingMore();
        }
    }

    @Override
    public void showMessage(int tag,String data1) {
        // A message callback empties the list, whatever the message says.
        deals.clear();
        adapter.notifyDataSetChanged();
        mRefreshLayout.endRefreshing();
        // After clearing, errorView is set as the empty view, so the list area shows it with its
        // retry tap.
        adapter.setEmptyView(errorView);
    }

    @Override
    public void showCheckHouse(CheckHouseResult checkHouseResult) {
    }

    @Override
    public void showHouseResources(List<HouseResource> houseResources, int totalCount) {
    }

    @Override
    public void showHouseSources(List<HouseResource> houseResources, int totalCount) {
    }

    @Override
    public void showHouseResource(HouseResource houseResource) {
    }

    /**
     * Row taps are handled through onTopClick and onEditClick instead.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    /**
     * Both click handlers send the same extras inside the "data" bundle, differing only in type (1
     * here, 2 for edit). The cast throws ClassCastException if getList() returns a list that is
     * not Serializable.
     */
    @Override
    public void onTopClick(View mView, int position) {
        Intent intent = new Intent(requireActivity(), ErpConfirmHouseOrderActivity.class);
        Bundle bundle = new Bundle();
        // Each price is turned into a string with +"", which gives String.valueOf of whatever the
        // getter returns.
        bundle.putString("ahrId",deals.get(position).getAhrId());
        bundle.putInt("type",1);
        bundle.putString("dealPrice",deals.get(position).getDealPrice()+"");
        bundle.putString("sellerPrice",deals.get(position).getSellerPrice()+"");
        bundle.putString("buyerPrice",deals.get(position).getBuyerPrice()+"");
        bundle.putSerializable("list",(Serializable) deals.get(position).getList());
        intent.putExtra("data",bundle);
        startActivity(intent);
    }

    @Override
    public void onEditClick(View mView, int position) {
        Intent intent = new Intent(requireActivity(), ErpConfirmHouseOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ahrId",deals.get(position).getAhrId());
        bundle.putString("dealPrice",deals.get(position).getDealPrice()+"");
        bundle.putString("sellerPrice",deals.get(position).getSellerPrice()+"");
        bundle.putString("buyerPrice",deals.get(position).getBuyerPrice()+"");
        bundle.putInt("type",2);
        bundle.putSerializable("list",(Serializable) deals.get(position).getList());
        intent.putExtra("data",bundle);
        startActivity(intent);
    }


    @Override
    public void showPrivateApplies(List<ErpHouseList> houses, int totalCount) {
    }

    @Override
    public void showPrivateApplyPage(List<ErpHouseList> houses, int totalCount) {
    }

    @Override
    public void showHouseBusinesses(List<HouseBusiness> houseBusinesses, int totalCount) {
    }

    @Override
    public void showHouseBusinessPage(List<HouseBusiness> houseBusinesses, int totalCount) {
    }

    @Override
    public void showCollects(List<AppCollectHouse> collects, int totalCount) {
    }

    @Override
    public void showCollectPage(List<AppCollectHouse> collects, int totalCount) {
    }

    /**
     * 刷新后显示列表数据
     *
     * @param totalCount 总条目数
     */
    @Override
    public void showDealConfirms(List<ErpLeaseDealConfirmList> models, int totalCount) {
        // For example, totalCount 7 with 7 rows returned ends paging after the first page.
        if (models.size() >= totalCount){
            hasMore = false;
        }
        // The count toast shows on every refresh, including when it is zero.
        showToast("共找到" + totalCount + "条符合条件的信息");
        mRefreshLayout.endRefreshing();
        // A refresh replaces every row, whatever pages were loaded before.
        deals.clear();
        deals.addAll(models);
        adapter.notifyDataSetChanged();
        // The empty view is set only when the refreshed list has no rows.
        if (deals.size() == 0){
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void showDealConfirmsPage(List<ErpLeaseDealConfirmList> models, int totalCount) {
        // An empty page ends paging at once, whatever totalCount says.
        if (models.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // pageIndex was raised before the request. For example, page 2 × 10 = 20 ≥ totalCount 18,
        // so no further pages are requested.
        if ((pageIndex * PAGE_SIZE >= totalCount)) {
            hasMore = false;
        }
        mRefreshLayout.endLoadingMore();
        // Later pages are added below the rows already shown, and the adapter sees them through
        // the shared list.
        deals.addAll(models);

        adapter.notifyDataSetChanged();
    }

}
