/*
 * Robolectric tests of the achievement list, the achievement edit form and the claim screen
 * against the stub backend, reusing DeclareAchievementTest's prefs, claim and click helpers. The
 * list test seeds one period with one achievement nested in achievementList, and expects the
 * adapter to show two rows: the period header, then the achievement. Tapping the achievement
 * starts AchievementActivity in edit mode with the id and an AchievementDetail model, and
 * Screens.start opens that Intent to check the form. The claim test seeds claims across two spIds
 * and two states, and checks which of them each ViewPager tab lists.
 */
package com.briteza.siss.ui.perf;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.bean.AchievementDetail;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AchievementActivity;
import com.briteza.siss.ui.activity.AchievementClaimActivity;
import com.briteza.siss.ui.activity.AchievementListActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Job 2: browsing achievements. The Me tab's AchievementListActivity shows each star period with
 * its total and the achievements in it, and a tapped one opens for editing; the claim screen lists
 * the claims waiting for me and, on its other tabs, the claimed ones.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseAchievementsTest {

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
        shadowOf(Looper.getMainLooper()).idle();
        // The backend is stopped through backend.server.
        backend.server.stop();
    }

    /**
     * Lays the list out at 1000x4000 so view holders exist, then reads one TextView from the row
     * at the given adapter position. A position with no holder gives null and a
     * NullPointerException.
     */
    private static String text(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        View item = list.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPeriodsWithTheirAchievementsAndOpensOneForEditing() {
        backend.broker();
        DeclareAchievementTest.prefs(3);
        Map<String, Object> item = new HashMap<>();
        item.put("id", "a-1");
        item.put("insert_time", "2026-11-02 10:00:00");
        item.put("certificate_num", "粤2026000123");
        item.put("achievement_value", "1.5");
        item.put("business_state", 1);
        Map<String, Object> period = new HashMap<>();
        period.put("spId", "sp-1");
        period.put("start_time", "2026-07-01");
        period.put("end_time", "2026-12-31");
        period.put("total_value", "1.5");
        period.put("achievementList", Arrays.asList(item));
        backend.server.put("app_person", period);

        AchievementListActivity activity = Robolectric.buildActivity(AchievementListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rlv_achievement);
        // Two items: the period header plus its one nested achievement.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The header puts the start and end dates after a label, joined by a hyphen.
        assertEquals("星级周期：2026-07-01-2026-12-31", text(list, 0, R.id.tv_star_date));
        assertEquals("周期总业绩值：1.5", text(list, 0, R.id.tv_value));
        assertEquals("不动产权证书编码：粤2026000123", text(list, 1, R.id.tv_certificate_num));
        // business_state 1 is expected to show as the label asserted here.
        assertEquals("已通过", text(list, 1, R.id.tv_business_state));

        Map<String, Object> detail = new HashMap<>();
        detail.put("id", "a-1");
        detail.put("businessType", "二手房");
        detail.put("certificateNum", "粤2026000123");
        detail.put("organName", "深圳某某地产");
        // Seeded after the list has loaded but before the tap. It uses camelCase keys, unlike the
        // list's snake_case ones.
        backend.server.put("app_person", detail);
        // The click goes to ll_content inside the row, not to the row's itemView.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_content).performClick();
        Intent edit = Screens.nextStarted(activity);
        assertEquals(AchievementActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(AchievementActivity.OPERATION_EDIT, edit.getIntExtra("operation", -1));
        assertEquals("a-1", edit.getStringExtra("id"));
        AchievementActivity form = Screens.start(edit);
        assertEquals("粤2026000123", ((TextView) form.findViewById(R.id.et_certificate_num)).getText().toString());
        assertEquals("深圳某某地产", ((TextView) form.findViewById(R.id.tv_organ_name)).getText().toString());
        // The model extra is an AchievementDetail holding the detail seeded above, so the form
        // gets the business type from the Intent.
        assertEquals("二手房", ((AchievementDetail) edit.getSerializableExtra("model")).getBusinessType());
    }

    @Test
    public void anEditedAchievementKeepsTheOrganNameItShows() {
        DeclareAchievementTest.prefs(3);
        // The organName in preferences differs from the model's, so the saved record shows which
        // of the two the form keeps.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("organName", "南山某某地产").commit();
        AchievementDetail detail = new AchievementDetail();
        detail.setId("a-1");
        detail.setBusinessType("二手房");
        detail.setCertificateNum("粤2026000123");
        detail.setOrganName("深圳某某地产");
        // What AchievementListActivity hands on for a tapped achievement.
        Intent edit = new Intent(RuntimeEnvironment.getApplication(), AchievementActivity.class)
                .putExtra("operation", AchievementActivity.OPERATION_EDIT).putExtra("id", "a-1").putExtra("model", detail);
        AchievementActivity form = Screens.start(edit);
        // Saved without changing any field.
        DeclareAchievementTest.click(form, R.id.btn_save);
        // Only records with both certificateNum and spId count as the saved one; records without
        // spId are skipped.
        waitFor(() -> backend.server.records("app_person").stream().anyMatch(r -> r.has("certificateNum") && r.has("spId")));
        JsonObject stored = backend.server.records("app_person").stream().filter(r -> r.has("spId")).findFirst().get();
        assertEquals("a-1", stored.get("id").getAsString());
        // The stored organName is the model's value, not the one in preferences.
        assertEquals("深圳某某地产", stored.get("organName").getAsString());
    }

    @Test
    public void claimTabsListWaitingAndClaimedDeals() {
        DeclareAchievementTest.prefs(3);
        // c-1 and c-3 share state 0 but have different spIds, and c-2 has state 1. The waiting tab
        // is expected to show only one of the two state-0 claims.
        backend.server.put("app_person", DeclareAchievementTest.claim("c-1", "sp-1", 0, "粤2021001"));
        backend.server.put("app_person", DeclareAchievementTest.claim("c-2", "sp-1", 1, "粤2021002"));
        backend.server.put("app_person", DeclareAchievementTest.claim("c-3", "sp-2", 0, "粤2021003"));

        AchievementClaimActivity activity = Robolectric.buildActivity(AchievementClaimActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // The list is looked up inside the pager's first child page.
        RecyclerView waiting = pager.getChildAt(0).findViewById(R.id.rlv_newesthousecoo);
        waitFor(() -> waiting.getAdapter().getItemCount() == 1);
        assertEquals("房产证号：粤2021001", text(waiting, 0, R.id.tv_cert_no));
        // The district line joins region, neighbourhood, building and unit with hyphens.
        assertEquals("罗湖-翠竹苑-3栋-1单元", text(waiting, 0, R.id.tv_district));

        DeclareAchievementTest.click(activity, R.id.tv_noclaim);
        // Clicking tv_noclaim is expected to move the pager to page index 1.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView claimed = pager.getChildAt(1).findViewById(R.id.rlv_newesthousecoo);
        waitFor(() -> claimed.getAdapter().getItemCount() == 1);
        assertEquals("房产证号：粤2021002", text(claimed, 0, R.id.tv_cert_no));
    }
}
