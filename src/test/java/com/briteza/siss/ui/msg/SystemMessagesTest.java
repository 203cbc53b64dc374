/*
 * Exercises the message tab's system page, the notice list and the system-message list against
 * StartBackend, with the IM client logged in and saId sa-1 saved. setUp seeds two app_message
 * records: a notice whose saId belongs to another broker and carries a url, and a message
 * addressed to sa-1 with content and an unread "value" of "1". openSystemPage is the path the
 * tests share: it opens MainActivity, switches to the message tab, waits for the first answer and
 * then turns to the system sub-page. tearDown idles the looper before stopping the backend and
 * resets EMClient, so one test's login does not carry over to the next.
 */
package com.briteza.siss.ui.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.MessageDetailActivity;
import com.briteza.siss.ui.activity.NoticeDetailActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.util.SharedPrefsHelper;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

/**
 * The system page of the message tab: the latest notice and system message with the unread dot,
 * the notices (NoticeDetailActivity) and the system messages (MessageDetailActivity), marked read.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemMessagesTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // The login passes no callback; the test only needs the client in a logged-in state before
        // MainActivity is built.
        EMClient.getInstance().login(StartBackend.USER, StartBackend.PASSWORD, null);
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("saId", "sa-1");
        // A notice of the association (for everyone), then a system message to this broker that
        // also carries the broker's unread count (app_message/unread/count reads "value").
        backend.server.put("app_message", record("other", "春节放假通知", "2026-01-20 09:00:00", "http://notice.example/1"));
        // A null url leaves the url key out entirely, so this record has nothing for a tap to
        // open.
        Map<String, Object> message = record("sa-1", "账号审核通过", "2026-02-01 10:00:00", null);
        message.put("content", "您的账号已通过审核");
        message.put("value", "1");
        backend.server.put("app_message", message);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        EMClient.reset();
    }

    private static Map<String, Object> record(String saId, String title, String time, String url) {
        Map<String, Object> r = new HashMap<>();
        r.put("saId", saId);
        r.put("title", title);
        // Both release_time and releaseTime carry the same time, so the record answers whichever
        // key a request reads.
        r.put("release_time", time);
        r.put("releaseTime", time);
        if (url != null) r.put("url", url);
        return r;
    }

    private MainActivity openSystemPage() {
        // The tab is chosen by clicking the parent of tv_msg, which is the view that takes the
        // tap.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((View) main.findViewById(R.id.tv_msg).getParent()).performClick();
        // The system page asks once as it is made (without the broker's saId, which it reads when
        // first shown); that answer is in before the user turns to the page.
        TextView latest = main.findViewById(R.id.tv_title_1);
        // Waiting for the first latest title means the page's first answer is in before the system
        // tab is tapped.
        Screens.waitFor(() -> latest.getText().length() > 0);
        main.findViewById(R.id.tv_sys_message).performClick();
        // The system-message title appearing shows that the second request, made with saId, has
        // been answered.
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("账号审核通过"));
        return main;
    }

    @Test
    public void systemPageShowsLatestNoticeAndMessageWithUnreadDot() {
        MainActivity main = openSystemPage();

        // the latest notice is its own request, answered apart from the message's
        Screens.waitFor(() -> Screens.visibleTexts(main).contains("春节放假通知")
                && Screens.visibleTexts(main).contains("2026-02-01"));
        BGABadgeLinearLayout dot = main.findViewById(R.id.ll_state);
        // The unread dot comes from a separate count request, so it is polled rather than asserted
        // at once.
        Screens.waitFor(dot::isShowBadge);
    }

    @Test
    public void noticesOpenTheirPage() {
        MainActivity main = openSystemPage();
        main.findViewById(R.id.rl_1).performClick();
        // nextStarted returns the intent the row tap fired, and start builds that activity so it
        // can be inspected.
        NoticeDetailActivity notices = Screens.start(Screens.nextStarted(main));

        Screens.waitFor(() -> Screens.visibleTexts(notices).contains("春节放假通知"));
        RecyclerView list = notices.findViewById(R.id.rv_notice);
        // Clicking the first child works because the notice list is already showing the notice
        // text, so the row exists.
        list.getChildAt(0).performClick();
        Intent page = Screens.nextStarted(notices);
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        // The url extra is the one seeded on the notice record, passed through to
        // UserAgreementActivity.
        assertEquals("http://notice.example/1", page.getStringExtra("url"));
    }

    @Test
    public void failedNoticeRequestShowsTheErrorView() {
        // The failure is set before NoticeDetailActivity is built directly, so its very first load
        // answers 500.
        backend.server.fail("app_message/getAppNoticeRecord", 500, "服务器错误");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        NoticeDetailActivity notices = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();

        // The expected text is read from resources, so the check follows the string resource
        // rather than a copy of it.
        String error = notices.getString(R.string.error_tip);
        Screens.waitFor(() -> Screens.visibleTexts(notices).contains(error));
    }

    @Test
    public void systemMessagesAreListedAndMarkedRead() {
        MainActivity main = openSystemPage();
        main.findViewById(R.id.rl_2).performClick();
        MessageDetailActivity messages = Screens.start(Screens.nextStarted(main));

        Screens.waitFor(() -> Screens.visibleTexts(messages).contains("您的账号已通过审核"));
        assertTrue(Screens.visibleTexts(messages).contains("账号审核通过"));
        // The notice, addressed to another saId, must not appear among this broker's system
        // messages.
        assertTrue(!Screens.visibleTexts(messages).contains("春节放假通知"));
        // Marking as read is a PUT to app_message/read sent after the list loads, so the test
        // polls the request log.
        Screens.waitFor(() -> backend.server.requests().stream().anyMatch(r -> r.startsWith("PUT /app_message/read")));
    }
}
