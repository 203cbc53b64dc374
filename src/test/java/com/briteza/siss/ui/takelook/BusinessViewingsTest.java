/*
 * Drives LeaseTakeRecordActivity against a StartBackend stub, opened with the extras a deal screen
 * passes: ahbpId and ahrId with type 3 for a house deal, albpId and alrId with type 1 for a lease
 * deal. setUp seeds one viewing record and one unconfirmed appointment for deal ahbp-1, and the
 * lease tests add their own viewing first. Rows are found by searching the window's view tree for
 * shown views with a given id, because the pager keeps both pages' rows attached. Each wait polls
 * visible texts, the stub's request log or adapter change notifications, so a step proceeds only
 * once the backend has replied.
 */
package com.briteza.siss.ui.takelook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LeaseTakeRecordActivity;
import com.briteza.siss.ui.fragment.HouseTakelookRecordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

/**
 * A house deal's viewing records and appointments (HouseBusinessFragment's "带看", type 3): both
 * tabs list what the backend holds; confirming an appointment changes it and the list follows, the
 * confirmed appointment without its 取消/确认 buttons; a record opens its detail with the deal's id.
 * A lease deal's records (type 1) list a viewing without rent data under its renter.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessViewingsTest {

    /**
     * Gives access to the stub server as backend.server; stopped in tearDown.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putInt("star_level", 3).commit();
        Map<String, Object> record = new HashMap<>();
        record.put("id", "atlr-1");
        record.put("ahbpId", "ahbp-1");
        record.put("name", "陈买家");
        record.put("region", "南山");
        record.put("houseType", "三房");
        record.put("takeLookDate", "2026-12-03 10:00:00");
        // The viewing record belongs to deal ahbp-1, the id every house-deal intent here passes.
        backend.server.put("takelook", record);
        Map<String, Object> appointment = new HashMap<>();
        appointment.put("id", "app-1");
        appointment.put("ahbpId", "ahbp-1");
        appointment.put("renterName", "周客户");
        appointment.put("takelookDate", "2026-12-05 09:00:00");
        // state 0 leaves the appointment unconfirmed, so it still shows its cancel and confirm
        // buttons; confirming it sends state=1.
        appointment.put("state", 0);
        backend.server.put("house_business", appointment);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void recordsAndAppointmentsAreListedAndAnAppointmentIsConfirmed() {
        // What HouseBusinessFragment hands on for a house deal.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseTakeRecordActivity.class)
                .putExtra("ahbpId", "ahbp-1").putExtra("ahrId", "ahr-1").putExtra("type", 3);
        LeaseTakeRecordActivity screen = Robolectric.buildActivity(LeaseTakeRecordActivity.class, intent).setup().get();
        // The records page comes first; it is ready once the buyer name is visible.
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("陈买家"));

        // tv_buyerres switches to the appointments page.
        screen.findViewById(R.id.tv_buyerres).performClick();
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("周客户求租"));
        // shown drops the hidden page's views, so get(0) is the appointment's own button.
        assertEquals("取消", ((TextView) shown(screen, R.id.btn_cancel).get(0)).getText().toString());
        assertEquals("确认", ((TextView) shown(screen, R.id.btn_confirm).get(0)).getText().toString());
        shown(screen, R.id.btn_confirm).get(0).performClick();
        // The update request in the stub's log must name the appointment and the new state 1.
        Screens.waitFor(() -> backend.server.requests().stream().anyMatch(r ->
                r.contains("updateHouseTakeLookAppointmentState") && r.contains("app-1") && r.contains("state=1")));
        // The appointments are asked for again once the change is answered.
        Screens.waitFor(() -> backend.server.requests().stream().filter(r -> r.contains("getHouseTakelookAppointment")).count() == 2);
        // Once the reloaded appointment is confirmed its buttons vanish, while the row itself
        // stays.
        Screens.waitFor(() -> shown(screen, R.id.btn_confirm).isEmpty());
        assertTrue(Screens.visibleTexts(screen).contains("周客户求租"));
        assertTrue(shown(screen, R.id.btn_cancel).isEmpty());
    }

    @Test
    public void aRecordOpensItsDetailWithTheDeal() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseTakeRecordActivity.class)
                .putExtra("ahbpId", "ahbp-1").putExtra("ahrId", "ahr-1").putExtra("type", 3);
        // Only create() runs here, so the callback is registered before any fragment resumes.
        ActivityController<LeaseTakeRecordActivity> start = Robolectric.buildActivity(LeaseTakeRecordActivity.class, intent).create();
        // An array so the anonymous observer can increment it.
        int[] replies = {0};
        // Registered non-recursively, so only fragments of the activity's own manager are
        // reported.
        start.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                // The record list has asked for its rows twice by now (shown, resumed); each reply sets them anew.
                if (!(f instanceof HouseTakelookRecordFragment)) return;
                // Each onChanged counts one reply that replaced the record rows.
                f.getView().<RecyclerView>findViewById(R.id.rlv_comment).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        replies[0]++;
                    }
                });
            }
        }, false);
        // Runs the rest of the lifecycle by hand, the same steps setup() performs after create.
        LeaseTakeRecordActivity screen = start.start().postCreate(null).resume().visible().get();
        // Waiting for both replies keeps the click below from landing on a row the second reply
        // then rebinds.
        Screens.waitFor(() -> replies[0] == 2 && Screens.visibleTexts(screen).contains("陈买家"));
        // list_layout is the clickable body of the first shown record row.
        shown(screen, R.id.list_layout).get(0).performClick();
        // The detail screen sends this deal id with the seller comment.
        assertEquals("ahbp-1", Screens.nextStarted(screen).getStringExtra("ahbpId"));
    }

    @Test
    public void aLeaseViewingWithoutRentDataIsListedWithItsRenter() {
        LeaseTakeRecordActivity screen = openLeaseViewing();
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("吴租客求租"));
    }

    @Test
    public void unconfirmedHouseAndLeaseRecordsAreDeletedFromTheirLists() {
        Map<String, Object> record = new HashMap<>();
        record.put("id", "atlr-2");
        record.put("ahbpId", "ahbp-2");
        record.put("name", "林买家");
        // takelookType 1 with buyer and seller states both 0 is the unconfirmed record the test
        // expects to offer a delete button.
        record.put("takelookType", 1);
        record.put("buyerState", 0);
        record.put("sellerState", 0);
        record.put("takeLookDate", "2026-12-04 10:00:00");
        backend.server.put("takelook", record);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseTakeRecordActivity.class)
                .putExtra("ahbpId", "ahbp-2").putExtra("ahrId", "ahr-2").putExtra("type", 3);
        LeaseTakeRecordActivity screen = Robolectric.buildActivity(LeaseTakeRecordActivity.class, intent).setup().get();
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("林买家"));
        shown(screen, R.id.btn_delete).get(0).performClick();
        // The deleted row must disappear without the screen being reopened.
        Screens.waitFor(() -> !Screens.visibleTexts(screen).contains("林买家"));

        // The lease list is opened in its own activity after the house list is checked.
        LeaseTakeRecordActivity leaseScreen = openLeaseViewing();
        Screens.waitFor(() -> Screens.visibleTexts(leaseScreen).contains("吴租客求租"));
        shown(leaseScreen, R.id.btn_delete).get(0).performClick();
        Screens.waitFor(() -> !Screens.visibleTexts(leaseScreen).contains("吴租客求租"));
    }

    /**
     * Opens the records (type 1) of the lease deal albp-1, which holds one viewing of business
     * type 2: it carries the renter name and no rent data.
     */
    private LeaseTakeRecordActivity openLeaseViewing() {
        Map<String, Object> viewing = new HashMap<>();
        viewing.put("id", "ltlr-1");
        // id and ltlrId both carry the same value.
        viewing.put("ltlrId", "ltlr-1");
        viewing.put("albpId", "albp-1");
        viewing.put("businessType", 2);
        viewing.put("renterName", "吴租客");
        viewing.put("takelookDate", "2026-12-06 15:00:00");
        // Seeded under the lease_business/getLeaseTakelookRecord key, unlike the other seeds, and
        // tied to albp-1 to match the intent below.
        backend.server.put("lease_business/getLeaseTakelookRecord", viewing);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseTakeRecordActivity.class)
                .putExtra("albpId", "albp-1").putExtra("alrId", "alr-1").putExtra("type", 1);
        return Robolectric.buildActivity(LeaseTakeRecordActivity.class, intent).setup().get();
    }

    /** The shown views with this id (the pager keeps both pages' rows). */
    private static java.util.List<android.view.View> shown(android.app.Activity activity, int id) {
        java.util.List<android.view.View> found = new java.util.ArrayList<>();
        // Collects every view with the id across the whole window, then keeps only shown ones, so
        // rows of the hidden page are excluded.
        collect(activity.getWindow().getDecorView(), id, found);
        found.removeIf(v -> !v.isShown());
        return found;
    }

    private static void collect(android.view.View v, int id, java.util.List<android.view.View> out) {
        // Depth-first: a matching group is added before its children, and the search continues
        // inside it.
        if (v.getId() == id) out.add(v);
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), id, out);
        }
    }
}
