/*
 * Drives ErpHouseEntrustContractListActivity under Robolectric against a local BackendServer stub.
 * The first test checks three things: the list shows only the seeded contracts whose ahrId matches
 * the intent's, the rows render the record fields, and a row's sign button hands that contract on
 * to SellerCommissionContractSuccessFaceActivity. The second test checks that a failed request
 * leaves a single error row. setUp starts the stub, points RetrofitClient at it and seeds the
 * "siss" preferences. tearDown drains the main looper before stopping the stub and clearing the
 * base URL. Each test seeds or fails the stub before building the activity, because setup() is
 * what sends the request.
 */
package com.briteza.siss.ui.contracts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.EntrustContractAdapter;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpHouseEntrustContractListActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractSuccessFaceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** HouseDetailActivity's "委托" opens the house's entrust contracts, as the backend holds them. */
@RunWith(RobolectricTestRunner.class)
public class EntrustContractListTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        // Each test gets its own stub, so records put by one test never reach another.
        backend = BackendServer.start("demo01", "abc123");
        // This must run before any activity is built, because building the activity sends the list
        // request.
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // commit() writes synchronously, so spId, soId and accountType are stored before the
        // activity is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("soId", "so-1").putInt("accountType", 1).commit();
    }

    @After
    public void tearDown() {
        // Idling first runs any callbacks still queued from a response while the stub is still up.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void listsTheHousesContractsAndSignsAnOnlineOne() {
        // Two records belong to ahr-1 and one to ahr-2; because the list must reach exactly 2
        // rows, the ahr-2 record has to be left out. Row 0 is type 1 with a description, and row 1
        // is type 2 with a signer name.
        backend.put("house_resource", contract("ahr-1", 1, "纸质合同已盖章", null));
        backend.put("house_resource", contract("ahr-1", 2, null, "王业主"));
        backend.put("house_resource", contract("ahr-2", 1, "别的房源", null));

        // setup() runs create, start and resume, so the load is already in flight when this
        // returns.
        ErpHouseEntrustContractListActivity activity = Robolectric.buildActivity(ErpHouseEntrustContractListActivity.class, houseList()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The response is delivered through the main looper, so waitFor idles it until both rows
        // are in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out gives the layout manager child views, which findViewByPosition
        // in rowText needs.
        layout(list);

        assertEquals("纸质合同已盖章", rowText(list, 0, R.id.tv_other_desc));
        // The expected text joins the seeded startTime and endTime, which are the same in every
        // record.
        assertEquals("开始日期：2026-01-01 截止日期：2026-12-31", rowText(list, 0, R.id.tv_date));
        assertEquals("签署方:王业主", rowText(list, 1, R.id.tv_sign_name));

        // Row 1 is the type 2 record, whose tv_sign_code click starts the signing screen.
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tv_sign_code).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellerCommissionContractSuccessFaceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ahr-1", next.getStringExtra("ahrId"));
        assertEquals("王业主", next.getStringExtra("sellerName"));
        // The stub assigns the id, so the expected value is read back from the adapter's data
        // rather than taken from the seed.
        assertEquals(((EntrustContractAdapter) list.getAdapter()).getData().get(1).getId(), next.getStringExtra("id"));
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        // Every request to this path answers 500 with this message.
        backend.fail("house_resource/erp/contract", 500, "服务器错误");

        ErpHouseEntrustContractListActivity activity = Robolectric.buildActivity(ErpHouseEntrustContractListActivity.class, houseList()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // On failure the adapter holds exactly one row, the error view, so a count of 1 means the
        // failure has been handled.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        layout(list);

        assertEquals(activity.getString(R.string.error_tip), rowText(list, 0, R.id.tv_message));
    }

    // As HouseDetailActivity opens it for a verified house.
    private static Intent houseList() {
        // An ahrId of ahr-1 matches the two records the first test expects to see listed.
        return new Intent(RuntimeEnvironment.getApplication(), ErpHouseEntrustContractListActivity.class)
                .putExtra("type", 1).putExtra("ahrId", "ahr-1").putExtra("isVerify", "1").putExtra("mobile", "13800000000");
    }

    /**
     * Only ahrId, entrustType, otherdesc and signName vary; the dates are fixed, so the expected
     * date line is the same for every row.
     */
    private static Map<String, Object> contract(String ahrId, int entrustType, String otherdesc, String signName) {
        Map<String, Object> c = new HashMap<>();
        c.put("ahrId", ahrId);
        c.put("entrustType", entrustType);
        c.put("startTime", "2026-01-01");
        c.put("endTime", "2026-12-31");
        c.put("insertTime", "2026-01-01 10:00");
        c.put("otherdesc", otherdesc);
        c.put("signName", signName);
        c.put("name", "李经纪");
        c.put("fileUrl", "contract/" + ahrId + ".pdf");
        return c;
    }

    /**
     * Requires layout(list) first; if the position has no view, findViewByPosition returns null
     * and this throws.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(id)).getText().toString();
    }

    /**
     * An exact 1080 by 1920 size is enough room for every row these tests read.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Polls for up to 10 s, idling the main looper each round so posted callbacks run before the
     * condition is checked. It sleeps 10 ms between rounds. An interrupt or a timeout fails the
     * test with an AssertionError.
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
