/*
 * Drives the two chooser screens end to end against a stub backend under Robolectric. Each test
 * seeds records, starts a chooser, waits for its list to fill, taps a row's button and then save,
 * and checks the result code and the id extra handed back. setUp points RetrofitClient at the stub
 * and writes the spId, saId and soId preferences before any screen starts. tearDown drains the
 * main looper before stopping the stub and clearing the base URL. The first test also feeds the
 * pick into the lease state screen by hand and checks the name it shows.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpChooseLeaseActivity;
import com.briteza.siss.ui.activity.ErpChooseRentActivity;
import com.briteza.siss.ui.activity.ErpLeaseStateActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.HashMap;
import java.util.Map;

/** Job 7: pick a tenant (for a lease's deal) or a lease (for a viewing record); the pick goes back to the caller. */
@RunWith(RobolectricTestRunner.class)
public class ChooseLeaseRentTest {

    /**
     * A fresh stub per test, created in setUp and stopped in tearDown, so seeded records never
     * carry over between tests.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // commit writes synchronously, so the ids are in place before the activity below starts
        // and reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
    }

    @After
    public void tearDown() {
        // Runs callbacks still queued from the test while the stub is up, before it is stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Clears the shared base URL so later tests do not reach this stopped stub.
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void pickedTenantIsTheLeasesDealGuest() {
        Map<String, Object> tenant = new HashMap<>();
        tenant.put("id", "arr-1");
        tenant.put("renterName", "刘租客");
        tenant.put("name", "刘租客");
        tenant.put("minPrice", 2000.0);
        tenant.put("maxPrice", 3000.0);
        // renterName and name hold the same value, so whichever field feeds the deal guest label,
        // the final assertion holds.
        backend.put("rent_resource", tenant);
        ErpLeaseStateActivity state = start(new Intent(RuntimeEnvironment.getApplication(), ErpLeaseStateActivity.class).putExtra("alrId", "alr-1"));
        click(state.findViewById(R.id.tv_deal_guest));
        // Robolectric does not launch started activities, so the chooser intent fired by the tap
        // is taken and started by hand.
        Intent choose = nextStarted(state);
        ErpChooseRentActivity chooser = start(choose);
        RecyclerView rows = chooser.findViewById(R.id.rv_buyer);
        // The list fills only after the stub answers, so the test polls the adapter's data size;
        // one seeded tenant means one row.
        waitFor(() -> shown(rows) == 1);
        // The row is picked through its btn_recommend button; save then returns the pick.
        click(rows.getChildAt(0).findViewById(R.id.btn_recommend));
        click(chooser.findViewById(R.id.btn_save));

        ShadowActivity picked = shadowOf(chooser);
        assertEquals(ErpChooseRentActivity.RESULT_RENT_SELECTED, picked.getResultCode());
        assertEquals("arr-1", picked.getResultIntent().getStringExtra("arrId"));
        // Results are not delivered between activities here, so the chooser's result is passed to
        // the state screen under the original request intent.
        shadowOf(state).receiveResult(choose, picked.getResultCode(), picked.getResultIntent());
        assertEquals("刘租客", ((TextView) state.findViewById(R.id.tv_deal_guest)).getText().toString());
    }

    @Test
    public void pickedLeaseGoesBackToTheViewingRecord() {
        Map<String, Object> lease = new HashMap<>();
        lease.put("id", "alr-1");
        lease.put("lessor", "张房东");
        lease.put("houseType", "2室1厅");
        lease.put("monthlyRent", "3500");
        lease.put("rentPayment", "月付");
        lease.put("sourceType", 2);
        backend.put("lease_resource", lease);
        // Another broker's lease (sourceType 1) is not offered.
        Map<String, Object> other = new HashMap<>(lease);
        // The copy keeps every field equal except id and sourceType, so sourceType alone decides
        // which lease is listed.
        other.put("id", "alr-9");
        other.put("sourceType", 1);
        backend.put("lease_resource", other);
        // As the lease viewing record (AddErpLeaseTakelookActivity) starts it, for a result and without extras.
        ErpChooseLeaseActivity chooser = start(new Intent(RuntimeEnvironment.getApplication(), ErpChooseLeaseActivity.class));
        RecyclerView rows = chooser.findViewById(R.id.rv_buyer);
        // Two leases are seeded but one row is expected, which shows the sourceType 1 lease is
        // left out.
        waitFor(() -> shown(rows) == 1);
        assertEquals("张房东", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_lessor)).getText().toString());
        // Saving before any row is picked must leave the screen open, as the next assertion
        // checks.
        click(chooser.findViewById(R.id.btn_save));
        assertEquals(false, chooser.isFinishing());
        click(rows.getChildAt(0).findViewById(R.id.btn_recommend));
        click(chooser.findViewById(R.id.btn_save));

        assertEquals(ErpChooseLeaseActivity.RESULT_LEASE_SELECTED, shadowOf(chooser).getResultCode());
        assertEquals("alr-1", shadowOf(chooser).getResultIntent().getStringExtra("alrId"));
    }

    /**
     * Counts the adapter's data rather than laid-out child views; the cast expects the list to use
     * a BaseQuickAdapter.
     */
    private static int shown(RecyclerView rows) {
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    /**
     * Idling after the tap lets handlers and posted work finish before the next assertion reads
     * the screen.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
