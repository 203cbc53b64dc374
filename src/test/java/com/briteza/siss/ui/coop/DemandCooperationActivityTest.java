/*
 * Starts a stub BackendServer with a login pair and points RetrofitClient at it. spId and saId are
 * saved so the screen sends as sp-1. The test seeds two demands and opens the demand list for
 * house ahr-9. It requests a cooperation on the second row through the message dialog, then finds
 * the stored request by ahrId among the demand_cooperation records. Its own waitFor polls for up
 * to ten seconds, draining the main looper before each check.
 */
package com.briteza.siss.ui.coop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.AddHouseCooSuccessActivity;
import com.briteza.siss.ui.activity.DemandCooperationActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 配客源 on a house's detail page: the buyer demands offered for cooperation are listed, and
 * requesting a cooperation with one stores the request (demand, house, message) on the backend and
 * opens the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DemandCooperationActivityTest {

  /**
   * A new server per test; tearDown stops it and then resets the Retrofit base URL.
   */
  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    // Set before any screen is built, so the screen's calls reach this stub.
    RetrofitClient.setBaseUrl(backend.baseUrl());
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    // Undoes setUp's base URL so the next test starts from null.
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void requestingACooperationStoresIt() {
    backend.put("demand_cooperation", demand("acr-1", "王先生"));
    backend.put("demand_cooperation", demand("acr-2", "李女士"));

    // As HouseDetailActivity's 配客源 button opens it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandCooperationActivity.class)
        .putExtra("ahrId", "ahr-9");
    DemandCooperationActivity activity =
        Robolectric.buildActivity(DemandCooperationActivity.class, intent).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_demand);
    waitFor(() -> list.getAdapter().getItemCount() == 2);
    // Measure and a fixed 1000×4000 layout create the row views. Without them,
    // findViewHolderForAdapterPosition would find no holder for position 1.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 4000);
    View row = list.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("李女士", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

    // tv_send opens an AlertDialog that holds et_content and btn_confirm.
    row.findViewById(R.id.tv_send).performClick();
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    ((EditText) dialog.findViewById(R.id.et_content)).setText("我有一套匹配的房源");
    dialog.findViewById(R.id.btn_confirm).performClick();

    // The screen finishing is the sign that the request went through.
    waitFor(activity::isFinishing);
    // Looked up by ahrId because the request is stored alongside the two seeded demands in
    // demand_cooperation.
    JsonObject request = stored("ahr-9");
    assertNotNull(request);
    // adcrId acr-2 ties the request to the second row's demand, not the first.
    assertEquals("acr-2", request.get("adcrId").getAsString());
    assertEquals("sp-1", request.get("spId").getAsString());
    assertEquals("我有一套匹配的房源", request.get("cooperation_desc").getAsString());
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(AddHouseCooSuccessActivity.class.getName(), next.getComponent().getClassName());
  }

  /**
   * Returns the first record whose ahrId matches, or null. The seeded demands have no ahrId key,
   * so has() skips them.
   */
  private JsonObject stored(String ahrId) {
    List<JsonObject> records = backend.records("demand_cooperation");
    for (JsonObject r : records) {
      if (r.has("ahrId") && ahrId.equals(r.get("ahrId").getAsString())) {
        return r;
      }
    }
    return null;
  }

  /**
   * The broker name is "经纪人" plus the acrId, for example 经纪人acr-2. Prices run from 100 to 200.
   */
  private static Map<String, Object> demand(String acrId, String buyer) {
    Map<String, Object> d = new HashMap<>();
    d.put("acrId", acrId);
    d.put("buyerName", buyer);
    d.put("name", "经纪人" + acrId);
    d.put("region", "罗湖");
    d.put("houseType", "住宅");
    d.put("minPrice", 100);
    d.put("maxPrice", 200);
    return d;
  }

  /**
   * Checks every 10 ms for up to 10 s and runs all queued main-thread work before each check, so
   * reply callbacks can land. A timeout or an interrupt fails the test with an AssertionError.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) {
    long end = System.currentTimeMillis() + 10_000;
    while (System.currentTimeMillis() < end) {
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) {
        return;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
    throw new AssertionError("not reached within 10 s");
  }
}
