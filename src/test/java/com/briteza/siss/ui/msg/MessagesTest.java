package com.briteza.siss.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.fragment.BusinessFragment;
import com.briteza.siss.ui.fragment.HouseBusinessFragment;
import com.briteza.siss.ui.fragment.MessageFragment;
import com.briteza.siss.util.SharedPrefsHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

/** The message tab of MainActivity: unread badges, its two pages, the conversation list. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        // The broker variant of the backend is used by every test in this class.
        backend = new StartBackend().broker();
        EMClient.getInstance().login(StartBackend.USER, StartBackend.PASSWORD, null);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        EMClient.reset();
    }

    /** The user infos the conversation list asks for, in its order (the service account ft001 first). */
    private void userInfo(String imAccount, String name) {
        Map<String, Object> info = new HashMap<>();
        info.put("imAccount", imAccount);
        info.put("name", name);
        info.put("accountType", 2);
        // hashCode can be negative, so the suffix may carry a minus sign and need not have four
        // digits. This number isn't asserted anywhere.
        info.put("mobile", "1380000" + imAccount.hashCode() % 10000);
        // Each put adds one answer, so the calls must follow the order in which the list asks for
        // users.
        backend.server.put("app_message", info);
    }

    private MainActivity openMessageTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.findViewById(R.id.tv_msg).getParent()).performClick();
        // The tab is clicked through the parent of tv_msg, then the looper is run so the tab
        // switch completes.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View page(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The message tab is found among the attached fragments. If it isn't attached, the
            // test fails here, not later with a null view.
            if (fragment instanceof MessageFragment) return fragment.getView();
        }
        throw new AssertionError("no message tab");
    }

    @Test
    public void tabCountsUnreadMessagesAndSwitchesToSystemMessages() {
        Chats.receiveText("broker02", "在吗");
        Chats.receiveText("broker02", "房子还在吗");
        MainActivity main = openMessageTab();

        TextView tabBadge = main.findViewById(R.id.tv_unread);
        // Both texts from broker02 are counted before the screen exists, so the badge reads 2
        // right after setup.
        assertEquals("2", tabBadge.getText().toString());
        BGABadgeLinearLayout pageBadge = page(main).findViewById(R.id.ll_message);
        assertEquals("2", pageBadge.getBadgeViewHelper().getBadgeText());
        ViewPager pages = page(main).findViewById(R.id.viewpager);
        assertEquals(0, pages.getCurrentItem());

        page(main).findViewById(R.id.tv_sys_message).performClick();
        // Clicking tv_sys_message moves the pager to the system page, index 1.
        assertEquals(1, pages.getCurrentItem());

        Chats.receiveText("broker03", "明天看房");
        // The third message comes in after the screen is up, so the badge is waited for, not read
        // at once.
        Screens.waitFor(() -> "3".equals(tabBadge.getText().toString()));
        assertEquals("3", pageBadge.getBadgeViewHelper().getBadgeText());
        // The list shows the new conversation once its user infos are back (the service account, broker02, broker03).
        RecyclerView list = page(main).findViewById(R.id.rv_message);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void chatReadFromADealRowClearsTheTabBadge() {
        // This is the same spId as the deal record below. The deals tab lists that record.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("spId", "sp-1");
        Map<String, Object> partner = new HashMap<>();
        partner.put("imAccount", "broker02");
        partner.put("name", "王经纪");
        partner.put("accountType", 2);
        Map<String, Object> house = new HashMap<>();
        house.put("neighbourhood", "阳光花园");
        Map<String, Object> deal = new HashMap<>();
        deal.put("spId", "sp-1");
        deal.put("ahbpId", "ahbp-1");
        deal.put("name", "王先生");
        deal.put("house", house);
        deal.put("userinfo", partner);
        backend.server.put("house_business", deal);
        Chats.receiveText("broker02", "房子还在吗");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView tabBadge = main.findViewById(R.id.tv_unread);
        assertEquals("1", tabBadge.getText().toString());

        main.findViewById(R.id.ll_business).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView deals = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (!(tab instanceof BusinessFragment)) continue;
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof HouseBusinessFragment) deals = page.getView().findViewById(R.id.rv_house);
            }
        }
        RecyclerView list = deals;
        Screens.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // A RecyclerView lays out no children until measured and laid out. Without this,
        // getChildAt(0) returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).findViewById(R.id.imbtn_im).performClick();
        Intent chat = Screens.nextStarted(main);
        assertEquals("broker02", chat.getStringExtra("userId"));
        // The main screen is stopped while the chat runs and is restarted afterwards. The cleared
        // badge depends on the return trip, not just on opening the chat.
        controller.pause().stop();
        Screens.start(chat);
        controller.restart().resume();

        assertEquals(View.GONE, tabBadge.getVisibility());
    }

    @Test
    public void conversationsShowLastMessageAndOpenTheChat() {
        long now = System.currentTimeMillis();
        // The message times make broker03 the newest conversation. Its time is the one shown and
        // checked below.
        Chats.receiveText("broker02", "房子还在吗").setMsgTime(now - 120_000);
        Chats.receiveText("broker03", "明天看房").setMsgTime(now - 60_000);
        userInfo("ft001", "客服");
        userInfo("broker03", "李经纪");
        // The answers go in the list's request order: the service account ft001, then the newest
        // chat (broker03), then broker02.
        userInfo("broker02", "王经纪");
        MainActivity main = openMessageTab();

        Screens.waitFor(() -> Screens.visibleTexts(main).contains("李经纪"));
        assertTrue(Screens.visibleTexts(main).contains("王经纪"));
        assertTrue(Screens.visibleTexts(main).contains("明天看房"));
        assertTrue(Screens.visibleTexts(main).contains("房子还在吗"));
        assertTrue(Screens.visibleTexts(main).contains(DateUtils.getTimestampString(new Date(now - 60_000))));

        RecyclerView list = page(main).findViewById(R.id.rv_message);
        // Row 0 is the service account, so row 1 is broker03, the newer of the two partners.
        list.getChildAt(1).findViewById(R.id.list_itease_layout).performClick();
        Intent chat = Screens.nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("broker03", chat.getStringExtra("userId"));
        assertEquals("李经纪", chat.getStringExtra("toChatUsername"));
    }

    @Test
    public void failedUserInfoRequestShowsTheErrorView() {
        Chats.receiveText("broker02", "房子还在吗");
        // A single failed user-info request is enough to replace the list with the error view.
        backend.server.fail("app_message/getUserInfo", 500, "服务器错误");
        MainActivity main = openMessageTab();

        String error = main.getString(R.string.error_tip);
        Screens.waitFor(() -> Screens.visibleTexts(main).contains(error));
    }
}
