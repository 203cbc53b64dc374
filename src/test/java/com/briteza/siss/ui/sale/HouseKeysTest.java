/*
 * Exercises the key list of house ahr-1 against a BackendServer seeded with two keys, key-1 with
 * keyState 2 and key-2 with keyState 1. setUp opens ErpHouseKeyListActivity through a kept
 * ActivityController and waits until both rows are shown. Each test then starts a sub-screen from
 * the list (bind, return to branch, return to seller), fills it and saves, and waits for that
 * screen to finish. The list itself is reloaded with pause and resume, and its rows are read back
 * with the rows and state helpers.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpHouseKeyListActivity;
import com.briteza.siss.view.OptionPopupWindow;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 4: a house's keys: binding one, returning a lent key to the branch and a held one to the seller. */
@RunWith(RobolectricTestRunner.class)
public class HouseKeysTest {

  private BackendServer backend;
  /**
   * Kept so that the return test can pause and resume the list, which makes it show the keys'
   * changed states.
   */
  private ActivityController<ErpHouseKeyListActivity> controller;
  private ErpHouseKeyListActivity list;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
    // keyState 2 makes this key show as lent, with the borrowing branch and person from key();
    // key-2 with state 1 shows as held.
    backend.put("house_resource", key("key-1", 1, 2));
    backend.put("house_resource", key("key-2", 1, 1));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ErpHouseKeyListActivity.class).putExtra("ahrId", "ahr-1");
    controller = Robolectric.buildActivity(ErpHouseKeyListActivity.class, intent).setup();
    list = controller.get();
    // Every test starts from a list showing both seeded keys.
    waitFor(() -> rows().getChildCount() == 2);
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void bindingAKeyStoresItForTheHouse() {
    list.findViewById(R.id.btn_new).performClick();
    // Pressing new starts the bind screen, taken from the intent the list fired.
    Activity bind = start(nextStarted(list));
    pickOption(bind, R.id.tv_trust_mode, 0);
    type(bind, R.id.et_number, "2");
    type(bind, R.id.et_receive_name, "李四");
    type(bind, R.id.et_sob_name, "东门店");
    bind.findViewById(R.id.btn_save).performClick();
    // The bind screen finishes itself once the save succeeds, so the test waits for that before
    // checking.
    waitFor(bind::isFinishing);

    assertEquals("登记成功", ShadowToast.getTextOfLatestToast());
    // Index 2 follows the two seeded keys, so it is the newly bound one.
    JsonObject stored = backend.records("house_resource").get(2);
    assertEquals("ahr-1", stored.get("ahrId").getAsString());
    // Option 0 of the trust-mode popup is stored as trustMode 1.
    assertEquals(1, stored.get("trustMode").getAsInt());
    assertEquals("李四", stored.get("receiveName").getAsString());
  }

  @Test
  public void returnedKeysShowTheirNewState() {
    // Row 0 is key-1, the lent key, which names the borrowing branch and person.
    assertEquals("钥匙状态：外借中（西门店 王五）", state(0));
    // Return to branch is offered on the lent key's row.
    rows().getChildAt(0).findViewById(R.id.tv_return_branch).performClick();
    Activity branch = start(nextStarted(list));
    pickOption(branch, R.id.tv_trust_mode, 0);
    type(branch, R.id.et_back_sp_name, "王五");
    type(branch, R.id.et_sob_name, "东门店");
    branch.findViewById(R.id.btn_save).performClick();
    waitFor(branch::isFinishing);
    assertEquals("归还成功", ShadowToast.getTextOfLatestToast());

    // Row 1 is key-2, the held key, which is returned to the seller.
    rows().getChildAt(1).findViewById(R.id.tv_return_seller).performClick();
    Activity seller = start(nextStarted(list));
    type(seller, R.id.et_seller_name, "王业主");
    seller.findViewById(R.id.btn_save).performClick();
    waitFor(seller::isFinishing);

    // Pausing and resuming the list makes it show the updated key states.
    controller.pause().resume();
    waitFor(() -> state(1).startsWith("钥匙状态：归还业主王业主"));
    // After return to branch, the lent key reads as held again.
    assertEquals("钥匙状态：托管中", state(0));
    // The two returns update the existing records, so no record is added.
    assertEquals(2, backend.records("house_resource").size());
  }

  private RecyclerView rows() {
    // Looked up again on each call, so that rows reflect the current adapter state.
    return list.findViewById(R.id.recyclerView);
  }

  private String state(int row) {
    return ((TextView) rows().getChildAt(row).findViewById(R.id.tv_key_state)).getText().toString();
  }

  private static void pickOption(Activity activity, int field, int row) {
    activity.findViewById(field).performClick();
    OptionPopupWindow popup = (OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    popup.getListView().performItemClick(null, row, row);
    // Idles after the pick so that the popup's selection has been applied before the next step.
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void type(Activity activity, int id, String text) {
    ((EditText) activity.findViewById(id)).setText(text);
  }

  /**
   * Builds a seeded key for house ahr-1 whose serial number equals its id; every seeded key also
   * carries a home branch and a borrower.
   */
  private static Map<String, Object> key(String id, int trustMode, int keyState) {
    Map<String, Object> key = new HashMap<>();
    key.put("id", id);
    key.put("ahrId", "ahr-1");
    key.put("serialNumber", id);
    key.put("trustMode", trustMode);
    key.put("keyState", keyState);
    key.put("sobName", "东门店");
    key.put("borrowSobName", "西门店");
    key.put("borrowSpName", "王五");
    return key;
  }
}
