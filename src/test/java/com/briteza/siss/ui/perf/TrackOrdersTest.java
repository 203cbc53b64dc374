/*
 * Tests open AllOrderActivity, whose ViewPager holds the order fragments, against a StartBackend
 * seeded in setUp. The seed is two order_track records for sp-1: o-1 in state 0, which lists on
 * the waiting tab, and o-2 in state 1, which lists on the follow tab. rows counts adapter data,
 * and row lays a list out and returns the item view at a position. The first test gives up the
 * waiting order and finds it on page 2. The second pages through the follow tab with its
 * BGARefreshLayout.
 */
package com.briteza.siss.ui.perf;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.briteza.siss.R;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AllOrderActivity;
import com.briteza.siss.ui.fragment.FollowOrderFragment;
import com.briteza.siss.ui.fragment.GiveupOrderFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 6: customer orders on AllOrderActivity: the waiting tab lists my waiting orders from the
 * stand-in; giving one up stores the new state and it moves to the given-up tab. A refresh after a
 * further page lists the first page again.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackOrdersTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // Records are kept in insertion order, so records(...).get(0) later reads o-1.
        backend.server.put("order_track", order("o-1", 0, "张先生"));
        backend.server.put("order_track", order("o-2", 1, "李女士"));
        // star_level 3 is stored alongside spId before any activity reads the preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putInt("star_level", 3).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.server.stop();
    }

    /**
     * Writes the state under both orderState and order_state. The test afterwards reads orderState
     * back from the stored record.
     */
    private static Map<String, Object> order(String id, int state, String name) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", id);
        r.put("spId", "sp-1");
        r.put("orderState", state);
        r.put("order_state", state);
        r.put("order_type", 1);
        r.put("name", name);
        r.put("neighbourhood", "翠竹苑");
        r.put("price", "300");
        return r;
    }

    private static int rows(RecyclerView list) {
        // Returns -1 until an adapter is set, so count waits cannot pass early.
        return list.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static View row(RecyclerView list, int position) {
        // A layout pass binds the rows. Without it, findViewHolderForAdapterPosition returns null
        // and the itemView access throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsWaitingOrdersAndAGivenUpOneMovesTab() {
        AllOrderActivity activity = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // Assumes the pager's first child is the waiting page's view.
        RecyclerView waiting = pager.getChildAt(0).findViewById(R.id.rlv_person);
        waitFor(() -> rows(waiting) == 1);
        assertEquals("张先生", ((TextView) row(waiting, 0).findViewById(R.id.tv_name)).getText().toString());

        // The give-up button on the first row is expected to store orderState 2 and remove the row
        // from the waiting list.
        row(waiting, 0).findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> rows(waiting) == 0);
        JsonObject stored = backend.server.records("order_track").get(0);
        assertEquals(2, stored.get("orderState").getAsInt());

        // After the page change and idle, the given-up fragment is looked up by type among the
        // manager's fragments.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView gaveUp = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof GiveupOrderFragment) gaveUp = f.getView().findViewById(R.id.rlv_person);
        }
        // Copied into an effectively final variable so the lambda below can read it.
        RecyclerView given = gaveUp;
        waitFor(() -> rows(given) == 1);
        assertEquals("张先生", ((TextView) row(given, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aRefreshAfterAFurtherPageListsTheFirstPageAgain() {
        // Adds o-3 to o-14 in state 1; with o-2 that gives 13 following orders.
        for (int i = 3; i <= 14; i++) backend.server.put("order_track", order("o-" + i, 1, "客户" + i));
        AllOrderActivity activity = Robolectric.buildActivity(AllOrderActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        RecyclerView waiting = pager.getChildAt(0).findViewById(R.id.rlv_person);
        waitFor(() -> rows(waiting) == 1);
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        View page = null;
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FollowOrderFragment) page = f.getView();
        }
        RecyclerView following = page.findViewById(R.id.rlv_person);
        BGARefreshLayout refresh = page.findViewById(R.id.rl_refresh);
        waitFor(() -> rows(following) == 10);
        // Asks for the next page: 10 + 3 = 13 rows.
        refresh.beginLoadingMore();
        waitFor(() -> rows(following) == 13);

        // A refresh must replace the 13 rows with the first 10 again, led by o-2, which was seeded
        // first.
        refresh.beginRefreshing();
        waitFor(() -> rows(following) == 10);
        assertEquals("李女士", ((TextView) row(following, 0).findViewById(R.id.tv_name)).getText().toString());
    }
}
