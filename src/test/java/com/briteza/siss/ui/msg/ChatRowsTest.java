/*
 * Robolectric tests of ChatActivity: plain received text, the app's custom message rows, and a
 * group chat, run with a stub backend and the Hyphenate chat client. setUp logs the client in as
 * StartBackend.USER and stores the same imusername and an own mobile number in preferences.
 * tearDown idles the main looper, stops the backend and calls EMClient.reset. Each test opens a
 * chat, delivers a message through the Chats helpers and waits for its row. It then clicks a
 * control in the row and checks the resulting Intent, dialog, toast, server request or message
 * parameter. The custom rows are told apart by keys such as recommendType, orderType and isCall.
 */
package com.briteza.siss.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewParent;
import android.widget.EditText;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.HouseBusinessActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.widget.BusinessCardChatRow;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** ChatActivity: received messages and the app's custom rows (cards, phone number requests), and a group chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatRowsTest {

    /**
     * A new stub backend for each test.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // The login happens before any chat is opened; the null third argument passes no callback.
        EMClient.getInstance().login(StartBackend.USER, StartBackend.PASSWORD, null);
        SharedPrefsHelper prefs = new SharedPrefsHelper(RuntimeEnvironment.getApplication());
        // imusername matches the logged-in user. The mobile is the own number the phone-request
        // tests expect to see as mobileB.
        prefs.putString("imusername", StartBackend.USER);
        prefs.putString("mobile", "13900000001");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        EMClient.reset();
    }

    private ChatActivity openChat() {
        // A one-to-one chat with broker02, shown under the display name given here.
        return Chats.openChat(backend.server, "broker02", "王经纪", EMMessage.ChatType.Chat);
    }

    @Test
    public void receivedTextShowsAndIsMarkedRead() {
        ChatActivity chat = openChat();

        Chats.receiveText("broker02", "房子还在吗");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains("房子还在吗"));
        // An unread count of zero once the text shows means the open chat marks incoming messages
        // as read.
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("broker02").getUnreadMsgCount());
    }

    @Test
    public void houseCardShowsTheHouseAndOpensItsDetail() {
        ChatActivity chat = openChat();

        // recommendType 1 is the house card. The remaining arguments are key and value pairs for
        // the card's fields.
        Chats.receiveCustom("broker02", "recommendType", "1", "id", "h-1", "neighbourhood", "阳光小区",
                "price", "120", "region", "高新区", "regionDetail", "软件园", "area", "89.5", "houseType", "3室2厅");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains("阳光小区"));
        // The raw price "120" is expected to show with a unit suffix.
        assertTrue(Screens.visibleTexts(chat).contains("120万"));
        chat.findViewById(R.id.btn_detail).performClick();
        Intent detail = Screens.nextStarted(chat);
        assertEquals(UserAgreementActivity.class.getName(), detail.getComponent().getClassName());
        // The detail opens as a web page in UserAgreementActivity, with a url ending in
        // houseDetail?id= and the card's id.
        assertTrue(detail.getStringExtra("url").endsWith("houseDetail?id=h-1"));
    }

    @Test
    public void businessCardShowsNameAndOffersACall() {
        ChatActivity chat = openChat();

        Chats.receiveCustom("broker02", "recommendType", "3", "name", "王经纪", "mobile", "13800000002");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains("13800000002"));
        ViewParent row = chat.findViewById(R.id.tv_mobile).getParent();
        while (!(row instanceof BusinessCardChatRow)) row = row.getParent();
        ((BusinessCardChatRow) row).performClick();
        // The call dialog shows the card's number in its tv_tips view.
        assertEquals("13800000002", Screens.latestDialogText(R.id.tv_tips));
    }

    @Test
    public void agreeingToAPhoneNumberRequestBindsBothNumbers() {
        ChatActivity chat = openChat();

        // recommendType 4 is a phone-number request. The message is kept so its isHandle parameter
        // can be read after the click.
        EMMessage request = Chats.receiveCustom("broker02", "recommendType", "4", "mobile", "13800000002");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains(chat.getString(R.string.msg_call_request)));
        chat.findViewById(R.id.btn_confirm).performClick();
        // The bind request must carry the partner's number as mobileA and the own number from
        // preferences as mobileB.
        Screens.waitFor(() -> backend.server.requests().stream().anyMatch(r -> r.contains("fakecall/bind")
                && r.contains("mobileA=13800000002") && r.contains("mobileB=13900000001")));
        // Agreeing also sets isHandle to "1" in the request message's own parameters.
        Screens.waitFor(() -> "1".equals(((EMCustomMessageBody) request.getBody()).getParams().get("isHandle")));
    }

    @Test
    public void agreeingWhileBoundSendsTheAgreementInsteadOfDialling() {
        // Seeded before the chat opens; tv_tips turning visible shows the chat has read it. With
        // this value set, agreeing is expected to send an agreement message rather than bind
        // numbers.
        backend.server.put("appIm", java.util.Collections.singletonMap("value", "1"));
        ChatActivity chat = openChat();
        Screens.waitFor(() -> chat.findViewById(R.id.tv_tips).getVisibility() == android.view.View.VISIBLE);

        EMMessage request = Chats.receiveCustom("broker02", "recommendType", "4", "mobile", "13800000002");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains(chat.getString(R.string.msg_call_request)));
        chat.findViewById(R.id.btn_confirm).performClick();
        Screens.waitFor(() -> "1".equals(((EMCustomMessageBody) request.getBody()).getParams().get("isHandle")));
        // The newest message in the conversation is the agreement this chat sent back.
        EMMessage agree = EMClient.getInstance().chatManager().getConversation("broker02").getLastMessage();
        assertEquals("1", ((EMCustomMessageBody) agree.getBody()).getParams().get("isAgree"));
    }

    @Test
    public void agreeingWithoutOwnNumberOnlyTellsSo() {
        // Replaces the own number stored in setUp with an empty one before the chat opens.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("mobile", "");
        ChatActivity chat = openChat();

        Chats.receiveCustom("broker02", "recommendType", "4", "mobile", "13800000002");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains(chat.getString(R.string.msg_call_request)));
        chat.findViewById(R.id.btn_confirm).performClick();
        assertEquals("未能读取到本机手机号码", ShadowToast.getTextOfLatestToast());
        // No bind request reached the server; the toast is the only outcome.
        assertTrue(backend.server.requests().stream().noneMatch(r -> r.contains("fakecall/bind")));
    }

    @Test
    public void agreedDialRowCallsTheNumber() {
        // CALL_PHONE is granted in advance, since the test expects the click to start ACTION_CALL
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ChatActivity chat = openChat();

        // recommendType 5 with isAgree "1" is an agreed request, and its row offers a call button.
        Chats.receiveCustom("broker02", "recommendType", "5", "isAgree", "1", "mobile", "13800000002");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains(chat.getString(R.string.mobile_call)));
        chat.findViewById(R.id.btn_call).performClick();
        Intent call = Screens.nextStarted(chat);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800000002", call.getData().toString());
    }

    @Test
    public void dealProgressRowOpensTheDeal() {
        ChatActivity chat = openChat();

        // orderType 1 is a deal-progress row; id is the deal id it opens.
        Chats.receiveCustom("broker02", "orderType", "1", "id", "hb-1", "msg", "您的房源交易已进入签约阶段");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains("您的房源交易已进入签约阶段"));
        // The deal-progress row reuses the btn_call id for its open button.
        chat.findViewById(R.id.btn_call).performClick();
        Intent deal = Screens.nextStarted(chat);
        assertEquals(HouseBusinessActivity.class.getName(), deal.getComponent().getClassName());
        // The deal id is read with getSerializableExtra, and the String stored there compares
        // equal.
        assertEquals("hb-1", deal.getSerializableExtra("ahbpId"));
    }

    @Test
    public void directDialNoticeSaysWhetherThePartnerAllowsIt() {
        ChatActivity chat = openChat();

        // isCall "0" is the notice that the partner has turned direct dialling off.
        Chats.receiveCustom("broker02", "isCall", "0");

        Screens.waitFor(() -> Screens.visibleTexts(chat).contains("对方已关闭直接拨号。"));
    }

    @Test
    public void textMentioningEveryoneIsSentToTheGroup() {
        // The group is joined before the chat opens, with StartBackend.USER as its member.
        EMClient.getInstance().groupManager().joinedGroup("g-1", "看房群", StartBackend.USER);
        ChatActivity chat = Chats.openChat(backend.server, "g-1", "看房群", EMMessage.ChatType.GroupChat);
        // Checked without waiting, so the group name must already show once the chat opens.
        assertTrue(Screens.visibleTexts(chat).contains("看房群"));

        ((EditText) chat.findViewById(R.id.et_sendmessage)).setText("@所有人 今晚开会");
        chat.findViewById(R.id.btn_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        EMConversation group = EMClient.getInstance().chatManager().getConversation("g-1");
        List<EMMessage> messages = group.getAllMessages();
        // Exactly one message is stored. It is a group message whose em_at_list attribute is
        // "ALL", which marks a mention of everyone.
        assertEquals(1, messages.size());
        assertEquals(EMMessage.ChatType.GroupChat, messages.get(0).getChatType());
        assertEquals("ALL", messages.get(0).getStringAttribute("em_at_list", null));
        Screens.waitFor(() -> Screens.visibleTexts(chat).contains("@所有人 今晚开会"));
    }
}
