package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import android.view.View;
import android.widget.BaseAdapter;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.im.sdk.ChatSdkHolder;
import com.briteza.siss.message.widget.chatrow.ChatRowProvider;
import com.briteza.siss.message.widget.chatrow.EaseChatRow;
import com.briteza.siss.ui.fragment.ChatFragment;
import com.briteza.siss.widget.BusinessCardChatRow;
import com.briteza.siss.widget.BusinessChatRow;
import com.briteza.siss.widget.CallChatRow;
import com.briteza.siss.widget.DemandChatRowShare;
import com.briteza.siss.widget.DialChatRow;
import com.briteza.siss.widget.DirectCallChatRow;
import com.briteza.siss.widget.EaseHouseChatRowShare;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.Serializable;
import java.util.Map;

/**
 * 聊天页面: hosts ChatFragment for the chat partner that the Intent names. Extras (passed on to
 * the fragment as its arguments): userId (the partner's IM account), toChatUsername (name shown
 * as title), chatType (EMMessage.ChatType or 1 single / 2 group / 3 room; single when absent),
 * type (menu set), spId, mobile, isSendMsgBroker, isMsg. It draws the app's custom messages with
 * the chat rows of widget/ (its ChatRowProvider) and leaves the fragment's other hooks to the
 * fragment.
 */
public class ChatActivity extends BaseActivity implements ChatFragment.ChatFragmentListener, ChatRowProvider {

    private ChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        // The extras are copied, so rewriting chatType below changes only the fragment's arguments
        // and leaves the Intent's extras as they were.
        Bundle arguments = chatArguments(getIntent());
        // Bundle.getString gives null for a missing key, so both values may be null when the
        // Intent lacks them.
        ChatSdkHolder.getInstance().saveContact(arguments.getString("userId"), arguments.getString("toChatUsername"));
        // After recreation the fragment manager restores the fragment already in the container.
        // Adding another would stack a second chat. Only a new fragment gets these arguments; a
        // restored one keeps its own.
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (chatFragment == null) {
            chatFragment = new ChatFragment();
            chatFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
        // This is set on both the new and the restored fragment, so callbacks reach this activity
        // instance.
        chatFragment.setChatFragmentHelper(this);
    }

    /** The Intent's extras with chatType as the fragment reads it (an int). */
    private static Bundle chatArguments(Intent intent) {
        Bundle arguments = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        Serializable chatType = arguments.getSerializable("chatType");
        // This relies on ChatType's declaration order being single, group, room. For example, the
        // first constant becomes 1. An int chatType passes through unchanged, and an absent one
        // stays absent.
        if (chatType instanceof EMMessage.ChatType) {
            arguments.putInt("chatType", ((EMMessage.ChatType) chatType).ordinal() + 1);
        }
        return arguments;
    }

    @Override
    public ChatRowProvider getChatRowProvider() {
        return this;
    }

    /**
     * A custom message by its params: recommendType 1 house card, 2 demand card, 3 business card,
     * 4 phone number request, 5 its answer; isCall: the partner switched direct dialling; orderType:
     * a deal's progress.
     */
    @Override
    public EaseChatRow getChatRow(EMMessage message, int position, BaseAdapter adapter) {
        // Returning null means this provider supplies no row for the message.
        if (message.getType() != EMMessage.Type.CUSTOM) {
            return null;
        }
        // The cast holds because only CUSTOM messages get past the check above.
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        String type = params.get("recommendType");
        // recommendType is tested before isCall and orderType. A message carrying both gets the
        // card row. isCall and orderType are matched by presence, whatever their value.
        if ("1".equals(type)) {
            return new EaseHouseChatRowShare(this, message, position, adapter);
        } else if ("2".equals(type)) {
            return new DemandChatRowShare(this, message, position, adapter);
        } else if ("3".equals(type)) {
            return new BusinessCardChatRow(this, message, position, adapter);
        } else if ("4".equals(type)) {
            return new CallChatRow(this, message, position, adapter);
        } else if ("5".equals(type)) {
            return new DialChatRow(this, message, position, adapter);
        } else if (params.containsKey("isCall")) {
            return new DirectCallChatRow(this, message, position, adapter);
        } else if (params.containsKey("orderType")) {
            return new BusinessChatRow(this, message, position, adapter);
        }
        // This is also reached for a recommendType outside 1 to 5 when neither isCall nor
        // orderType is present.
        return null;
    }

    @Override
    public void onMessageReady(EMMessage message) {
    }

    @Override
    public void onHeaderClick() {
    }

    @Override
    public boolean onBubbleClick2(EMMessage message) {
        return false;
    }

    @Override
    public void onUserAvatarClick2(String username) {
    }

    @Override
    public void onUserAvatarLongClick2(String username) {
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        return false;
    }

    @Override
    public void onMessageSelected(EMMessage message) {
    }

    /**
     * super.onBackPressed is not called, so whether the chat is left is up to exitChat.
     */
    @Override
    public void onBackPressed() {
        // The input menu closes an open panel first; otherwise the chat is left.
        chatFragment.exitChat();
    }
}
