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

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.MyDemandActivity;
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

/** A listed demand not yet linked is linked to one of the broker's demands picked on ErpRelationDemandActivity. */
@RunWith(RobolectricTestRunner.class)
public class DemandRelationTest {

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
    public void aDemandIsLinkedToThePickedDemand() {
        backend.put("buyer_demand", demand("abd-1", 2, "王先生"));
        backend.put("buyer_demand", demand("abd-2", 1, "李女士"));
        MyDemandActivity myDemands = start(new Intent(RuntimeEnvironment.getApplication(), MyDemandActivity.class).putExtra("spId", "sp-1"));
        RecyclerView rows = myDemands.findViewById(R.id.rv_house);
        waitFor(() -> rows.getChildCount() == 2);
        View linkButton = rows.getChildAt(0).findViewById(R.id.btn_relation);
        assertEquals(View.VISIBLE, linkButton.getVisibility());
        linkButton.performClick();

        Activity relation = start(nextStarted(myDemands));
        RecyclerView candidates = relation.findViewById(R.id.rv_buyer);
        waitFor(() -> candidates.getChildCount() == 1);
        candidates.getChildAt(0).findViewById(R.id.btn_recommend).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        relation.findViewById(R.id.btn_save).performClick();
        waitFor(relation::isFinishing);

        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
        JsonObject linked = backend.records("buyer_demand").get(0);
        assertEquals("abd-1", linked.get("id").getAsString());
        assertEquals("abd-2", linked.get("reAbdId").getAsString());
    }

    private static Map<String, Object> demand(String id, int source, String buyerName) {
        Map<String, Object> demand = new HashMap<>();
        demand.put("id", id);
        demand.put("spId", "sp-1");
        demand.put("source", source);
        demand.put("relationRis", 0);
        demand.put("buyerName", buyerName);
        demand.put("houseType", "3室");
        demand.put("minPrice", 200.0);
        demand.put("maxPrice", 300.0);
        demand.put("spName", "");
        demand.put("followName", "");
        return demand;
    }
}
