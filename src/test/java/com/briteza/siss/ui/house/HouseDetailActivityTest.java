/*
 * Robolectric tests of HouseDetailActivity against a BackendServer started for each test, with
 * RetrofitClient pointed at its base URL. The siss preferences hold the ids and account type of a
 * broker. Each test seeds house_resource records built by house and opens the detail screen with
 * ahrId and detailType extras, the way the lists open it. It waits with the local waitFor until
 * the title shows, then compares TextViews with the formatted values. tearDown idles the main
 * looper, stops the server and sets the base URL back to null.
 */
package com.briteza.siss.ui.house;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.HouseDetailActivity;

import cn.bingoogolapple.bgabanner.BGABanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** A house row (recommend list, my houses, release lists) opens HouseDetailActivity, which shows the house the backend holds. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailActivityTest {

  private BackendServer backend;

  @Before
  public void setUp() {
    // Started with a login pair before the base URL is set, because baseUrl is only known once the
    // server runs.
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    // commit writes synchronously, so the values are in place before the activity is built.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putInt("accountType", 1).commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void showsTheHousesFields() {
    // Two houses are seeded so the screen must pick the one matching ahrId. The other house has a
    // different neighbourhood and therefore a different title.
    backend.put("house_resource", house("ahr-1", "别的小区"));
    backend.put("house_resource", house("ahr-2", "阳光花园"));

    // As RecommendHouseActivity opens it: the house id under "ahrId", detailType 1.
    Bundle extras = new Bundle();
    extras.putString("ahrId", "ahr-2");
    extras.putInt("detailType", 1);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtras(extras);
    HouseDetailActivity activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
    TextView title = activity.findViewById(R.id.tv_title);
    // Only ahr-2's title carries this neighbourhood, so a match on the title shows the right house
    // was loaded.
    waitFor(() -> "阳光花园两居室".equals(title.getText().toString()));

    // region and regionDetail are joined with a hyphen.
    assertEquals("罗湖-东门", text(activity, R.id.tv_region));
    // The raw strings get unit suffixes: price "120.5" gets the ten-thousand-yuan unit and area
    // "89" gets m².
    assertEquals("120.5万元", text(activity, R.id.tv_price));
    assertEquals("89m²", text(activity, R.id.tv_area));
    assertEquals("2室1厅", text(activity, R.id.tv_housetype));
    assertEquals("张先生", text(activity, R.id.tv_name));
    // The seeded house has no contract fields, so the contract title is expected to show its
    // fallback text.
    assertEquals("暂无委托", text(activity, R.id.tv_contract_title));
    BGABanner banner = activity.findViewById(R.id.banner_guide_content);
    // Two banner items: one from houseImage and one from layoutImage.
    assertEquals(2, banner.getItemCount());
  }

  @Test
  public void aHouseWithoutAnAveragePriceShowsItsFields() {
    Map<String, Object> house = house("ahr-3", "翠竹苑");
    // An averagePrice with no digits must not stop the other fields from filling. The price still
    // shows, and the average field is expected to stay blank.
    house.put("averagePrice", "");
    backend.put("house_resource", house);

    Bundle extras = new Bundle();
    extras.putString("ahrId", "ahr-3");
    extras.putInt("detailType", 1);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class).putExtras(extras);
    HouseDetailActivity activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
    TextView title = activity.findViewById(R.id.tv_title);
    waitFor(() -> "翠竹苑两居室".equals(title.getText().toString()));

    assertEquals("120.5万元", text(activity, R.id.tv_price));
    assertEquals("", text(activity, R.id.tv_averageprice));
  }

  private static String text(HouseDetailActivity activity, int id) {
    // A missing id, or a view that is not a TextView, fails here with an exception rather than an
    // assertion.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * All values are strings except the two image lists, each holding one name. The title is the
   * neighbourhood plus a fixed suffix, which is what the tests wait on.
   */
  private static Map<String, Object> house(String ahrId, String neighbourhood) {
    Map<String, Object> house = new HashMap<>();
    house.put("ahrId", ahrId);
    house.put("title", neighbourhood + "两居室");
    house.put("neighbourhood", neighbourhood);
    house.put("region", "罗湖");
    house.put("regionDetail", "东门");
    house.put("price", "120.5");
    house.put("area", "89");
    house.put("houseType", "2室1厅");
    house.put("name", "张先生");
    house.put("sourceType", "1");
    house.put("isVerify", "0");
    house.put("isMortgage", "2");
    house.put("houseImage", Arrays.asList("a.jpg"));
    house.put("layoutImage", Arrays.asList("b.jpg"));
    return house;
  }

  /**
   * Polls for up to 10 seconds of wall-clock time. Each round idles the main looper first, so
   * callbacks posted to it have run before the condition is checked. The 10 ms sleep lets work on
   * other threads move on between rounds. An interruption or a timeout ends the test with an
   * AssertionError.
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
