/*
 * Runs two screens of a cooperation deal against a stub backend, with spId sp-1 saved through
 * SharedPrefsHelper. The first test seeds a house_cooperation record and opens the timeline for
 * acb-7. It reads step titles from the laid-out list and clicks the sixth row to check the Intent
 * for the rating screen. The second test fills the rating screen for sp-2 directly and reads back
 * the one appComment record it stores.
 */
package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.CooperationServiceCommentActivity;
import com.briteza.siss.ui.activity.HouseCooperationBusinessActivity;
import com.briteza.siss.util.SharedPrefsHelper;
import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** A cooperation deal on HouseCooperationBusinessActivity: the timeline shows the steps the backend holds, the rating step opens and stores the scores and comment. */
@RunWith(RobolectricTestRunner.class)
public class CooperationDealTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // The stored comment's spId sp-1 comes from this value, while sp-2 arrives in the Intent
        // as the broker being rated.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("spId", "sp-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTimelineShowsTheStepsAndTheRatingStepOpens() {
        Map<String, Object> record = new HashMap<>();
        record.put("id", "ahcr-1");
        // ahbId and ahcbId both hold acb-7, the same id the timeline is opened with.
        record.put("ahbId", "acb-7");
        record.put("ahcbId", "acb-7");
        record.put("name", "赵经纪");
        record.put("type", 2);
        // With hasTakeLook and hasReceipt at 1, the test expects steps 2 and 4 done and step 3 not
        // done.
        record.put("hasTakeLook", 1);
        record.put("hasReceipt", 1);
        record.put("businessStatus", "");
        backend.server.put("house_cooperation", record);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HouseCooperationBusinessActivity.class).putExtra("acbId", "acb-7");
        HouseCooperationBusinessActivity timeline = Robolectric.buildActivity(HouseCooperationBusinessActivity.class, start).setup().get();
        RecyclerView steps = timeline.findViewById(R.id.recyclerView);
        // Waits on step 4 because title returns "" while rows are missing, and this title changes
        // only once the reply is bound.
        Screens.waitFor(() -> title(steps, 4).equals("收文-已完成"));
        assertEquals("合作方添加看房客户-已完成", title(steps, 2));
        assertEquals("买卖合同-未完成", title(steps, 3));

        // Row 5 is the rating step. It starts the rating screen with cooperation_type 1, although
        // the record's type is 2.
        steps.getChildAt(5).performClick();
        Intent rating = Screens.nextStarted(timeline);
        assertEquals(CooperationServiceCommentActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals("acb-7", rating.getStringExtra("acbId"));
        // The default of -1 makes a missing extra fail the check.
        assertEquals(1, rating.getIntExtra("cooperation_type", -1));
    }

    /**
     * Measures and lays the list out at 1000×3000 on every call so the child views exist. It
     * returns the tv_title text of the child at that index, or "" when there are not that many
     * children.
     */
    private static String title(RecyclerView list, int step) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        return list.getChildCount() <= step ? "" : ((TextView) list.getChildAt(step).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void theOtherBrokerIsRated() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CooperationServiceCommentActivity.class)
                .putExtra("acbId", "acb-7").putExtra("spId", "sp-2").putExtra("cooperation_type", 1);
        CooperationServiceCommentActivity activity = Robolectric.buildActivity(CooperationServiceCommentActivity.class, intent).setup().get();
        ((SimpleRatingBar) activity.findViewById(R.id.rb_house_true_score)).setRating(5);
        ((SimpleRatingBar) activity.findViewById(R.id.rb_satisfaction_score)).setRating(4);
        ((SimpleRatingBar) activity.findViewById(R.id.rb_profession_score)).setRating(3);
        ((EditText) activity.findViewById(R.id.et_content)).setText("房源真实，配合顺利");
        // Saving stores the comment and then finishes the screen.
        activity.findViewById(R.id.btn_save).performClick();
        Screens.waitFor(activity::isFinishing);

        List<JsonObject> stored = backend.server.records("appComment");
        // Exactly one record shows that the save happened once.
        assertEquals(1, stored.size());
        JsonObject comment = stored.get(0);
        assertEquals("sp-1", comment.get("spId").getAsString());
        assertEquals("sp-2", comment.get("be_comment_sp_id").getAsString());
        assertEquals("acb-7", comment.get("acbId").getAsString());
        // Scores are stored as numbers and compared with delta 0, so they must match exactly. The
        // satisfaction score of 4 is not checked.
        assertEquals(5.0, comment.get("house_true_score").getAsDouble(), 0);
        assertEquals(3.0, comment.get("profession_score").getAsDouble(), 0);
        assertEquals("房源真实，配合顺利", comment.get("content").getAsString());
        assertEquals(1, comment.get("cooperation_type").getAsInt());
    }
}
