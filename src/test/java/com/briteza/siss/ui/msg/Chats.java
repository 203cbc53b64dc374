package com.briteza.siss.ui.msg;

import android.content.Intent;

import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Test helpers for the message part: messages arriving from a partner, and the chat opened as its callers open it. */
final class Chats {

    private Chats() {
    }

    /** A text from the partner arrives (stored unread, listeners told). */
    static EMMessage receiveText(String from, String text) {
        // A receive message has the incoming direction, so delivering it counts as unread.
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(text));
        return receive(from, message);
    }

    /** A card or request from the partner arrives; params as key, value pairs. */
    static EMMessage receiveCustom(String from, String... keyValues) {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.CUSTOM);
        EMCustomMessageBody body = new EMCustomMessageBody("custom");
        Map<String, String> params = new HashMap<>();
        // The arguments come in key, value pairs. An odd count throws on the last key, and a
        // repeated key keeps its last value.
        for (int i = 0; i < keyValues.length; i += 2) {
            params.put(keyValues[i], keyValues[i + 1]);
        }
        body.setParams(params);
        message.addBody(body);
        return receive(from, message);
    }

    private static EMMessage receive(String from, EMMessage message) {
        message.setFrom(from);
        EMClient.getInstance().chatManager().deliver(message);
        return message;
    }

    /** ChatActivity with the extras its callers give; waits for its bind status query. */
    static ChatActivity openChat(BackendServer server, String userId, String name, EMMessage.ChatType chatType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("toChatUsername", name);
        // The chat type goes in as a Serializable enum extra, the same way the activity's callers
        // pass it.
        intent.putExtra("chatType", chatType);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // Tests start only after this first request, so later request checks don't catch a request
        // still in flight.
        Screens.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("appIm/getIsCall")));
        return activity;
    }
}
