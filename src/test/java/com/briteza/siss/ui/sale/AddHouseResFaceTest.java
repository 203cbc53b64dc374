/*
 * Drives the face-to-face seller flow: the contract draft's next opens the house check screen, and
 * a passed check opens the house registration form. The form is then filled by feeding chooser
 * results back through the activity shadow and by picking popup options, and finally saved. The
 * test checks that the registration form's next screen is the entrust contract edit screen, that
 * its extras match what was entered, and that the "house_resource" record it stored matches as
 * well. setUp seeds spId, saId and soId in the "siss" preferences, and tearDown drains the looper
 * before stopping the backend.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.briteza.siss.R;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AddHouseResFaceActivity;
import com.briteza.siss.ui.activity.CheckHouseActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractDraftActivity;
import com.briteza.siss.ui.activity.SellerCommissionContractEditFaceActivity;
import com.briteza.siss.view.OptionPopupWindow;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 1, face to face: the seller contract draft's "next" checks a house, which is then registered and its entrust contract form opened. */
@RunWith(RobolectricTestRunner.class)
public class AddHouseResFaceTest {

  /**
   * A stub server that is new for each test; it holds the records the screens store.
   */
  private StartBackend backend;

  @Before
  public void setUp() {
    backend = new StartBackend();
    // spId, saId and soId must be present before the draft screen starts, since the screens read
    // them from these preferences.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  @Test
  public void aCheckedHouseIsStoredAndItsContractFormOpened() {
    // The extras mirror how the contract list opens a seller draft; "id" c-1 is the contract that
    // next carries on.
    Activity draft = start(new Intent(RuntimeEnvironment.getApplication(), SellerCommissionContractDraftActivity.class)
        .putExtra("fileUrl", "contract/c-1.pdf").putExtra("title", "委托合同详情").putExtra("id", "c-1").putExtra("businessType", 1));
    draft.findViewById(R.id.btn_next).performClick();
    // Pressing next must start CheckHouseActivity, which this intent confirms before it is
    // launched.
    Intent checkIntent = nextStarted(draft);
    assertEquals(CheckHouseActivity.class.getName(), checkIntent.getComponent().getClassName());
    Activity check = start(checkIntent);
    ((EditText) check.findViewById(R.id.et_name)).setText("王业主");
    ((EditText) check.findViewById(R.id.et_cert_no)).setText("粤2020000123");
    ((EditText) check.findViewById(R.id.et_idno)).setText("440301199001011234");
    // A passed check starts the registration form, which start then brings up as an
    // AddHouseResFaceActivity.
    check.findViewById(R.id.btn_check).performClick();
    AddHouseResFaceActivity form = start(nextStarted(check));

    // Saving with nothing chosen must stop at the estate prompt, the first required field.
    click(form, R.id.btn_save);
    assertEquals("请选择小区。", ShadowToast.getTextOfLatestToast());
    // The chooser screens (covered by AddHouseResActivityTest) answer as they do for a picked estate, building and unit.
    choose(form, R.id.tv_neighbourhood, 1, "pname", "阳光花园", "region", "福田区");
    // Result code 2 answers the building chooser: bnum is the label stored and dongId the building
    // key.
    choose(form, R.id.tv_dong, 2, "bnum", "3栋", "dongId", "d-3");
    // Code 3 answers the unit chooser; the same key and value are passed twice because the helper
    // always puts two pairs.
    choose(form, R.id.tv_num, 3, "dnum", "1201", "dnum", "1201");
    // Option 0 of the property-state popup is "商品房", asserted both in the record and in the
    // contract extras.
    pickOption(form, R.id.tv_property_state, 0);
    // Option 1 of the house-type popup reaches the contract as setNumber "2室".
    pickOption(form, R.id.tv_choose_housetype, 1);
    ((EditText) form.findViewById(R.id.et_price)).setText("300");
    ((EditText) form.findViewById(R.id.et_area)).setText("89");
    // All required fields are now set, so this save stores the house and opens the contract form.
    click(form, R.id.btn_save);

    Intent contract = nextStarted(form);
    assertEquals(SellerCommissionContractEditFaceActivity.class.getName(), contract.getComponent().getClassName());
    JsonObject stored = null;
    // The last record that has a dnum is taken as the saved house, which skips any record without
    // one.
    for (JsonObject record : backend.server.records("house_resource")) {
      if (record.has("dnum")) stored = record;
    }
    // The new house id is handed on as ahrId so that the contract form refers to it.
    assertEquals(stored.get("id").getAsString(), contract.getStringExtra("ahrId"));
    assertEquals("阳光花园", stored.get("neighbourhood").getAsString());
    assertEquals("3栋", stored.get("bnum").getAsString());
    assertEquals("商品房", stored.get("propertyState").getAsString());
    assertEquals("商品房", contract.getStringExtra("mStrProperty"));
    assertEquals("2室", contract.getStringExtra("setNumber"));
    // The price field text "300" arrives as a double extra, compared within 0.001.
    assertEquals(300.0, contract.getDoubleExtra("intentionPrice", 0), 0.001);
  }

  private static void choose(Activity form, int field, int resultCode, String k1, String v1, String k2, String v2) {
    // Tapping the field starts its chooser screen; nextStarted captures that intent so the reply
    // can be matched to the request.
    click(form, field);
    Intent started = nextStarted(form);
    Bundle data = new Bundle();
    data.putString(k1, v1);
    data.putString(k2, v2);
    // The fake reply is delivered as if the chooser had finished: the result code tells the form
    // which chooser it was, and the values sit in a Bundle under "data".
    shadowOf(form).receiveResult(started, resultCode, new Intent().putExtra("data", data));
  }

  private static void pickOption(Activity activity, int field, int row) {
    click(activity, field);
    // The option list opens as an OptionPopupWindow, found as the application's latest popup.
    OptionPopupWindow popup = (OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    popup.getListView().performItemClick(null, row, row);
  }

  private static void click(Activity activity, int id) {
    // Idling first lets any pending results or popup dismissals settle before the next tap.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
  }
}
