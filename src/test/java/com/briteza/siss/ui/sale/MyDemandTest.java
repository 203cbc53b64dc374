/*
 * Opens MyDemandActivity with the broker's "spId" extra against a local BackendServer, and checks
 * the list it shows. The tests cover the demands listed, a demand with an empty buyer name, the
 * district filter in the dropdown menu, opening a demand's detail, and linking one demand to
 * another through the relation screen. Lists load asynchronously, so each test waits until the
 * BaseQuickAdapter holds the data and the rows are laid out before it reads any child view.
 * Screens started from the list are read with nextStarted and, where they must run, built with
 * start.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.BuyerDetailActivity;
import com.briteza.siss.ui.activity.MyDemandActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** My demands, as the Work tab opens them (extra "spId"): the broker's demands are listed and a row opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MyDemandTest {

    private BackendServer backend;

    @Before
    public void setUp() {
        backend = BackendServer.start("demo01", "abc123");
        RetrofitClient.setBaseUrl(backend.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
                .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        RetrofitClient.setBaseUrl(null);
    }

    @Test
    public void myDemandsAreListedAndOpenTheirDetail() {
        backend.put("buyer_demand", demand("abd-1", "王先生"));
        backend.put("buyer_demand", demand("abd-2", "李女士"));
        // The spId extra names the broker whose demands are asked for.
        MyDemandActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyDemandActivity.class).putExtra("spId", "sp-1"));
        RecyclerView rows = activity.findViewById(R.id.rv_house);
        // getChildAt(1) needs the second row laid out, not only two items in the adapter, so both
        // are waited for.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2 && rows.getChildCount() > 1);
        assertEquals("李女士", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_buyer_name)).getText().toString());

        // The second row's detail must get that row's id as "abdId".
        rows.getChildAt(1).performClick();
        Intent detail = nextStarted(activity);
        assertEquals(BuyerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("abd-2", detail.getStringExtra("abdId"));
    }

    @Test
    public void aDemandWithoutABuyerNameIsListed() {
        backend.put("buyer_demand", demand("abd-1", "王先生"));
        // A demand whose buyer name is empty.
        backend.put("buyer_demand", demand("abd-2", ""));
        MyDemandActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyDemandActivity.class).putExtra("spId", "sp-1"));
        RecyclerView rows = activity.findViewById(R.id.rv_house);
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2 && rows.getChildCount() > 1);
        // tv_first_name shows the first character of the buyer name; for the empty name the row
        // must show an empty text rather than fail.
        assertEquals("王", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_first_name)).getText().toString());
        assertEquals("", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_first_name)).getText().toString());
    }

    /** The 区域 tab is the district list: 福田区, 沙头 leaves the demand there. */
    @Test
    public void aRegionChoiceFiltersTheList() {
        backend.put("buyer_demand", demand("abd-1", "王先生"));
        Map<String, Object> elsewhere = demand("abd-2", "李女士");
        elsewhere.put("region", "罗湖区");
        elsewhere.put("regionDetail", "东门");
        backend.put("buyer_demand", elsewhere);
        MyDemandActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), MyDemandActivity.class).putExtra("spId", "sp-1"));
        RecyclerView rows = activity.findViewById(R.id.rv_house);
        // Both demands are listed before any filter is applied.
        waitFor(() -> rows.getChildCount() == 2);
        View menu = activity.findViewById(R.id.dropDownMenu);
        ((ViewGroup) menu.findViewById(R.id.filter_tab_bar)).getChildAt(0).performClick();
        // The rows are clicked through clickRow, which builds each row view from the adapter.
        clickRow(menu.findViewById(R.id.lv_left), 2);
        clickRow(menu.findViewById(R.id.lv_right), 1);
        // The filter reloads the list; only the demand in the chosen district remains.
        waitFor(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        assertEquals("王先生", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_buyer_name)).getText().toString());
    }

    private static void clickRow(ListView list, int position) {
        // ListView rows may not be laid out, so the row view is built through the adapter and
        // passed in, with the position also used as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** A listed demand not yet linked is linked to one of the broker's demands picked on ErpRelationDemandActivity. */
    @Test
    public void aDemandIsLinkedToThePickedDemand() {
        // abd-1 comes from source 2 and abd-2 from source 1, and neither is linked yet.
        backend.put("buyer_demand", unlinked("abd-1", 2, "王先生"));
        backend.put("buyer_demand", unlinked("abd-2", 1, "李女士"));
        MyDemandActivity myDemands = start(new Intent(RuntimeEnvironment.getApplication(), MyDemandActivity.class).putExtra("spId", "sp-1"));
        RecyclerView rows = myDemands.findViewById(R.id.rv_house);
        waitFor(() -> rows.getChildCount() == 2);
        // The first row's link button must be visible, since that demand is not yet linked.
        View linkButton = rows.getChildAt(0).findViewById(R.id.btn_relation);
        assertEquals(View.VISIBLE, linkButton.getVisibility());
        linkButton.performClick();

        // Runs the relation screen from the intent the button started.
        Activity relation = start(nextStarted(myDemands));
        RecyclerView candidates = relation.findViewById(R.id.rv_buyer);
        // A single candidate is expected, the broker's own demand.
        waitFor(() -> candidates.getChildCount() == 1);
        // The candidate is marked first, and the looper idled before save so the mark is in place.
        candidates.getChildAt(0).findViewById(R.id.btn_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        relation.findViewById(R.id.btn_save).performClick();
        waitFor(relation::isFinishing);

        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
        // Record 0 is read, so the link is expected to be written onto abd-1's own record as
        // "reAbdId" rather than added as a new one.
        JsonObject linked = backend.records("buyer_demand").get(0);
        assertEquals("abd-1", linked.get("id").getAsString());
        assertEquals("abd-2", linked.get("reAbdId").getAsString());
    }

    /** A demand from the given source (1 the broker's own) with no relation yet. */
    private static Map<String, Object> unlinked(String id, int source, String buyerName) {
        Map<String, Object> demand = demand(id, buyerName);
        demand.put("spId", "sp-1");
        demand.put("source", source);
        demand.put("relationRis", 0);
        return demand;
    }

    /**
     * The shared demand fields; region and regionDetail put every demand in the district the
     * filter test picks unless a test overrides them.
     */
    private static Map<String, Object> demand(String id, String buyerName) {
        Map<String, Object> demand = new HashMap<>();
        demand.put("id", id);
        demand.put("buyerName", buyerName);
        demand.put("houseType", "3室");
        demand.put("region", "福田区");
        demand.put("regionDetail", "沙头");
        demand.put("minPrice", 200.0);
        demand.put("maxPrice", 300.0);
        demand.put("spName", "王经纪");
        demand.put("sobName", "东门店");
        demand.put("followName", "王经纪");
        demand.put("followTime", "2026-12-01");
        return demand;
    }
}
