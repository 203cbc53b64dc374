/*
 * Checks the deal history screens under Robolectric against a new local backend for each test,
 * with spId "sp-1" stored through SharedPrefsHelper. Most tests seed the record a screen loads,
 * build the activity with an explicit Intent, wait with Screens.waitFor until the loaded data
 * shows, and then check the visible texts or the Intent the screen starts next. The commission
 * test needs no backend data and only checks its toast and back button.
 */
package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.DemandCooBusinessResult;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.CooperationHistoryActivity;
import com.briteza.siss.ui.activity.DemandCooperationBusinessHistoryActivity;
import com.briteza.siss.ui.activity.HouseBusinessHistoryActivity;
import com.briteza.siss.ui.activity.YongjinActivity;
import com.briteza.siss.ui.fragment.HouseBusinessHistoryFragment;
import com.briteza.siss.util.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Deal history (CooperationHistoryActivity, opened as MeFragment opens it): the broker's finished sale deals, one opens its timeline; the commission page. */
@RunWith(RobolectricTestRunner.class)
public class DealHistoryTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // The seeded deal below carries this same spId.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("spId", "sp-1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    @Test
    public void finishedDealsAreListedAndOneOpensItsTimeline() {
        // The house is nested inside the deal; its neighbourhood is what the list row shows beside
        // the client name.
        Map<String, Object> house = new HashMap<>();
        house.put("id", "ahr-9");
        house.put("neighbourhood", "翠湖小区");
        Map<String, Object> deal = new HashMap<>();
        deal.put("spId", "sp-1");
        deal.put("ahbpId", "ahbp-9");
        deal.put("name", "陈先生");
        deal.put("progress", 12);
        deal.put("house", house);
        backend.server.put("house_business", deal);

        CooperationHistoryActivity history = Robolectric.buildActivity(CooperationHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CooperationHistoryActivity.class)).setup().get();
        // The activity holds more than one fragment; the loop keeps the last
        // HouseBusinessHistoryFragment among them.
        HouseBusinessHistoryFragment page = null;
        for (Fragment fragment : history.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HouseBusinessHistoryFragment) page = (HouseBusinessHistoryFragment) fragment;
        }
        RecyclerView list = page.getView().findViewById(R.id.rv_house);
        // The list loads asynchronously, so the test waits for its one row.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // An explicit measure and a layout of 1000 by 2000 make the list create its row views,
        // which getChildAt(0) below needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The row text is the client name followed by a bracketed marker.
        assertTrue(Screens.visibleTexts(history).contains("陈先生【出售】"));
        assertTrue(Screens.visibleTexts(history).contains("翠湖小区"));

        list.getChildAt(0).performClick();
        Intent next = Screens.nextStarted(history);
        assertEquals(HouseBusinessHistoryActivity.class.getName(), next.getComponent().getClassName());
        // The timeline is opened by the deal's ahbpId, not by the house id.
        assertEquals("ahbp-9", next.getStringExtra("ahbpId"));
    }

    @Test
    public void aSellContractEndingNextMonthIsNotShownAsExpiring() {
        java.util.Calendar end = java.util.Calendar.getInstance();
        // The end date is always 30 days after today, in yyyy-MM-dd form, so the outcome does not
        // depend on the day the test runs.
        end.add(java.util.Calendar.DATE, 30);
        Map<String, Object> record = new HashMap<>();
        record.put("ahbpId", "ahbp-9");
        record.put("progress", 3);
        record.put("sellStatus", "已签署");
        record.put("businessStatus", "");
        record.put("endDate", new java.text.SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
        backend.server.put("house_business/getHouseBusinessRecordInfo", record);

        HouseBusinessHistoryActivity timeline = Robolectric.buildActivity(HouseBusinessHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HouseBusinessHistoryActivity.class).putExtra("ahbpId", "ahbp-9")).setup().get();
        // Waiting for either label ends the wait whether or not the contract is flagged as
        // expiring; the assertion then requires the plain label.
        Screens.waitFor(() -> Screens.visibleTexts(timeline).contains("委卖合同-已签署")
                || Screens.visibleTexts(timeline).contains("委卖合同-已签署（即将到期）"));
        assertTrue(Screens.visibleTexts(timeline).contains("委卖合同-已签署"));
    }

    @Test
    public void aCooperationTimelineShowsOnlyTheFinishedStepsAsFinished() {
        Map<String, Object> record = new HashMap<>();
        record.put("adcbId", "adcb-9");
        record.put("spId", "sp-1");
        record.put("progress", 3);
        // hasCooperationcontract is 1 and hasTakeLook is 0, so exactly one of these two steps
        // should read as finished.
        record.put("hasCooperationcontract", 1);
        record.put("hasTakeLook", 0);
        backend.server.put("demand_cooperation/getDemandCooperationBusinessRecordInfo", record);
        // The screen gets the cooperation bean as an extra and takes the id "adcb-9" from it.
        DemandCooBusinessResult cooperation = new DemandCooBusinessResult();
        cooperation.setId("adcb-9");

        DemandCooperationBusinessHistoryActivity timeline = Robolectric.buildActivity(DemandCooperationBusinessHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DemandCooperationBusinessHistoryActivity.class)
                        .putExtra("cooperation", cooperation)).setup().get();
        // The record has been read once a request for it went out and the loading dialog is gone.
        Screens.waitFor(() -> backend.server.requests().stream().anyMatch(r -> r.contains("getDemandCooperationBusinessRecordInfo"))
                && !ShadowDialog.getLatestDialog().isShowing());
        // Only the step tied to the flag of 1 reads finished; the step flagged 0 and the step with
        // no flag in the record both read unfinished.
        assertTrue(Screens.visibleTexts(timeline).contains("合作协议-已完成"));
        assertTrue(Screens.visibleTexts(timeline).contains("添加看房客户-未完成"));
        assertTrue(Screens.visibleTexts(timeline).contains("服务评价-未完成"));
    }

    @Test
    public void theCommissionPageSaysItIsComingSoon() {
        YongjinActivity page = Robolectric.buildActivity(YongjinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), YongjinActivity.class)).setup().get();
        // The next button only shows a toast.
        page.findViewById(R.id.btn_next).performClick();
        assertEquals("即将上线，敬请期待！", ShadowToast.getTextOfLatestToast());
        // Runs pending main-thread work between the two clicks.
        shadowOf(Looper.getMainLooper()).idle();
        page.findViewById(R.id.imbtn_back).performClick();
        // Back finishes the page.
        assertTrue(page.isFinishing());
    }
}
