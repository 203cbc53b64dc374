/*
 * Drives the face-to-face buyer flow through real screens against a stub backend: a seeded
 * "demand_business" record feeds the buyer contract detail screen, whose next button opens the
 * demand form. The test fills that form, saves it, and checks both the record stored in
 * "buyerdemand_offline" and the commission info screen that opens next. setUp builds the backend
 * and writes the "siss" preferences before any screen starts, and tearDown drains the main looper
 * before stopping the backend. The click helper idles the looper before each tap, so the screens
 * see the state that earlier steps produced.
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
import android.widget.ListView;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.BuyerCommissionDetailActivity;
import com.briteza.siss.ui.activity.BuyerCommissionInfoActivity;
import com.briteza.siss.view.OptionPopupWindow;
import com.briteza.siss.view.filter.typeview.DoubleAreaListView;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 7, face to face: the buyer contract's "next" opens the demand form; the saved demand is stored and its commission form opened. */
@RunWith(RobolectricTestRunner.class)
public class AddBuyerResFaceTest {

  /**
   * Built in setUp and stopped in tearDown, so each test gets its own stub server.
   */
  private StartBackend backend;

  @Before
  public void setUp() {
    backend = new StartBackend();
    // commit() writes synchronously, so spId and soId are in place before the first activity reads
    // them; "sp-1" is the value the stored demand is later expected to carry.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("soId", "so-1").commit();
  }

  @After
  public void tearDown() {
    // Runs queued main-thread work while the server is still up, before it is stopped.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  @Test
  public void aFaceToFaceDemandIsStoredAndItsCommissionFormOpened() {
    // The detail screen loads this record; its buyer_name is the text the test waits for before
    // pressing next.
    Map<String, Object> info = new HashMap<>();
    info.put("id", "abd-c-2");
    info.put("buyer_name", "李买家");
    backend.server.put("demand_business", info);
    // As the contract list (MyContractActivity) opens a buyer contract.
    Activity detail = start(new Intent(RuntimeEnvironment.getApplication(), BuyerCommissionDetailActivity.class)
        .putExtra("id", "c-2").putExtra("abdId", "abd-c-2").putExtra("demand_type", 1).putExtra("abpId", "abp-1"));
    // Polls until the loaded buyer name is bound, so next is pressed only after the detail
    // response has arrived.
    waitFor(() -> "李买家".equals(((TextView) detail.findViewById(R.id.tv_buyer_name)).getText().toString()));
    detail.findViewById(R.id.btn_next).performClick();
    // nextStarted gives the Intent the detail screen fired from next; start launches it, which
    // yields the demand form.
    Activity form = start(nextStarted(detail));

    // Saving the untouched form must stop at the area prompt, so the area check runs before the
    // other fields are looked at.
    click(form, R.id.btn_save);
    assertEquals("请选择意向区域。", ShadowToast.getTextOfLatestToast());
    click(form, R.id.tv_choose_area);
    // The area chooser is a popup whose content view is a DoubleAreaListView, found as the
    // application's latest popup.
    DoubleAreaListView<?, ?> areas = (DoubleAreaListView<?, ?>) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    // Left row 2 and then right row 1 pick the district and sub-area, which the stored record
    // reports as 福田区 and 沙头.
    clickRow(areas.getLeftListView(), 2);
    clickRow((ListView) areas.findViewById(R.id.lv_right), 1);
    // Item 2 of the house-type options is the one stored as "2室".
    click(form, R.id.tv_choose_housetype);
    ((OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()).getListView().performItemClick(null, 2, 2);
    ((EditText) form.findViewById(R.id.et_neighbourhood)).setText("阳光花园");
    ((EditText) form.findViewById(R.id.et_min_price)).setText("200");
    ((EditText) form.findViewById(R.id.et_max_price)).setText("300");
    ((EditText) form.findViewById(R.id.et_min_area)).setText("70");
    ((EditText) form.findViewById(R.id.et_max_area)).setText("100");
    click(form, R.id.btn_save);

    // The commission info screen must be the next thing started after a successful save.
    Intent commission = nextStarted(form);
    assertEquals(BuyerCommissionInfoActivity.class.getName(), commission.getComponent().getClassName());
    // Index 0 is taken as the demand just saved, since this test stores only one record in that
    // table.
    JsonObject stored = backend.server.records("buyerdemand_offline").get(0);
    // The new record's id travels as abdId, which ties the commission form to this demand.
    assertEquals(stored.get("id").getAsString(), commission.getStringExtra("abdId"));
    assertEquals("sp-1", stored.get("spId").getAsString());
    assertEquals("福田区", stored.get("region").getAsString());
    assertEquals("沙头", stored.get("regionDetail").getAsString());
    assertEquals("2室", stored.get("houseType").getAsString());
    assertEquals("阳光花园", stored.get("neighbourhood").getAsString());
  }

  private static void clickRow(ListView list, int position) {
    // The row view comes from the adapter so that click listeners receive a real row; the position
    // is passed both as position and as id.
    list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
  }

  private static void click(Activity activity, int id) {
    // Idles first, so that posted work from the previous step, such as a popup closing or a
    // response binding, is done before the tap.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
  }
}
