/*
 * Exercises the price map's drill-down from a district marker to its blocks and on to the district
 * detail screen. setUp registers two house_resource records on a stub server: a level-1 district
 * and the level-2 view of that district with one block. The test waits for the district marker,
 * taps it, waits for the region label to name the district, and checks that the map again holds a
 * single marker. Tapping the detail link must start TownDetailActivity with the district's townNo.
 */
package com.briteza.siss.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.bean.HouseBookSearch;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.HouseBookSearchActivity;
import com.briteza.siss.ui.activity.HouseMapActivity;
import com.briteza.siss.ui.activity.TownDetailActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The price map: the backend's districts and their blocks are markers; tapping goes down a level and on to the details. */
@RunWith(RobolectricTestRunner.class)
public class PriceMapTest {

    /**
     * Started in setUp and stopped in tearDown for each test.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        // Level 1: the district 福田, townNo t1, shown as the first marker.
        backend.put("house_resource", JsonParser.parseString("{mapSearchLevel:'1', townNo:'t1', townName:'福田', mapPoint:'114.05,22.54', sellPrice:'60000'}").getAsJsonObject());
        // Level 2 for the same townNo t1: its detail plus a blockInfoList of one block, 香蜜湖 (b1).
        backend.put("house_resource", JsonParser.parseString("{mapSearchLevel:'2', townNo:'t1', townInfoDetail:{townNo:'t1', townTitle:'福田', blockCount:'1', sellPrice:'60000', rentPrice:'90'},"
                + " blockInfoList:[{blockName:'香蜜湖', blockNo:'b1', mapPoint:'114.03,22.55', sellPrice:'70000'}]}").getAsJsonObject());
    }

    @After
    public void tearDown() {
        // Runs work still queued on the main looper before the server stops.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    private static String markerText(MapView map, int index, int id) {
        return ((TextView) ((ViewGroup) map.getChildAt(index)).findViewById(id)).getText().toString();
    }

    @Test
    public void aDistrictMarkerOpensItsBlocksAndTheDistrictDetail() {
        HouseMapActivity activity = Robolectric.setupActivity(HouseMapActivity.class);
        MapView map = activity.findViewById(R.id.bmapView);
        // Markers appear after the level-1 response arrives, so the test polls for exactly one
        // child view on the map.
        Screens.waitFor(() -> map.getChildCount() == 1);

        map.getChildAt(0).performClick();
        TextView region = activity.findViewById(R.id.tv_region);
        // The region label changes only once the level-2 response for t1 has been handled, so it
        // marks the end of the drill-down.
        Screens.waitFor(() -> region.getText().toString().equals("当前区域：福田"));
        // After the drill-down the one marker stands for the single block in blockInfoList, not
        // the district.
        assertEquals(1, map.getChildCount());

        activity.findViewById(R.id.tv_detail).performClick();
        Intent detail = Screens.nextStarted(activity);
        assertEquals(TownDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is told which district to show through the townNo extra, here t1 from
        // the stub.
        assertEquals("t1", detail.getStringExtra("townNo"));
    }
}
