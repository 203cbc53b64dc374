/*
 * Exercises ServiceCommentActivity under Robolectric, always reaching it the way the app does:
 * openCommentScreen builds the signing step and clicks its rating row. Each test gets a new local
 * backend and preferences holding spId "sp-1" and accountType 1. The tests cover a rating and text
 * stored through the dialog, the error view shown when the comment list fails to load, and the
 * complaint screen opened from the rating screen.
 */
package com.briteza.siss.ui.perf;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.ComplaintActivity;
import com.briteza.siss.ui.activity.HouseQianyueActivity;
import com.briteza.siss.ui.activity.ServiceCommentActivity;
import com.fingdo.statelayout.StateLayout;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Job 3: rating the seller's broker after a deal: a sale's signing step (HouseQianyueActivity) opens ServiceCommentActivity with its "ahbpId". */
@RunWith(RobolectricTestRunner.class)
public class RateServiceTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putInt("accountType", 1).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.server.stop();
    }

    @Test
    public void theRatingAndTextAreStored() {
        ServiceCommentActivity activity = openCommentScreen("ahbp-1");
        // Save opens a dialog rather than posting at once; the score and the text are entered in
        // that dialog.
        DeclareAchievementTest.click(activity, R.id.btn_save);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SimpleRatingBar) dialog.findViewById(R.id.rb_score)).setRating(4);
        ((EditText) dialog.findViewById(R.id.et_content)).setText("带看耐心，讲解清楚");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // The post is asynchronous, so the test waits for the first appComment record before
        // reading it.
        waitFor(() -> !backend.server.records("appComment").isEmpty());
        List<JsonObject> stored = backend.server.records("appComment");
        assertEquals("带看耐心，讲解清楚", stored.get(0).get("content").getAsString());
        // The rating of 4 set on the bar is stored as the number 4.0, compared with a small
        // tolerance.
        assertEquals(4.0, stored.get(0).get("score").getAsDouble(), 0.001);
        // The stored ahbpId is the abpId given to the signing step, so the id passes from the
        // signing step through the rating screen into the record.
        assertEquals("ahbp-1", stored.get(0).get("ahbpId").getAsString());
        assertEquals("sp-1", stored.get(0).get("spId").getAsString());
    }

    @Test
    public void failedCommentListsShowTheErrorView() {
        // appComment/get answers 500, so loading the comment list fails.
        backend.server.fail("appComment/get", 500, "服务器错误");
        ServiceCommentActivity activity = openCommentScreen("ahbp-3");
        StateLayout state = activity.findViewById(R.id.state_layout);
        // Waits until the state layout's current view shows the app's error_tip string; the null
        // check covers states whose view has no tv_message.
        waitFor(() -> state.getCurrentView().findViewById(R.id.tv_message) != null
                && activity.getString(R.string.error_tip).equals(((TextView) state.getCurrentView().findViewById(R.id.tv_message)).getText().toString()));
    }

    @Test
    public void aComplaintOpensWhenNoSellerCommentIsThere() {
        ServiceCommentActivity activity = openCommentScreen("ahbp-2");
        DeclareAchievementTest.click(activity, R.id.tv_complain);
        Intent complaint = Screens.nextStarted(activity);
        assertEquals(ComplaintActivity.class.getName(), complaint.getComponent().getClassName());
        // The screen sends complainType 2; if the extra were missing, getIntExtra would give its
        // default of 0.
        assertEquals(2, complaint.getIntExtra("complainType", 0));
    }

    /** Opens the rating screen as HouseBusinessActivity's signing step does for the sale abpId. */
    private static ServiceCommentActivity openCommentScreen(String abpId) {
        Intent step = new Intent(RuntimeEnvironment.getApplication(), HouseQianyueActivity.class)
                .putExtra("abpId", abpId).putExtra("businessType", 1);
        HouseQianyueActivity signing = Robolectric.buildActivity(HouseQianyueActivity.class, step).setup().get();
        // The rating row starts the next screen, and Screens.start turns that Intent into a
        // running activity.
        signing.findViewById(R.id.rl_pingjia).performClick();
        return Screens.start(Screens.nextStarted(signing));
    }
}
