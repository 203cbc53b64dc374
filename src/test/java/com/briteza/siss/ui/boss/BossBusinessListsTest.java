/*
 * Each test hands the backend records for one kind of deal, opens a boss list screen directly with
 * the organisation's soId, waits until the rows arrive, and clicks a row to check the screen and
 * extras it starts. open lays the list out so rows exist as child views, and listShowing finds a
 * drop-down list by one of its entries. One record always belongs to another organisation (so-2)
 * to check that only so-1's deals are shown, and the last test fails the load endpoint instead.
 */
package com.briteza.siss.ui.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.DemandBusinessAdapter;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.DemandBusinessHistoryActivity;
import com.briteza.siss.ui.activity.HouseBusinessHistoryActivity;
import com.briteza.siss.ui.activity.HouseCooperationBusinessHistoryActivity;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.activity.LeaseBusinessHistoryActivity;
import com.briteza.siss.ui.activity.RentBusinessHistoryActivity;
import com.briteza.siss.ui.activity.boss.BossDemandBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossHouseBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossHouseCooperationActivity;
import com.briteza.siss.ui.activity.boss.BossHouseCooperationBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossLeaseBusinessActivity;
import com.briteza.siss.ui.activity.boss.BossRentBusinessActivity;
import com.briteza.siss.util.SharedPrefsHelper;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 4: the organisation's business lists (opened from the boss Home tab with its soId) show the
 * organisation's deals from the backend, page on, filter, and a deal opens its timeline; a failed load shows
 * the error view.
 */
@RunWith(RobolectricTestRunner.class)
public class BossBusinessListsTest {

    /**
     * A fresh backend per test, stopped in tearDown.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend().organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
        // Stores so-1 as the soId in the app's shared preferences, the same value the screens get
        // as an extra and the records carry.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("soId", "so-1");
    }

    @After
    public void tearDown() {
        // Runs what the screens have posted before the backend goes away.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** A deal record: its id field, the broker's name, the organisation and the listing under `part`. */
    private static Map<String, Object> deal(String idKey, String id, String soId, String name, String part, String estate) {
        // progress 3 and lessor 业主 are the same for every record; e.g. deal("ahbpId", "ahbp-1",
        // "so-1", "经纪人1", "house", "小区1") gives {ahbpId: ahbp-1, soId: so-1, name: 经纪人1, progress:
        // 3, house: {neighbourhood: 小区1, lessor: 业主}}.
        Map<String, Object> listing = new HashMap<>();
        listing.put("neighbourhood", estate);
        listing.put("lessor", "业主");
        Map<String, Object> deal = new HashMap<>();
        deal.put(idKey, id);
        deal.put("soId", soId);
        deal.put("name", name);
        deal.put("progress", 3);
        deal.put(part, listing);
        return deal;
    }

    /** Starts the screen as the Home tab does (its cooperation tile with no extra) and waits until its list holds `rows` rows. */
    private static RecyclerView open(Class<? extends Activity> screen, int rows, Activity[] started) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The cooperation screen gets no soId extra, matching how the Home tab opens it; all the
        // others get so-1.
        if (screen != BossHouseCooperationActivity.class) intent.putExtra("soId", "so-1");
        started[0] = Screens.start(intent);
        RecyclerView list = started[0].findViewById(R.id.rv_house);
        // Waits for exactly this many rows, so a page that holds more or fewer keeps waiting until
        // the 30 s timeout.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == rows);
        // A RecyclerView creates row views only in a layout pass; without this measure and layout
        // getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list;
    }

    /** The drop-down menu's list that offers this item. */
    private static ListView listShowing(View view, String item) {
        // Depth-first: the first ListView whose adapter has an entry equal to item is returned, or
        // null when none has.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (item.equals(list.getAdapter().getItem(i))) return list;
            }
        }
        // The instanceof check in the loop condition stops plain views from being walked.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = listShowing(((ViewGroup) view).getChildAt(i), item);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void houseDealsOfTheOrganisationPageOnFilterAndOpenTheirTimeline() {
        // Eleven so-1 deals, one more than the ten the first page is waited for; only the eleventh
        // is 3室, so filtering on 3室 leaves one row.
        for (int i = 1; i <= 11; i++) {
            Map<String, Object> deal = deal("ahbpId", "ahbp-" + i, "so-1", "经纪人" + i, "house", "小区" + i);
            deal.put("houseType", i == 11 ? "3室" : "2室");
            backend.server.put("house_business", deal);
        }
        // A deal of another organisation, which must never be listed.
        backend.server.put("house_business", deal("ahbpId", "ahbp-x", "so-2", "别家经纪人", "house", "别家小区"));
        Activity[] screen = new Activity[1];

        RecyclerView list = open(BossHouseBusinessActivity.class, 10, screen);
        // A house row shows the broker's name followed by 【出售】.
        assertTrue(Screens.visibleTexts(screen[0]).contains("经纪人1【出售】"));
        // Loading more fetches the next page, which brings the count to 11.
        screen[0].<BGARefreshLayout>findViewById(R.id.rl_refresh).beginLoadingMore();
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 11);
        assertFalse(Screens.visibleTexts(screen[0]).contains("别家小区"));

        ListView houseTypes = listShowing(screen[0].findViewById(R.id.dropDownMenu), "3室");
        // Clicks position and id 3 of that list; the wait below expects this to leave only the
        // single 3室 deal.
        houseTypes.performItemClick(houseTypes.getAdapter().getView(3, null, houseTypes), 3, 3);
        // Both checks are needed: the adapter holding one row does not mean the list has laid out
        // its view yet.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent next = Screens.nextStarted(screen[0]);
        assertEquals(HouseBusinessHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The row hands on its own ahbpId, so the eleventh deal's id shows the filter kept the
        // right one.
        assertEquals("ahbp-11", next.getStringExtra("ahbpId"));
    }

    @Test
    public void demandLeaseRentAndCooperationListsOpenTheirRecords() {
        backend.server.put("demand_business", deal("adbpId", "adbp-1", "so-1", "求购经纪人", "demand", "求购小区"));
        backend.server.put("lease_business", deal("albpId", "albp-1", "so-1", "出租经纪人", "lease", "出租小区"));
        backend.server.put("rent_business", deal("arbpId", "arbp-1", "so-1", "求租经纪人", "rent", "求租小区"));
        // The record's id sits under "id", yet the table below expects the screen to hand it on
        // under "acbId".
        Map<String, Object> cooperation = deal("id", "acb-1", "so-1", "合作经纪人", "house", "合作小区");
        backend.server.put("house_cooperation", cooperation);
        // The offer has an empty estate and a region, and its row is expected to show that region.
        Map<String, Object> offer = deal("acrId", "acr-1", "so-1", "合作发布人", "house", "");
        offer.put("region", "南山区");
        backend.server.put("app_admin", offer);
        // Each row: the list screen, a text its one row must show, the screen a click must start,
        // the extra's key and its expected value.
        Object[][] screens = {
                {BossDemandBusinessActivity.class, "求购经纪人【求购】", DemandBusinessHistoryActivity.class, "adbpId", "adbp-1"},
                {BossLeaseBusinessActivity.class, "出租经纪人出租【业主】", LeaseBusinessHistoryActivity.class, "albpId", "albp-1"},
                {BossRentBusinessActivity.class, "求租经纪人求租【业主】", RentBusinessHistoryActivity.class, "arbpId", "arbp-1"},
                {BossHouseCooperationBusinessActivity.class, "合作经纪人", HouseCooperationBusinessHistoryActivity.class, "acbId", "acb-1"},
                {BossHouseCooperationActivity.class, "南山区", HouseCooperationInfoActivity.class, "ahcrId", "acr-1"},
        };
        for (Object[] s : screens) {
            Activity[] screen = new Activity[1];
            // The unchecked cast is needed because the table holds plain Objects.
            @SuppressWarnings("unchecked")
            RecyclerView list = open((Class<? extends Activity>) s[0], 1, screen);
            assertTrue(s[1] + " in " + Screens.visibleTexts(screen[0]), Screens.visibleTexts(screen[0]).contains(s[1]));
            list.getChildAt(0).performClick();
            Intent next = Screens.nextStarted(screen[0]);
            assertEquals(((Class<?>) s[2]).getName(), next.getComponent().getClassName());
            // String.valueOf lets the check pass whatever type the extra was put as.
            assertEquals(s[4], String.valueOf(next.getExtras().get((String) s[3])));
        }
    }

    @Test
    public void aDemandGridChoiceFiltersTheList() {
        // Two demand deals that differ only in direction.
        for (String way : new String[]{"朝北", "朝南"}) {
            Map<String, Object> deal = deal("adbpId", "adbp-" + way, "so-1", way + "经纪人", "demand", "求购小区");
            deal.put("direction", way);
            backend.server.put("demand_business", deal);
        }
        Activity[] screen = new Activity[1];
        RecyclerView list = open(BossDemandBusinessActivity.class, 2, screen);
        Screens.confirmGridChoice(screen[0].findViewById(R.id.dropDownMenu), "朝南");
        DemandBusinessAdapter rows = (DemandBusinessAdapter) list.getAdapter();
        // Waits on the adapter's data rather than its views, checking both the size and which deal
        // remains.
        Screens.waitFor(() -> rows.getData().size() == 1 && rows.getData().get(0).getName().equals("朝南经纪人"));
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        // The list's load endpoint answers 500 from the start, so not even the first page loads.
        backend.server.fail("house_business/filterAppHouseBusiness", 500, "服务器错误");
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), BossHouseBusinessActivity.class).putExtra("soId", "so-1"));
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("加载失败，点击重试"));
    }
}
