/*
 * Each test first logs in through LoginActivity against the backend, then hands it platform
 * records and opens BossNetPlatformActivity or a screen it leads to. row and list find a page's
 * list inside the screen's fragments by the page's class, wait for the data and lay the list out
 * so a row's view exists to read or click. platformsWithOneBranch sets up one organisation total,
 * one branch and its listing, and checks the counts shown before the tests follow the clicks. The
 * last two tests fail an endpoint and check what the screens keep or show.
 */
package com.briteza.siss.ui.boss;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.boss.BossBranchCountInfoActivity;
import com.briteza.siss.ui.activity.boss.BossCollectHouseResourceActivity;
import com.briteza.siss.ui.activity.boss.BossCollectHouseActivity;
import com.briteza.siss.ui.activity.boss.BossNetPlatformActivity;
import com.briteza.siss.ui.fragment.boss.BeikeFragment;
import com.briteza.siss.ui.fragment.boss.BeikeHouseFragment;
import com.briteza.siss.ui.fragment.boss.BossBranchFragment;
import com.briteza.siss.ui.fragment.boss.BossPersonFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;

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
 * Job 3: listings collected from outside platforms. BossNetPlatformActivity (nothing in the code starts it) shows
 * the organisation's count per platform and its branches; a branch's platform count opens its collected listings,
 * its name its platform pages; a listing opens the collected house with that house's records on each platform.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectedListingsTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend().organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
        // Logs in with the backend's user and password, with the agreement box ticked, as a user
        // would.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(StartBackend.USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(StartBackend.PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Waiting for the next start confirms the login finished before the test runs; the Intent
        // is only consumed, never started.
        Screens.nextStarted(login);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private static Map<String, Object> record(Object... pairs) {
        Map<String, Object> r = new HashMap<>();
        // Arguments alternate key and value; keys must be Strings, and an odd count throws on the
        // missing last value.
        for (int i = 0; i < pairs.length; i += 2) r.put((String) pairs[i], pairs[i + 1]);
        return r;
    }

    /** The row at position of the list on the page of this type, once it is loaded. */
    private static View row(FragmentActivity screen, Class<? extends Fragment> page, int position) {
        // list is read again on each check because the page's fragment and its adapter may appear
        // only after the screen loads.
        waitFor(() -> list(screen, page) != null && ((BaseQuickAdapter<?, ?>) list(screen, page).getAdapter()).getData().size() > position);
        RecyclerView list = list(screen, page);
        // Measuring unspecified and laying out 1000×4000 gives the list room to bind the row;
        // without layout findViewHolderForAdapterPosition returns null and the next line throws.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static RecyclerView list(FragmentActivity screen, Class<? extends Fragment> page) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Picks the first fragment of that class whose view and list adapter already exist;
            // every such page's layout must contain rv_lease, or this cast and call fail.
            if (page.isInstance(f) && f.getView() != null && ((RecyclerView) f.getView().findViewById(R.id.rv_lease)).getAdapter() != null) {
                return f.getView().findViewById(R.id.rv_lease);
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private BossNetPlatformActivity platformsWithOneBranch() {
        // The type 0 record carries the organisation's total per platform.
        backend.server.put("house_resource", record("soId", "so-1", "type", 0, "beike", 5, "fangduoduo", 0, "fangtianxia", 2, "tongcheng", 1));
        // The type 1 record is one collected listing of the branch sob-1; certNo and cert_no both
        // carry the same value.
        backend.server.put("house_resource", record("sobId", "sob-1", "type", 1, "certNo", "C-100", "cert_no", "C-100",
                "neighbourhood", "翠竹苑", "name", "李四", "branchName", "东门店", "price", "300", "area", "89", "region", "罗湖"));
        // The branch's own counts per platform.
        backend.server.put("actorInfo", record("id", "sob-1", "name", "东门店", "beike", 5, "fangtianxia", 2, "tongcheng", 1));
        BossNetPlatformActivity platforms = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BossNetPlatformActivity.class));
        // The beike count showing 5 marks the totals as loaded.
        waitFor(() -> text(platforms.getWindow().getDecorView(), R.id.tv_beike).equals("5"));
        assertEquals("2", text(platforms.getWindow().getDecorView(), R.id.tv_fangtianxia));
        return platforms;
    }

    @Test
    public void aBranchsCollectedHousesOpenTheHouse() {
        BossNetPlatformActivity platforms = platformsWithOneBranch();
        View branch = row(platforms, BossBranchFragment.class, 0);
        assertEquals("5", text(branch, R.id.tv_beike));
        // Clicking a branch's beike count opens its collected listings with the branch id and type
        // 1.
        branch.findViewById(R.id.tv_beike).performClick();
        Intent next = Screens.nextStarted(platforms);
        assertEquals("sob-1", next.getStringExtra("sobId"));
        assertEquals(1, next.getIntExtra("type", 0));
        BossCollectHouseResourceActivity listings = Screens.start(next);
        RecyclerView list = listings.findViewById(R.id.rv_house);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View house = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("翠竹苑", text(house, R.id.tv_neighbourhood));
        house.performClick();

        Intent detail = Screens.nextStarted(listings);
        // The listing row hands on its cert_no, which the house screen needs.
        assertEquals("C-100", detail.getStringExtra("cert_no"));
        BossCollectHouseActivity collected = Screens.start(detail);
        assertTrue(Screens.visibleTexts(collected).contains("翠竹苑"));
        // The beike page of the collected house lists that house's record, showing the broker 李四.
        assertEquals("李四", text(row(collected, BeikeHouseFragment.class, 0), R.id.tv_name));
    }

    @Test
    public void aBranchsPlatformPagesListItsHouses() {
        // A record under app_admin for the branch sob-1, with branch_name 东门店, which the branch
        // screen is expected to show.
        backend.server.put("app_admin", record("sobId", "sob-1", "name", "demo01", "branch_name", "东门店"));
        BossNetPlatformActivity platforms = platformsWithOneBranch();
        row(platforms, BossBranchFragment.class, 0).findViewById(R.id.tv_name).performClick();
        Intent next = Screens.nextStarted(platforms);
        assertEquals("sob-1", next.getStringExtra("sobId"));
        // The branch's beike count of 5 travels as an int extra.
        assertEquals(5, next.getIntExtra("beike", 0));
        BossBranchCountInfoActivity counts = Screens.start(next);
        waitFor(() -> text(counts.getWindow().getDecorView(), R.id.tv_sob_name).equals("东门店"));
        View house = row(counts, BeikeFragment.class, 0);
        assertEquals("翠竹苑", text(house, R.id.tv_neighbourhood));
        // A price of "300" is shown with the unit appended.
        assertEquals("300万", text(house, R.id.tv_price));
        house.performClick();
        assertEquals("C-100", Screens.nextStarted(counts).getStringExtra("cert_no"));
    }

    @Test
    public void aFailedFurtherPageOfStaffKeepsTheShownRows() {
        // Eleven staff, so the first page is expected to hold ten and an eleventh remains for
        // loading more.
        for (int i = 1; i <= 11; i++) backend.server.put("actorInfo/app/person", record("id", "p-" + i, "name", "员工" + i));
        BossNetPlatformActivity platforms = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BossNetPlatformActivity.class));
        // The staff page is the second one in the pager.
        platforms.<androidx.viewpager.widget.ViewPager>findViewById(R.id.viewpager).setCurrentItem(1);
        // Waits until row index 9, the tenth, exists, so the first page has fully arrived.
        row(platforms, BossPersonFragment.class, 9);
        // The endpoint fails only now, so just the further page gets the error.
        backend.server.fail("actorInfo/app/person", 500, "boom");
        RecyclerView staff = list(platforms, BossPersonFragment.class);
        // The cast assumes the refresh layout is the list's direct parent.
        cn.bingoogolapple.refreshlayout.BGARefreshLayout refresh = (cn.bingoogolapple.refreshlayout.BGARefreshLayout) staff.getParent();
        refresh.beginLoadingMore();
        // Stops waiting once loading ends, or at once if rows were lost, so the assertions below
        // report the outcome.
        waitFor(() -> !refresh.isLoadingMore() || staff.getAdapter().getItemCount() < 10);
        assertEquals(10, ((BaseQuickAdapter<?, ?>) staff.getAdapter()).getData().size());
        assertEquals(false, refresh.isLoadingMore());
    }

    @Test
    public void failedPlatformPageShowsTheErrorView() {
        backend.server.put("app_admin", record("sobId", "sob-1", "name", "demo01", "branch_name", "东门店"));
        // Only the branch's collected-listings endpoint fails; the app_admin record above still
        // answers.
        backend.server.fail("house_resource/collect/branch", 500, "boom");
        BossBranchCountInfoActivity counts = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BossBranchCountInfoActivity.class)
                .putExtra("sobId", "sob-1"));
        // The expected text is read from the app's resources, so the test follows any change to
        // that string.
        String error = counts.getString(R.string.error_tip);
        waitFor(() -> Screens.visibleTexts(counts).contains(error));
    }
}
