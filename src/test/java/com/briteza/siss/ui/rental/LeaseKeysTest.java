/*
 * Walks one lease's keys through their life against the stub: listing the keys for the alrId
 * extra, binding a new key through the form, returning a held key to the landlord and returning a
 * lent key to the branch. Each step starts the next screen from the intent the previous one fired,
 * submits it, waits for it to finish, and then finds the stored record by two fields in
 * lease_resource. The list screen is built with an ActivityController so it can be paused and
 * resumed to reload after the form closes.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpLeaseKeyActivity;
import com.briteza.siss.ui.activity.ErpLeaseKeyListActivity;
import com.briteza.siss.ui.activity.ErpReturnLeaseKeyBranchActivity;
import com.briteza.siss.ui.activity.ErpReturnLeaseKeySellerActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 5: a lease's keys (ErpLeaseKeyListActivity, as the lease detail opens it): bind, return to the landlord, return to the branch. */
@RunWith(RobolectricTestRunner.class)
public class LeaseKeysTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // Unlike the other rental tests, a name preference is written too.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putString("name", "王经纪").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void keysAreListedBoundAndReturned() {
        // A key for another lease is seeded first, so the single row below shows the list filters
        // by alrId; keyState 1 is the held state shown in the row.
        backend.put("lease_resource", key("k-9", "alr-9", "K-09", 1, 1));
        backend.put("lease_resource", key("k-1", "alr-1", "K-01", 1, 1));
        // Built through a controller rather than start, so the test keeps a handle to pause and
        // resume it later.
        ActivityController<ErpLeaseKeyListActivity> listScreen = Robolectric.buildActivity(ErpLeaseKeyListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ErpLeaseKeyListActivity.class).putExtra("alrId", "alr-1")).setup();
        ErpLeaseKeyListActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        waitFor(() -> rows.getChildCount() == 1);
        assertEquals("钥匙K-01", text(rows.getChildAt(0), R.id.tv_serial_number));
        assertEquals("钥匙状态：托管中", text(rows.getChildAt(0), R.id.tv_key_state));

        // Bind a new key: the form refuses a missing trust mode, then stores the key for the lease.
        click(list.findViewById(R.id.btn_new));
        Intent bind = nextStarted(list);
        // The list must pass its own alrId on to the bind form.
        assertEquals("alr-1", bind.getStringExtra("alrId"));
        ErpLeaseKeyActivity form = start(bind);
        // Saving before a trust mode is chosen must stop at the toast below.
        click(form.findViewById(R.id.btn_save));
        assertEquals("请选择托管方式", ShadowToast.getTextOfLatestToast());
        click(form.findViewById(R.id.tv_trust_mode));
        // Calls the picker's callback directly with index 0; the stored trustMode of 1 below shows
        // which mode that option maps to.
        form.onSelected(0, "我方托管");
        ((EditText) form.findViewById(R.id.et_number)).setText("2");
        ((EditText) form.findViewById(R.id.et_sob_name)).setText("东门店");
        click(form.findViewById(R.id.btn_save));
        // The form finishes only after a successful save, so isFinishing signals that the record
        // reached the stub.
        waitFor(form::isFinishing);
        // The new key is found by alrId and number because its id is not known in advance; it only
        // has to differ from the seeded k-1.
        JsonObject bound = byField("alrId", "alr-1", "number", "2");
        assertNotEquals("k-1", bound.get("id").getAsString());
        assertEquals(1, bound.get("trustMode").getAsInt());
        assertEquals("东门店", bound.get("sobName").getAsString());
        // Back on the list, the new key is listed next to the old one.
        listScreen.pause().resume();
        waitFor(() -> rows.getChildCount() == 2);

        // Return the listed key to the landlord.
        click(rows.getChildAt(0).findViewById(R.id.tv_return_seller));
        ErpReturnLeaseKeySellerActivity seller = start(nextStarted(list));
        ((EditText) seller.findViewById(R.id.et_seller_name)).setText("李业主");
        click(seller.findViewById(R.id.btn_save));
        waitFor(seller::isFinishing);
        // keyState 3 is the state a key returned to the landlord must carry, together with the
        // typed landlord name.
        JsonObject returned = byField("id", "k-1", "keyState", "3");
        assertEquals("李业主", returned.get("sellerName").getAsString());

        // A key lent out (state 2) goes back to the branch on its own screen.
        backend.put("lease_resource", key("k-2", "alr-2", "K-02", 1, 2));
        ErpLeaseKeyListActivity lent = start(new Intent(RuntimeEnvironment.getApplication(), ErpLeaseKeyListActivity.class).putExtra("alrId", "alr-2"));
        RecyclerView lentRows = lent.findViewById(R.id.recyclerView);
        waitFor(() -> lentRows.getChildCount() == 1);
        click(lentRows.getChildAt(0).findViewById(R.id.tv_return_branch));
        Intent back = nextStarted(lent);
        ErpReturnLeaseKeyBranchActivity branch = start(back.putExtra("ahrId", "alr-2"));
        click(branch.findViewById(R.id.btn_save));
        waitFor(branch::isFinishing);
        // After the branch return the key is back in state 1 and keeps trustMode 1.
        assertEquals(1, byField("id", "k-2", "keyState", "1").get("trustMode").getAsInt());
    }

    /**
     * Returns the first lease_resource record whose two named fields equal the given strings,
     * comparing as strings so numeric fields such as keyState match "3"; throws with the pair if
     * none matches.
     */
    private JsonObject byField(String name, String value, String name2, String value2) {
        for (JsonObject record : backend.records("lease_resource")) {
            if (record.has(name) && record.get(name).getAsString().equals(value)
                    && record.has(name2) && record.get(name2).getAsString().equals(value2)) {
                return record;
            }
        }
        throw new AssertionError("no record with " + name + "=" + value + ", " + name2 + "=" + value2);
    }

    /** A tap; the looper then runs, as between a user's taps (ButterKnife drops a tap that comes before the last one was handled). */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the text of one view inside a list row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * trustMode and keyState are stored as ints; the branch and borrower fields are the same for
     * every key.
     */
    private static Map<String, Object> key(String id, String alrId, String serial, int trustMode, int keyState) {
        Map<String, Object> key = new HashMap<>();
        key.put("id", id);
        key.put("alrId", alrId);
        key.put("serialNumber", serial);
        key.put("trustMode", trustMode);
        key.put("keyState", keyState);
        key.put("sobName", "东门店");
        key.put("borrowSobName", "西门店");
        key.put("borrowSpName", "赵经纪");
        return key;
    }
}
