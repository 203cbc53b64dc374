/*
 * Checks the new-house list and its detail screen against a stub server that serves two projects.
 * setUp starts the server, points RetrofitClient at it and registers the projects; the test then
 * waits for the list to fill, lays it out so rows exist, and taps the second row. The started
 * intent carries the project name, and the detail screen, once its data arrives, shows that
 * project's price range and town. tearDown drains the main looper, stops the server and resets the
 * base URL.
 */
package com.briteza.siss.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.NewHouseDetailActivity;
import com.briteza.siss.ui.activity.NewResourceActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** New houses: the backend's projects are listed; tapping one opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseTest {

    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        // Must run before any activity starts, or the list's request would go elsewhere.
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // pnameCount 2 matches the two entries in buildList, which the test waits for as the
        // adapter's item count.
        backend.put("house_resource", JsonParser.parseString("{pnameCount:'2', buildList:["
                + "{pname:'星河丹堤', sellCount:'12', town:'福田', block:'香蜜湖', type:'住宅', priceRange:'80000-90000'},"
                + "{pname:'华润城', sellCount:'3', town:'南山', block:'科技园', type:'公寓', priceRange:'120000'}]}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void theProjectsAreListedAndOneOpensWithItsDetails() {
        NewResourceActivity list = Robolectric.setupActivity(NewResourceActivity.class);
        RecyclerView houses = list.findViewById(R.id.rv_house);
        // The adapter may be set or filled only after the request returns, so both a non-null
        // adapter and two items are awaited.
        Screens.waitFor(() -> houses.getAdapter() != null && houses.getAdapter().getItemCount() == 2);
        // A RecyclerView binds no rows until it is measured and laid out, and without this pass
        // findViewHolderForAdapterPosition returns null.
        houses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        houses.layout(0, 0, 1080, 1920);
        // Position 1 is the second stubbed project, 华润城.
        View second = houses.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("华润城", ((TextView) second.findViewById(R.id.tv_pname)).getText().toString());

        second.performClick();
        Intent intent = Screens.nextStarted(list);
        // The list passes the tapped project's pname to the detail screen.
        assertEquals("华润城", intent.getStringExtra("pname"));
        NewHouseDetailActivity detail = Screens.start(intent);
        TextView price = detail.findViewById(R.id.tv_priceRange);
        // The detail fills its fields asynchronously; an empty price view means the data has not
        // arrived yet.
        Screens.waitFor(() -> price.length() > 0);
        // The priceRange 120000 is shown with the 元/m² unit appended.
        assertEquals("120000元/m²", price.getText().toString());
        assertEquals("南山", ((TextView) detail.findViewById(R.id.tv_town)).getText().toString());
    }
}
