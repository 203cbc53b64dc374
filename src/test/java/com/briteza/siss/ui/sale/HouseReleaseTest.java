/*
 * Checks the houses pages of the release screen and of ErpFangPanActivity against a local stub
 * backend. Each test seeds house records whose isRelease flag decides which page lists them,
 * builds the host activity, finds the page fragments by simple class name, marks them user-visible
 * and polls until rows appear. Publishing and withdrawing are checked through the last record the
 * stub stored under house_resource, which is the request the confirm button sent. host is a field
 * because showTab and the ErpFangPanActivity test both assign it.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpFangPanActivity;
import com.briteza.siss.ui.activity.ReleaseSourceActivity;
import com.briteza.siss.ui.fragment.HouseReleaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 5: on ReleaseSourceActivity (as the Work tab opens it), the houses tab (HouseReleaseFragment)
 * publishes the checked houses that may be released and withdraws the checked released ones.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseReleaseTest {

  private BackendServer backend;
  /**
   * Holds the activity so its fragments stay reachable; reassigned by showTab and by the
   * ErpFangPanActivity test.
   */
  private FragmentActivity host;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    // commit writes synchronously, so the ids are stored before the screen is built.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
  }

  @After
  public void tearDown() {
    // Drains queued main-thread work before the stub stops answering.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void theCheckedHousesArePublished() {
    // Only ahr-1 is releasable (isRelease 0), so the can-release page must show one row.
    backend.put("house_resource", house("ahr-1", 0));
    backend.put("house_resource", house("ahr-2", 1));

    HouseReleaseFragment tab = showTab();
    Fragment canRelease = page(tab, 0);
    RecyclerView canList = canRelease.getView().findViewById(R.id.rlv_house);
    waitFor(() -> canList.getChildCount() == 1);

    canRelease.getView().findViewById(R.id.tv_all).performClick();
    // Idling between select-all and confirm applies the checked state before confirm reads it.
    shadowOf(Looper.getMainLooper()).idle();
    canRelease.getView().findViewById(R.id.btn_confirm).performClick();
    // Two seeded houses plus the publish request make three records.
    waitFor(() -> backend.records("house_resource").size() == 3);
    JsonObject published = last();
    assertEquals("ahr-1", published.getAsJsonArray("list").get(0).getAsJsonObject().get("ahrId").getAsString());
    // The request entry carries spId sp-1 as well as the house id.
    assertEquals("sp-1", published.getAsJsonArray("list").get(0).getAsJsonObject().get("spId").getAsString());
  }

  @Test
  public void checkedReleasedHousesAreWithdrawn() {
    // With only one released house seeded, the in-release page shows one row and the withdraw
    // request becomes the second record.
    backend.put("house_resource", house("ahr-2", 1));

    HouseReleaseFragment tab = showTab();
    Fragment inRelease = page(tab, 1);
    RecyclerView inList = inRelease.getView().findViewById(R.id.rlv_house);
    waitFor(() -> inList.getChildCount() == 1);

    inRelease.getView().findViewById(R.id.tv_all).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    inRelease.getView().findViewById(R.id.btn_confirm).performClick();
    waitFor(() -> backend.records("house_resource").size() == 2);
    assertEquals("ahr-2", last().getAsJsonArray("list").get(0).getAsJsonObject().get("ahrId").getAsString());
  }

  @Test
  public void aHouseWithAPictureIsListedAsNotReleased() {
    // isRelease 2 with one picture; the test expects this house on the no-release page.
    Map<String, Object> house = house("ahr-3", 2);
    house.put("houseImage", java.util.Arrays.asList("h3.jpg"));
    backend.put("house_resource", house);

    HouseReleaseFragment tab = showTab();
    // Unlike the other two pages, this one is selected through ll_no_release before it is looked
    // up.
    tab.getView().findViewById(R.id.ll_no_release).performClick();
    Fragment noRelease = page(tab, 2);
    RecyclerView noList = noRelease.getView().findViewById(R.id.rlv_house);
    waitFor(() -> noList.getChildCount() == 1);
    // Reads the first laid-out row; every seeded house carries the same neighbourhood.
    assertEquals("阳光花园", ((android.widget.TextView) noList.getChildAt(0).findViewById(R.id.tv_neighbourhood)).getText().toString());
  }

  @Test
  public void theFangPanScreenListsTheHousesOfItsPages() {
    backend.put("house_resource", house("ahr-1", 0));
    backend.put("house_resource", house("ahr-2", 1));

    // ErpFangPanActivity hosts the three pages itself, with no parent fragment.
    host = Robolectric.buildActivity(ErpFangPanActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ErpFangPanActivity.class)).setup().get();
    // Idling lets the activity attach its pages before they are looked up.
    shadowOf(Looper.getMainLooper()).idle();
    // Only the first two pages are checked, and each should list exactly one of the two seeded
    // houses.
    for (String page : new String[] {"ErpCanReleaseFragment", "ErpInReleaseFragment"}) {
      Fragment f = host.getSupportFragmentManager().getFragments().stream()
          .filter(p -> p.getClass().getSimpleName().equals(page)).findFirst().get();
      // Marks the page visible to the user before waiting for its rows.
      f.setUserVisibleHint(true);
      RecyclerView list = f.getView().findViewById(R.id.rlv_house);
      waitFor(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1);
    }
  }

  private HouseReleaseFragment showTab() {
    host = Robolectric.buildActivity(ReleaseSourceActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), ReleaseSourceActivity.class)).setup().get();
    // Idles so the activity's fragments are attached before the search.
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment f : host.getSupportFragmentManager().getFragments()) {
      if (f instanceof HouseReleaseFragment) {
        f.setUserVisibleHint(true);
        return (HouseReleaseFragment) f;
      }
    }
    // Fails with a message instead of returning null when no house tab was added.
    throw new AssertionError("houses tab not shown");
  }

  private JsonObject last() {
    java.util.List<JsonObject> records = backend.records("house_resource");
    // The newest stored record; in the publish and withdraw tests it is the request confirm sent.
    return records.get(records.size() - 1);
  }

  private static Fragment page(HouseReleaseFragment tab, int index) {
    // Idles first so the pages the tab adds are in its child fragment manager.
    shadowOf(Looper.getMainLooper()).idle();
    for (Fragment f : tab.getChildFragmentManager().getFragments()) {
      // index picks a simple class name: 0 can-release, 1 in-release, 2 no-release; any index
      // outside 0 to 2 throws ArrayIndexOutOfBoundsException.
      if (f.getClass().getSimpleName().equals(new String[] {"ErpCanReleaseFragment", "ErpInReleaseFragment", "ErpNoReleaseFragment"}[index])) {
        f.setUserVisibleHint(true);
        return f;
      }
    }
    throw new AssertionError("page " + index + " not shown");
  }

  /**
   * Builds a verified, entrusted house; only id and isRelease differ between calls.
   */
  private static Map<String, Object> house(String id, int isRelease) {
    Map<String, Object> house = new HashMap<>();
    house.put("id", id);
    house.put("spId", "sp-1");
    house.put("neighbourhood", "阳光花园");
    house.put("price", 300);
    house.put("area", 90);
    house.put("isVerify", 1);
    house.put("isEntrust", 1);
    house.put("isHaveMobile", 1);
    house.put("isRelease", isRelease);
    house.put("relationRis", 0);
    house.put("source", 1);
    return house;
  }
}
