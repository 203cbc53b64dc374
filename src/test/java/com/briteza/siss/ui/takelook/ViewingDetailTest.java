/*
 * Checks a demand cooperation's viewing records and the detail screen they open. openDetail starts
 * the records screen with the extras the cooperation's history passes. It expects to see only
 * acb-1's record of the two stored, taps it and starts the detail with the record's adcrId and
 * acbId. From the detail, the two preview buttons are expected to set the stored record's state to
 * 2 or 1. A failed update is expected to leave the state unchanged and show a failure toast. A
 * comment is expected to be stored with the record and cooperation ids.
 */
package com.briteza.siss.ui.takelook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.DemandCooTakeLookDetailActivity;
import com.briteza.siss.ui.activity.DemandCooTakeLookRecordActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * A demand cooperation's viewing records (DemandCooperationBusinessHistoryActivity's "带看记录"):
 * the record the backend holds opens its detail, where the broker confirms or denies it and comments on it.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewingDetailTest {

    /**
     * Created in setUp and stopped in tearDown; its server holds the takelook records.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").commit();
        // Two records of different cooperations, so a list of one shows that the records screen
        // filters by acbId.
        backend.server.put("takelook", record("adcr-1", "acb-1", "翠竹苑"));
        backend.server.put("takelook", record("adcr-2", "acb-other", "别的小区"));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theRecordOpensItsDetailWhereTheBrokerConfirmsIt() {
        DemandCooTakeLookDetailActivity detail = openDetail();
        assertEquals("翠竹苑", text(detail, R.id.tv_neighbourhood));
        // The preview section is expected to be visible for this record, since the tests tap its
        // buttons.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_preview).getVisibility());

        // btn_preview2 is expected to confirm the record, which the backend stores as state 1.
        detail.findViewById(R.id.btn_preview2).performClick();
        // The seeded record has no state field, so the field's appearance marks the update as
        // done.
        Screens.waitFor(() -> stored().has("state"));
        assertEquals(1, stored().get("state").getAsInt());
    }

    @Test
    public void denyingTheRecordAndAFailedRequest() {
        DemandCooTakeLookDetailActivity detail = openDetail();
        // btn_preview1 is expected to deny the record, which is stored as state 2.
        detail.findViewById(R.id.btn_preview1).performClick();
        Screens.waitFor(() -> stored().has("state"));
        assertEquals(2, stored().get("state").getAsInt());

        // From here the update endpoint answers 500, so the next tap must not change the stored
        // state.
        backend.server.fail("takelook/updateDemandCooperationTakeLook", 500, "busy");
        detail.findViewById(R.id.btn_preview2).performClick();
        Screens.waitFor(() -> "操作失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // Still 2: the failed confirm left the earlier denial in place.
        assertEquals(2, stored().get("state").getAsInt());
    }

    @Test
    public void theBrokerCommentsOnTheViewingFromItsDetail() {
        DemandCooTakeLookDetailActivity detail = openDetail();
        detail.findViewById(R.id.tv_comment).performClick();
        // Tapping the comment control is expected to show an AlertDialog with a text field and a
        // confirm button.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("带看顺利");
        dialog.findViewById(R.id.btn_confirm).performClick();

        Screens.waitFor(() -> !backend.server.records("appComment").isEmpty());
        JsonObject comment = backend.server.records("appComment").get(0);
        assertEquals("带看顺利", comment.get("content").getAsString());
        // The comment's atlrId is expected to be the viewing record's id, and its acbId the
        // cooperation's.
        assertEquals("adcr-1", comment.get("atlrId").getAsString());
        assertEquals("acb-1", comment.get("acbId").getAsString());
    }

    private DemandCooTakeLookDetailActivity openDetail() {
        // What DemandCooperationBusinessHistoryActivity hands on for a cooperation.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandCooTakeLookRecordActivity.class)
                .putExtra("acbId", "acb-1").putExtra("type", 1).putExtra("spId", "sp-2")
                .putExtra("businessType", 1019);
        // The records screen is built and set up directly from the intent.
        DemandCooTakeLookRecordActivity records =
                Robolectric.buildActivity(DemandCooTakeLookRecordActivity.class, intent).setup().get();
        RecyclerView list = records.findViewById(R.id.rv_takelook);
        // Polls until the list holds exactly the one record of acb-1.
        Screens.waitFor(() -> list.getAdapter().getItemCount() == 1);
        layOut(list);
        // The click goes to the row's list_layout view, not to the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_layout).performClick();

        Intent next = Screens.nextStarted(records);
        assertEquals(DemandCooTakeLookDetailActivity.class.getName(), next.getComponent().getClassName());
        // The detail is expected to get the record's id as adcrId, plus the cooperation's acbId.
        assertEquals("adcr-1", next.getStringExtra("adcrId"));
        assertEquals("acb-1", next.getStringExtra("acbId"));
        DemandCooTakeLookDetailActivity detail = Screens.start(next);
        // Waits for the detail's own request to fill in the neighbourhood before any test reads
        // it.
        Screens.waitFor(() -> "翠竹苑".equals(text(detail, R.id.tv_neighbourhood)));
        return detail;
    }

    /**
     * Looks up record adcr-1 afresh on every call, so changes made through the screen are seen; it
     * fails the test if the record is no longer held.
     */
    private JsonObject stored() {
        for (JsonObject o : backend.server.records("takelook")) {
            if ("adcr-1".equals(o.get("id").getAsString())) return o;
        }
        throw new AssertionError("record gone");
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Builds a stored viewing record for a cooperation. Apart from the id, acbId and
     * neighbourhood, the fields are fixed sample values: brokerState is 0, the picture list is
     * empty and there is no state field.
     */
    private static Map<String, Object> record(String id, String acbId, String neighbourhood) {
        Map<String, Object> r = new HashMap<>();
        r.put("id", id);
        r.put("acbId", acbId);
        r.put("neighbourhood", neighbourhood);
        r.put("region", "南山");
        r.put("regionDetail", "科技园");
        r.put("houseType", "3室2厅");
        r.put("price", 320.0);
        r.put("area", 89.5);
        r.put("averagePrice", 3.6);
        r.put("takeLookDate", "2026-12-01 10:00:00");
        r.put("takeLookPic", new ArrayList<>());
        r.put("brokerState", 0);
        r.put("houseInfoNo", "HX-001");
        return r;
    }
}
