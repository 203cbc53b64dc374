/*
 * Checks four house screens, each opened for house ahr-1, against a stub BackendServer with sp-1,
 * sa-1 and so-1 saved in preferences. The key list is seeded with two keys and must show only the
 * one for ahr-1. Follow-up and state screens first refuse an empty form with a toast, then store
 * one record, which the test reads back from the store and from another screen. The verification
 * screen shows a seeded result and sends its form to the "house" store. Helpers build the start
 * Intent, demand a single record and poll with a ten-second limit.
 */
package com.briteza.siss.ui.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import com.briteza.siss.ui.activity.CheckHouseActivity;
import com.briteza.siss.ui.activity.ErpHouseKeyListActivity;
import com.briteza.siss.ui.activity.ErpHouseStateActivity;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.ui.activity.HouseFollowActivity;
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
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The screens HouseDetailActivity starts for a house: its keys, its follow-ups and its state. */
@RunWith(RobolectricTestRunner.class)
public class HouseScreensTest {

  /**
   * A new server per test; tearDown stops it and resets the Retrofit base URL to null.
   */
  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    // Set before any screen is built, so the screens' calls reach this stub.
    RetrofitClient.setBaseUrl(backend.baseUrl());
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void keyListShowsTheKeysHeldForTheHouse() {
    // Only one of the two keys belongs to ahr-1, so a single row shows the list is filtered by the
    // given house.
    backend.put("house_resource", key("ahr-9", "K-09", "别的门店"));
    backend.put("house_resource", key("ahr-1", "K-01", "东门店"));

    ErpHouseKeyListActivity activity = start(ErpHouseKeyListActivity.class, "ahr-1");
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    // Also waits for a laid-out child, because the row is read with getChildAt right after.
    waitFor(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);

    View row = list.getChildAt(0);
    // Row text adds fixed prefixes. Serial K-01 shows as 钥匙K-01, sobName follows 托管门店：, and
    // keyState 1 shows as 托管中.
    assertEquals("钥匙K-01", ((TextView) row.findViewById(R.id.tv_serial_number)).getText().toString());
    assertEquals("托管门店：东门店", ((TextView) row.findViewById(R.id.tv_sob_name)).getText().toString());
    assertEquals("钥匙状态：托管中", ((TextView) row.findViewById(R.id.tv_key_state)).getText().toString());
  }

  @Test
  public void followUpIsStoredAndShown() {
    HouseFollowActivity activity = start(HouseFollowActivity.class, "ahr-1");
    // The first tap, with an empty field, only shows a toast.
    activity.findViewById(R.id.btn_send).performClick();
    // Lets the toast post before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请填写跟进内容", ShadowToast.getTextOfLatestToast());

    ((EditText) activity.findViewById(R.id.et_follow)).setText("业主同意降价");
    activity.findViewById(R.id.btn_send).performClick();
    RecyclerView list = activity.findViewById(R.id.rv_follow);
    // The new row shows that the follow-up was sent and the list reloaded.
    waitFor(() -> list.getChildCount() == 1);

    // only() also proves the empty tap stored nothing, since the store must hold exactly one
    // record.
    JsonObject stored = only(backend.records("house_resource"));
    assertEquals("ahr-1", stored.get("ahrId").getAsString());
    assertEquals("业主同意降价", stored.get("content").getAsString());
    assertEquals("业主同意降价", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    // The input is cleared after a successful send.
    assertEquals("", ((EditText) activity.findViewById(R.id.et_follow)).getText().toString());

    // My houses still lists the houses alone, not the follow-up.
    Map<String, Object> house = new HashMap<>();
    house.put("spId", "sp-1");
    house.put("neighbourhood", "阳光花园");
    house.put("price", 300);
    house.put("area", 90);
    house.put("sobName", "东门店");
    house.put("spName", "张三");
    house.put("followName", "");
    // Goes into the same house_resource store as the follow-up, so the house list must leave the
    // follow-up record out.
    backend.put("house_resource", house);
    RecyclerView houses = Robolectric.buildActivity(MyHouseActivity.class, new Intent(RuntimeEnvironment.getApplication(),
        MyHouseActivity.class).putExtra("spId", "sp-1")).setup().get().findViewById(R.id.rv_house);
    waitFor(() -> houses.getAdapter().getItemCount() > 0);
    // Waits for any rows, then requires exactly one, so a listed follow-up would fail here.
    assertEquals(1, houses.getAdapter().getItemCount());
  }

  @Test
  public void stateChangeIsSentForTheHouseAndReadBack() {
    Map<String, Object> house = new HashMap<>();
    house.put("ahrId", "ahr-1");
    house.put("title", "阳光花园两居室");
    house.put("houseState", "在售");
    house.put("sourceType", "1");
    house.put("isVerify", "0");
    house.put("isMortgage", "2");
    backend.put("house_resource", house);
    ErpHouseStateActivity activity = start(ErpHouseStateActivity.class, "ahr-1");
    // The first save, before the state label is set, only shows a toast.
    activity.findViewById(R.id.btn_save).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请选择盘源状态。", ShadowToast.getTextOfLatestToast());

    ((TextView) activity.findViewById(R.id.tv_house_state)).setText("暂缓");
    ((EditText) activity.findViewById(R.id.et_otherdesc)).setText("业主出国");
    activity.findViewById(R.id.btn_save).performClick();
    waitFor(activity::isFinishing);

    // The state change leaves a single house_resource record, so it updates the seeded house
    // rather than adding a second one.
    JsonObject stored = only(backend.records("house_resource"));
    assertEquals("ahr-1", stored.get("ahrId").getAsString());
    assertEquals("暂缓", stored.get("houseState").getAsString());
    assertEquals("业主出国", stored.get("otherDesc").getAsString());
    // dealTime may be missing or JSON null; either passes.
    assertTrue(stored.get("dealTime") == null || stored.get("dealTime").isJsonNull());

    // The house's detail screen reads the changed state back.
    Intent detail = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
        .putExtra("ahrId", "ahr-1").putExtra("detailType", 1);
    HouseDetailActivity shown = Robolectric.buildActivity(HouseDetailActivity.class, detail).setup().get();
    TextView state = shown.findViewById(R.id.tv_house_state);
    // Waits until the detail screen shows the changed state.
    waitFor(() -> "暂缓".equals(state.getText().toString()));
  }

  @Test
  public void verificationShowsTheHeldResultAndSendsTheForm() {
    Map<String, Object> result = new HashMap<>();
    result.put("ahrId", "ahr-1");
    result.put("house_name", "阳光花园1栋101");
    result.put("seal_up_state", "未查封");
    backend.put("house_resource", result);

    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckHouseActivity.class)
        .putExtra("ahrId", "ahr-1").putExtra("type", 5);
    CheckHouseActivity activity = Robolectric.buildActivity(CheckHouseActivity.class, intent).setup().get();
    TextView name = activity.findViewById(R.id.tv_house_name);
    // Waits for the held result to be bound, then checks seal_up_state.
    waitFor(() -> "阳光花园1栋101".equals(name.getText().toString()));
    assertEquals("未查封", ((TextView) activity.findViewById(R.id.tv_seal_up_state)).getText().toString());

    ((EditText) activity.findViewById(R.id.et_name)).setText("张三");
    // With only the name filled in, the check is refused for the missing certificate number.
    activity.findViewById(R.id.btn_check).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("请填写产权证号", ShadowToast.getTextOfLatestToast());

    ((EditText) activity.findViewById(R.id.et_cert_no)).setText("粤2020000123");
    ((EditText) activity.findViewById(R.id.et_idno)).setText("440301199001011234");
    activity.findViewById(R.id.btn_check).performClick();
    // The form goes to the "house" store, apart from house_resource where the held result sits.
    waitFor(() -> backend.records("house").size() == 1);
    JsonObject sent = backend.records("house").get(0);
    assertEquals("张三", sent.get("name").getAsString());
    assertEquals("粤2020000123", sent.get("certNo").getAsString());
    assertEquals("440301199001011234", sent.get("idno").getAsString());
  }

  /**
   * Builds an Intent carrying the ahrId extra and runs the screen through setup.
   */
  private static <T extends Activity> T start(Class<T> screen, String ahrId) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("ahrId", ahrId);
    return Robolectric.buildActivity(screen, intent).setup().get();
  }

  /**
   * Fails the test unless there is exactly one record, then returns it.
   */
  private static JsonObject only(List<JsonObject> records) {
    assertEquals(1, records.size());
    return records.get(0);
  }

  /**
   * Every key is made with trustMode 1, keyState 1 and number "2". Only the ahrId, serial and
   * store name vary.
   */
  private static Map<String, Object> key(String ahrId, String serial, String sobName) {
    Map<String, Object> key = new HashMap<>();
    key.put("ahrId", ahrId);
    key.put("serialNumber", serial);
    key.put("trustMode", 1);
    key.put("keyState", 1);
    key.put("sobName", sobName);
    key.put("number", "2");
    return key;
  }

  /**
   * Checks every 10 ms for up to 10 s and runs queued main-thread work before each check. A
   * timeout or an interrupt fails the test with an AssertionError.
   */
  private static void waitFor(BooleanSupplier condition) {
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
