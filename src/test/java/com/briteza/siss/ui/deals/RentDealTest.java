/*
 * Seeds one rent_business record with progress 3 and isVerify 1, saves star_level 3, and opens the
 * tenant-deal timeline for arbp-1. Once the first two step titles read as done, it clicks the
 * third row. That should open the contract screen with contractType 8 and the deal id under
 * "abpId". It then clicks the sixth row and expects the lease-office screen.
 */
package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LeaseOfficeActivity;
import com.briteza.siss.ui.activity.RentBusinessActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractActivity;
import com.briteza.siss.util.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** A tenant (rent) deal on RentBusinessActivity, opened as RentBusinessFragment opens it: the timeline shows the steps the backend holds, steps open their screens. */
@RunWith(RobolectricTestRunner.class)
public class RentDealTest {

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
    public void theTimelineShowsTheStepsAndStepsOpenTheirScreens() {
        // Saved before the timeline is built; the test uses star level 3.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putInt("star_level", 3);
        Map<String, Object> record = new HashMap<>();
        record.put("arbpId", "arbp-1");
        record.put("arId", "ar-1");
        record.put("name", "张租客");
        // With progress 3 and isVerify 1, the test expects the first two titles to end in 已完成.
        record.put("progress", 3);
        record.put("isVerify", 1);
        backend.server.put("rent_business", record);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RentBusinessActivity.class).putExtra("arbpId", "arbp-1");
        RentBusinessActivity timeline = Robolectric.buildActivity(RentBusinessActivity.class, start).setup().get();
        RecyclerView steps = timeline.findViewById(R.id.recyclerView);
        // Waits on row 1 because title returns "" until rows exist, and this title changes only
        // once the reply is bound.
        Screens.waitFor(() -> title(steps, 1).equals("租客完成实名认证-已完成"));
        assertEquals("发布委托租房需求-已完成", title(steps, 0));

        // The third row opens the contract screen.
        steps.getChildAt(2).performClick();
        Intent contract = Screens.nextStarted(timeline);
        assertEquals(SellerCommissionContractActivity.class.getName(), contract.getComponent().getClassName());
        assertEquals(8, contract.getIntExtra("contractType", -1));
        // The deal id arbp-1 is passed under the key "abpId", not "arbpId".
        assertEquals("arbp-1", contract.getStringExtra("abpId"));

        // The sixth row opens the lease-office screen that LeaseDealTest covers.
        steps.getChildAt(5).performClick();
        assertEquals(LeaseOfficeActivity.class.getName(), Screens.nextStarted(timeline).getComponent().getClassName());
    }

    /**
     * Same as CooperationDealTest's helper: lays out at 1000×3000 and returns "" when the row at
     * that index is missing.
     */
    private static String title(RecyclerView list, int step) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildCount() <= step ? "" : ((TextView) list.getChildAt(step).findViewById(R.id.tv_title)).getText().toString();
    }
}
