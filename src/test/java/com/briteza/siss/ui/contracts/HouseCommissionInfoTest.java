/*
 * Drives HouseCommissionInfoActivity against the BackendServer stub. Pressing next with nothing
 * chosen must give a toast. Choosing the first commission mode and picking start and end dates
 * must then store one house_resource record. That submit must also open
 * HouseCommissionContractSuccessActivity carrying the stored id and the intent's ahrId and
 * sellerName. setUp seeds only spId, which the stored record must carry. tearDown drains the main
 * looper before stopping the stub and clearing RetrofitClient's base URL.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.HouseCommissionContractSuccessActivity;
import com.briteza.siss.ui.activity.HouseCommissionInfoActivity;
import com.briteza.siss.view.OptionPopupWindow;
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

import java.util.List;

/** HouseDetailActivity's online entrust: the owner's entrust mode and dates go to the backend, then the signing code screen. */
@RunWith(RobolectricTestRunner.class)
public class HouseCommissionInfoTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        // Each test gets its own stub, so stored records start empty.
        backend = BackendServer.start("demo01", "abc123");
        // RetrofitClient is pointed at the stub before the activity is built.
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // commit() stores spId synchronously; the submitted record's spId is later checked against
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").commit();
    }

    @After
    public void tearDown() {
        // Idling first runs callbacks still queued from the submit while the stub is still
        // running.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void submitsTheEntrustAndOpensTheSigningCode() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HouseCommissionInfoActivity.class)
                .putExtra("ahrId", "ahr-1").putExtra("sellerName", "王业主");
        HouseCommissionInfoActivity activity = Robolectric.buildActivity(HouseCommissionInfoActivity.class, start).setup().get();

        // The empty form is refused; the later check of exactly one stored record shows this press
        // sent nothing.
        activity.findViewById(R.id.btn_next).performClick();
        assertEquals("请准确填写委托方式", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.tv_choose_commission_mode).performClick();
        // The mode chooser is an OptionPopupWindow, found as the latest popup the application
        // shadow saw.
        OptionPopupWindow popup = (OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Item 0 becomes "独家委托" in the stored record, as asserted below.
        popup.getListView().performItemClick(null, 0, 0);
        // DatePickerDialog months are 0-based: 0 is January and 11 is December. The stored text is
        // unpadded, so 2026, 0, 1 becomes "2026-1-1".
        pickDate(activity, R.id.tv_start_date, 2026, 0, 1);
        pickDate(activity, R.id.tv_end_date, 2026, 11, 31);
        activity.findViewById(R.id.btn_next).performClick();

        // The activity finishes after a successful submit, so this waits for the response to be
        // handled.
        waitFor(activity::isFinishing);
        List<JsonObject> stored = backend.records("house_resource");
        assertEquals(1, stored.size());
        JsonObject entrust = stored.get(0);
        assertEquals("ahr-1", entrust.get("ahrId").getAsString());
        assertEquals("sp-1", entrust.get("spId").getAsString());
        assertEquals("独家委托", entrust.get("commissionMode").getAsString());
        assertEquals("2026-1-1", entrust.get("startTime").getAsString());
        assertEquals("2026-12-31", entrust.get("endTime").getAsString());

        // The application shadow records starts from any context, so the intent is found here.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HouseCommissionContractSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The stub assigns the id, so it is read from the stored record.
        assertEquals(entrust.get("id").getAsString(), next.getStringExtra("id"));
        assertEquals("ahr-1", next.getStringExtra("ahrId"));
        assertEquals("王业主", next.getStringExtra("sellerName"));
    }

    /**
     * Clicks the field to open its DatePickerDialog, sets the date and presses the positive
     * button. Idling then runs the date listener, so the field holds the date before the next
     * step.
     */
    private static void pickDate(HouseCommissionInfoActivity activity, int field, int year, int month, int day) {
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls for up to 10 s, idling the main looper before each check and sleeping 10 ms between
     * rounds. A timeout or interrupt fails the test with an AssertionError.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not reached within 10 s");
    }
}
