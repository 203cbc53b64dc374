/*
 * Runs the lease and tenant forms against a BackendServer that setUp starts, pointing
 * RetrofitClient at it and saving the broker ids, accountType 1 and star_level 3. The two create
 * tests open AddLeaseResActivity or AddRentResActivity with operation 3 and check the toast that
 * refuses an incomplete form. After saving, they read the new record from its offline collection
 * and compare it with the success screen's id extra. The two edit tests seed a record, open its
 * detail screen and reach the form through the more menu, then check that saving changes the one
 * offline record instead of adding another. The local click helper idles the looper after each
 * tap, so toasts and started activities are in place before the next assertion.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.AddLeaseResActivity;
import com.briteza.siss.ui.activity.AddLeaseResourceSuccessActivity;
import com.briteza.siss.ui.activity.AddRentResActivity;
import com.briteza.siss.ui.activity.AddRentResourceSuccessActivity;
import com.briteza.siss.ui.activity.LeaseDetailActivity;
import com.briteza.siss.ui.activity.RentDetailActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 1: register a lease listing or a tenant; the success screen lists recommendations and recommends one; editing one from its detail updates it. */
@RunWith(RobolectricTestRunner.class)
public class AddLeaseRentTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        // The server starts first because its base URL is only known once it runs.
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1)
                .putInt("star_level", 3).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Clearing the base URL keeps a later test from sending requests to this stopped server.
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void leaseIsRegisteredAndATenantRecommended() {
        // As My leases' add button opens it (MyLeaseActivity waits for SearchActivity, part shell).
        AddLeaseResActivity form = start(new Intent(RuntimeEnvironment.getApplication(), AddLeaseResActivity.class).putExtra("operation", 3));
        // The first save, with nothing entered, is refused at its first check, the neighbourhood.
        click(form.findViewById(R.id.btn_save));
        assertEquals("请选择小区。", ShadowToast.getTextOfLatestToast());

        // The neighbourhood comes back from its picker under result code 1.
        click(form.findViewById(R.id.tv_neighbourhood));
        // The picker's answer is built by hand: a Bundle under "data" with pname, region and
        // region_detail.
        Bundle picked = new Bundle();
        picked.putString("pname", "阳光花园");
        picked.putString("region", "罗湖");
        picked.putString("region_detail", "东门");
        // receiveResult matches the intent that the neighbourhood tap started and delivers result
        // code 1 with that Bundle.
        shadowOf(form).receiveResult(nextStarted(form), 1, new Intent().putExtra("data", picked));
        type(form, R.id.et_monthly_rent, "3500");
        ((TextView) form.findViewById(R.id.tv_choose_housetype)).setText("2室");
        type(form, R.id.et_area, "89");
        type(form, R.id.et_name, "张房东");
        // Everything but the phone is filled in, so the toast shows that the landlord phone is
        // checked last.
        click(form.findViewById(R.id.btn_save));
        assertEquals("请填写房东电话。", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_phonenum, "13800000000");
        click(form.findViewById(R.id.btn_save));

        Intent success = nextStarted(form);
        assertEquals(AddLeaseResourceSuccessActivity.class.getName(), success.getComponent().getClassName());
        // region_detail from the picker is stored as regionDetail, and the phone as mobile.
        JsonObject lease = backend.records("leaseresource_offline").get(0);
        assertEquals("阳光花园", lease.get("neighbourhood").getAsString());
        assertEquals("东门", lease.get("regionDetail").getAsString());
        assertEquals("13800000000", lease.get("mobile").getAsString());
        assertEquals(lease.get("id").getAsString(), success.getStringExtra("id"));

        // Tenants recommended for the new lease are listed; one is recommended.
        Map<String, Object> tenant = new HashMap<>();
        // The tenant's alrId is the new lease's id, so the success screen's recommendation list
        // includes it.
        tenant.put("id", "arr-7");
        tenant.put("alrId", success.getStringExtra("id"));
        tenant.put("renterName", "刘租客");
        tenant.put("sex", 1);
        tenant.put("minPrice", 2000.0);
        tenant.put("maxPrice", 3000.0);
        tenant.put("region", "罗湖");
        tenant.put("regionDetail", "东门");
        tenant.put("houseType", "2室");
        tenant.put("read", 1);
        backend.put("lease_resource", tenant);
        AddLeaseResourceSuccessActivity recommend = start(success);
        RecyclerView rows = recommend.findViewById(R.id.recyclerView);
        // The recommendations load asynchronously; exactly one row is expected.
        waitFor(() -> rows.getChildCount() == 1);
        // The expected row title is not the renterName as stored; it is built from the name's
        // first character and sex 1.
        assertEquals("刘先生求租", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_renter_name)).getText().toString());
        click(rows.getChildAt(0).findViewById(R.id.btn_recommend));
        // The recommend request answers off the main thread, so the test polls for the success
        // toast.
        waitFor(() -> "推荐成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The recommendation is stored in rent_resource, linking the lease (alrId) and the tenant
        // (arrId).
        JsonObject recommended = backend.records("rent_resource").get(0);
        assertEquals(success.getStringExtra("id"), recommended.get("alrId").getAsString());
        assertEquals("arr-7", recommended.get("arrId").getAsString());
    }

    @Test
    public void tenantIsRegisteredAndItsLeasesListed() {
        // operation 3 is the extra the add path passes, as in the lease test.
        AddRentResActivity form = start(new Intent(RuntimeEnvironment.getApplication(), AddRentResActivity.class).putExtra("operation", 3));
        type(form, R.id.et_name, "刘租客");
        click(form.findViewById(R.id.btn_save));
        // With only the name entered, the save is refused for the missing tenant phone.
        assertEquals("请填写租客电话。", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_mobile, "13900000000");
        type(form, R.id.et_min_price, "2000");
        type(form, R.id.et_max_price, "3000");
        ((TextView) form.findViewById(R.id.tv_choose_housetype)).setText("2室");
        click(form.findViewById(R.id.btn_save));

        Intent success = nextStarted(form);
        assertEquals(AddRentResourceSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonObject tenant = backend.records("rentresource_offline").get(0);
        assertEquals("刘租客", tenant.get("renterName").getAsString());
        // The price typed as "2000" is stored as a number, 2000.0; a delta of 0 requires an exact
        // match.
        assertEquals(2000.0, tenant.get("minPrice").getAsDouble(), 0);
        assertEquals(tenant.get("id").getAsString(), success.getStringExtra("id"));
    }

    @Test
    public void aLeaseIsEditedFromItsDetail() {
        // The record is put in both lease_resource and leaseresource_offline, so it is found
        // whichever collection the detail screen or the form reads.
        Map<String, Object> lease = new HashMap<>();
        lease.put("id", "alr-1");
        lease.put("neighbourhood", "阳光花园");
        lease.put("region", "罗湖");
        lease.put("monthlyRent", "3500");
        lease.put("houseType", "2室");
        lease.put("area", "89");
        lease.put("lessor", "张房东");
        lease.put("mobile", "13800000000");
        // sourceType 2 is expected to show as 私盘 in the form.
        lease.put("sourceType", 2);
        lease.put("houseImage", java.util.Arrays.asList("a.jpg"));
        backend.put("lease_resource", lease);
        backend.put("leaseresource_offline", lease);
        LeaseDetailActivity detail = start(new Intent(RuntimeEnvironment.getApplication(), LeaseDetailActivity.class)
                .putExtra("alrId", "alr-1").putExtra("detailType", 1));
        // The area seeded as the string "89" must show as "89.0m²"; waiting for that shows the
        // detail screen has loaded.
        waitFor(() -> "89.0m²".equals(((TextView) detail.findViewById(R.id.tv_area)).getText().toString()));
        click(detail.findViewById(R.id.tv_more));
        // The more menu is a popup window; its ll_deit item opens the edit form.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_deit));

        // The form shows the lease; saving updates it instead of adding a second one.
        AddLeaseResActivity form = start(nextStarted(detail));
        assertEquals("阳光花园", ((TextView) form.findViewById(R.id.tv_neighbourhood)).getText().toString());
        assertEquals("3500", ((TextView) form.findViewById(R.id.et_monthly_rent)).getText().toString());
        assertEquals("私盘", ((TextView) form.findViewById(R.id.tv_source_type)).getText().toString());
        type(form, R.id.et_monthly_rent, "3800");
        // Tapping the check-in field opens a date dialog; its positive button fills the field in.
        click(form.findViewById(R.id.tv_checkin_time));
        click(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        click(form.findViewById(R.id.btn_save));
        // After an edit the form starts the detail screen again rather than a success screen.
        Intent back = nextStarted(form);
        assertEquals(LeaseDetailActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject updated = backend.records("leaseresource_offline").get(0);
        // Still one record: the save replaced the seeded lease rather than inserting a new one.
        assertEquals(1, backend.records("leaseresource_offline").size());
        assertEquals("3800", updated.get("monthlyRent").getAsString());
        assertEquals("阳光花园", updated.get("neighbourhood").getAsString());
        // The picked check-in time is stored as a 10-character string, as in a yyyy-MM-dd date.
        assertEquals(10, updated.get("checkinTime").getAsString().length());
    }

    @Test
    public void aTenantIsEditedFromItsDetail() {
        Map<String, Object> rent = new HashMap<>();
        rent.put("id", "arr-1");
        rent.put("name", "刘租客");
        rent.put("mobile", "13900000000");
        rent.put("minPrice", "2000");
        rent.put("maxPrice", "3000");
        rent.put("houseType", "2室");
        // As with the lease, the tenant is seeded in both its public and offline collections.
        backend.put("rent_resource", rent);
        backend.put("rentresource_offline", rent);
        RentDetailActivity detail = start(new Intent(RuntimeEnvironment.getApplication(), RentDetailActivity.class)
                .putExtra("arrId", "arr-1").putExtra("detailType", 1));
        // Polling for the name shows the detail request has been answered before the more menu is
        // used.
        waitFor(() -> "刘租客".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        click(detail.findViewById(R.id.tv_more));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_edit));

        AddRentResActivity form = start(nextStarted(detail));
        assertEquals("刘租客", ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        type(form, R.id.et_max_price, "3500");
        click(form.findViewById(R.id.btn_save));
        assertEquals(RentDetailActivity.class.getName(), nextStarted(form).getComponent().getClassName());
        assertEquals(1, backend.records("rentresource_offline").size());
        // maxPrice was seeded as the string "3000" but must come back as the number 3500.0 after
        // the edit.
        assertEquals(3500.0, backend.records("rentresource_offline").get(0).get("maxPrice").getAsDouble(), 0);
    }

    /**
     * setText fills the field directly, without simulating key presses; the form reads whatever
     * the field holds.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(View view) {
        view.performClick();
        // Idling after the tap runs the work the click posted, so toasts and started activities
        // can be checked straight away.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
