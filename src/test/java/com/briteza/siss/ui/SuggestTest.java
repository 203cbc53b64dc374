/*
 * Checks that typing part of an organisation name into the login screen's username field lists the
 * matching organisation accounts, and that tapping one replaces the text with that account's code.
 * Each test starts the local backend in setUp. tearDown runs the main looper's queued work before
 * it stops the server, so callbacks still pending from the screen run while the server is up.
 */
package com.briteza.siss.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.activity.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** Job 5: account suggestions while typing on LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class SuggestTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /** An organisation account: its name (what searchOrganCodeList filters on), shown as the keyword. */
    private void account(String keyword, String code) {
        // Each call adds one row to the server's "organ" records. name and keyword hold the same
        // text, and code is what a pick writes into the username field.
        Map<String, Object> row = new HashMap<>();
        row.put("name", keyword);
        row.put("keyword", keyword);
        row.put("code", code);
        row.put("count", 1);
        backend.server.put("organ", row);
    }

    @Test
    public void typedAccountIsSuggestedAndPickingFillsTheField() {
        // Two of the three names contain the typed text "福田" and the third does not, so exactly
        // two suggestions are expected.
        account("福田房产经纪", "FT001");
        account("罗湖地产", "LH001");
        account("福田置业", "FT002");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText username = login.findViewById(R.id.et_username);
        RecyclerView tips = login.findViewById(R.id.lv_search_tips);
        username.setText("福田");
        // Moves the main-thread clock on by 600 ms so that work posted with a delay while typing
        // gets to run before the wait below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        Screens.waitFor(() -> tips.getVisibility() == View.VISIBLE && tips.getAdapter().getItemCount() == 2);
        // The list is measured at 1080 wide and laid out by hand so it has row views; without
        // this, getChildAt has no rows to return.
        tips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        tips.layout(0, 0, 1080, tips.getMeasuredHeight());
        // Only the names containing the typed text are suggested.
        assertEquals("福田房产经纪", ((TextView) tips.getChildAt(0).findViewById(R.id.tv_key)).getText().toString());
        View second = tips.getChildAt(1);
        assertEquals("福田置业", ((TextView) second.findViewById(R.id.tv_key)).getText().toString());
        // Picking the second row must put its code FT002 in the field, not its name, and hide the
        // suggestion list.
        second.performClick();
        assertEquals("FT002", username.getText().toString());
        assertEquals(View.GONE, tips.getVisibility());
    }
}
