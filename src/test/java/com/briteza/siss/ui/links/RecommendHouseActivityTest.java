/*
 * Checks that RecommendHouseActivity shows only the house_resource records whose spId matches the
 * saved sp-1, and hands the tapped one back. Two houses are seeded, the second for another broker,
 * so waiting for an item count of exactly 1 also proves that the filtering happens. The tap must
 * finish the activity with HOUSE_RESULT_CODE and a serialized HouseResource under "house" whose id
 * is that of the first record.
 */
package com.briteza.siss.ui.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.HouseResource;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.RecommendHouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The chat's "house" menu opens RecommendHouseActivity for a result; the picked house goes back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class RecommendHouseActivityTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = LinksScreens.backend(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        LinksScreens.stop(backend);
    }

    @Test
    public void listsTheBrokersHousesAndHandsThePickedOneBack() {
        // The records are seeded before the activity is built, so the load started during setup()
        // finds them.
        backend.put("house_resource", house("ahr-1", "sp-1", "阳光花园两居"));
        backend.put("house_resource", house("ahr-2", "sp-other", "别人的房源"));
        RecommendHouseActivity activity = Robolectric.buildActivity(RecommendHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendHouseActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_house);
        // The request answers off the main thread; waitFor keeps idling the looper until the
        // adapter reaches one item.
        LinksScreens.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // Without the measure and layout done in row(), findViewHolderForAdapterPosition has no
        // holder to return.
        View row = LinksScreens.row(list, 0);
        assertEquals("阳光花园两居", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        row.findViewById(R.id.btn_recommend).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(RecommendHouseActivity.HOUSE_RESULT_CODE, shadowOf(activity).getResultCode());
        // The extra is cast back to HouseResource, so the activity must put a Serializable of that
        // type.
        HouseResource picked = (HouseResource) shadowOf(activity).getResultIntent().getSerializableExtra("house");
        assertEquals("ahr-1", picked.getId());
    }

    /**
     * price and area are given as doubles, matching numeric fields, while spId decides which
     * broker owns the house.
     */
    private static Map<String, Object> house(String id, String spId, String title) {
        Map<String, Object> house = new HashMap<>();
        house.put("id", id);
        house.put("spId", spId);
        house.put("title", title);
        house.put("neighbourhood", "阳光花园");
        house.put("price", 120.5);
        house.put("area", 89.0);
        return house;
    }
}
