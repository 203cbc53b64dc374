/*
 * Shows one chat conversation's messages in a ListView and turns taps on a row into
 * MessageItemClickListener calls. init binds the view to a conversation and sets the adapter.
 * Every refresh variant goes through refreshThen, which swaps the shared messages list and
 * notifies the adapter on the main thread. The adapter first offers each message to the
 * ChatRowProvider and otherwise fills the default row through bind. bind reads showUserNick and
 * itemClickListener at the moment it runs, so set them before rows are drawn. Rows report shown
 * messages back through onMessageShown, which needs init to have run.
 */
package com.briteza.siss.message.widget;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.chat.text.MessageDigestHelper;
import com.briteza.siss.message.widget.chatrow.ChatRowProvider;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;
import com.briteza.siss.util.UserAvatarHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of one conversation, oldest first, in a list under a pull-to-refresh layout. Each
 * row shows an avatar (the layout's default one, as contacts carry no picture) and, in group
 * chats, the sender's nickname; the message's text or digest; a mark on a message that failed to
 * send. A ChatRowProvider may draw a message as its own row.
 */
public class EaseChatMessageList extends LinearLayout implements EaseChatRow.MessageCallback {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private final MessageAdapter adapter = new MessageAdapter();
    /**
     * Null until init; refreshThen then shows an empty list instead of reading it.
     */
    private EMConversation conversation;
    private ChatRowProvider chatRowProvider;
    private MessageItemClickListener itemClickListener;
    private boolean showUserNick;
    /**
     * Replaced as a whole on each reload, and the adapter and getItem always read the current
     * list, so positions refer to the last reload.
     */
    private List<EMMessage> messages = new ArrayList<>();

    public EaseChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this LinearLayout, which is why the two views below can be
        // found on this view.
        inflate(context, R.layout.ease_chat_message_list, this);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.chat_swipe_layout);
        listView = (ListView) findViewById(R.id.list);
    }

    public void init(String conversationId, int chatType, ChatRowProvider chatRowProvider) {
        this.chatRowProvider = chatRowProvider;
        // The true flag asks the chat SDK to create the conversation when none exists for this id
        // and type, so the refreshes that follow have one to read.
        conversation = EMClient.getInstance().chatManager()
                .getConversation(conversationId, MessageDigestHelper.toEMConversationType(chatType), true);
        // The adapter is set before the first reload so that its notifyDataSetChanged reaches the
        // list.
        listView.setAdapter(adapter);
        refreshSelectLast();
    }

    public void refresh() {
        // -1 fails both selection checks in refreshThen, so the data is reloaded but no row is
        // selected.
        refreshThen(-1);
    }

    public void refreshSelectLast() {
        // Integer.MAX_VALUE is the sentinel for the last row: with 5 messages it selects position
        // 4, and with none it selects nothing.
        refreshThen(Integer.MAX_VALUE);
    }

    public void refreshSeekTo(int position) {
        // A position outside the reloaded list is ignored: seeking to 7 with 5 messages reloads
        // the data but leaves the selection alone.
        refreshThen(position);
    }

    /** Reloads the messages on the main thread, then selects the position (-1: none, MAX_VALUE: last). */
    private void refreshThen(final int position) {
        Runnable reload = new Runnable() {
            @Override
            public void run() {
                // Read inside the runnable, so a posted reload picks up the messages as they are
                // when it runs, not when it was requested.
                messages = conversation != null ? conversation.getAllMessages() : new ArrayList<EMMessage>();
                adapter.notifyDataSetChanged();
                if (position == Integer.MAX_VALUE && !messages.isEmpty()) {
                    listView.setSelection(messages.size() - 1);
                } else if (position >= 0 && position < messages.size()) {
                    listView.setSelection(position);
                }
            }
        };
        // On the main thread the reload runs at once, so the selection is set before the call
        // returns. From any other thread it is posted to this view, so the list and adapter are
        // only touched on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            reload.run();
        } else {
            post(reload);
        }
    }

    public EMMessage getItem(int position) {
        // A position outside the last reload throws IndexOutOfBoundsException from List.get.
        return messages.get(position);
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setShowUserNick(boolean showUserNick) {
        this.showUserNick = showUserNick;
    }

    public void setItemClickListener(MessageItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /** A row showed its message: it counts as read. */
    @Override
    public void onMessageShown(EMMessage message) {
        // Marked by message id on the conversation set in init.
        conversation.markMessageAsRead(message.getMsgId());
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public EMMessage getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so an id names a position rather than a message and is not
            // stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = getItem(position);
            if (chatRowProvider != null) {
                // The provider gets this adapter and may return null, which falls back to the
                // default row below.
                EaseChatRow custom = chatRowProvider.getChatRow(message, position, this);
                if (custom != null) {
                    // The custom row gets the same click listener and this list as its
                    // MessageCallback, so it can report itself shown.
                    custom.setUpView(itemClickListener, EaseChatMessageList.this);
                    return custom;
                }
            }
            // A recycled view is reused only if it is a default row. A custom row handed back as
            // convertView fails the id check, and a new default row is inflated instead.
            View row = convertView != null && convertView.getId() == R.id.message_row ? convertView
                    : LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_message, parent, false);
            bind(row, message);
            return row;
        }
    }

    private void bind(View row, final EMMessage message) {
        // Direction decides three things below: nickname visibility, bubble side, and whether the
        // failed mark may show.
        boolean sent = message.direct() == EMMessage.Direct.SEND;
        TextView nickView = (TextView) row.findViewById(R.id.tv_userid);
        // Nicknames show only on received messages and only while showUserNick is set; the text is
        // still filled when the view is hidden.
        nickView.setVisibility(showUserNick && !sent ? VISIBLE : GONE);
        UserAvatarHelper.showNickname(message.getFrom(), nickView);
        ((LinearLayout) row.findViewById(R.id.bubble_row)).setGravity(sent ? Gravity.END : Gravity.START);

        ImageView avatar = (ImageView) row.findViewById(R.id.iv_userhead);
        // Listeners are set again on every bind, so a recycled row calls back with the message now
        // bound to it, not the one it showed before.
        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onUserAvatarClick(message.getFrom());
            }
        });
        avatar.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) itemClickListener.onUserAvatarLongClick(message.getFrom());
                // Returning true consumes the long press, so no click follows it.
                return true;
            }
        });

        TextView content = (TextView) row.findViewById(R.id.tv_chatcontent);
        content.setText(MessageDigestHelper.getDigest(message, getContext()));
        content.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onBubbleClick(message);
            }
        });
        content.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) itemClickListener.onMessageSelect(message);
                return true;
            }
        });

        View status = row.findViewById(R.id.tv_status);
        // Only a sent message whose status is FAIL shows the mark; received messages never do.
        status.setVisibility(sent && message.status() == EMMessage.Status.FAIL ? VISIBLE : GONE);
        status.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener == null) return;
                // Status is read at tap time, so a message that stopped failing after this bind
                // reaches onMessageStatusClick instead of onResendClick.
                if (message.status() == EMMessage.Status.FAIL) {
                    itemClickListener.onResendClick(message);
                } else {
                    itemClickListener.onMessageStatusClick(message);
                }
            }
        });
    }

    /**
     * What the user does on a row. onVerifyClick is for rows that a ChatRowProvider draws.
     */
    public interface MessageItemClickListener {
        /**
         * bind ignores the boolean results of this method and of onResendClick.
         */
        boolean onBubbleClick(EMMessage message);

        boolean onResendClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);

        void onMessageStatusClick(EMMessage message);

        void onMessageSelect(EMMessage message);

        void onVerifyClick(EMMessage message);

        /**
         * bind never calls this method or the two below it.
         */
        void onCallClick(EMMessage message);

        void onRejectClick(EMMessage message);

        void onMobileRequestClick(EMMessage message);
    }
}
