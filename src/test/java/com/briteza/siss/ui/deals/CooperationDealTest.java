package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.CooperationServiceCommentActivity;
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

import java.util.List;

/** A cooperation deal: its rating step (the Intent HouseCooperationBusinessActivity builds) stores the scores and comment. */
@RunWith(RobolectricTestRunner.class)
public class CooperationDealTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("spId", "sp-1");
    }

    @After
    public void tearDown() {
        backend.stop();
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
        activity.findViewById(R.id.btn_save).performClick();
        Screens.waitFor(activity::isFinishing);

        List<JsonObject> stored = backend.server.records("appComment");
        assertEquals(1, stored.size());
        JsonObject comment = stored.get(0);
        assertEquals("sp-1", comment.get("spId").getAsString());
        assertEquals("sp-2", comment.get("be_comment_sp_id").getAsString());
        assertEquals("acb-7", comment.get("acbId").getAsString());
        assertEquals(5.0, comment.get("house_true_score").getAsDouble(), 0);
        assertEquals(3.0, comment.get("profession_score").getAsDouble(), 0);
        assertEquals("房源真实，配合顺利", comment.get("content").getAsString());
        assertEquals(1, comment.get("cooperation_type").getAsInt());
    }
}
