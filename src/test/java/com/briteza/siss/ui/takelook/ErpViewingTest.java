/*
 * Tests the ERP viewing screens under Robolectric against a StartBackend. Each test seeds maps
 * into the backend's server, launches an activity with the extras another screen would pass, and
 * checks the rows shown, the intents started, the toasts and the records or requests the server
 * ends up with. setUp writes account identifiers into the "siss" preferences before any activity
 * starts, and tearDown stops that test's backend. The helpers appointment and record build the
 * seeded maps, and row lays out a list so that its first view holder exists.
 */
package com.briteza.siss.ui.takelook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AddErpLeaseTakelookActivity;
import com.briteza.siss.ui.activity.ErpLeaseTakeLookRecordActivity;
import com.briteza.siss.ui.activity.ErpTakeLookAppointmentActivity;
import com.briteza.siss.ui.activity.LeaseDetailActivity;
import com.briteza.siss.ui.activity.LeaseTakeLookConfirmCodeActivity;
import com.briteza.siss.ui.fragment.ErpLeaseAppointmentFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The ERP viewing screens: all appointments (the Work tab's ErpTakeLookAppointmentActivity, house
 * and lease pages), a lease's viewing records (LeaseDetailActivity's "带看记录") and the
 * confirmation code a record's customer scans (LeaseTakeLookConfirmCodeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ErpViewingTest {

    /**
     * A new backend is created in setUp for every test and stopped in tearDown, so seeded data
     * lives for one test only.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // commit() writes synchronously, so the values are stored before the activity built later
        // in the test reads them; spId matches the spId that appointment puts on every seeded
        // appointment.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1")
                .putInt("accountType", 1).commit();
    }

    @After
    public void tearDown() {
        // Stopping here pairs with the creation in setUp, so each test's backend is released even
        // when an assertion fails.
        backend.stop();
    }

    @Test
    public void appointmentsOfHousesAndLeasesAreListedOnTheirPages() {
        Map<String, Object> house = new HashMap<>();
        house.put("id", "ahr-1");
        house.put("neighbourhood", "翠竹苑");
        house.put("price", 320.0);
        house.put("area", 89.5);
        // The two appointments go into different collections, house_resource and lease_resource,
        // so each page can only show the buyer seeded for it.
        backend.server.put("house_resource", appointment("张三", house));
        Map<String, Object> lease = new HashMap<>();
        lease.put("id", "alr-1");
        lease.put("neighbourhood", "海景公寓");
        lease.put("monthlyRent", 4500);
        lease.put("rentPayment", "月付");
        backend.server.put("lease_resource", appointment("李四", lease));

        // What the Work tab's "预约看房" starts.
        ErpTakeLookAppointmentActivity screen = Robolectric.buildActivity(ErpTakeLookAppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ErpTakeLookAppointmentActivity.class)).setup().get();
        // waitFor polls because the rows arrive from the backend after setup; the house page is
        // checked before tv_lease is clicked.
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("张三预约看房"));
        assertEquals(true, Screens.visibleTexts(screen).contains("翠竹苑"));

        // tv_lease switches to the lease page, which shows monthlyRent 4500 as "4500元/月".
        screen.findViewById(R.id.tv_lease).performClick();
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("李四预约看房"));
        assertEquals(true, Screens.visibleTexts(screen).contains("4500元/月"));
    }

    @Test
    public void aLeaseAppointmentRowOpensItsLease() {
        Map<String, Object> lease = new HashMap<>();
        lease.put("id", "alr-1");
        lease.put("rentPayment", "月付");
        backend.server.put("lease_resource", appointment("李四", lease));
        ErpTakeLookAppointmentActivity screen = Robolectric.buildActivity(ErpTakeLookAppointmentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ErpTakeLookAppointmentActivity.class)).setup().get();
        screen.findViewById(R.id.tv_lease).performClick();
        Screens.waitFor(() -> Screens.visibleTexts(screen).contains("李四预约看房"));
        // The view is found by fragment type, since the fragment manager can hold fragments other
        // than the pages.
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ErpLeaseAppointmentFragment).findFirst().get().getView();

        // Clicking the first row's rl_house starts LeaseDetailActivity with alrId taken from the
        // id in the appointment's house map.
        row(page.findViewById(R.id.rv_lease)).itemView.findViewById(R.id.rl_house).performClick();
        Intent detail = Screens.nextStarted(screen);
        assertEquals(LeaseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("alr-1", detail.getStringExtra("alrId"));
    }

    @Test
    public void aLeasesRecordsOpenTheAddScreenAndTheConfirmationCode() {
        // Two records are stored under different alrIds, so a list count of exactly one shows that
        // only records for the intent's alrId are listed.
        backend.server.put("lease_resource", record("alr-1", "王租客"));
        backend.server.put("lease_resource", record("alr-other", "别的租客"));

        // What LeaseDetailActivity's "带看记录" hands on.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpLeaseTakeLookRecordActivity.class)
                .putExtra("alrId", "alr-1").putExtra("isVerify", 1);
        // isVerify 1 lets the confirmation-code button open its screen; the test with isVerify 0
        // covers the refusal.
        ErpLeaseTakeLookRecordActivity records =
                Robolectric.buildActivity(ErpLeaseTakeLookRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_takelook);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = row(list);
        assertEquals("王租客", ((TextView) row.itemView.findViewById(R.id.tv_buyer_name)).getText().toString());
        // The record's renterState of 0 is shown as the awaiting-customer-confirmation state.
        assertEquals("待客户确认", ((TextView) row.itemView.findViewById(R.id.tv_buyer_state)).getText().toString());

        // btn_save passes the lease's alrId on to the add screen together with type 1.
        records.findViewById(R.id.btn_save).performClick();
        Intent add = Screens.nextStarted(records);
        assertEquals(AddErpLeaseTakelookActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("alr-1", add.getStringExtra("alrId"));
        assertEquals(1, add.getIntExtra("type", 0));

        // The record's id ("ltl-" plus alrId, here "ltl-alr-1") and its mobile are passed on to
        // the confirmation-code screen.
        row.itemView.findViewById(R.id.btn_confirm_code).performClick();
        Intent code = Screens.nextStarted(records);
        assertEquals(LeaseTakeLookConfirmCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("ltl-alr-1", code.getStringExtra("id"));
        assertEquals("13900000000", code.getStringExtra("mobile"));

        LeaseTakeLookConfirmCodeActivity confirm = Screens.start(code);
        ImageView qr = confirm.findViewById(R.id.iv_code);
        // The QR drawable is set only after the backend replies, so the test waits for it before
        // checking the text.
        Screens.waitFor(() -> qr.getDrawable() != null);
        assertEquals("发送给客户王租客扫码确认",
                ((TextView) confirm.findViewById(R.id.tv_buyer_name)).getText().toString());
        // findFirst().orElse(null) is non-null only if some request sent to the server names both
        // the QR-code call and this record's id.
        assertNotNull(backend.server.requests().stream().filter(r -> r.contains("takeLookConfirmQrCode")
                && r.contains("ltl-alr-1")).findFirst().orElse(null));
    }

    @Test
    public void anUnverifiedLeaseGetsNoConfirmationCode() {
        backend.server.put("lease_resource", record("alr-1", "王租客"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpLeaseTakeLookRecordActivity.class)
                .putExtra("alrId", "alr-1").putExtra("isVerify", 0);
        ErpLeaseTakeLookRecordActivity records =
                Robolectric.buildActivity(ErpLeaseTakeLookRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_takelook);
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // With isVerify 0 the click gives the unverified-property toast instead of starting a
        // screen.
        row(list).itemView.findViewById(R.id.btn_confirm_code).performClick();
        assertEquals("房源未做产权核验，请先核验产权", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null when no activity was started by the click.
        assertEquals(null, shadowOf(records).getNextStartedActivity());
    }

    @Test
    public void aLeaseViewingIsStoredOnlyWithTheRenterChosen() {
        // What LeaseDetailActivity's and the lease's viewing records' "添加" start.
        AddErpLeaseTakelookActivity add = Screens.start(new Intent(RuntimeEnvironment.getApplication(),
                AddErpLeaseTakelookActivity.class).putExtra("alrId", "alr-1").putExtra("type", 1));
        // reduce keeps the last DatePickerDialog in the shown list, which is the one this click
        // opened, and its positive button accepts the default date.
        add.findViewById(R.id.tv_choose_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof DatePickerDialog).reduce((a, b) -> b).get();
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RecyclerView grid = add.findViewById(R.id.recyclerView);
        // The grid must be measured and laid out before it has a child 0 to click; that click and
        // Screens.pick attach one photo.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        grid.getChildAt(0).performClick();
        Screens.pick(add, Screens.photo("viewing.png"));

        // Idling the main looper between clicks lets the next click through, as in the calculator
        // tests.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_save).performClick();
        // With date and photo set but no customer chosen, save is refused with a toast and nothing
        // is finished.
        assertEquals("请准确填写客源", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.tv_choose_demand).performClick();
        // The result for the started chooser is delivered with request code 2000 and arrId
        // "arr-7", as the chooser would return it.
        shadowOf(add).receiveResult(Screens.nextStarted(add), 2000, new Intent().putExtra("arrId", "arr-7"));
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.btn_save).performClick();
        // The screen finishes after a successful save; the stored record is picked by its arrId
        // field and must also carry the alrId from the intent.
        Screens.waitFor(add::isFinishing);
        JsonObject stored = backend.server.records("lease_resource").stream().filter(r -> r.has("arrId")).findFirst().get();
        assertEquals("arr-7", stored.get("arrId").getAsString());
        assertEquals("alr-1", stored.get("alrId").getAsString());
    }

    /**
     * Without measure and layout the RecyclerView has no children, so
     * findViewHolderForAdapterPosition(0) would return null; 1080 by 1920 exact sizes leave room
     * for the first row.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    /**
     * The house or lease map is nested under "house", which the rows read for the neighbourhood,
     * price and the id the lease row opens.
     */
    private static Map<String, Object> appointment(String buyer, Map<String, Object> house) {
        Map<String, Object> r = new HashMap<>();
        r.put("spId", "sp-1");
        r.put("buyerName", buyer);
        r.put("mobile", "13800000000");
        r.put("takeLookDate", "2026-12-02 15:00");
        r.put("house", house);
        return r;
    }

    /**
     * The id is derived from alrId so tests can predict it: "alr-1" gives "ltl-alr-1". renterState
     * 0 and an empty file list give a record awaiting confirmation with no photos.
     */
    private static Map<String, Object> record(String alrId, String renter) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", "ltl-" + alrId);
        r.put("alrId", alrId);
        r.put("renterName", renter);
        r.put("mobile", "13900000000");
        r.put("times", "首看");
        r.put("sobName", "东门店");
        r.put("name", "王经纪");
        r.put("insertTime", "2026-12-01");
        r.put("takeLookDate", "2026-12-01");
        r.put("otherDesc", "看了两次");
        r.put("renterState", 0);
        r.put("file", new ArrayList<String>());
        return r;
    }
}
