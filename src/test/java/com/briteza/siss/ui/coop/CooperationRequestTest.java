/*
 * Robolectric tests of asking to cooperate on another broker's demand or house, run against a
 * fresh StartBackend. `setUp` stores the current broker in the "siss" preferences and seeds one
 * demand cooperation. `openDemand` opens that demand's info screen and waits for it to load.
 * `requestWithMyHouse` walks from there through the request form: it picks a house, writes a
 * description, saves and confirms, and leaves the outcome to each test. The house-side test
 * repeats the walk with a buyer demand and also checks the chat button.
 */
package com.briteza.siss.ui.coop;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AddDemandCooSuccessActivity;
import com.briteza.siss.ui.activity.AddHouseCooSuccessActivity;
import com.briteza.siss.ui.activity.CooperationDetailActivity;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.activity.ChatActivity;
import com.briteza.siss.ui.activity.DemandCooperationDetailActivity;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.ui.activity.ErpChooseHouseActivity;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 2: a demand cooperation opened from the newest list shows its detail; requesting to cooperate
 * with one of my houses stores the request and opens the success page (and messages the other
 * broker); the chat button opens a chat with the publisher; a failed request shows no success page.
 * A house cooperation the same way, with one of my buyers' demands.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationRequestTest {

  private StartBackend backend;

  @Before
  public void setUp() {
    // star_level and the ids are written with `commit()`, so they are on disk before any activity
    // reads them.
    backend = new StartBackend();
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putInt("star_level", 3).commit();
    // The record carries both "id" and "adcrId" as adcr-1, and the request screen is expected to
    // receive that value as its "id" extra.
    Map<String, Object> demand = new HashMap<>();
    demand.put("id", "adcr-1");
    demand.put("adcrId", "adcr-1");
    demand.put("name", "李经纪");
    demand.put("imAccount", "im-li");
    demand.put("neighbourhood", "翠竹苑");
    demand.put("minPrice", 300);
    demand.put("maxPrice", 400);
    demand.put("minArea", 80);
    demand.put("maxArea", 100);
    backend.server.put("demand_cooperation", demand);
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  /**
   * Opening the screen counts as loaded only once the seeded neighbourhood text appears.
   */
  private DemandCooperationInfoActivity openDemand() {
    // As NewestDemandCooFragment opens a row.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandCooperationInfoActivity.class)
        .putExtra("adcrId", "adcr-1").putExtra("imId", "im-li").putExtra("name", "李经纪").putExtra("spId", "sp-2");
    DemandCooperationInfoActivity info = Robolectric.buildActivity(DemandCooperationInfoActivity.class, intent).setup().get();
    TextView neighbourhood = info.findViewById(R.id.tv_neighbourhood);
    waitFor(() -> "翠竹苑".contentEquals(neighbourhood.getText()));
    return info;
  }

  /**
   * The caller checks the outcome: success starts AddDemandCooSuccessActivity, while a failure
   * only finishes the screen.
   */
  private DemandCooperationDetailActivity requestWithMyHouse(DemandCooperationInfoActivity info) {
    info.findViewById(R.id.btn_message).performClick();
    Intent request = nextStarted(info);
    assertEquals("adcr-1", request.getStringExtra("id"));
    DemandCooperationDetailActivity detail = start(request);

    detail.findViewById(R.id.tv_choose_range).performClick();
    Intent choose = shadowOf(detail).getNextStartedActivity();
    assertEquals(ErpChooseHouseActivity.class.getName(), choose.getComponent().getClassName());
    // The picker's answer is delivered as if ErpChooseHouseActivity had returned house ahr-7 with
    // its house result code.
    shadowOf(detail).receiveResult(choose, ErpChooseHouseActivity.RESULT_CODE_HOUSE, new Intent().putExtra("ahrId", "ahr-7"));
    ((EditText) detail.findViewById(R.id.et_otherdesc)).setText("学区房，可随时看房");
    // The looper is drained so the chosen house and the description are applied before saving.
    shadowOf(Looper.getMainLooper()).idle();
    detail.findViewById(R.id.btn_save).performClick();
    // Save opens a confirmation dialog, and the request is sent only when it is confirmed.
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.btn_confirm).performClick();
    return detail;
  }

  @Test
  public void requestingADemandCooperationStoresItAndOpensTheSuccessPage() {
    DemandCooperationDetailActivity detail = requestWithMyHouse(openDemand());

    Intent success = nextStarted(detail);
    assertEquals(AddDemandCooSuccessActivity.class.getName(), success.getComponent().getClassName());
    JsonObject stored = null;
    // The request is the record that has "ahrId", which the seeded demand lacks; the loop keeps
    // the last such record.
    for (JsonObject r : backend.server.records("demand_cooperation")) {
      if (r.has("ahrId")) stored = r;
    }
    assertEquals("adcr-1", stored.get("adcrId").getAsString());
    assertEquals("sp-1", stored.get("spId").getAsString());
    assertEquals("1", stored.get("houseType").getAsString());
    assertEquals("学区房，可随时看房", stored.get("cooperation_desc").getAsString());
    // Besides the store, the request is expected to message the demand's broker (im-li) exactly
    // once.
    assertEquals(1, EMClient.getInstance().chatManager().getConversation("im-li").getAllMessages().size());
  }

  @Test
  public void aRefusedRequestOpensNoSuccessPage() {
    // The insert endpoint answers 500, so the screen must finish without starting any success
    // page.
    backend.server.fail("demand_cooperation/insertDemandCooperationRequest", 500, "busy");
    DemandCooperationDetailActivity detail = requestWithMyHouse(openDemand());

    waitFor(detail::isFinishing);
    assertEquals(null, shadowOf(detail).getNextStartedActivity());
  }

  @Test
  public void requestingAHouseCooperationStoresItAndItsPublisherCanBeChattedWith() {
    // soId is added only for the house-side request.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("soId", "so-1").commit();
    Map<String, Object> house = new HashMap<>();
    house.put("id", "ahcr-1");
    house.put("ahcrId", "ahcr-1");
    house.put("saId", "sa-2");
    house.put("imAccount", "im-wang");
    house.put("neighbourhood", "海月花园");
    // Empty image lists let the house detail render with no photos.
    house.put("houseImage", new java.util.ArrayList<String>());
    house.put("layoutImage", new java.util.ArrayList<String>());
    backend.server.put("house_cooperation", house);
    // The "appIm" record is the publisher's chat account, matched to the house by saId sa-2.
    Map<String, Object> publisher = new HashMap<>();
    publisher.put("saId", "sa-2");
    publisher.put("imAccount", "im-wang");
    publisher.put("name", "王经纪");
    publisher.put("accountType", 1);
    backend.server.put("appIm", publisher);

    // As the market's house tab opens a row.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseCooperationInfoActivity.class).putExtra("ahcrId", "ahcr-1");
    HouseCooperationInfoActivity info = Robolectric.buildActivity(HouseCooperationInfoActivity.class, intent).setup().get();
    waitFor(() -> com.briteza.siss.ui.Screens.visibleTexts(info).contains("海月花园"));

    info.findViewById(R.id.btn_im).performClick();
    Intent chat = nextStarted(info);
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("im-wang", chat.getStringExtra("userId"));

    shadowOf(Looper.getMainLooper()).idle();
    info.findViewById(R.id.btn_message).performClick();
    CooperationDetailActivity detail = start(nextStarted(info));
    detail.findViewById(R.id.tv_choose_range).performClick();
    Intent choose = shadowOf(detail).getNextStartedActivity();
    // Request code 2000 carries buyer demand abd-3 back, as if a demand had been picked.
    shadowOf(detail).receiveResult(choose, 2000, new Intent().putExtra("abdId", "abd-3"));
    ((EditText) detail.findViewById(R.id.et_otherdesc)).setText("客户预算充足");
    shadowOf(Looper.getMainLooper()).idle();
    detail.findViewById(R.id.btn_save).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();

    assertEquals(AddHouseCooSuccessActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    JsonObject stored = null;
    for (JsonObject r : backend.server.records("house_cooperation")) {
      if (r.has("abdId")) stored = r;
    }
    // The house request stores the house's id under the key "adcrId", the same key the demand
    // request uses.
    assertEquals("ahcr-1", stored.get("adcrId").getAsString());
    assertEquals("sp-1", stored.get("spId").getAsString());
    assertEquals("客户预算充足", stored.get("cooperation_desc").getAsString());
  }

  @Test
  public void aDemandWithoutABuyerNameShowsItsDetail() {
    Map<String, Object> demand = new HashMap<>();
    demand.put("id", "adcr-2");
    demand.put("adcrId", "adcr-2");
    demand.put("name", "李经纪");
    demand.put("idNumber", "440301199001011234");
    demand.put("neighbourhood", "海月花园");
    backend.server.put("demand_cooperation", demand);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandCooperationInfoActivity.class)
        .putExtra("adcrId", "adcr-2").putExtra("name", "李经纪").putExtra("spId", "sp-2");
    DemandCooperationInfoActivity info = Robolectric.buildActivity(DemandCooperationInfoActivity.class, intent).setup().get();
    TextView neighbourhood = info.findViewById(R.id.tv_neighbourhood);
    waitFor(() -> "海月花园".contentEquals(neighbourhood.getText()));
  }

  @Test
  public void chatButtonOpensAChatWithThePublisher() {
    DemandCooperationInfoActivity info = openDemand();
    info.findViewById(R.id.btn_im).performClick();
    Intent chat = shadowOf(info).getNextStartedActivity();
    assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
    assertEquals("im-li", chat.getStringExtra("userId"));
  }
}
