/*
 * Tests open MyLeaseActivity and MyRentActivity with an spId extra against a fresh BackendServer
 * seeded with records from record(). Each list starts on one sourceType, and a filter click
 * switches it to the other. Clicking a row must start the matching detail screen with the row's
 * id. The add-tenant button starts AddRentResActivity or shows a dialog, depending on the stored
 * soId and accountType. Preferences hold spId, saId, soId and accountType 1 before each test.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.latestDialogText;
import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.AddRentResActivity;
import com.briteza.siss.ui.activity.LeaseDetailActivity;
import com.briteza.siss.ui.activity.MyLeaseActivity;
import com.briteza.siss.ui.activity.MyRentActivity;
import com.briteza.siss.ui.activity.RentDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Job 2: my leases and my tenants, as the Work tab opens them (extra "spId"): filters, and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyLeaseRentTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        // Points every request at this test's server; tearDown resets it to null.
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void myLeasesAreFilteredAndOpenTheirDetail() {
        // The lease list is expected to start on sourceType 2 and to show sourceType 1 after the
        // company filter.
        backend.put("lease_resource", record("alr-1", "sourceType", 2, "neighbourhood", "阳光花园"));
        backend.put("lease_resource", record("alr-2", "sourceType", 1, "neighbourhood", "海景湾"));
        MyLeaseActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyLeaseActivity.class).putExtra("spId", "sp-1"));
        RecyclerView rows = activity.findViewById(R.id.rv_lease);
        waitFor(() -> shown(rows) == 1);
        // getChildAt(0) is the first laid-out row, matched against the first record shown.
        assertEquals("阳光花园", text(rows.getChildAt(0), R.id.tv_neighbourhood));

        click(activity.findViewById(R.id.ll_company));
        waitFor(() -> shown(rows) == 1 && "海景湾".equals(text(rows.getChildAt(0), R.id.tv_neighbourhood)));

        // The detail intent's alrId is the record's id field.
        click(rows.getChildAt(0));
        Intent detail = nextStarted(activity);
        assertEquals(LeaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("alr-2", detail.getStringExtra("alrId"));
    }

    @Test
    public void myTenantsAreFilteredAndOpenTheirDetail() {
        // For tenants the order is reversed: the list starts on sourceType 1, and the collect
        // filter shows sourceType 2.
        backend.put("rent_resource", record("arr-1", "sourceType", 1, "renterName", "刘租客"));
        backend.put("rent_resource", record("arr-2", "sourceType", 2, "renterName", "陈租客"));
        MyRentActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyRentActivity.class).putExtra("spId", "sp-1"));
        RecyclerView rows = activity.findViewById(R.id.rv_house);
        waitFor(() -> shown(rows) == 1);
        assertEquals("刘租客", text(rows.getChildAt(0), R.id.tv_renter_name));

        // Favourites (sourceType 2) list the tenants the broker collected.
        click(activity.findViewById(R.id.ll_collect));
        waitFor(() -> shown(rows) == 1 && "陈租客".equals(text(rows.getChildAt(0), R.id.tv_renter_name)));

        click(rows.getChildAt(0));
        Intent detail = nextStarted(activity);
        assertEquals(RentDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("arr-2", detail.getStringExtra("arrId"));
    }

    @Test
    public void anAccountOfAnotherTypeWithNoStoredOrganisationAddsATenant() {
        // With soId removed and accountType 2, the add button is expected to open the form with
        // operation 3.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .remove("soId").putInt("accountType", 2).commit();
        MyRentActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyRentActivity.class).putExtra("spId", "sp-1"));
        click(activity.findViewById(R.id.btn_add_rent));
        Intent add = nextStarted(activity);
        assertEquals(AddRentResActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(3, add.getIntExtra("operation", 0));

        // "-100" stands for no organisation, whatever the account type: the tips, not the form.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit().putString("soId", "-100").commit();
        // A new activity instance is started so it reads the updated soId.
        MyRentActivity again = start(new Intent(RuntimeEnvironment.getApplication(), MyRentActivity.class).putExtra("spId", "sp-1"));
        click(again.findViewById(R.id.btn_add_rent));
        assertEquals("无机构提示", latestDialogText(R.id.tv_title));
        // No activity may be started; getNextStartedActivity returns null when nothing was
        // started.
        assertEquals(null, shadowOf(again).getNextStartedActivity());
    }

    /** The rows the list shows (its footer left out). */
    private static int shown(RecyclerView rows) {
        // Counts the adapter's data, which leaves the footer out. The adapter must be a
        // BaseQuickAdapter that is already set.
        return ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size();
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Builds a record with the given id and two caller-chosen pairs, here a sourceType and a
     * display-name field. It adds fixed fields shared by lease and tenant rows, so both list
     * layouts can bind it.
     */
    private static Map<String, Object> record(String id, String k1, Object v1, String k2, Object v2) {
        Map<String, Object> record = new HashMap<>();
        record.put("id", id);
        record.put(k1, v1);
        record.put(k2, v2);
        record.put("houseType", "2室1厅");
        record.put("monthlyRent", "3500");
        record.put("rentPayment", "月付");
        record.put("lessor", "张房东");
        record.put("spName", "王经纪");
        record.put("followName", "王经纪");
        record.put("followTime", "2026-12-01");
        record.put("sobName", "东门店");
        record.put("minPrice", 2000.0);
        record.put("maxPrice", 3000.0);
        return record;
    }
}
