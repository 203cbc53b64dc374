/*
 * Shows a paged list of tracked orders in a pull-to-refresh RecyclerView and opens a detail screen
 * for the tapped order. Pull-down refresh and pull-up load-more ask the presenter for pages of
 * ten, filtered by a provider id read from shared preferences. The presenter answers through
 * showOrders, appendOrders or showError. These callbacks share the orders list with the adapter,
 * along with pageIndex and hasMore, which decide whether another page is requested. Without a
 * network connection, refresh clears the list and shows a no-network view; tapping that view
 * starts the refresh again.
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
import com.briteza.siss.adapter.FollowOrderAdapter2;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppTrackOrder;
import com.briteza.siss.order.OrderPageContract;
import com.briteza.siss.order.OrderPagePresenterImpl;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseDetailOnlineActivity;
import com.briteza.siss.ui.activity.LeaseDetailOnlineActivity;
import com.briteza.siss.ui.activity.RentDetailOnlineActivity;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class InvalidOrderFragment extends BaseMvpFragment<OrderPagePresenterImpl> implements OrderPageContract.OrderPageView,
        BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener {

    private FollowOrderAdapter2 orderAdapter;
    /**
     * The adapter is built on this same list instance, so it shows changes after
     * notifyDataSetChanged; reassigning the field would disconnect it from the adapter.
     */
    private List<AppTrackOrder> orders = new ArrayList<>();
    @BindView(R.id.rlv_person)
    RecyclerView rlv_person;
    private SharedPrefsHelper prefs;
    /**
     * Set by the first initViews call, so the adapter, empty views and decorations are created
     * only once.
     */
    private boolean initialized = false;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private static final int PAGE_SIZE = 10;
    /**
     * The page to request, starting at 1. A refresh sets it back to 1, a load-more increments it
     * before requesting, and a failed load-more decrements it so a retry asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Cleared when the server reports no further pages; while it is false, pull-up requests
     * nothing.
     */
    private boolean hasMore = true;
    View noNetworkView;
    View errorView;
    View emptyView;
    /**
     * Read from the "spId" preference in initData and passed to every presenter load.
     */
    String providerId;
    private int pendingCount;

    /**
     * 初始化refreshLayout
     */
    private void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格
        BGARefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(getActivity(), false);
        // 设置刷新控件风格
        mRefreshLayout.setRefreshViewHolder(viewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        // 设置正在加载更多时的文本
        viewHolder.setLoadingMoreText("正在加载...");
    }

    public static InvalidOrderFragment newInstance() {
        InvalidOrderFragment fragment = new InvalidOrderFragment();
        return fragment;
    }

    @Override
    public void showResult(int type, String msg) {

    }

    @Override
    protected OrderPagePresenterImpl createPresenter() {
        return new OrderPagePresenterImpl(this,getActivity());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The order type chooses the detail screen and its extras. Types outside 1 to 6 do
        // nothing.
        switch (orders.get(position).getOrder_type()) {
            case 1:
                // Types 1 and 2 pass the ar id under a type-specific key, with detailType 3,
                // through a Bundle.
                Intent intent1 = new Intent(getActivity(), HouseDetailOnlineActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("ahrId", orders.get(position).getAr_id());
                bundle1.putInt("detailType", 3);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(getActivity(), BuyerDetailOnlineActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("abdId", orders.get(position).getAr_id());
                bundle2.putInt("detailType", 3);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case 3:
                // Types 3 and 4 pass the acr id, the other user's IM account and the order name.
                // These types need getUserinfo to be non-null.
                Intent intent3 = new Intent(getActivity(), HouseCooperationInfoActivity.class);
                intent3.putExtra("ahcrId", orders.get(position).getAcr_id());
                intent3.putExtra("imId", orders.get(position).getUserinfo().getImAccount());
                intent3.putExtra("name", orders.get(position).getName());
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(getActivity(), DemandCooperationInfoActivity.class);
                intent4.putExtra("adcrId", orders.get(position).getAcr_id());
                intent4.putExtra("imId", orders.get(position).getUserinfo().getImAccount());
                intent4.putExtra("name", orders.get(position).getName());
                startActivity(intent4);
                break;
            case 5:
                // Types 5 and 6 pass the ar id with detailType 1 as direct extras.
                Intent intent5 = new Intent(getActivity(), LeaseDetailOnlineActivity.class);
                intent5.putExtra("alrId", orders.get(position).getAr_id());
                intent5.putExtra("detailType", 1);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent(getActivity(), RentDetailOnlineActivity.class);
                intent6.putExtra("arrId", orders.get(position).getAr_id());
                intent6.putExtra("detailType", 1);
                startActivity(intent6);
                break;
        }
    }

    @Override
    public void appendOrders(List<AppTrackOrder> result,int totalCount) {
        // An empty page ends load-more and stops further requests. pageIndex stays on the page
        // that came back empty.
        if (result.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }
        // Uses a page size of 10, the same as PAGE_SIZE. With totalCount 25, page 2 gives 20 < 25,
        // so loading continues; page 3 gives 30 >= 25, so it stops.
        if(pageIndex * 10 >= totalCount){
            hasMore = false;
        }

        mRefreshLayout.endLoadingMore();
        orders.addAll(result);
        // Scrolls to the first newly added row. For example, 10 old rows plus 10 new ones give
        // size 20, so the target is position 10.
        rlv_person.smoothScrollToPosition(orders.size() - result.size());
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showOrders(List<AppTrackOrder> result,int totalCount) {
        // More pages exist when the first page holds fewer rows than the total. For example, 10 of
        // 25 leaves hasMore true.
        hasMore = result.size() < totalCount;
        mRefreshLayout.endRefreshing();
            orders.clear();
            orders.addAll(result);
            orderAdapter.notifyDataSetChanged();
        // The empty view is only attached when the refreshed list has no rows.
        if (orders.size() == 0) {
            orderAdapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void showError(int type, String msg) {
        mRefreshLayout.endRefreshing();
        // endRefreshing runs first on every error. Only a failed load-more also rolls back
        // pageIndex, undoing the increment made when that load began.
        if (mRefreshLayout.isLoadingMore()) {
            pageIndex--;
            mRefreshLayout.endLoadingMore();
        }

    }

/**
 * 刷新，下拉加载最新数据
 *
 * @param refreshLayout
 */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // When offline, the current rows are dropped and the no-network view replaces them, so
        // stale data is not left on screen.
        if (!NetworkUtils.isNetworkConnected(context)) {
            orders.clear();
            orderAdapter.notifyDataSetChanged();
            orderAdapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
        }else{
            // A refresh always restarts from the first page, with a size of 10.
            pageIndex = 1;
            presenter.loadOrders(pageIndex,10,providerId,0);
        }
    }

    /**
     * 加载更多
     * @param refreshLayout
     * @return
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the layout that no load-more request was started.
        if (!NetworkUtils.isNetworkConnected(context)) {
            orderAdapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // The page number is advanced before the request, and showError rolls it back if the
        // request fails.
        if (hasMore) {
            pageIndex++;
            presenter.loadMoreOrders(pageIndex,PAGE_SIZE,providerId,0);
            return true;
        } else {
            hasMore = false;
            return false;
        }
    }

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_person.setLayoutManager(linearLayoutManager);
        rlv_person.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        // The adapter is given the fragment's orders list, which the presenter callbacks then fill
        // in place.
        orderAdapter = new FollowOrderAdapter2(getActivity(), orders);
        orderAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // The parent is passed only for layout parameters, so these views are not attached here;
        // the adapter shows them when they are set as its empty view.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_person.getParent(), false);
        noNetworkView= getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_person.getParent(), false);
        // Tapping the no-network view retries the refresh only once the device is online again.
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
        errorView= getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_person.getParent(), false);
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

        orderAdapter.setOnItemClickListener(this);
        rlv_person.setAdapter(orderAdapter);
        // The delegate must be set before beginRefreshing, so the refresh reaches
        // onBGARefreshLayoutBeginRefreshing.
        initRefreshLayout();
        //刷新数据
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void initData() {
        prefs=new SharedPrefsHelper(getActivity());
        providerId=prefs.getString("spId");
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {
        // Skips the call if the refresh layout has not been bound yet.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }
    @Override
    public View inflateLayout(LayoutInflater inflater) {

        return inflater.inflate(R.layout.fragment_all_order, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Reloads the first page on every resume. This relies on mRefreshLayout already being
        // bound.
        mRefreshLayout.beginRefreshing();
        super.onResume();
    }
}
