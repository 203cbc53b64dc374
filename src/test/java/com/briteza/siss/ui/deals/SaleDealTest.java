/*
 * Robolectric tests of a sale deal's timeline screen and of the step screens it leads to, against
 * a stub backend. The timeline tests seed one house_business record, open HouseBusinessActivity
 * with its ahbpId and read the step titles through texts. The first test then changes the stored
 * record and cycles the activity through pause and resume to see a step title change. The last
 * test opens each step screen directly with the extras the timeline passes. It checks the archive
 * Intent that screen's upload row starts, including the contractType for that step.
 */
package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.HouseDaikuanActivity;
import com.briteza.siss.ui.activity.HouseFangkuanActivity;
import com.briteza.siss.ui.activity.HouseGuohuActivity;
import com.briteza.siss.ui.activity.HouseJiaogeActivity;
import com.briteza.siss.ui.activity.HouseJiaoshuiActivity;
import com.briteza.siss.ui.activity.HouseBusinessActivity;
import com.briteza.siss.ui.activity.HouseZjjgActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/** A sale deal on HouseBusinessActivity: the timeline shows the steps the backend holds and each step opens its screen; each step screen, opened with the Intent the timeline builds, opens the archive of its documents for the deal. */
@RunWith(RobolectricTestRunner.class)
public class SaleDealTest {

    /**
     * A new stub backend for each test.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTimelineShowsTheStepsAndAStepOpensItsScreen() {
        Map<String, Object> record = new HashMap<>();
        record.put("ahbpId", "ahbp-1");
        record.put("ahrId", "ahr-1");
        record.put("asId", "as-1");
        record.put("name", "王先生");
        // The asserts below expect the viewing and fund-supervision steps done, and the loan step
        // not done, because this record has no hasDaikuan flag.
        record.put("progress", 6);
        record.put("sellStatus", "已签署");
        record.put("endDate", "");
        record.put("hasTakeLook", 1);
        record.put("hasZjjg", 1);
        record.put("businessStatus", "");
        // Kept so the test can add a property to this record later without seeding it again.
        com.google.gson.JsonObject stored = backend.server.put("house_business", record);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HouseBusinessActivity.class).putExtra("ahbpId", "ahbp-1");
        ActivityController<HouseBusinessActivity> controller = Robolectric.buildActivity(HouseBusinessActivity.class, start).setup();
        HouseBusinessActivity timeline = controller.get();
        // The client name appearing is taken as the sign that the record has loaded into the
        // screen.
        Screens.waitFor(() -> Screens.visibleTexts(timeline).contains("王先生"));
        RecyclerView steps = timeline.findViewById(R.id.recyclerView);
        steps.measure(0, 0);
        steps.layout(0, 0, 1000, 3000);
        assertTrue(texts(steps).contains("委卖合同-已签署"));
        assertTrue(texts(steps).contains("客户看房-已完成"));
        assertTrue(texts(steps).contains("资金监管-已完成"));
        assertTrue(texts(steps).contains("贷款-未完成"));

        // getChildAt(5) is the sixth laid-out row, which the assert below expects to be the
        // fund-supervision step. The index depends on the order of the steps and on all rows
        // fitting in the 3000-pixel layout.
        steps.getChildAt(5).performClick();
        Intent step = Screens.nextStarted(timeline);
        assertEquals(HouseZjjgActivity.class.getName(), step.getComponent().getClassName());
        // The step screen gets the deal id under abpId, not ahbpId. ahrId and asId are copied from
        // the record.
        assertEquals("ahbp-1", step.getStringExtra("abpId"));
        assertEquals("ahr-1", step.getStringExtra("ahrId"));
        assertEquals("as-1", step.getStringExtra("asId"));

        // The loan step's documents saved meanwhile: back on the timeline the step reads done.
        stored.addProperty("hasDaikuan", 1);
        // Pausing and resuming stands in for coming back from the step screen. The wait below
        // passes only if the timeline re-reads the record on resume.
        controller.pause().resume();
        Screens.waitFor(() -> texts(steps).contains("贷款-已完成"));
    }

    @Test
    public void aContractEndingInWeeksIsNotShownAsNearlyDue() {
        Map<String, Object> record = new HashMap<>();
        record.put("ahbpId", "ahbp-2");
        record.put("name", "李女士");
        record.put("progress", 3);
        record.put("sellStatus", "已签署");
        // Four weeks is 28 days ahead; LocalDate.toString gives ISO yyyy-MM-dd.
        record.put("endDate", java.time.LocalDate.now().plusWeeks(4).toString());
        record.put("businessStatus", "");
        backend.server.put("house_business", record);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HouseBusinessActivity.class).putExtra("ahbpId", "ahbp-2");
        HouseBusinessActivity timeline = Robolectric.buildActivity(HouseBusinessActivity.class, start).setup().get();
        Screens.waitFor(() -> Screens.visibleTexts(timeline).contains("李女士"));
        // Only the plain signed label is accepted, so a near-due suffix on this step fails the
        // test.
        assertTrue(texts(timeline.findViewById(R.id.recyclerView)).contains("委卖合同-已签署"));
    }

    /**
     * Lays the list out on every call so that rows for the current adapter data exist. It then
     * collects tv_title from each attached child in child order. Only rows fitting in 1000x3000
     * are read, and a child without tv_title throws a NullPointerException.
     */
    private static java.util.List<String> texts(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return texts;
    }

    @Test
    public void eachStepOpensTheArchiveOfItsDocuments() {
        // Each pair is a step screen and the contractType it must pass to the archive, 11 through
        // 16, one number per screen.
        Object[][] steps = {
                {HouseZjjgActivity.class, 11}, {HouseDaikuanActivity.class, 12}, {HouseJiaoshuiActivity.class, 13},
                {HouseGuohuActivity.class, 14}, {HouseFangkuanActivity.class, 15}, {HouseJiaogeActivity.class, 16}};
        for (Object[] step : steps) {
            // The cast is needed because the array holds Object; every class entry above is an
            // Activity subclass.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) step[0];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                    .putExtra("abpId", "ahbp-1").putExtra("ahrId", "ahr-1").putExtra("asId", "as-1");
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // rl_upload is the row every step screen uses to open the archive of its documents.
            activity.findViewById(R.id.rl_upload).performClick();

            Intent archive = Screens.nextStarted(activity);
            assertEquals(SellerCommissionContractActivity.class.getName(), archive.getComponent().getClassName());
            // The screen's simple name is the failure message, so a failure names the step. The -1
            // default makes a missing extra visible. Both values box to Integer, so the values
            // themselves are compared.
            assertEquals(screen.getSimpleName(), step[1], archive.getIntExtra("contractType", -1));
            assertEquals("ahbp-1", archive.getStringExtra("abpId"));
            assertEquals("ahr-1", archive.getStringExtra("ahrId"));
            assertEquals("as-1", archive.getStringExtra("asId"));
        }
    }
}
