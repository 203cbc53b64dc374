/*
 * Checks two read-only house screens against a BackendServer started for each test, with
 * RetrofitClient routed to it and reset afterwards. The first test seeds an online listing and
 * opens HouseDetailOnlineActivity with detailType 3, as the deal screens do. It waits for the
 * title and then checks the formatted price, area and type, the photo banner, the switch to layout
 * images and the enlarged code view. The second test seeds a held verification result and expects
 * CheckHouseResultSearchActivity to show its fields as stored.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.CheckHouseResultSearchActivity;
import com.briteza.siss.ui.activity.HouseDetailOnlineActivity;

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

/** Job 9: a house seen online (as the deal screens open it) and its held verification result. */
@RunWith(RobolectricTestRunner.class)
public class HouseOnlineTest {

  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    // Only spId and saId are set here; neither test needs soId.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void theOnlineHouseShowsItsListingPhotosAndCode() {
    Map<String, Object> house = new HashMap<>();
    house.put("ahrId", "ahr-1");
    house.put("title", "阳光花园精装两房");
    house.put("neighbourhood", "阳光花园");
    house.put("price", 300);
    house.put("area", 89);
    house.put("houseType", "2室1厅");
    house.put("phoneNumber", "13800000000");
    // Two house photos and one layout image let the banner count show which set is on display.
    house.put("houseImage", Arrays.asList("a.jpg", "b.jpg"));
    house.put("layoutImage", Arrays.asList("plan.jpg"));
    backend.put("house_resource", house);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailOnlineActivity.class)
        .putExtra("ahrId", "ahr-1").putExtra("detailType", 3);
    HouseDetailOnlineActivity activity = Robolectric.buildActivity(HouseDetailOnlineActivity.class, intent).setup().get();
    // Polls until the title is bound, meaning the detail response has arrived.
    waitFor(() -> "阳光花园精装两房".equals(text(activity, R.id.tv_title)));
    // The raw price 300 is shown with the 万 suffix and the area 89 with m², so formatting happens
    // on the screen.
    assertEquals("300万", text(activity, R.id.tv_price));
    assertEquals("89m²", text(activity, R.id.tv_area));
    assertEquals("2室1厅", text(activity, R.id.tv_housetype));
    BGABanner banner = activity.findViewById(R.id.banner_guide_content);
    // The banner starts out with the two house photos.
    assertEquals(2, banner.getItemCount());

    activity.findViewById(R.id.tv_layout).performClick();
    // tv_layout swaps the banner to the single layout image, with no reload needed.
    assertEquals(1, banner.getItemCount());
    // Idles so that the banner switch has settled before the code view is tapped.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.iv_code).performClick();
    // Tapping the small code shows its enlarged layout.
    assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_code_big).getVisibility());
  }

  @Test
  public void theHeldVerificationResultIsShown() {
    Map<String, Object> result = new HashMap<>();
    result.put("ahrId", "ahr-1");
    result.put("house_name", "阳光花园1栋101");
    result.put("house_usage", "住宅");
    result.put("seal_up_state", "未查封");
    result.put("complete_date", "2010-05-01");
    // Stored under house ahr-1 with the snake_case keys the result screen reads.
    backend.put("house_resource", result);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckHouseResultSearchActivity.class).putExtra("ahrId", "ahr-1");
    Activity activity = Robolectric.buildActivity(CheckHouseResultSearchActivity.class, intent).setup().get();
    // The house name is waited for first; the other fields are bound by the same response.
    waitFor(() -> "阳光花园1栋101".equals(text(activity, R.id.tv_house_name)));
    assertEquals("住宅", text(activity, R.id.tv_house_usage));
    assertEquals("未查封", text(activity, R.id.tv_seal_up_state));
    assertEquals("2010-05-01", text(activity, R.id.tv_complete_date));
  }

  private static String text(Activity activity, int id) {
    // Returns the view's current text, read right away without waiting.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
