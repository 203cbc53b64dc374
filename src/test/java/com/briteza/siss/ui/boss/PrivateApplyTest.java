/*
 * Checks the boss's private-listing application screen against the StartBackend stub. apply stores
 * each application as its own "private_apply" record with state 0 and returns the same map, so a
 * house record can also nest it in "lstOfApply". The house goes under "app_admin" for sale
 * listings, or under the lease apply path for the lease test. The first test approves one
 * application, refuses another and reads both states back from the stub. The second makes the
 * lease decision endpoint fail and checks that the list keeps its rows.
 */
package com.briteza.siss.ui.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.activity.boss.PrivateApplyListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Job 5: the boss approves one private-listing application and refuses another (the home tab's tile opens PrivateApplyListActivity, sale tab). */
@RunWith(RobolectricTestRunner.class)
public class PrivateApplyTest {

    /**
     * Rebuilt in every setUp and stopped in tearDown.
     */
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

    /**
     * The records are stored in the order apply is called. The index-based assertions rely on
     * this: record 0 is the first application, record 1 the second.
     */
    private Map<String, Object> apply(String id, String broker, String reason) {
        Map<String, Object> apply = new HashMap<>();
        apply.put("id", id);
        apply.put("spName", broker);
        apply.put("sobName", "南山店");
        apply.put("otherDesc", reason);
        apply.put("insertTime", "2026-12-01");
        // State 0 is the undecided start. The tests expect 1 after agreeing and 2 after refusing.
        apply.put("state", 0);
        backend.server.put("private_apply", apply);
        return apply;
    }

    @Test
    public void approvingAndRefusingStoreTheDecisions() {
        Map<String, Object> house = new HashMap<>();
        house.put("ahrId", "h-1");
        house.put("neighbourhood", "翠苑小区");
        house.put("price", 300.0);
        house.put("area", 89.0);
        house.put("lstOfApply", Arrays.asList(apply("ap-1", "李四", "业主熟人"), apply("ap-2", "王五", "独家委托")));
        backend.server.put("app_admin", house);

        BossMainActivity main = BossMainTest.logIn();
        // The home tab's private-application tile.
        main.findViewById(R.id.ll_private).performClick();
        PrivateApplyListActivity screen = Screens.start(Screens.nextStarted(main));
        RecyclerView list = screen.findViewById(R.id.rv_lease);
        // The house shows as row 0, followed by one row per application, so its two applications
        // give 3 items.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Measuring and laying out gives the list child views, which getChildAt needs.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertTrue(Screens.visibleTexts(screen).contains("翠苑小区"));
        assertTrue(Screens.visibleTexts(screen).contains("转私理由：业主熟人"));

        // Row 1 is the first application, so agreeing sets record 0 to state 1.
        list.getChildAt(1).findViewById(R.id.tv_agree).performClick();
        Screens.waitFor(() -> ShadowToast.showedToast("操作成功"));
        assertEquals(1, backend.server.records("private_apply").get(0).get("state").getAsInt());
        // Row 2 is the second application. The success toast was already shown once, so the test
        // waits on the stored state rather than on another toast.
        list.getChildAt(2).findViewById(R.id.tv_disagree).performClick();
        Screens.waitFor(() -> backend.server.records("private_apply").get(1).get("state").getAsInt() == 2);
    }

    @Test
    public void aFailedLeaseDecisionKeepsTheListShown() {
        Map<String, Object> lease = new HashMap<>();
        lease.put("alrId", "l-1");
        lease.put("neighbourhood", "绿园小区");
        lease.put("lstOfApply", Arrays.asList(apply("ap-3", "赵六", "业主熟人")));
        // The lease house is stored under the lease apply path, not under "app_admin" as sale
        // houses are.
        backend.server.put("app_admin/private/apply/lease", lease);

        BossMainActivity main = BossMainTest.logIn();
        main.findViewById(R.id.ll_private).performClick();
        // "type" 2 is added to the intent before it starts. The lease list is then taken from the
        // pager's fragment at index 1.
        PrivateApplyListActivity screen = Screens.start(Screens.nextStarted(main).putExtra("type", 2));
        ViewPager pager = screen.findViewById(R.id.viewpager);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.rv_lease);
        // Two items: the lease house and its single application.
        Screens.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);

        // The failure is set after the list has loaded, so only the decision request fails.
        backend.server.fail("app_admin/private/apply/lease", 500, "服务异常");
        list.getChildAt(1).findViewById(R.id.tv_agree).performClick();
        Screens.waitFor(() -> ShadowToast.showedToast("操作失败"));
        // The count stays at 2: the failed decision leaves both rows shown.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
