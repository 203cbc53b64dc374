/*
 * Shows a paged, pull-to-refresh list of the current account's orders, fetched through the
 * presenter with a category argument of 1, and opens a detail screen when a row is tapped.
 * initViews builds the list, the adapter and the placeholder views, registers this fragment as the
 * refresh delegate, then starts a refresh. A refresh requests page 1, which the presenter answers
 * through showOrders. Load-more raises pageNo and requests that page, which is answered through
 * appendOrders, while showError undoes a failed page step. pageNo, hasMore and the orders list are
 * shared by all these callbacks, and every request passes the spId read in initData.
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
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseDetailOnlineActivity;
import com.briteza.siss.ui.activity.LeaseDetailOnlineActivity;
import com.briteza.siss.ui.activity.RentDetailOnlineActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class FollowOrderFragment extends BaseMvpFragment<OrderPagePresenterImpl> implements
        OrderPageContract.OrderPageView, BGARefreshLayout.BGARefreshLayoutDelegate, BaseQuickAdapter.OnItemClickListener {


    /**
     * Rows requested per page; appendOrders also multiplies it by pageNo to decide whether the
     * server has more rows.
     */
    private static final int PAGE_SIZE = 10;
    @BindView(R.id.rlv_person)
    RecyclerView rlv_person;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;
    private FollowOrderAdapter2 adapter;
    /**
     * Passed to the adapter once and afterwards changed only in place, each change followed by
     * notifyDataSetChanged; onItemClick positions index straight into it.
     */
    private List<AppTrackOrder> orders = new ArrayList<>();
    /**
     * Makes initViews run its setup once; a second run would add another divider decoration and
     * build another adapter.
     */
    private boolean initialized = false;
    /**
     * Number of the last page requested: set to 1 by showOrders, raised before each load-more
     * request and lowered again by showError if that request fails.
     */
    private int pageNo = 1;
    /**
     * Once false, load-more returns false without sending a request, until the next showOrders
     * sets it again.
     */
    private boolean hasMore = true;
    View noNetworkView;
    View errorView;
    View emptyView;
    private int totalCount;
    private SharedPrefsHelper prefs;
    /**
     * Account id read from preferences in initData; every load sends whatever value it held at
     * that moment.
     */
    String spId ;
    /**
     * 初始化刷新布局
     */
    private void initRefreshLayout() {
        //刷新控件与列表的绑定
        mRefreshLayout.setDelegate(this);
        // The true flag turns on the holder's load-more footer, which the layout then shows.
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        //开启加载更多功能
        mRefreshLayout.setIsShowLoadingMoreView(true);
        refreshViewHolder.setLoadingMoreText("正在加载...");

    }

    /**
     * Takes no arguments; the account id comes from preferences instead.
     */
    public static FollowOrderFragment newInstance() {
        return new FollowOrderFragment();
    }

    /**
     * Results reported through this callback are ignored.
     */
    @Override
    public void showResult(int type, String msg) {

    }

    /**
     * Chooses the screen from the order type: 1 and 2 pass ar_id in a Bundle with detailType 3; 3
     * and 4 pass acr_id plus the user's IM account and name; 5 and 6 pass ar_id with detailType 1.
     * Any other type does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        switch (orders.get(position).getOrder_type()) {
            case 1://卖、租房源详情
                Intent intent1 = new Intent(getActivity(), HouseDetailOnlineActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString("ahrId", orders.get(position).getAr_id());
                bundle.putInt("detailType", 3);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case 2://求购、求租详情
                Intent intent2 = new Intent(getActivity(), BuyerDetailOnlineActivity.class);
                Bundle bundle2=new Bundle();
                bundle2.putString("abdId", orders.get(position).getAr_id());
                bundle2.putInt("detailType", 3);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case 3://卖、租房合作
                Intent intent3=new Intent(getActivity(),HouseCooperationInfoActivity.class);
                intent3.putExtra("ahcrId",orders.get(position).getAcr_id());
                intent3.putExtra("imId",orders.get(position).getUserinfo().getImAccount());
                intent3.putExtra("name",orders.get(position).getName());
                startActivity(intent3);
                break;
            case 4://求购、求租合作
                Intent intent4=new Intent(getActivity(),DemandCooperationInfoActivity.class);
                intent4.putExtra("adcrId",orders.get(position).getAcr_id());
                intent4.putExtra("imId",orders.get(position).getUserinfo().getImAccount());
                intent4.putExtra("name",orders.get(position).getName());
                startActivity(intent4);
                break;
            case 5://出租
                Intent intent5=new Intent(getActivity(),LeaseDetailOnlineActivity.class);
                intent5.putExtra("alrId",orders.get(position).getAr_id());
                intent5.putExtra("detailType", 1);
                startActivity(intent5);
                break;
            case 6://租客
                Intent intent6=new Intent(getActivity(),RentDetailOnlineActivity.class);
                intent6.putExtra("arrId",orders.get(position).getAr_id());
                intent6.putExtra("detailType", 1);
                startActivity(intent6);
                break;

        }
    }

    @Override
    public void appendOrders(List<AppTrackOrder> result, int totalCount) {
        // An empty page ends loading and clears hasMore, so later scrolls send no further
        // requests.
        if (result.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
        } else {
            // Uses the totalCount parameter, not the field. Example: with pageNo 3 and total 25, 3
            // × 10 = 30 ≥ 25, so this is the last page.
            if ((pageNo * PAGE_SIZE) >= totalCount) {
                hasMore = false;
            }
            mRefreshLayout.endLoadingMore();
            orders.addAll(result);
            //自动定位到新加载的第一条
            rlv_person.smoothScrollToPosition(orders.size() - result.size());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showOrders(List<AppTrackOrder> result, int totalCount) {
        // A refresh replaces the list with page 1, so the page counter and hasMore start over.
        // Example: 7 rows with a total of 7 means there is nothing left to load.
        pageNo = 1;
        hasMore = true;
        if (result.size() >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endRefreshing();
        orders.clear();
        orders.addAll(result);
        adapter.notifyDataSetChanged();
        // The empty placeholder is set only when page 1 has no rows.
        if (orders.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }


    /**
     * When offline, clears the rows, shows the no-network placeholder and stops the spinner. When
     * online, asks for page 1; pageNo itself is reset later, in showOrders.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            orders.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        } else {
            presenter.loadOrders(1, PAGE_SIZE, spId,1);
        }
    }



    /**
     * Always stops the refresh spinner. If a load-more was running, it lowers pageNo so the next
     * scroll asks for the same page again. Example: a failed page 2 leaves pageNo at 1.
     */
    @Override
    public void showError(int type, String msg) {
        mRefreshLayout.endRefreshing();
        if (mRefreshLayout.isLoadingMore()) {
            pageNo--;
            mRefreshLayout.endLoadingMore();
        }
    }

    /**
     * The boolean tells the layout whether loading more has begun: true keeps the footer showing
     * until appendOrders or showError ends it, and false means no request was made.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkConnected(context)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        } else {
            if (hasMore) {
                // Raised before the request so that appendOrders tests the page actually fetched.
                pageNo++;
                presenter.loadMoreOrders(pageNo, PAGE_SIZE,spId,1);
                return true;
            } else {
                hasMore = false;
                return false;
            }
        }
    }




    @Override
    protected OrderPagePresenterImpl createPresenter() {
        return new OrderPagePresenterImpl(this, getActivity());
    }

    @Override
    protected void initViews(View view) {
        if (initialized) {
            return;
        }
        initialized = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlv_person.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(
                getActivity(),R.drawable.divider_rvitem);
        rlv_person.addItemDecoration(itemDecoration);
        adapter = new FollowOrderAdapter2(getActivity(), orders);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Inflated with the list's parent only to get layout parameters, and not attached (false),
        // so the adapter can place it itself.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_person.getParent(), false);
        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_person.getParent(),false);
        // Tapping the no-network placeholder starts a refresh only when a connection exists;
        // otherwise it just shows the toast again.
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_person.getParent(),false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkConnected(context)) {
                    showToast(getString(R.string.no_network));
                    return;
                } else {
                    mRefreshLayout.beginRefreshing();
                }
            }
        });
        adapter.setOnItemClickListener(this);
        rlv_person.setAdapter(adapter);
        initRefreshLayout();
        // Starts the first load by triggering onBGARefreshLayoutBeginRefreshing.
        mRefreshLayout.beginRefreshing();
    }



    @Override
    public void initData() {
        // Loads spId; requests made before this has run send a null id.
        prefs=new SharedPrefsHelper(getActivity());
        spId=prefs.getString("spId");
    }

    @Override
    public void lazyLoad() {
        // Guards against calls made before the views are bound, when the field is still null.
        if (mRefreshLayout!=null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_all_order, null);
    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Starts a refresh on every resume; because showOrders clears the list, any pages appended
     * earlier are dropped and page 1 is shown again.
     */
    @Override
    public void onResume() {
        mRefreshLayout.beginRefreshing();
        super.onResume();
    }
}
