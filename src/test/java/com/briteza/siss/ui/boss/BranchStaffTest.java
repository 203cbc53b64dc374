/*
 * Walks from the organisation home tab's branch and staff tiles into their lists, then into the
 * detail statistics, and for a person into that person's houses. It checks the extras each screen
 * passes to the next and the values read from the actorInfo and house_resource records. Each test
 * seeds records first. homeTile then logs in, taps a tile and returns the intent that tile
 * started, and tapRow waits for enough adapter data, lays the list out and clicks a row.
 */
package com.briteza.siss.ui.boss;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.MyHouseActivity;
import com.briteza.siss.ui.activity.boss.BossBranchActivity;
import com.briteza.siss.ui.activity.boss.BossBranchInfoActivity;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.activity.boss.BossPersonActivity;
import com.briteza.siss.ui.activity.boss.BossPersonInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 2: an organisation's branches and staff, from the boss home tab's branch and staff tiles: a branch row opens
 * its statistics, a person row the person's statistics, whose house tile opens that person's houses.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchStaffTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend().organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private static Map<String, Object> record(Object... pairs) {
        Map<String, Object> r = new HashMap<>();
        // Arguments are read two at a time as key then value, so record("id", "sob-1", "name",
        // "东门店") maps id to sob-1 and name to 东门店. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
        // ClassCastException.
        for (int i = 0; i < pairs.length; i += 2) r.put((String) pairs[i], pairs[i + 1]);
        return r;
    }

    /** The Intent the boss home tab starts for this tile, after the organisation logged in. */
    private static Intent homeTile(int tile) {
        // Every call logs in again through a new login screen.
        BossMainActivity main = BossMainTest.logIn();
        main.findViewById(tile).performClick();
        return Screens.nextStarted(main);
    }

    private static void tapRow(Activity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.rv_house);
        // Waits until the adapter holds more than position items, so position 0 needs one. The
        // cast requires a BaseQuickAdapter. The manual 1000×4000 layout then gives
        // findViewHolderForAdapterPosition a row to return.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void branchListOpensTheBranchStatistics() {
        backend.server.put("actorInfo", record("id", "sob-1", "name", "东门店", "branchName", "东门店", "organName", "demo01",
                "starPersonCount", "3", "starLevel", 4, "address", "东门路1号"));
        // The statistics are keyed by sobId, matching the branch id sob-1, and the info screen
        // must show 15, 7 and 4 from them.
        backend.server.put("house_resource", record("sobId", "sob-1", "houseLeiji", "15", "order", 7, "houseCount", 4));
        BossBranchActivity branches = Screens.start(homeTile(R.id.ll_branch));
        tapRow(branches, 0);
        // The address is readable because tapRow has just laid the list out.
        assertTrue(Screens.visibleTexts(branches).contains("东门路1号"));
        Intent next = Screens.nextStarted(branches);
        assertEquals("sob-1", next.getStringExtra("sobId"));
        assertEquals("东门店", next.getStringExtra("name"));
        BossBranchInfoActivity info = Screens.start(next);
        // Waits until both the deal count and the branch name are on screen before reading the
        // other figures.
        waitFor(() -> text(info, R.id.tv_deal_count).equals("7") && text(info, R.id.tv_sob_name).equals("东门店"));
        assertEquals("15", text(info, R.id.tv_house_leiji));
        assertEquals("4", text(info, R.id.tv_house_count));
    }

    @Test
    public void personListOpensThePersonAndTheirHouses() {
        backend.server.put("actorInfo", record("id", "sp-7", "name", "王经纪", "branchName", "东门店", "organOrgId", "org-1"));
        // spId sp-7 ties these statistics to the listed person.
        backend.server.put("house_resource", record("spId", "sp-7", "houseLeiji", "6", "houseCount", 2));
        BossPersonActivity persons = Screens.start(homeTile(R.id.ll_person));
        tapRow(persons, 0);
        Intent next = Screens.nextStarted(persons);
        assertEquals("sp-7", next.getStringExtra("spId"));
        BossPersonInfoActivity info = Screens.start(next);
        assertEquals("王经纪", text(info, R.id.tv_name));
        waitFor(() -> text(info, R.id.tv_house_leiji).equals("6"));
        assertEquals("2", text(info, R.id.tv_house_count));
        info.findViewById(R.id.ll_myhouse).performClick();
        Intent houses = Screens.nextStarted(info);
        // Only the started intent is checked, for the MyHouseActivity class and the person's spId.
        // That activity is not started.
        assertEquals(MyHouseActivity.class.getName(), houses.getComponent().getClassName());
        assertEquals("sp-7", houses.getStringExtra("spId"));
    }

    @Test
    public void failedBranchListShowsTheErrorView() {
        // Only the branch list path answers 500, and the list must then show the error_tip text.
        backend.server.fail("actorInfo/app/branch", 500, "boom");
        BossBranchActivity branches = Screens.start(homeTile(R.id.ll_branch));
        String error = branches.getString(R.string.error_tip);
        waitFor(() -> Screens.visibleTexts(branches).contains(error));
    }
}
