/*
 * Robolectric tests of ChatActivity against a stub BackendServer and the chat client. setUp resets
 * the client, starts the server for one account, points RetrofitClient at it, logs the client in
 * and stores the IM username, all before any activity is built. tearDown drains the main looper,
 * then stops the server and resets the client again, so no conversation carries into the next
 * test. openChat starts the chat with the same extras its callers pass and waits for the bind
 * status query before the test types.
 */
package com.briteza.siss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.util.SharedPrefsHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Chat: open the chat with a broker as the callers do, type a text and send it. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private BackendServer server;

    @Before
    public void setUp() {
        EMClient.reset();
        server = BackendServer.start("demo01", "abc123");
        // Set before any activity is built, so every request the chat makes reaches this server.
        RetrofitClient.setBaseUrl(server.baseUrl());
        EMClient.getInstance().login("demo01", "abc123", null);
        // The stored IM username matches the account the client logged in as.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("imusername", "demo01");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        EMClient.reset();
    }

    private ChatActivity openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "broker02");
        intent.putExtra("toChatUsername", "王经纪");
        intent.putExtra("mobile", "13800000002");
        intent.putExtra("type", 2);
        // chatType is passed as the enum value itself.
        intent.putExtra("chatType", EMMessage.ChatType.Chat);
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        // The bind status query (appIm/getIsCall) answers before the user types.
        Screens.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("appIm/getIsCall")));
        return activity;
    }

    private void send(ChatActivity activity, String text) {
        ((EditText) activity.findViewById(R.id.et_sendmessage)).setText(text);
        activity.findViewById(R.id.btn_send).performClick();
        // Drains the work the click posted on the main thread before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextIsSentShownAndStored() {
        ChatActivity activity = openChat();
        assertTrue(Screens.visibleTexts(activity).contains("王经纪"));

        send(activity, "你好，房子还在吗");

        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("broker02");
        List<EMMessage> messages = conversation.getAllMessages();
        // Exactly one message means the click sent the text once.
        assertEquals(1, messages.size());
        assertEquals("你好，房子还在吗", ((EMTextMessageBody) messages.get(0).getBody()).getMessage());
        assertEquals("demo01", messages.get(0).getFrom());
        assertEquals("broker02", messages.get(0).getTo());
        // Waits, because the row may be drawn after the send returns.
        Screens.waitFor(() -> Screens.visibleTexts(activity).contains("你好，房子还在吗"));
        // The input box is cleared after a send.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_sendmessage)).getText().toString());
        // The reply is recorded on the backend (appIm/reply for this pair).
        Screens.waitFor(() -> server.requests().stream().anyMatch(r -> r.contains("appIm/reply") && r.contains("broker02")));
    }

    @Test
    public void emptyTextIsNotSent() {
        ChatActivity activity = openChat();

        send(activity, "");

        // An empty text adds nothing to the conversation.
        assertTrue(EMClient.getInstance().chatManager().getConversation("broker02").getAllMessages().isEmpty());
    }

    @Test
    public void phoneInquirySendsTheOwnNumber() {
        // Stored before the chat opens, because the inquiry sends the user's own number from this
        // preference.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("mobile", "13900000001");
        ChatActivity activity = openChat();

        activity.findViewById(R.id.btn_more).performClick();
        ArrayList<View> items = new ArrayList<>();
        // The menu item is found by its label; if the label is missing, get(0) throws and fails
        // the test.
        activity.findViewById(R.id.extend_menu).findViewsWithText(items, "电话询问", View.FIND_VIEWS_WITH_TEXT);
        items.get(0).performClick();

        // The pair is not bound yet, so the own number goes out as a recommendType 4 message.
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation("broker02");
        // Waits, because the inquiry message goes out after the click returns.
        Screens.waitFor(() -> conversation.getAllMessages().size() == 1);
        EMCustomMessageBody body = (EMCustomMessageBody) conversation.getAllMessages().get(0).getBody();
        // Params are strings, so the type is compared as "4".
        assertEquals("4", body.getParams().get("recommendType"));
        assertEquals("13900000001", body.getParams().get("mobile"));
    }
}
