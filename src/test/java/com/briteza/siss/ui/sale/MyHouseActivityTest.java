/*
 * Opens MyHouseActivity for one broker against a local BackendServer and checks the list end to
 * end. The test covers the first page, a second page loaded by pulling up, the "更多" grid filter
 * and its reset, the house-type filter, the text of a row, and the detail screen that row opens.
 * The server holds twelve houses of the broker and one of another broker, so every expected count
 * also checks that the other broker's house is never listed. Each step waits for the adapter
 * count, and where a row is read, for the laid-out children too.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.confirmGridChoice;
import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.ui.activity.MyHouseActivity;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/** Job 2: my houses, listed from the backend, paged by pulling up, filtered by the "more" grid and by house type, opened. */
@RunWith(RobolectricTestRunner.class)
public class MyHouseActivityTest {

  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    // No spId is stored here; the broker comes only from the intent extra.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void listsPagesFiltersAndOpensTheBrokersHouses() {
    // Eleven two-room houses, of which only number 3 faces south; with the twelfth house below,
    // two of the broker's houses face south and one is three-room.
    for (int i = 1; i <= 11; i++) {
      backend.put("house_resource", house("ahr-" + i, "sp-1", "花园" + i, "2室", i == 3 ? "朝南" : "朝北"));
    }
    backend.put("house_resource", house("ahr-12", "sp-1", "阳光花园", "3室", "朝南"));
    // Another broker's house, which must never be counted.
    backend.put("house_resource", house("ahr-99", "sp-9", "别人的房", "3室", "朝南"));

    // As the Work tab's "my houses" opens it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHouseActivity.class).putExtra("spId", "sp-1");
    MyHouseActivity activity = Robolectric.buildActivity(MyHouseActivity.class, intent).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_house);
    // The first page holds 10 houses.
    waitFor(() -> list.getAdapter().getItemCount() == 10);

    ((BGARefreshLayout) activity.findViewById(R.id.rl_refresh)).beginLoadingMore();
    // Loading more brings in the remaining 2 of the broker's 12.
    waitFor(() -> list.getAdapter().getItemCount() == 12);

    // The "更多" grid: facing south, confirmed; reset and confirmed again lists them all.
    View menu = activity.findViewById(R.id.dropDownMenu);
    // Picks "朝南" in the grid and confirms; the two south-facing houses remain, in seeded order.
    confirmGridChoice(menu, "朝南");
    waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
    assertEquals("花园3", ((TextView) list.getChildAt(0).findViewById(R.id.tv_neighbourhood)).getText().toString());
    assertEquals("阳光花园", ((TextView) list.getChildAt(1).findViewById(R.id.tv_neighbourhood)).getText().toString());
    ((ViewGroup) menu.findViewById(R.id.filter_tab_bar)).getChildAt(3).performClick();
    // Reset clears the grid choice, and confirm reloads the first page of 10.
    menu.findViewById(R.id.btn_reset).performClick();
    menu.findViewById(R.id.bt_confirm).performClick();
    waitFor(() -> list.getAdapter().getItemCount() == 10);

    // The house-type list is found by content, as the list inside the dropdown menu that holds a
    // "3室" item.
    ListView houseTypes = listShowing(activity.findViewById(R.id.dropDownMenu), "3室");
    // Position 3 is clicked as the "3室" row; the only three-room house of the broker is then
    // listed.
    houseTypes.performItemClick(houseTypes.getAdapter().getView(3, null, houseTypes), 3, 3);
    waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
    View row = list.getChildAt(0);
    assertEquals("阳光花园", ((TextView) row.findViewById(R.id.tv_neighbourhood)).getText().toString());
    // The holder line is a "持盘：" prefix, then sobName and spName separated by a space.
    assertEquals("持盘：东门店 张三", ((TextView) row.findViewById(R.id.tv_sp_name)).getText().toString());

    row.performClick();
    Intent detail = nextStarted(activity);
    assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
    assertEquals("ahr-12", detail.getStringExtra("ahrId"));
    // Opened from this list, the detail screen gets detailType 1.
    assertEquals(1, detail.getIntExtra("detailType", 0));
  }

  /**
   * Depth-first search that returns the first ListView whose adapter has an item equal to the
   * text, or null if none does; items are compared with equals, so they must be the strings
   * themselves.
   */
  private static ListView listShowing(View view, String item) {
    if (view instanceof ListView) {
      ListView list = (ListView) view;
      for (int i = 0; i < list.getAdapter().getCount(); i++) {
        if (item.equals(list.getAdapter().getItem(i))) return list;
      }
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        ListView found = listShowing(((ViewGroup) view).getChildAt(i), item);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Price, area, shop and agent are fixed, so houses differ only in owner broker, estate, house
   * type and direction.
   */
  private static Map<String, Object> house(String id, String spId, String neighbourhood, String houseType, String direction) {
    Map<String, Object> house = new HashMap<>();
    house.put("id", id);
    house.put("spId", spId);
    house.put("neighbourhood", neighbourhood);
    house.put("houseType", houseType);
    house.put("direction", direction);
    house.put("price", 300);
    house.put("area", 90);
    house.put("sobName", "东门店");
    house.put("spName", "张三");
    house.put("followName", "");
    return house;
  }
}
