/*
 * Shows the user's chat conversations from the IM client in a pull-to-refresh list. Every refresh
 * path posts `MSG_LOAD_CONVERSATIONS` to `messageHandler`: pull-down, `onResume`, pin and unpin,
 * delete, and `refreshHandler`. The handler rebuilds `allConversations` with the ft001
 * conversation first and asks the presenter for user info on all their ids. `showUserInfos` then
 * copies `allConversations` into the adapter's `conversations` list, while `showError` ends the
 * refresh and shows an error view. Connection events reach the handler through
 * `connectionListener`, which is registered in `initData` and removed in `onDestroy`.
 */
package com.briteza.siss.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Pair;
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
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.adapter.EMAConversation;
import com.briteza.siss.R;
import com.briteza.siss.adapter.ConversationAdapter;
import com.briteza.siss.base.BaseMvpFragment;
import com.briteza.siss.bean.AppNoticeRecord;
import com.briteza.siss.bean.AppSystemMessage;
import com.briteza.siss.bean.BrokerInfoResult;
import com.briteza.siss.bean.ErpFollowStatistic;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.entity.SystemMessage;
import com.briteza.siss.im.helper.MentionHelper;
import com.briteza.siss.systemmessage.ChatPresenter;
import com.briteza.siss.systemmessage.SystemMessageContract;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.util.NetworkUtils;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class UserMessageFragment extends BaseMvpFragment<ChatPresenter> implements SystemMessageContract.ChatView,
        ConversationAdapter.ConversationActionListener, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * Host activity cast in `onAttach`, cleared in `onDetach`.
     */
    private UriCallback interactionListener;

    @BindView(R.id.rv_message)
    RecyclerView rv_message;
    @BindView(R.id.rl_refresh)
    BGARefreshLayout mRefreshLayout;

    View errorView;
    View emptyView;
    View noNetworkView;

    /**
     * Set only for the disconnect codes handled in `connectionListener.onDisconnected`; other
     * codes go to the handler instead.
     */
    protected boolean disconnected;

    /**
     * The handler also uses `what` 0 for a disconnect, posted from `connectionListener`.
     */
    private static final int MSG_CONNECTED = 1;
    private static final int MSG_LOAD_CONVERSATIONS = 2;

    String imUsername;

    private boolean initialized = false;

    /**
     * `conversations` backs the adapter, and adapter positions index into it. `allConversations`
     * is filled off-screen and copied into it only once user infos arrive.
     */
    List<EMConversation> conversations = new ArrayList<>();
    List<EMConversation> allConversations = new ArrayList<>();
    private String keyword = "";

    private SharedPrefsHelper spHelper;

    ConversationAdapter conversationAdapter;


    /**
     * 会话列表的Handler
     */
    @SuppressLint("HandlerLeak")
    protected Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    onDisconnected2();
                    break;
                case MSG_CONNECTED:
                    onConnected2();
                    break;
                case MSG_LOAD_CONVERSATIONS:
                    allConversations.clear();
                    EMAConversation emaConversation = new EMAConversation();

                    // ft001 is always placed at index 0 and its id goes first. If it has no
                    // conversation yet, an empty text message is sent to it before it is fetched.
                    List<String> ids = new ArrayList<>();
                    ids.add("ft001");
                    if (EMClient.getInstance().chatManager().getConversation("ft001") == null) {
                        sendTextMessage("");
                    }
                    allConversations.add(EMClient.getInstance().chatManager().getConversation("ft001"));

                    // `loadConversations` leaves ft001 out, so it is not added twice.
                    allConversations.addAll(loadConversations());
                    // Starts at 1 because index 0 is ft001, whose id is already in `ids`: [ft001,
                    // A, B] gives ids [ft001, A, B].
                    for (int i = 1; i < allConversations.size(); i++) {
                        ids.add(allConversations.get(i).conversationId());
                    }

                    // The result arrives in `showUserInfos`, or in `showError` on failure.
                    presenter.getUserInfos(ids);

            }
        }
    };

    /**
     * Sorts newest first by the Long time in each pair: times 100 and 300 order as 300, then 100;
     * equal times compare as 0.
     */
    private void sortByTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {
                if (con1.first.equals(con2.first)) {
                    return 0;
                }
                if (con2.first.longValue() > con1.first.longValue()) {
                    return 1;
                }
                return -1;
            }
        });
    }

    /**
     * 收到消息时触发会话刷新的Handler
     */
    @SuppressLint("HandlerLeak")
    private Handler refreshHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Any message, whatever its `what`, turns into one conversation reload.
            requestRefresh();
        }

    };


    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        // 为BGARefreshLayout设置代理
        mRefreshLayout.setDelegate(this);
        // 设置下拉刷新和上拉加载更多的风格     参数1：应用程序上下文，参数2：是否具有上拉加载更多功能
        BGARefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(getHostActivity(), false);
        // 设置下拉刷新和上拉加载更多的风格
        mRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // 设置正在加载更多时显示加载更多控件
        mRefreshLayout.setIsShowLoadingMoreView(true);

        // 设置正在加载更多时的文本
        refreshViewHolder.setLoadingMoreText("正在加载...");
    }

    public void requestRefresh() {
        // Skips posting while a load is already queued, so bursts of refresh requests collapse
        // into one reload.
        if (!messageHandler.hasMessages(MSG_LOAD_CONVERSATIONS)) {
            messageHandler.sendEmptyMessage(MSG_LOAD_CONVERSATIONS);
        }
    }

    public void requestRefreshIfVisible() {
        // Same as `requestRefresh`, but also skipped while the fragment is not visible.
        if (!messageHandler.hasMessages(MSG_LOAD_CONVERSATIONS) && isVisible()) {
            messageHandler.sendEmptyMessage(MSG_LOAD_CONVERSATIONS);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-down and `beginRefreshing()` both arrive here; the spinner stops in `showUserInfos`
        // or `showError`.
        requestRefresh();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false starts no load-more, matching the holder built without load-more in
        // `initRefresh`.
        return false;
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void showAppSystemMessages(List<AppSystemMessage> result) {

    }

    @Override
    public void showSystemMessageDetail(SystemMessage result) {
    }

    @Override
    public void showNoticeRecords(List<AppNoticeRecord> result) {

    }

    @Override
    public void showSystemMessage(SystemMessage result) {

    }

    @Override
    public void onActionResult(int result, String message) {
    }

    @Override
    public void showError(String msg) {
        // Stops the spinner; the error view is set only once `initViews` has built the adapter and
        // views.
        mRefreshLayout.endRefreshing();
        if (conversationAdapter != null && errorView != null) {
            conversationAdapter.setEmptyView(errorView);
        }
    }

    @Override
    public void showErpFollowStatistic(ErpFollowStatistic result) {

    }

    @Override
    public void showBrokerInfo(BrokerInfoResult result) {

    }

    @Override
    public void showUserInfos(List<UserInfoResult> list) {
        // Adapter user data is replaced first, then the shown list takes the whole staged list.
        // The empty view appears when no user infos came back, not when the conversation list is
        // empty.
        mRefreshLayout.endRefreshing();
        conversationAdapter.setUsers(list);
        conversations.clear();
        conversations.addAll(allConversations);
        conversationAdapter.notifyDataSetChanged();
        if (list.size() == 0) {
            conversationAdapter.setEmptyView(emptyView);

        }
    }

    protected void onConnected2() {
    }

    protected void onDisconnected2() {

    }

    protected EMConnectionListener connectionListener = new EMConnectionListener() {

        @Override
        public void onDisconnected(int error) {
            // These three codes (including 305) only set the flag; any other code posts `what` 0
            // so `onDisconnected2` runs on the handler's thread.
            if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE || error == 305) {
                disconnected = true;
            } else {
                messageHandler.sendEmptyMessage(0);
            }

        }

        @Override
        public void onConnected() {
            // Posted rather than called so `onConnected2` runs on the handler's thread.
            messageHandler.sendEmptyMessage(MSG_CONNECTED);
        }
    };

    /**
     * 发送消息到服务器
     *
     * @param aMessage
     */
    protected void sendMessage2(EMMessage aMessage) {
        // A null message is ignored rather than passed to the chat manager.
        if (aMessage == null) {
            return;
        }
        EMClient.getInstance().chatManager().sendMessage(aMessage);
    }

    protected void sendTextMessage(String content) {
        // Creates a text message addressed to conversation ft001 and sends it through
        // `sendMessage2`.
        EMMessage message = EMMessage.createTxtSendMessage(content, "ft001");
        sendMessage2(message);
    }

    public static UserMessageFragment newInstance(String param1, String param2) {
        UserMessageFragment fragment = new UserMessageFragment();
        return fragment;
    }

    @Override
    public View inflateLayout(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_usermessage, null);
    }

    @Override
    public void initData() {
        // Reads the IM user name and stages the conversations, then registers
        // `connectionListener`; `onDestroy` removes that listener.
        spHelper = new SharedPrefsHelper(getHostActivity());
        imUsername=spHelper.getString("imusername");
        allConversations.addAll(loadConversations());

        EMClient.getInstance().addConnectionListener(connectionListener);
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
    protected void initViews(View contentView) {
        // Runs once; `initialized` keeps a recreated view from building a second adapter.
        if (initialized) return;

        initialized = true;

        LinearLayoutManager lm = new LinearLayoutManager(getHostActivity());
        rv_message.setLayoutManager(lm);
        rv_message.addItemDecoration(new DividerItemDecoration(getHostActivity(), R.drawable.divider_rvitem));
        conversationAdapter = new ConversationAdapter(conversations);
        conversationAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);

        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // one as its empty view.
        emptyView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) rv_message.getParent(), false);
        noNetworkView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_no_network, (ViewGroup) rv_message.getParent(), false);
        noNetworkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    showToast(getResources().getString(R.string.no_network));
                    return;
                }
                // Retries through the refresh layout so the spinner shows and the delegate
                // callback starts the reload.
                mRefreshLayout.beginRefreshing();
            }
        });
        errorView = getHostActivity().getLayoutInflater().inflate(R.layout.layout_error, (ViewGroup) rv_message.getParent(), false);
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

        conversationAdapter.setListener(this);
        rv_message.setAdapter(conversationAdapter);
        // Must run before `beginRefreshing` below, since the delegate it sets turns a refresh into
        // `requestRefresh`.
        initRefresh();

        rv_message.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }
        });

        // Starts the first load through the same path as a pull-down.
        mRefreshLayout.beginRefreshing();

    }

    protected List<EMConversation> loadConversations() {

        // Loads conversations from local storage into the chat manager before its map is read.
        EMClient.getInstance().chatManager().loadAllConversations();
        Map<String, EMConversation> conversationMap = EMClient.getInstance().chatManager().getAllConversations();
        List<Pair<Long, EMConversation>> sortList = new ArrayList<>();
        // 过滤掉消息数为0的conversation
        synchronized (conversationMap) {
            // Reads the map's values while holding the map's lock; conversations with no messages
            // are skipped.
            Collection<EMConversation> conversationList = conversationMap.values();
            for (EMConversation conversation : conversationList) {
                if (conversation.getAllMessages().size() != 0 ) {
                    // Keyed by the last message's time, so `sortByTime` orders by latest activity.
                    sortList.add(new Pair(conversation.getLastMessage().getMsgTime(), conversation));
                }
            }
        }
        try {
            // A sort exception is printed and the list is used in whatever order it then has.
            sortByTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            // ft001 is left out here because the handler adds it itself at index 0.
            if(sortItem.second.conversationId().equals("ft001")){
                continue;
            }
            // A conversation whose ext field is "置顶" is inserted at the front. Pinned ones with
            // times 300 then 100 end up as [100, 300, ...unpinned].
            if (sortItem.second.getExtField().equals("置顶")) {
                list.add(0, sortItem.second);
            } else {
                list.add(sortItem.second);
            }
        }
        return list;
    }

    public UserMessageFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement `UriCallback`; otherwise attaching throws
            // `ClassCastException`.
            interactionListener = (UriCallback) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        interactionListener = null;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in `initData`, so the listener does not outlive the
        // fragment.
        EMClient.getInstance().removeConnectionListener(connectionListener);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Reloads on every resume; a load already queued is not doubled.
        requestRefresh();
        super.onResume();

    }

    @Override
    public void onTopClick(int position, String text) {
        // Stores the pin state in the conversation's ext field, which `loadConversations` reads to
        // put it at the front; any other text unpins it.
        if (text.equals("置顶")) {
            conversations.get(position).setExtField("置顶");
            requestRefresh();
        } else {
            conversations.get(position).setExtField("");
            requestRefresh();
        }


    }

    public void reloadConversations() {
        List<String> ids = new ArrayList<>();
        allConversations.clear();
        // Replaces the staged list with a new one that leaves out ft001, so `ids` here come from
        // index 0 on.
        allConversations = loadConversations();
        for (int i = 0; i < allConversations.size(); i++) {
            ids.add(allConversations.get(i).conversationId());
        }
        // No request goes out before the presenter exists, or when there are no conversations.
        if (presenter != null && ids.size() > 0) {
            presenter.getUserInfos(ids);
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // The position indexes `conversations`, the list the adapter shows.
        EMConversation conversation = conversations.get(position);
        if (conversation == null) {
            return;
        }

        // Only group chats have their mentions cleared, before the conversation is deleted.
        if(conversation.getType() == EMConversation.EMConversationType.GroupChat){
            MentionHelper.getInstance().clearMentions(conversation.conversationId());
        }

        // The `true` argument also deletes the conversation's messages. After that the list
        // reloads and the host, which must be `MainActivity`, updates its badge.
        EMClient.getInstance().chatManager().deleteConversation(conversation.conversationId(), true);
        requestRefresh();

        ((MainActivity) getHostActivity()).refreshMessageBadge();
    }

    @Override
    protected ChatPresenter createPresenter() {
        return new ChatPresenter(this, getHostActivity());
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onVisible() {

    }

    @Override
    public void onInvisible() {

    }

    @Override
    public void lazyLoad() {

    }
}
