/*
 * Tests drive CommentReceivedActivity under Robolectric against a StartBackend whose server holds
 * appComment records and can be told to fail a path. Each test seeds records, opens the screen
 * with type 1 (received) or type 2 (sent), and then reads each ViewPager page through its
 * RecyclerView. The helpers switch tabs and idle the main looper, count adapter rows, and gather
 * every TextView text under a view. The spId in preferences, in each record and in each intent is
 * the same value, "sp-1". tearDown idles the looper before stopping the server, so queued
 * main-thread work runs while the server is still up.
 */
package com.briteza.siss.ui.perf;

import static com.briteza.siss.ui.Screens.waitFor;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.CommentReceivedActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 4: received and sent comments on CommentReceivedActivity (nothing in the code starts it: the
 * tests give it the "type" and "spId" extras it reads). Received (type 1): the viewing tab lists my
 * stored comments, the service tab's failed request shows the error view. Sent (type 2): each tab
 * lists the comments of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    /**
     * Created fresh in setUp for each test. Its server field holds the seeded records and is
     * stopped in tearDown.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // commit() writes synchronously, so the stored spId is in place before any activity reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.server.stop();
    }

    /**
     * Stores one appComment record. comment_type is left out when null, which is what the received
     * test does. The sent test passes 1 or 2 so that each tab gets its own record.
     */
    private void comment(String name, String content, Integer commentType) {
        Map<String, Object> r = new HashMap<>();
        r.put("spId", "sp-1");
        r.put("name", name);
        r.put("content", content);
        // The row is expected to show only the date part of this timestamp.
        r.put("insertTime", "2026-05-01 10:00:00");
        r.put("comment_per_type", 2);
        r.put("score", 4);
        if (commentType != null) r.put("comment_type", commentType);
        backend.server.put("appComment", r);
    }

    /**
     * Launches the screen through Screens.start with the two extras the activity reads.
     */
    private static CommentReceivedActivity open(int type) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), CommentReceivedActivity.class)
                .putExtra("type", type).putExtra("spId", "sp-1"));
    }

    /**
     * Clicks a tab view, idles so the resulting page change is applied, and then checks that the
     * pager landed on the expected page; for example, tv_buyerres leads to page 1.
     */
    private static void tab(CommentReceivedActivity activity, int id, int page) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
    }

    private static RecyclerView list(CommentReceivedActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The fragment's view must already exist, because getView() returns null before the
        // fragment has created it.
        Fragment f = ((FragmentPagerAdapter) pager.getAdapter()).getItem(page);
        return f.getView().findViewById(R.id.rlv_comment);
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait on a row count of 0 or more cannot pass
        // before the list is wired. The cast assumes a BaseQuickAdapter.
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof RecyclerView) {
            // Measuring and laying out into a fixed 1000x4000 box makes the RecyclerView create
            // and bind its rows; without this it may have no children to read.
            view.measure(0, 0);
            view.layout(0, 0, 1000, 4000);
        }
        // Walks the tree depth-first. A TextView adds its own text, and a ViewGroup recurses into
        // its children in order, so nested row texts are collected.
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void receivedCommentsAreListedAndAFailedTabShowsTheError() {
        comment("张三", "带看很准时", null);
        // The service tab's request path answers with status 500, while the viewing tab still
        // loads normally.
        backend.server.fail("appComment/getBrokerServiceCommentReceived", 500, "服务异常");
        CommentReceivedActivity activity = open(1);
        RecyclerView viewing = list(activity, 0);
        waitFor(() -> rows(viewing) == 1);
        // The name is expected masked after its first character. The row should also show a role
        // label, the content, and only the date part of insertTime.
        assertTrue(texts(viewing).containsAll(asList("张*", "买家", "带看很准时", "2026-05-01")));

        tab(activity, R.id.tv_buyerres, 1);
        RecyclerView service = list(activity, 1);
        // The failed tab is expected to show the error_tip string inside its list area while its
        // adapter data stays empty.
        waitFor(() -> texts(service).contains(activity.getString(R.string.error_tip)));
        assertEquals(0, rows(service));
    }

    @Test
    public void sentCommentsAreListedByKind() {
        comment("李四", "业主很配合", 1);
        comment("王五", "交易顺利", 2);
        CommentReceivedActivity activity = open(2);
        RecyclerView viewing = list(activity, 0);
        // Opened as type 2, the two records of kinds 1 and 2 must split so that each tab lists
        // exactly one.
        waitFor(() -> rows(viewing) == 1);
        assertTrue(texts(viewing).containsAll(asList("李*", "业主很配合")));

        tab(activity, R.id.tv_buyerres, 1);
        RecyclerView service = list(activity, 1);
        waitFor(() -> rows(service) == 1);
        assertTrue(texts(service).containsAll(asList("王*", "交易顺利")));

        // The test returns to tab 0 first and then clicks back, which must finish the activity.
        tab(activity, R.id.tv_houseres, 0);
        activity.findViewById(R.id.imbtn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aServiceTabShownAgainListsItsFirstPageAgain() {
        // Eleven kind-2 records: the first load is expected to give 10 rows, and the 11th comes
        // from a further page.
        for (int i = 1; i <= 11; i++) comment("王" + i, "交易顺利" + i, 2);
        CommentReceivedActivity activity = open(2);
        tab(activity, R.id.tv_buyerres, 1);
        RecyclerView service = list(activity, 1);
        waitFor(() -> rows(service) == 10);
        // The returned texts are unused. The call only lays the list out so it reaches its end and
        // asks for the remaining row.
        texts(service);
        waitFor(() -> rows(service) == 11);

        tab(activity, R.id.tv_houseres, 0);
        // Leaving the tab and showing it again must drop back to the first page of 10 rows, not
        // keep all 11.
        tab(activity, R.id.tv_buyerres, 1);
        waitFor(() -> rows(service) == 10);
    }
}
