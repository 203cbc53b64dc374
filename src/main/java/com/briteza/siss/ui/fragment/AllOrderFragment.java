/*
 * Lists the user's tracked orders with pull-to-refresh and page-by-page loading, and lets the user
 * open an order's detail screen or change its state. Refresh and load-more call
 * OrderPagePresenterImpl, which replies through showOrders, appendOrders, showError and
 * showResult; pageNum and hasMore carry the paging position between these calls. orderList is
 * shared with TrackOrderAdapter and is only changed in place. A state change can record
 * selectedOrder first, and when showResult handles type 1001 for that order it sends a custom chat
 * message through EMClient and opens ChatActivity with the order's user.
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
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.briteza.siss.R;
import com.briteza.siss.adapter.TrackOrderAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppTrackOrder;
import com.briteza.siss.order.OrderPageContract;
import com.briteza.siss.order.OrderPagePresenterImpl;
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseDetailOnlineActivity;
import com.briteza.siss.ui.activity.LeaseDetailOnlineActivity;
import com.briteza.siss.ui.activity.RentDetailOnlineActivity;
import com.briteza.siss.util.AppUtils;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllOrderFragment extends BaseMvpFragment<OrderPagePresenterImpl>
        implements OrderPageContract.OrderPageView,
        BGARefreshLayout.BGARefreshLayoutDelegate,
        BaseQuickAdapter.OnItemClickListener,
        TrackOrderAdapter.OrderClickListener {

    /**
     * Bound by AllOrderFragment_ViewBinding; null before binding and after unbind.
     */
    @BindView(R.id.rlv_person)
    RecyclerView rlv_person;

    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    private TrackOrderAdapter adapter;
    private static final int PAGE_SIZE = 10;

    /**
     * The adapter was built on this same list instance, so it is cleared and refilled rather than
     * reassigned; the click handlers index into it by adapter position.
     */
    private List<AppTrackOrder> orderList = new ArrayList<>();

    View emptyView;
    View noNetworkView;
    View errorView;

    private SharedPrefsHelper spHelper;

    String spId;

    private boolean initialized = false;
    /**
     * 1-based number of the last requested page: reset to 1 on refresh, increased before a
     * load-more request, and rolled back by showError if that request fails.
     */
    private int pageNum = 1;

    private int pageSize;

    /**
     * Whether another page may exist; showOrders or appendOrders set it false once the loaded rows
     * reach the total, and refresh sets it true again.
     */
    private boolean hasMore = true;

    /**
     * Order whose state change is in flight: set by onCancelClick, cleared by onConfirmClick, and
     * read by showResult to decide whether a chat message is sent.
     */
    AppTrackOrder selectedOrder;

    private void initRefreshLayout() {
        // 为BGARefreshLayout 设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getActivity(), true);
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mRefreshLayout.setIsShowLoadingMoreView(true);
        //正在加载更多显示的文字
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public static AllOrderFragment newInstance() {
        AllOrderFragment fragment = new AllOrderFragment();
        return fragment;
    }

    @Override
    protected OrderPagePresenterImpl createPresenter() {
        return new OrderPagePresenterImpl(this, getActivity());
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network the list is emptied and the no-network placeholder shown; the header is
        // closed here because no presenter reply will come.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            orderList.clear();
            adapter.notifyDataSetChanged();
            adapter.setEmptyView(noNetworkView);
            showToast(getString(R.string.no_network));
            mRefreshLayout.endRefreshing();
            return;
        }
        // 刷新时从第一页重新加载
        pageNum = 1;
        // hasMore is reset as well, so a list that was fully loaded can page again after a
        // refresh.
        hasMore = true;
        presenter.loadOrders(pageNum, PAGE_SIZE, spId, 0);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Unlike refresh, a failed network check here keeps the loaded rows; the footer is closed,
        // and false tells the layout no request is running.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            adapter.setEmptyView(noNetworkView);
            showToast(getResources().getString(R.string.no_network));
            mRefreshLayout.endLoadingMore();
            return false;
        }
        // Returning true keeps the footer open until appendOrders or showError calls
        // endLoadingMore; for example, after page 1 a pull-up requests page 2.
        if (hasMore) {
            pageNum = pageNum + 1;
            presenter.loadMoreOrders(pageNum, PAGE_SIZE, spId, 0);
            return true;
        } else {
            hasMore = false;
        }

        return false;
    }

    @Override
    public void showError(int type, String msg) {
        // Closes whichever indicator is open; pageNum is rolled back only for a failed load-more,
        // so the next pull-up asks for the same page again. Example: a failed request for page 3
        // leaves pageNum at 2.
        dismissLoadingDialog();
        mRefreshLayout.endRefreshing();
        if (mRefreshLayout.isLoadingMore()) {
            pageNum = pageNum - 1;
            mRefreshLayout.endLoadingMore();
        }
        showToast("操作失败");
    }

    @Override
    public void showResult(int type, String msg) {

        // A successful state change reloads the list from page 1 so it shows the new states; the
        // chat message below does not depend on that reload.
        mRefreshLayout.beginRefreshing();
        dismissLoadingDialog();
        showToast("操作成功");
        switch (type) {
            case 1001:
                // selectedOrder is non-null only after onCancelClick, so a result that follows
                // onConfirmClick sends no message. Order types 1, 2, 5 and 6 get a greeting built
                // from the stored organShortName, star_level, name and license_no; types 3 and 4
                // get a fixed cooperation reply; any other type sends empty text.
                if (selectedOrder != null) {
                    String content = "";
                    switch (selectedOrder.getOrder_type()) {
                        case 1:
                        case 2:
                        case 5:
                        case 6:
                            content = "您好,感谢您选择示例平台，" + spHelper.getString("organShortName") + " "
                                    + AppUtils.starNumberToChinese(spHelper.getInt("star_level")) + "星级中介" + spHelper.getString("name")
                                    + "（星级服务牌号:" + spHelper.getString("license_no") + "）为您服务！示例协会提示：按照示例平台“交易进度”买卖房，交易便捷又安全。";
                            break;
                        case 3:
                        case 4:
                            content = "我同意了您的合作请求，让我们一起加油，谱写合作共赢新篇章。";
                            break;
                    }
                    EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
                    EMCustomMessageBody customBody = new EMCustomMessageBody("custom");
                    // The custom body carries recommendType 6, the order type as a string, the
                    // presenter's msg as id, and the text built above.
                    Map<String, String> params = new HashMap<>();
                    params.put("recommendType", "6");
                    params.put("orderType", selectedOrder.getOrder_type() + "");
                    params.put("id", msg);
                    params.put("msg", content);
                    customBody.setParams(params);

                    message.addBody(customBody);
                    // The message is sent to the order user's IM account, and ChatActivity is then
                    // opened on that conversation; the avatar goes through shared preferences
                    // instead of the intent.
                    message.setTo(selectedOrder.getUserinfo().getImAccount());
                    EMClient.getInstance().chatManager().sendMessage(message);
                    Intent intent = new Intent(context, ChatActivity.class);
                    intent.putExtra("userId", selectedOrder.getUserinfo().getImAccount());
                    intent.putExtra("toChatUsername", selectedOrder.getUserinfo().getName());
                    intent.putExtra("spId", selectedOrder.getUserinfo().getSpId());
                    new SharedPrefsHelper(context).putString("toChatAvatar", selectedOrder.getUserinfo().getPortrait());
                    intent.putExtra("type", selectedOrder.getUserinfo().getAccountType());
                    intent.putExtra("mobile",selectedOrder.getUserinfo().getMobile());
                    intent.putExtra("chatType", EMMessage.ChatType.Chat);
                    context.startActivity(intent);
                }

                break;
        }
    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    protected void initViews(View view) {
        // Setup runs once; a second run would stack another divider decoration and swap in a new
        // adapter.
        if (initialized) {
            return;
        }
        initialized = true;

        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rlv_person.setLayoutManager(layoutManager);
        rlv_person.addItemDecoration(new DividerItemDecoration(getActivity(), R.drawable.divider_rvitem));
        adapter = new TrackOrderAdapter(getActivity(), orderList);
        //设置item加载时的动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // The parent is passed only for layout params; attachToRoot is false because the adapter
        // shows these views through setEmptyView.
        emptyView = getActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rlv_person.getParent(), false);

        noNetworkView = getActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rlv_person.getParent(), false);
        // Both placeholders retry through beginRefreshing, which reaches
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


        errorView = getActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rlv_person.getParent(), false);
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
        adapter.setListener(this);

        rlv_person.setAdapter(adapter);

        // The delegate is set before the first beginRefreshing, so that refresh reaches
        // onBGARefreshLayoutBeginRefreshing.
        initRefreshLayout();

        //开始刷新
        mRefreshLayout.beginRefreshing();
    }

    @Override
    public void initData() {
        spHelper = new SharedPrefsHelper(getActivity());
        // spId is sent with every loadOrders and loadMoreOrders request.
        spId = spHelper.getString("spId");
    }

    @Override
    public void lazyLoad() {
        // Skipped while the views are not bound yet.
        if (mRefreshLayout != null) {
            mRefreshLayout.beginRefreshing();
        }
    }

    @Override
    public void showOrders(List<AppTrackOrder> result, int totalCount) {
        // If page 1 already holds the whole reported total, pull-up stops paging; for example, a
        // total of 8 with 8 rows returned sets hasMore to false.
        if (result.size() >= totalCount) {
            hasMore = false;
        }
        mRefreshLayout.endRefreshing();
        orderList.clear();
        orderList.addAll(result);
        adapter.notifyDataSetChanged();
        if (orderList.size() == 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void appendOrders(List<AppTrackOrder> result, int totalCount) {

        // An empty page means there is nothing more to load, so the footer is closed and paging
        // stops without touching the list.
        if (result.size() == 0) {
            showToast("数据加载完毕");
            mRefreshLayout.endLoadingMore();
            hasMore = false;
            return;
        }

        // Counts 10 rows per page. Example: with a total of 25, page 2 gives 20 < 25 so paging
        // continues, and page 3 gives 30 >= 25 so it stops.
        if (pageNum * 10 >= totalCount) {
            hasMore = false;
        }

        mRefreshLayout.endLoadingMore();
        orderList.addAll(result);
        // Scrolls to the first appended row; with 10 rows shown and 10 appended, that is position
        // 10.
        rlv_person.smoothScrollToPosition(orderList.size() - result.size());
        adapter.notifyDataSetChanged();
    }


    @Override
    public View inflateLayout(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_all_order, null);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The order type picks the detail screen: types 1 and 2 pass ar_id in a Bundle with
        // detailType 3; types 3 and 4 pass acr_id with the user's IM account and the order name;
        // types 5 and 6 pass ar_id with detailType 1; other types open nothing.
        switch (orderList.get(position).getOrder_type()) {
            case 1:
                Intent intent1 = new Intent(getActivity(), HouseDetailOnlineActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("ahrId", orderList.get(position).getAr_id());
                bundle1.putInt("detailType", 3);
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case 2:
                Intent intent2 = new Intent(getActivity(), BuyerDetailOnlineActivity.class);
                Bundle bundle2 = new Bundle();
                bundle2.putString("abdId", orderList.get(position).getAr_id());
                bundle2.putInt("detailType", 3);
                intent2.putExtras(bundle2);
                startActivity(intent2);
                break;
            case 3:
                Intent intent3 = new Intent(getActivity(), HouseCooperationInfoActivity.class);
                intent3.putExtra("ahcrId", orderList.get(position).getAcr_id());
                intent3.putExtra("imId", orderList.get(position).getUserinfo().getImAccount());
                intent3.putExtra("name", orderList.get(position).getName());
                startActivity(intent3);
                break;
            case 4:
                Intent intent4 = new Intent(getActivity(), DemandCooperationInfoActivity.class);
                intent4.putExtra("adcrId", orderList.get(position).getAcr_id());
                intent4.putExtra("imId", orderList.get(position).getUserinfo().getImAccount());
                intent4.putExtra("name", orderList.get(position).getName());
                startActivity(intent4);
                break;
            case 5:
                Intent intent5 = new Intent(getActivity(), LeaseDetailOnlineActivity.class);
                intent5.putExtra("alrId", orderList.get(position).getAr_id());
                intent5.putExtra("detailType", 1);
                startActivity(intent5);
                break;
            case 6:
                Intent intent6 = new Intent(getActivity(), RentDetailOnlineActivity.class);
                intent6.putExtra("arrId", orderList.get(position).getAr_id());
                intent6.putExtra("detailType", 1);
                startActivity(intent6);
                break;
        }
    }

    @Override
    public void onConfirmClick(View view, int position) {
        showLoadingDialog("");
        // Cleared so the showResult for this change sends no chat message, even if an earlier
        // onCancelClick left an order stored.
        selectedOrder = null;
        presenter.changeOrderState(orderList.get(position).getId(), 2);
    }

    @Override
    public void onCancelClick(View view, final int position) {
        // Users with star_level 0 or below get a dialog with the stored no_star text, or the
        // not_star_tips string when that is absent, and no request is sent.
        if(spHelper.getInt("star_level")<=0){
            showAgreementDialog("无星级提示",spHelper.getString("no_star")!=null?spHelper.getString("no_star"):getActivity().getString(R.string.not_star_tips), null);
            return;
        }
        showLoadingDialog("");
        // Stored before the request so showResult can address the chat message to this order's
        // user.
        selectedOrder = orderList.get(position);
        presenter.changeOrderState(orderList.get(position).getId(), 1);
    }
}
