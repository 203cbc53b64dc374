/*
 * Exercises buyer-demand flows against a local stub backend: filling and saving the
 * AddBuyerResActivity form, loading a demand into BuyerDetailOnlineActivity, and calling
 * BuyerDemandPresenter.closeDemand directly with a proxy view. Form choices are made through the
 * popup windows the form opens, fetched as the latest popup from the Robolectric application
 * shadow, while numbers and names are typed straight into the EditTexts. setUp writes the account
 * ids and accountType 1 into preferences and points RetrofitClient at the stub before any screen
 * or presenter is built, and tearDown drains the main looper before stopping the stub.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.buyer.demand.BuyerDemandContract;
import com.briteza.siss.buyer.demand.BuyerDemandPresenter;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.AddBuyerResActivity;
import com.briteza.siss.ui.activity.BuyerDetailActivity;
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.filter.typeview.DoubleAreaListView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 7: a buyer demand registered on AddBuyerResActivity is stored and opened; a demand seen online. */
@RunWith(RobolectricTestRunner.class)
public class BuyerDemandTest {

  private BackendServer backend;

  @Before
  public void setUp() {
    // The stub must be up before its baseUrl is handed to RetrofitClient.
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    // commit writes synchronously, so the values are in place before any activity reads them.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
  }

  @After
  public void tearDown() {
    // Drains pending main-thread work while the stub can still answer it.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void aRegisteredDemandIsStoredAndOpened() {
    // As the demand list's "add" opens it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddBuyerResActivity.class).putExtra("operation", 3);
    AddBuyerResActivity form = Robolectric.buildActivity(AddBuyerResActivity.class, intent).setup().get();
    click(form, R.id.tv_choose_area);
    // The area picker is the latest popup window, and its content view is the two-list area
    // selector.
    DoubleAreaListView<?, ?> areas = (DoubleAreaListView<?, ?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // Row 2 on the left picks a district and row 1 on the right one of its sub-areas; the stored
    // record later holds these as region and regionDetail.
    clickRow(areas.getLeftListView(), 2);
    clickRow((ListView) areas.findViewById(R.id.lv_right), 1);
    click(form, R.id.tv_choose_housetype);
    ((OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getListView().performItemClick(null, 1, 1);
    click(form, R.id.tv_demand_level);
    ((OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getListView().performItemClick(null, 0, 0);
    // The max price 150 is below the min 200, so the first save must stop at the budget toast
    // without storing anything.
    type(form, R.id.et_min_price, "200");
    type(form, R.id.et_down_payments, "60");
    type(form, R.id.et_max_price, "150");
    type(form, R.id.et_min_area, "70");
    type(form, R.id.et_max_area, "100");
    type(form, R.id.et_name, "李女士");
    click(form, R.id.btn_save);
    assertEquals("最高预算不能小于最低预算。", ShadowToast.getTextOfLatestToast());

    // Raising the max to 300 makes the range 200 to 300 valid, so the second save goes through.
    type(form, R.id.et_max_price, "300");
    click(form, R.id.btn_save);
    // nextStarted gives the intent the form launched after the successful save.
    Intent detail = nextStarted(form);
    assertEquals(BuyerDetailActivity.class.getName(), detail.getComponent().getClassName());
    JsonObject stored = backend.records("buyerdemand_offline").get(0);
    // The detail screen must be opened with the id the stub assigned to the stored record.
    assertEquals(stored.get("id").getAsString(), detail.getStringExtra("abdId"));
    assertEquals("李女士", stored.get("name").getAsString());
    assertEquals("福田区", stored.get("region").getAsString());
    assertEquals("沙头", stored.get("regionDetail").getAsString());
  }

  @Test
  public void aDemandIsShownOnline() {
    Map<String, Object> demand = new HashMap<>();
    // Keyed by abdId, matching the extra passed to the screen below.
    demand.put("abdId", "abd-1");
    demand.put("name", "王先生");
    demand.put("neighbourhood", "阳光花园");
    demand.put("region", "福田区");
    demand.put("houseType", "3室");
    demand.put("minPrice", 200);
    demand.put("maxPrice", 300);
    backend.put("buyer_demand", demand);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerDetailOnlineActivity.class)
        .putExtra("abdId", "abd-1").putExtra("detailType", 3);
    Activity online = Robolectric.buildActivity(BuyerDetailOnlineActivity.class, intent).setup().get();
    // The neighbourhood text appears only after the fetched record is bound, so polling it marks
    // when loading finished; the house type is then asserted directly.
    waitFor(() -> "阳光花园".equals(text(online, R.id.tv_neighbourhood)));
    assertEquals("3室", text(online, R.id.tv_housetype));
  }

  @Test
  public void aClosedDemandStaysStored() {
    Map<String, Object> demand = new HashMap<>();
    demand.put("name", "李女士");
    // put returns the stored record, and its id field is what closeDemand is given.
    String id = backend.put("buyerdemand_offline", demand).get("id").getAsString();
    // The view's answers by type (closing answers under 1005).
    List<Object> types = new ArrayList<>();
    // The proxy records each call's last argument as the answer type and returns null for every
    // method.
    BuyerDemandContract.View2 view = (BuyerDemandContract.View2) Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[]{BuyerDemandContract.View2.class}, (proxy, method, args) -> {
          types.add(args[args.length - 1]);
          return null;
        });
    new BuyerDemandPresenter(view, RuntimeEnvironment.getApplication()).closeDemand(id);
    // Waiting for 1005 ensures the close reply reached the view before the record count is
    // checked.
    waitFor(() -> types.contains(1005));
    // Still one record after closing: closing must not delete the stored demand.
    assertEquals(1, backend.records("buyerdemand_offline").size());
  }

  private static void click(Activity activity, int id) {
    // Idling before the click too lets work posted by earlier typing or popups run first.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void clickRow(ListView list, int position) {
    // Builds the row view from the adapter so the item-click listener gets a real view for that
    // position.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
  }

  /**
   * setText alone does not idle the looper; the next click does.
   */
  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
