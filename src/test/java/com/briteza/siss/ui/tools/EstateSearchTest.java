/*
 * Drives the price map's search end to end against a stubbed backend. The map's search button
 * starts the search screen, typing 阳光 brings up a tip built from the stubbed estate, and tapping
 * it hands a result back to the map. The map then shows that estate as its single marker, whose
 * tap opens the estate's price page with figures taken from the same stub record. setUp must
 * register the record before the map is created, and tearDown drains the main looper before
 * stopping the backend.
 */
package com.briteza.siss.ui.tools;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.visibleTexts;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.HouseBookSearchActivity;
import com.briteza.siss.ui.activity.HouseMapActivity;
import com.briteza.siss.ui.activity.PriceDetailActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: an estate searched on the price map becomes its marker, which opens the estate's price page. */
@RunWith(RobolectricTestRunner.class)
public class EstateSearchTest {

    /**
     * Owns the stub server for one test; it is created fresh in setUp and stopped in tearDown.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        // The record must be in place before any screen starts, since the map, the search tips and
        // the price page all request house_resource.
        backend = new StartBackend();
        // The search tip is assembled from sellMaxBtype 高层 and sellPrice 60000, and the price page
        // shows averageSell and buildInfo.townAndBlock exactly as written here.
        backend.server.put("house_resource", JsonParser.parseString("{buildName:'阳光花园', pname:'阳光花园', mapPoint:'114.03,22.55',"
                + " sellMaxBtype:'高层', sellPrice:'60000', rentPrice:'90', averageSell:'均价:60000元/m²', averageRent:'4500元/月',"
                + " buildInfo:{townAndBlock:'福田-香蜜湖'}, priceChart:{sellPriceChart:{x:['1月'], y:['0','70000']}, rentPriceChart:{x:['1月'], y1:['0','100']}}}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        // Runs any work still queued on the main looper while the backend is up, so it does not
        // run after the server has stopped.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        // Resets the client's base URL once the server is gone.
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void aSearchedEstateIsAMarkerThatOpensItsPricePage() {
        HouseMapActivity map = Robolectric.setupActivity(HouseMapActivity.class);
        // Lets the map finish the work it posted during start-up before the search button is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle();
        map.findViewById(R.id.imbtn_search).performClick();
        // The same intent is reused when the result is delivered back, so it is kept rather than
        // read inline.
        Intent started = nextStarted(map);
        HouseBookSearchActivity search = start(started);
        ((EditText) search.findViewById(R.id.et_search)).setText("阳光");
        RecyclerView list = search.findViewById(R.id.lv_search_tips);
        // The tips load asynchronously; the expected text joins 售价, the record's 高层 and 60000 with
        // the 元/m² unit.
        waitFor(() -> visibleTexts(search).contains("【售价】 - 高层 - 60000元/m²"));
        list.getChildAt(0).performClick();
        // Delivers the search screen's result code and data to the map as the answer to the intent
        // it started, the way the system would when the search screen finishes.
        shadowOf(map).receiveResult(started, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        // The search result is the map's one marker (tapped before the map's move reloads the blocks around it).
        MapView mapView = map.findViewById(R.id.bmapView);
        assertEquals(1, mapView.getChildCount());
        mapView.getChildAt(0).performClick();
        Intent page = nextStarted(map);
        assertEquals(PriceDetailActivity.class.getName(), page.getComponent().getClassName());
        // The page is told which estate to load through the neibourhood extra, spelled as the
        // receiving screen reads it.
        assertEquals("阳光花园", page.getStringExtra("neibourhood"));
        PriceDetailActivity price = start(page);
        // The page fills in after its own request returns, so the test polls for the average price
        // text rather than asserting at once.
        waitFor(() -> visibleTexts(price).contains("均价:60000元/m²"));
        assertEquals("福田-香蜜湖", ((TextView) price.findViewById(R.id.tv_townAndBlock)).getText().toString());
        assertEquals(View.INVISIBLE, price.findViewById(R.id.btn_save).getVisibility());
    }
}
