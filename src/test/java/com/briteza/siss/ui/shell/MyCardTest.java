/*
 * Checks the broker-card list. Three cards are stored: two for the saved spId sp-1 and one for
 * sp-2. The list is expected to hold exactly the two sp-1 cards. Tapping the first row is expected
 * to open a dialog whose name line starts with the name and the licence number, separated by two
 * spaces.
 */
package com.briteza.siss.ui.shell;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.MyCardActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My broker card: the broker's cards are listed; a valid one opens with the broker's name and licence. */
@RunWith(RobolectricTestRunner.class)
public class MyCardTest {

    /**
     * setUp starts a fresh server and tearDown stops it, so stored cards never carry over between
     * tests.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        // RetrofitClient's base URL is set through a static call, so it is pointed at this server
        // here and reset to null in tearDown.
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit().putString("spId", "sp-1").commit();
        backend.put("staysz", JsonParser.parseString("{spId:'sp-1', name:'张三', licenseNo:'L-001', cardState:1}").getAsJsonObject());
        // This card has the same spId as the first but cardState 0, so the expected count of 2
        // covers both of sp-1's cards.
        backend.put("staysz", JsonParser.parseString("{spId:'sp-1', name:'张三', licenseNo:'L-001', cardState:0}").getAsJsonObject());
        backend.put("staysz", JsonParser.parseString("{spId:'sp-2', name:'李四', licenseNo:'L-002', cardState:1}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        // Runs any main-thread work still queued before the server goes away.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void myCardsAreListedAndAValidOneOpens() {
        MyCardActivity activity = Robolectric.setupActivity(MyCardActivity.class);
        RecyclerView cards = activity.findViewById(R.id.rv_house);
        // The rows appear only after the backend answers, so the adapter's count is polled instead
        // of read once.
        Screens.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        // Explicit measure and layout bind the visible rows; without them
        // findViewHolderForAdapterPosition returns null.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog card = ShadowDialog.getLatestDialog();
        assertEquals(true, ((TextView) card.findViewById(R.id.tv_name)).getText().toString().startsWith("张三  L-001"));
    }
}
