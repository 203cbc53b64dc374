/*
 * Drives the lease state screen through its save checks and one successful save, then checks that
 * the save wrote two records: an achievement under app_person and the state change under
 * lease_resource. Each tap of save validates and reports by toast, first a missing state, then,
 * once an achievement is marked, a missing contract number. Field values are set directly on the
 * views rather than through pickers.
 */
package com.briteza.siss.ui.rental;

import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpLeaseStateActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 4 (state): change a lease's state and declare the achievement, as the lease detail opens the screen (extra "alrId"). */
@RunWith(RobolectricTestRunner.class)
public class LeaseStateTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void stateIsChangedWithItsAchievement() {
        ErpLeaseStateActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), ErpLeaseStateActivity.class).putExtra("alrId", "alr-1"));
        click(activity.findViewById(R.id.btn_save));
        // With every field empty, the state check is the first to fire.
        assertEquals("请选择盘源状态。", ShadowToast.getTextOfLatestToast());

        ((TextView) activity.findViewById(R.id.tv_house_state)).setText("暂缓");
        ((EditText) activity.findViewById(R.id.et_otherdesc)).setText("房东自住");
        ((TextView) activity.findViewById(R.id.tv_achievement)).setText("是");
        // Marking the achievement makes the contract number required, so this save is rejected
        // even though the state is filled.
        click(activity.findViewById(R.id.btn_save));
        assertEquals("请填写合同编号。", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_rent_contract_num)).setText("HT-001");
        click(activity.findViewById(R.id.btn_save));
        // The screen finishes only after saving, so waiting on isFinishing means both records are
        // in the stub.
        waitFor(activity::isFinishing);

        // get(0) relies on each store holding a single record, since this test seeds nothing.
        JsonObject achievement = backend.records("app_person").get(0);
        assertEquals("HT-001", achievement.get("contractNum").getAsString());
        // businessType comes from the screen itself, since no field for it is filled above.
        assertEquals("租赁", achievement.get("businessType").getAsString());
        JsonObject state = backend.records("lease_resource").get(0);
        assertEquals("alr-1", state.get("alrId").getAsString());
        assertEquals("暂缓", state.get("houseState").getAsString());
        assertEquals("房东自住", state.get("otherDesc").getAsString());
    }

    /**
     * Idling after the tap lets the toast or request it causes happen before the next assertion.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
