package com.briteza.siss.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.briteza.siss.R;
import com.briteza.siss.base.BaseActivity;
import com.briteza.siss.im.sdk.ChatSdkHolder;
import com.briteza.siss.ui.fragment.ChatFragment;
import com.hyphenate.chat.EMMessage;

import java.io.Serializable;

/**
 * 聊天页面: hosts ChatFragment for the chat partner that the Intent names. Extras (passed on to
 * the fragment as its arguments): userId (the partner's IM account), toChatUsername (name shown
 * as title), chatType (EMMessage.ChatType or 1 single / 2 group / 3 room; single when absent),
 * type (menu set), spId, mobile, isSendMsgBroker, isMsg.
 */
public class ChatActivity extends BaseActivity {

    private ChatFragment chatFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Bundle arguments = chatArguments(getIntent());
        ChatSdkHolder.getInstance().saveContact(arguments.getString("userId"), arguments.getString("toChatUsername"));
        chatFragment = (ChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
        if (chatFragment == null) {
            chatFragment = new ChatFragment();
            chatFragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
        }
    }

    /** The Intent's extras with chatType as the fragment reads it (an int). */
    private static Bundle chatArguments(Intent intent) {
        Bundle arguments = intent.getExtras() != null ? new Bundle(intent.getExtras()) : new Bundle();
        Serializable chatType = arguments.getSerializable("chatType");
        if (chatType instanceof EMMessage.ChatType) {
            arguments.putInt("chatType", ((EMMessage.ChatType) chatType).ordinal() + 1);
        }
        return arguments;
    }

    @Override
    public void onBackPressed() {
        // The input menu closes an open panel first; otherwise the chat is left.
        chatFragment.exitChat();
    }
}
