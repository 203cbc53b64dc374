/*
 * Checks that the verification result screen asks the stub only for the lease named by its alrId
 * extra and shows that lease's house name and seal-up state. Two results are seeded with alr-9
 * first, so seeing the alr-1 values shows the screen picks by id, not by position. setUp and
 * tearDown follow the other rental tests, without a soId preference.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.CheckLeaseResultSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Job 4 (verification): a lease's verification result, as the lease business history opens it (extra "alrId"). */
@RunWith(RobolectricTestRunner.class)
public class LeaseCheckTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // Only spId and saId are written; this test gives no soId.
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void showsTheLeasesVerificationResult() {
        backend.put("lease_resource", result("alr-9", "海景湾2栋", "已查封"));
        backend.put("lease_resource", result("alr-1", "阳光花园1栋101", "未查封"));
        CheckLeaseResultSearchActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), CheckLeaseResultSearchActivity.class).putExtra("alrId", "alr-1"));
        TextView name = activity.findViewById(R.id.tv_house_name);
        // The house name is filled only after the stub answers, so the test waits on it before
        // reading the seal-up state.
        waitFor(() -> "阳光花园1栋101".equals(name.getText().toString()));
        assertEquals("未查封", ((TextView) activity.findViewById(R.id.tv_seal_up_state)).getText().toString());
        // The first recorded request must be exactly this query, so the screen sends the extra's
        // alrId and makes no earlier call.
        assertEquals("GET /lease_resource/check_house/result?alrId=alr-1", backend.requests().get(0));
    }

    /**
     * Builds one result record keyed by alrId, using snake_case field names unlike the camelCase
     * records in the other rental tests.
     */
    private static Map<String, Object> result(String alrId, String name, String sealUp) {
        Map<String, Object> result = new HashMap<>();
        result.put("alrId", alrId);
        result.put("house_name", name);
        result.put("seal_up_state", sealUp);
        return result;
    }
}
