/*
 * Checks that a listed house can be linked to another of the broker's houses, using a
 * BackendServer that holds two houses of broker sp-1 that are not linked yet. MyHouseActivity
 * lists both, and the first row's link button starts the relation screen, which offers one
 * candidate. Saving without a pick must be refused. After a pick and a save the relation screen
 * finishes, and the first house's record must carry the other house's id as reAhrId.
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

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.MyHouseActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 6: a listed house not yet linked is linked to one of the broker's houses picked on ErpRelationHouseActivity. */
@RunWith(RobolectricTestRunner.class)
public class HouseRelationTest {

  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    // accountType 1 is stored with the ids; both screens read their settings from these
    // preferences.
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
  public void aHouseIsLinkedToThePickedHouse() {
    // ahr-1 has source 2 and ahr-2 has source 1; with relationRis 0 on both, neither is linked
    // yet.
    backend.put("house_resource", house("ahr-1", 2, "阳光花园"));
    backend.put("house_resource", house("ahr-2", 1, "阳光花园东区"));

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHouseActivity.class).putExtra("spId", "sp-1");
    MyHouseActivity myHouses = Robolectric.buildActivity(MyHouseActivity.class, intent).setup().get();
    RecyclerView rows = myHouses.findViewById(R.id.rv_house);
    // Both seeded houses must be listed before a row is used.
    waitFor(() -> rows.getChildCount() == 2);
    View linkButton = rows.getChildAt(0).findViewById(R.id.btn_relation);
    // The first row's link button is visible, so that house can still be linked.
    assertEquals(View.VISIBLE, linkButton.getVisibility());
    linkButton.performClick();

    Activity relation = start(nextStarted(myHouses));
    RecyclerView candidates = relation.findViewById(R.id.rv_buyer);
    // Only one candidate is offered, and it is the house that gets linked.
    waitFor(() -> candidates.getChildCount() == 1);
    relation.findViewById(R.id.btn_save).performClick();
    // Saving before a candidate is picked is refused with this toast.
    assertEquals("请选择房源", ShadowToast.getTextOfLatestToast());
    candidates.getChildAt(0).findViewById(R.id.btn_recommend).performClick();
    // Idles so that the pick is applied before saving.
    shadowOf(Looper.getMainLooper()).idle();
    relation.findViewById(R.id.btn_save).performClick();
    // The relation screen finishes itself after a successful save.
    waitFor(relation::isFinishing);

    assertEquals("关联成功", ShadowToast.getTextOfLatestToast());
    JsonObject linked = backend.records("house_resource").get(0);
    // The first stored record is the one linked, and it keeps its own id.
    assertEquals("ahr-1", linked.get("id").getAsString());
    // reAhrId holds the id of the picked house.
    assertEquals("ahr-2", linked.get("reAhrId").getAsString());
  }

  /**
   * Every house belongs to broker sp-1 and starts with isVerify 0 and relationRis 0; only id,
   * source and estate name vary.
   */
  private static Map<String, Object> house(String id, int source, String neighbourhood) {
    Map<String, Object> house = new HashMap<>();
    house.put("id", id);
    house.put("spId", "sp-1");
    house.put("source", source);
    house.put("isVerify", 0);
    house.put("relationRis", 0);
    house.put("neighbourhood", neighbourhood);
    house.put("price", 300);
    house.put("area", 90);
    house.put("spName", "");
    house.put("followName", "");
    return house;
  }
}
