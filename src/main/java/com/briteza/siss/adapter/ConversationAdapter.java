/*
 * Binds each EMConversation to a swipeable list row showing avatar, display name, mention and
 * unread badges, last-message digest, time and a failed-send marker, and routes the two swipe-menu
 * buttons to a ConversationActionListener. Single-chat rows read their name and portrait from the
 * users list at the same layout position as the conversation, so callers must keep that list
 * aligned with the conversation list and set it before rows bind. Group and chat-room rows take
 * their names from the chat SDK's group and chat-room managers instead. A null conversation at
 * position 0 renders a fixed entry built from users[0] that opens a chat with one hard-coded id.
 * Tapping a row starts ChatActivity with id and user extras and writes the peer's avatar URL to
 * shared preferences under toChatAvatar.
 */
package com.briteza.siss.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.briteza.siss.R;
import com.briteza.siss.bean.UserInfoResult;
import com.briteza.siss.im.helper.MentionHelper;
import com.briteza.siss.chat.text.MessageDigestHelper;
import com.briteza.siss.chat.text.MessageTextFormatter;
import com.briteza.siss.message.widget.EaseConversationList;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.SwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

public class ConversationAdapter extends BaseQuickAdapter<EMConversation, BaseViewHolder> {

    /**
     * Per-row user details, indexed by layout position in parallel with the conversations. Every
     * read first checks size(), so a shorter list only leaves the later rows' names and avatars
     * unset. It must be non-null before any row binds or is tapped, because size() is called on it
     * in both cases.
     */
    List<UserInfoResult> users ;
    /**
     * Optional source of last-message text. When it returns non-null text, that text replaces the
     * formatted digest for the row.
     */
    private EaseConversationList.ConversationHelper lastMessageProvider;
    /**
     * Receives the swipe-menu button clicks. The adapter calls only onTopClick and onDeleteClick;
     * row taps are handled inside convert and never reach onItemClick.
     */
    private ConversationActionListener listener;

    /**
     * Row callbacks. Positions passed to them are layout positions read at click time.
     */
    public interface ConversationActionListener{
        void onItemClick(View view, int position);
        /**
         * text is the top button's current label, so the receiver can tell which of the two labels
         * the user tapped.
         */
        void onTopClick(int position ,String text);
        void onDeleteClick(int position );
    }

    public List<UserInfoResult> getUsers() {
        return users;
    }

    /**
     * Passing null makes every row show the formatted digest again.
     */
    public void setLastMessageProvider(EaseConversationList.ConversationHelper cvsListHelper) {
        this.lastMessageProvider = cvsListHelper;
    }

    public void setUsers(List<UserInfoResult> datas) {

        users = datas;
    }

    /**
     * Each row inflates expandlist_item, and the given list becomes the adapter's data.
     */
    public ConversationAdapter(List<EMConversation> datas) {
        super(R.layout.expandlist_item, datas);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final EMConversation conversation) {
        // Keeps this holder out of the recycled pool. The Glide targets below write straight into
        // helper's avatar view whenever a load finishes, so a reused holder could otherwise
        // receive another conversation's image.
        helper.setIsRecyclable(false);

        // The first row cannot be swiped, so its top and delete buttons cannot be reached.
        if(helper.getLayoutPosition()==0){
            SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.sml_menu);
            swipeMenuLayout.setSwipeEnable(false);
        }

        if (conversation != null) {

            // The ext field acts as a marker. When it equals the marker text, the top button gets
            // the alternate label and the row gets the bg_fragment colour; any other value gets
            // the default label and white. Both branches write both the label and the colour, so a
            // rebound view never keeps the previous state.
            if(conversation.getExtField().equals("置顶")){
                helper.setText(R.id.btn_top, "取消置顶");
                View layout = helper.getView(R.id.list_itease_layout);
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.bg_fragment));
            }else{
                helper.setText(R.id.btn_top, "置顶");
                View layout = helper.getView(R.id.list_itease_layout);
                layout.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }


            // get username or group id
            String conversationId = conversation.conversationId();

            // Group rows show the mention badge whenever MentionHelper holds a mention for this
            // group id. They use the fixed group icon, and the name falls back to the raw
            // conversation id when the group manager has no local group for it.
            if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                String groupId = conversation.conversationId();
                if(MentionHelper.getInstance().hasMention(groupId)) {
                    helper.getView(R.id.mentioned).setVisibility(View.VISIBLE);
                }
                else {
                    helper.getView(R.id.mentioned).setVisibility(View.GONE);
                }
                CircleImageView group = helper.getView(R.id.avatar);
                group.setImageResource(R.drawable.ease_group_icon);
                EMGroup emgroup = EMClient.getInstance().groupManager().getGroup(conversationId);
                helper.setText(R.id.name, emgroup != null ? emgroup.getGroupName() : conversationId);
            } else {
                // Chat rooms use the same icon and never show the mention badge. The name falls
                // back to the conversation id when the room is unknown or its name is empty.
                if(conversation.getType() == EMConversation.EMConversationType.ChatRoom){
                    CircleImageView group = helper.getView(R.id.avatar);
                    group.setImageResource(R.drawable.ease_group_icon);
                    EMChatRoom room = EMClient.getInstance().chatroomManager().getChatRoom(conversationId);
                    helper.setText(R.id.name, room != null && !TextUtils.isEmpty(room.getName()) ? room.getName() : conversationId);
                    helper.getView(R.id.mentioned).setVisibility(View.GONE);
                }else {
                    // Single chats load an avatar only when a users entry exists for this position
                    // and its portrait is non-null and non-empty; otherwise the avatar view keeps
                    // whatever it already shows. For accountType 1 the portrait is appended to a
                    // fixed file-server prefix, and for any other type it is loaded as given.
                    if(users.size()>helper.getLayoutPosition() && users.get(helper.getLayoutPosition()).getPortrait()!=null && !users.get(helper.getLayoutPosition()).getPortrait().equals("")){
                        if(users.get(helper.getLayoutPosition()).getAccountType()==1){
                            Glide.with(mContext).load("http://fs.files.example/"+users.get(helper.getLayoutPosition()).getPortrait()).
                                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.default_avatar).
                                    error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    ((CircleImageView) helper.getView(R.id.avatar)).setImageDrawable(resource);
                                }
                            });
                        }else{
                            Glide.with(mContext).load(users.get(helper.getLayoutPosition()).getPortrait()).
                                    diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.default_avatar).
                                    error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    ((CircleImageView) helper.getView(R.id.avatar)).setImageDrawable(resource);
                                }
                            });
                        }

                    }

                    // The name is written only when a users entry exists. Otherwise the name view
                    // keeps its previous text.
                    if(users.size()>helper.getLayoutPosition()){
                        helper.setText(R.id.name, users.get(helper.getLayoutPosition()).getName());
                    }

                    helper.getView(R.id.mentioned).setVisibility(View.GONE);

                }
            }
            // INVISIBLE rather than GONE keeps the badge's space reserved in the row.
            if (conversation.getUnreadMsgCount() > 0) {
                // show unread message count
                helper.setText(R.id.unread_msg_number, String.valueOf(conversation.getUnreadMsgCount()));
                helper.getView(R.id.unread_msg_number).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.unread_msg_number).setVisibility(View.INVISIBLE);
            }

            // A conversation with no messages leaves the message, time and state views untouched.
            if (conversation.getAllMsgCount() != 0) {
                // show the content of latest message
                EMMessage lastMessage = conversation.getLastMessage();
                String content = null;
                // The provider is asked first, but its text is applied only after the digest is
                // set, so non-null provider text overwrites the spannable digest as plain text.
                if (lastMessageProvider != null) {
                    content = lastMessageProvider.getSecondaryText(lastMessage);
                }
                ((TextView) helper.getView(R.id.message)).setText(MessageTextFormatter.format(mContext, MessageDigestHelper.getDigest(lastMessage, mContext)), TextView.BufferType.SPANNABLE);
                // A null result keeps the digest, for example when no provider is set or it has
                // nothing for this message.
                if (content != null) {
                    ((TextView) helper.getView(R.id.message)).setText(content);
                }
                ((TextView) helper.getView(R.id.time)).setText(DateUtils.getTimestampString(new Date(lastMessage.getMsgTime())));
                // The failed marker appears only for an outgoing message whose status is FAIL.
                // Received messages and messages still in progress hide it.
                if (lastMessage.direct() == EMMessage.Direct.SEND && lastMessage.status() == EMMessage.Status.FAIL) {
                    helper.getView(R.id.msg_state).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.msg_state).setVisibility(View.GONE);
                }

            }
            // Click listeners are attached again on every bind, and they read the layout position
            // when the click happens, so they report the row's current position. The callback runs
            // first and then the menu closes.
            helper.getView(R.id.btn_top).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onTopClick(helper.getLayoutPosition(),((TextView) helper.getView(R.id.btn_top)).getText().toString());
                    SwipeMenuLayout swipe = helper.getView(R.id.sml_menu);
                    swipe.closeMenu();
                }
            });
            // Delete reports the current position in the same way, then closes the menu.
            helper.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDeleteClick(helper.getLayoutPosition());
                    SwipeMenuLayout swipe = helper.getView(R.id.sml_menu);
                    swipe.closeMenu();
                }
            });
            helper.getView(R.id.list_itease_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read again from the bound conversation when the tap happens.
                    String conversationId = conversation.conversationId();
                    // Stays empty when no users entry exists, so the chat then opens with an empty
                    // display name.
                    String name ="";
                    if(users.size()>helper.getLayoutPosition()){
                        name = users.get(helper.getLayoutPosition()).getName();
                    }

                    // A conversation whose id equals the logged-in user's id shows a toast instead
                    // of opening a chat.
                    if(conversationId.equals(EMClient.getInstance().getCurrentUser()))
                        Toast.makeText(mContext, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                    else{
                        // start chat acitivity
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        // Only group-type conversations get a chatType extra: 3 for a chat room
                        // and 2 for any other group. Single chats carry no chatType at all.
                        if (conversation.isGroup()) {
                            if(conversation.getType() == EMConversation.EMConversationType.ChatRoom){
                                intent.putExtra("chatType", 3);
                            }else{
                                intent.putExtra("chatType", 2);
                            }

                        }
                        // userId is always the conversation id, for groups and rooms as well as
                        // single chats.
                        intent.putExtra("userId", conversationId);
                        intent.putExtra("toChatUsername", name);
                        // The mobile, type and spId extras and the stored avatar are written only
                        // when a users entry exists; otherwise this tap leaves any earlier
                        // toChatAvatar value as it was.
                        if(users.size()>helper.getLayoutPosition()){

                            intent.putExtra("mobile",users.get(helper.getLayoutPosition()).getMobile());
                            intent.putExtra("type",users.get(helper.getLayoutPosition()).getAccountType());
                            intent.putExtra("spId",users.get(helper.getLayoutPosition()).getSpId());
                            // The stored avatar URL follows the same rule as the row image: the
                            // fixed prefix plus the portrait for accountType 1, and the raw
                            // portrait for any other type.
                            if(users.get(helper.getLayoutPosition()).getAccountType()==1){
                                new SharedPrefsHelper(mContext).putString("toChatAvatar","http://fs.files.example/"+users.get(helper.getLayoutPosition()).getPortrait());
                            }else{
                                new SharedPrefsHelper(mContext).putString("toChatAvatar",users.get(helper.getLayoutPosition()).getPortrait());
                            }

                        }

                        mContext.startActivity(intent);

                    }
                }
            });

        }else if(helper.getLayoutPosition()==0){
            // A null conversation is rendered only at position 0, as a fixed entry filled solely
            // from users[0]. It uses the same portrait rules for the avatar, plus the name, hidden
            // badges and a tap listener. No message, time or swipe-button listeners are bound; a
            // null conversation at any other position binds nothing.
            if(users.size()>helper.getLayoutPosition() && users.get(helper.getLayoutPosition()).getPortrait()!=null && !users.get(helper.getLayoutPosition()).getPortrait().equals("")){
                if(users.get(helper.getLayoutPosition()).getAccountType()==1){
                    Glide.with(mContext).load("http://fs.files.example/"+users.get(helper.getLayoutPosition()).getPortrait()).
                            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.default_avatar).
                            error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ((CircleImageView) helper.getView(R.id.avatar)).setImageDrawable(resource);
                        }
                    });
                }else{
                    Glide.with(mContext).load(users.get(helper.getLayoutPosition()).getPortrait()).
                            diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.default_avatar).
                            error(R.drawable.default_avatar).centerCrop().into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            ((CircleImageView) helper.getView(R.id.avatar)).setImageDrawable(resource);
                        }
                    });
                }

            }

            if(users.size()>helper.getLayoutPosition()){
                helper.setText(R.id.name, users.get(helper.getLayoutPosition()).getName());
            }


            // Both badges are hidden because this entry has no conversation to count unread
            // messages or mentions from.
            helper.getView(R.id.mentioned).setVisibility(View.GONE);
            helper.getView(R.id.unread_msg_number).setVisibility(View.INVISIBLE);
            // The tap opens ChatActivity with a fixed user id and no chatType, plus the same
            // users[0] extras and avatar preference as a normal row.
            helper.getView(R.id.list_itease_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    String name ="";
                    if(users.size()>helper.getLayoutPosition()){
                        name = users.get(helper.getLayoutPosition()).getName();
                    }

                    // The self-chat check compares the current user with that same fixed id.
                    if("ft001".equals(EMClient.getInstance().getCurrentUser()))
                        Toast.makeText(mContext, R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                    else{
                        // start chat acitivity
                        Intent intent = new Intent(mContext, ChatActivity.class);
                        intent.putExtra("userId", "ft001");
                        intent.putExtra("toChatUsername", name);
                        if(users.size()>helper.getLayoutPosition()){

                            intent.putExtra("mobile",users.get(helper.getLayoutPosition()).getMobile());
                            intent.putExtra("type",users.get(helper.getLayoutPosition()).getAccountType());
                            intent.putExtra("spId",users.get(helper.getLayoutPosition()).getSpId());
                            if(users.get(helper.getLayoutPosition()).getAccountType()==1){
                                new SharedPrefsHelper(mContext).putString("toChatAvatar","http://fs.files.example/"+users.get(helper.getLayoutPosition()).getPortrait());
                            }else{
                                new SharedPrefsHelper(mContext).putString("toChatAvatar",users.get(helper.getLayoutPosition()).getPortrait());
                            }

                        }

                        mContext.startActivity(intent);

                    }
                }
            });

        }


    }

    /**
     * Must be set before a top or delete button is tapped, because both handlers call it directly.
     */
    public void setListener(ConversationActionListener listener) {
        this.listener = listener;
    }
}
