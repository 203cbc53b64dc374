/*
 * Exercises the follow-up list opened from the Work tab and the two screens that add a follow-up
 * for a lease or a tenant. Tests either seed records in the stub or submit them through a screen,
 * wait for the RecyclerView to show them, and then check both the rows shown and what the stub
 * received. That may be the stored records under lease_resource or rent_resource, or the query
 * strings of list requests. The type extra built by openFromWorkTab decides which of the two
 * stores a list reads.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.LeaseFollowActivity;
import com.briteza.siss.ui.activity.LeaseRentFollowActivity;
import com.briteza.siss.ui.activity.RentFollowActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 8: lease and tenant follow-ups. The Work tab's entries open LeaseRentFollowActivity with
 * their "type" and "tag"; a lease's and a tenant's follow-up screens store a follow-up and list it.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaseFollowTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void workTabEntriesListTheirOwnFollowUps() {
        // Two lease follow-ups of different types plus one tenant follow-up, so each entry must
        // filter by both store and type to list a single row.
        backend.put("lease_resource", follow("alrId", "alr-1", "放盘", "发布至58同城"));
        backend.put("lease_resource", follow("alrId", "alr-2", "分享", "发布至微信好友"));
        backend.put("rent_resource", follow("arrId", "arr-1", "带看", "租客看了两套"));

        // 放盘 (type 1) lists only the lease follow-ups of that type.
        assertEquals("发布至58同城", onlyRow(openFromWorkTab(1, "放盘")));
        // 带看 among the tenant entries (type 2) reads the tenants' follow-ups.
        assertEquals("租客看了两套", onlyRow(openFromWorkTab(2, "带看")));
    }

    @Test
    public void followUpsArePagedAndAskedForThePickedDays() {
        // 21 records are one more than the 20 rows of the first page, so the last can only arrive
        // with a second page.
        for (int i = 1; i <= 21; i++) {
            backend.put("lease_resource", follow("alrId", "alr-" + i, "放盘", "跟进" + i));
        }
        Activity activity = openFromWorkTab(1, "放盘");
        RecyclerView list = activity.findViewById(R.id.rv_follow);
        waitFor(() -> shown(list) == 20);
        // Pulling up past the last row loads the next page below.
        list.scrollToPosition(19);
        waitFor(() -> shown(list) == 21);

        // Two days tapped under 时间 bound the follow-ups asked for.
        click(activity.findViewById(R.id.btn_date));
        RecyclerView days = activity.findViewById(R.id.calendarList);
        // At least two day cells are needed because the next two taps use children 0 and 1.
        waitFor(() -> days.getChildCount() > 1);
        // The expected range runs from today to tomorrow, so tapping the later cell first checks
        // that the start and end still come out in order.
        click(days.getChildAt(1));
        click(days.getChildAt(0));
        // Dates are formatted as yyyy-MM-dd in the default locale, the shape the request's
        // startTime and endTime carry.
        java.text.SimpleDateFormat day = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());
        java.util.Calendar tomorrow = java.util.Calendar.getInstance();
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        String range = "startTime=" + day.format(new java.util.Date()) + "&endTime=" + day.format(tomorrow.getTime());
        // Any first-page request carrying both bounds matches; pageIndex=1 shows a new range
        // restarts paging even though page two was loaded above.
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("GET /lease_resource/follow/list?pageIndex=1&") && r.contains(range)));
    }

    @Test
    public void leaseFollowUpIsStoredAndListed() {
        LeaseFollowActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), LeaseFollowActivity.class).putExtra("alrId", "alr-1"));
        // Sending with no follow-up method picked must stop at the toast; only() below confirms
        // nothing was stored.
        click(activity.findViewById(R.id.btn_send));
        assertEquals("请选择跟进方式", ShadowToast.getTextOfLatestToast());
        // tv_1 is the method that ends up stored as 电话 in the assertion below.
        click(activity.findViewById(R.id.tv_1));
        ((EditText) activity.findViewById(R.id.et_follow)).setText("房东同意月付");
        click(activity.findViewById(R.id.btn_send));
        RecyclerView list = activity.findViewById(R.id.rv_follow);
        // The row appears only after the store and the refreshed list come back, hence the wait on
        // the child count.
        waitFor(() -> list.getChildCount() == 1);

        // only() fails unless exactly one record exists, so the rejected first send stored
        // nothing.
        JsonObject stored = only(backend.records("lease_resource"));
        assertEquals("alr-1", stored.get("alrId").getAsString());
        assertEquals("电话", stored.get("followType").getAsString());
        assertEquals("房东同意月付", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void tenantFollowUpIsStoredAndListed() {
        RentFollowActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), RentFollowActivity.class).putExtra("arrId", "arr-1"));
        // The method is picked first here, so the empty-content check is the one that fires; tv_3
        // is stored as 带看.
        click(activity.findViewById(R.id.tv_3));
        click(activity.findViewById(R.id.btn_send));
        assertEquals("请输入跟进内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_follow)).setText("租客想要两居");
        click(activity.findViewById(R.id.btn_send));
        RecyclerView list = activity.findViewById(R.id.rv_follow);
        waitFor(() -> list.getChildCount() == 1);

        JsonObject stored = only(backend.records("rent_resource"));
        assertEquals("arr-1", stored.get("arrId").getAsString());
        assertEquals("带看", stored.get("followType").getAsString());
        assertEquals("租客想要两居", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    /** A tap; the looper then runs, as between a user's taps (ButterKnife drops a tap that comes before the last one was handled). */
    private static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As WorkFragment builds it: spId, type (1 lease, 2 tenant) and the entry's tag. */
    private static Activity openFromWorkTab(int type, String tag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseRentFollowActivity.class)
                .putExtra("spId", "sp-1").putExtra("type", type).putExtra("tag", tag);
        return start(intent);
    }

    /**
     * Waits for exactly one row and returns its content text.
     */
    private static String onlyRow(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_follow);
        waitFor(() -> list.getChildCount() == 1);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString();
    }

    /**
     * Counts adapter data rather than child views, because a RecyclerView lays out only the
     * visible rows and 21 may not all fit on screen.
     */
    private static int shown(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /**
     * Asserts a single record before returning it, so an empty list fails on the size check rather
     * than in get.
     */
    private static JsonObject only(List<JsonObject> records) {
        assertEquals(1, records.size());
        return records.get(0);
    }

    /**
     * idName is alrId for leases or arrId for tenants; spId matches the one the Work tab intent
     * carries, and the agent, branch and time fields are fixed.
     */
    private static Map<String, Object> follow(String idName, String id, String type, String content) {
        Map<String, Object> follow = new HashMap<>();
        follow.put(idName, id);
        follow.put("followType", type);
        follow.put("content", content);
        follow.put("spId", "sp-1");
        follow.put("saId", "sa-1");
        follow.put("name", "王经纪");
        follow.put("sobName", "东门店");
        follow.put("insertTime", "2026-12-01");
        return follow;
    }
}
