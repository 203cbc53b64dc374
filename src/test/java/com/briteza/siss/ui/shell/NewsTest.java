/*
 * Checks the news screen. Opened with a tip's id, it is expected to show that tip's title and
 * content from the backend. When the request fails, it is expected to show the server's error
 * message as a toast.
 */
package com.briteza.siss.ui.shell;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.NewsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 2's tip: the Home tab's tip ticker opens NewsActivity with the tip's "id"; it shows that tip. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    private final StartBackend backend = new StartBackend().broker();

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Builds a tip record with an id, a title and content; NewsActivity is opened with the id.
     */
    private static Map<String, Object> tip(String id, String title, String content) {
        Map<String, Object> tip = new HashMap<>();
        tip.put("id", id);
        tip.put("title", title);
        tip.put("content", content);
        return tip;
    }

    private NewsActivity open(String id) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class).putExtra("id", id));
    }

    @Test
    public void showsTheTipNamedByItsId() {
        backend.server.put("app_message", tip("t-1", "新政出台", "首付比例下调"));
        // A second tip is stored so the assertions show the screen picks the tip by its id, not
        // the first one held.
        backend.server.put("app_message", tip("t-2", "其他", "别的内容"));
        NewsActivity news = open("t-1");
        TextView title = news.findViewById(R.id.tv_title);
        // The text arrives only after the request completes, so the title is polled until it is
        // non-empty.
        Screens.waitFor(() -> title.getText().length() > 0);
        assertEquals("新政出台", title.getText().toString());
        assertEquals("首付比例下调", ((TextView) news.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aFailedRequestShowsTheServersMessage() {
        // Makes the app_message/news request answer with status 500 and this message, which the
        // toast is expected to repeat unchanged.
        backend.server.fail("app_message/news", 500, "资讯不存在");
        open("t-1");
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("资讯不存在", ShadowToast.getTextOfLatestToast());
    }
}
