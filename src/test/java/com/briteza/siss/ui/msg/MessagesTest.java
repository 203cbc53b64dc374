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
import com.briteza.siss.ui.fragment.MessageFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        info.put("mobile", "1380000" + imAccount.hashCode() % 10000);
        backend.server.put("app_message", info);
    }

    private MainActivity openMessageTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.findViewById(R.id.tv_msg).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static View page(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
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
        assertEquals("2", tabBadge.getText().toString());
        BGABadgeLinearLayout pageBadge = page(main).findViewById(R.id.ll_message);
        assertEquals("2", pageBadge.getBadgeViewHelper().getBadgeText());
        ViewPager pages = page(main).findViewById(R.id.viewpager);
        assertEquals(0, pages.getCurrentItem());

        page(main).findViewById(R.id.tv_sys_message).performClick();
        assertEquals(1, pages.getCurrentItem());

        Chats.receiveText("broker03", "明天看房");
        Screens.waitFor(() -> "3".equals(tabBadge.getText().toString()));
        assertEquals("3", pageBadge.getBadgeViewHelper().getBadgeText());
    }

    @Test
    public void conversationsShowLastMessageAndOpenTheChat() {
        long now = System.currentTimeMillis();
        Chats.receiveText("broker02", "房子还在吗").setMsgTime(now - 120_000);
        Chats.receiveText("broker03", "明天看房").setMsgTime(now - 60_000);
        userInfo("ft001", "客服");
        userInfo("broker03", "李经纪");
        userInfo("broker02", "王经纪");
        MainActivity main = openMessageTab();

        Screens.waitFor(() -> Screens.visibleTexts(main).contains("李经纪"));
        assertTrue(Screens.visibleTexts(main).contains("王经纪"));
        assertTrue(Screens.visibleTexts(main).contains("明天看房"));
        assertTrue(Screens.visibleTexts(main).contains("房子还在吗"));
        assertTrue(Screens.visibleTexts(main).contains(DateUtils.getTimestampString(new Date(now - 60_000))));

        RecyclerView list = page(main).findViewById(R.id.rv_message);
        list.getChildAt(1).findViewById(R.id.list_itease_layout).performClick();
        Intent chat = Screens.nextStarted(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("broker03", chat.getStringExtra("userId"));
        assertEquals("李经纪", chat.getStringExtra("toChatUsername"));
    }

    @Test
    public void failedUserInfoRequestShowsTheErrorView() {
        Chats.receiveText("broker02", "房子还在吗");
        backend.server.fail("app_message/getUserInfo", 500, "服务器错误");
        MainActivity main = openMessageTab();

        String error = main.getString(R.string.error_tip);
        Screens.waitFor(() -> Screens.visibleTexts(main).contains(error));
    }
}
