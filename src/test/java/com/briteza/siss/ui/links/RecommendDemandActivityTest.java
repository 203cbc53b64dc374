/*
 * Checks that RecommendDemandActivity lists only the demands belonging to the broker whose spId is
 * saved as sp-1, and returns the tapped one as its result. Two buyerdemand_offline records are
 * seeded, one for sp-1 and one for another broker, so an item count of exactly 1 shows that the
 * other broker's demand is left out. After the tap, the result code and intent are read from the
 * shadow activity: the serialized BuyerDemand under "demand" and a detailType of 1.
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
import com.briteza.siss.bean.BuyerDemand;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.RecommendDemandActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** The chat's "demand" menu opens RecommendDemandActivity for a result; the picked demand goes back to the chat. */
@RunWith(RobolectricTestRunner.class)
public class RecommendDemandActivityTest {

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
    public void listsTheBrokersDemandsAndHandsThePickedOneBack() {
        // Both records are put before the activity is built, so its first load can see them.
        backend.put("buyerdemand_offline", demand("abd-1", "sp-1", "张先生"));
        backend.put("buyerdemand_offline", demand("abd-2", "sp-other", "李女士"));
        RecommendDemandActivity activity = Robolectric.buildActivity(RecommendDemandActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendDemandActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_house);
        // The list loads asynchronously, so the test polls until the adapter holds exactly one
        // row, not merely a non-empty one.
        LinksScreens.waitFor(() -> list.getAdapter().getItemCount() == 1);

        // row() measures and lays out the list at 1080x1920 first; without a layout no view holder
        // exists for position 0.
        View row = LinksScreens.row(list, 0);
        assertEquals("张先生", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.btn_recommend).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(RecommendDemandActivity.DEMAND_RESULT_CODE, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("abd-1", ((BuyerDemand) result.getSerializableExtra("demand")).getId());
        // The default of 0 makes a missing detailType extra fail here instead of passing silently.
        assertEquals(1, result.getIntExtra("detailType", 0));
    }

    /**
     * Only id and spId matter to the assertions; the region, house type and price range fill the
     * other fields of a row.
     */
    private static Map<String, Object> demand(String id, String spId, String name) {
        Map<String, Object> demand = new HashMap<>();
        demand.put("id", id);
        demand.put("spId", spId);
        demand.put("name", name);
        demand.put("region", "浦东");
        demand.put("houseType", "两室");
        demand.put("minPrice", 200.0);
        demand.put("maxPrice", 300.0);
        return demand;
    }
}
