/*
 * Drives the add-house form end to end under Robolectric against a local BackendServer. It seeds
 * an estate and one housebook floor, walks the estate, building and unit choosers, fills the
 * option popups and text fields, saves, and then checks both the record the backend stored and the
 * detail screen started. Each chooser is built as a real activity from the intent the form
 * launched, and its result is handed back with receiveResult, because Robolectric does not carry
 * results between activities by itself. setUp points RetrofitClient at the server and writes the
 * session ids into the "siss" preferences. tearDown drains the main looper before stopping the
 * server.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.visibleTexts;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.briteza.siss.ui.activity.AddHouseResActivity;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.view.OptionPopupWindow;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.widget.PopupWindow;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Job 1: registering a house for sale, its estate, building and unit picked on the chooser screens. */
@RunWith(RobolectricTestRunner.class)
public class AddHouseResActivityTest {

  /**
   * A fresh server for every test, stopped in tearDown.
   */
  private BackendServer backend;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    // Set before any activity is built, so the first request a screen makes already goes to this
    // server.
    RetrofitClient.setBaseUrl(backend.baseUrl());
    // Session values the screens read from the "siss" preferences; commit() writes synchronously,
    // so they are present before onCreate runs.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
  }

  @After
  public void tearDown() {
    // Runs any queued main-loop work while the server is still up, so no reply callback is left
    // over for the next test.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void aHouseWithItsChosenUnitIsStoredAndOpened() {
    // The estate row; its "hbNeighbourhood" holds the same value as the floor's "pname" below, and
    // region plus region_detail become the area text the form shows.
    Map<String, Object> estate = new HashMap<>();
    estate.put("pname", "阳光花园");
    estate.put("hbNeighbourhood", "hb-1");
    estate.put("region", "福田区");
    estate.put("region_detail", "香蜜湖");
    estate.put("price", "60000");
    backend.put("house_resource", estate);
    // One floor of building 3 of the estate's first phase, as the housebook answers for it.
    Map<String, Object> floor = new HashMap<>();
    floor.put("pname", "hb-1");
    floor.put("groupName", "一期");
    floor.put("bnum", "3栋");
    floor.put("dongId", "d-3");
    floor.put("floor", "12");
    Map<String, Object> unit = new HashMap<>();
    unit.put("dnum", "1201");
    unit.put("floor", "12");
    // The floor's units go under "list": one unit, "1201", on floor 12, which is the number the
    // unit chooser types.
    floor.put("list", Arrays.asList(unit));
    backend.put("housebook", floor);

    // As "my houses" opens it to add one.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddHouseResActivity.class).putExtra("operation", 3);
    // setup() takes the activity through create, start, resume and visible, so its views are ready
    // to click.
    AddHouseResActivity activity = Robolectric.buildActivity(AddHouseResActivity.class, intent).setup().get();
    // A save with nothing chosen must be refused with the estate prompt, before any chooser has
    // run.
    click(activity, R.id.btn_save);
    assertEquals("请选择小区。", ShadowToast.getTextOfLatestToast());

    // The fields are filled in the order the form lists them: estate, building, then unit.
    choose(activity, R.id.tv_neighbourhood, R.id.lv_search_tips, "阳光花园");
    assertEquals("阳光花园", text(activity, R.id.tv_neighbourhood));
    // The area text is region and region_detail joined by "-", taken from the chosen estate.
    assertEquals("福田区-香蜜湖", text(activity, R.id.tv_choose_area));
    choose(activity, R.id.tv_dong, R.id.lv_list, "3栋");
    assertEquals("3栋", text(activity, R.id.tv_dong));
    // A listId of 0 makes choose type the unit number instead of tapping a list row.
    choose(activity, R.id.tv_dnum, 0, null);
    assertEquals("1201", text(activity, R.id.tv_dnum));

    // Picks row 0 of the property-state option popup.
    pickOption(activity, R.id.tv_property_state, 0);
    click(activity, R.id.tv_choose_housetype);
    // The house-type popup is saved as it opens, with no change.
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.btn_save).performClick();
    click(activity, R.id.tv_tag);
    // The tag popup is read once, so the tag tap and the save act on the same window.
    PopupWindow tags = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    tags.getContentView().findViewById(R.id.tv_tag1).performClick();
    tags.getContentView().findViewById(R.id.btn_save).performClick();
    ((EditText) activity.findViewById(R.id.et_price)).setText("300");
    ((EditText) activity.findViewById(R.id.et_area)).setText("89");
    ((EditText) activity.findViewById(R.id.et_name)).setText("王业主");
    // The second save, now with every field filled.
    click(activity, R.id.btn_save);

    Intent detail = nextStarted(activity);
    assertEquals(HouseDetailActivity.class.getName(), detail.getComponent().getClassName());
    // The seeded estate has no "dnum", so the last record that has one is the house the form
    // stored; if none has one, stored stays null and the assertion below throws a
    // NullPointerException.
    JsonObject stored = null;
    for (JsonObject record : backend.records("house_resource")) {
      if (record.has("dnum")) stored = record;
    }
    // The detail screen must get the id the backend gave the stored record.
    assertEquals(stored.get("id").getAsString(), detail.getStringExtra("ahrId"));
    assertEquals("阳光花园", stored.get("neighbourhood").getAsString());
    assertEquals("3栋", stored.get("bnum").getAsString());
    assertEquals("1201", stored.get("dnum").getAsString());
    assertEquals("王业主", stored.get("name").getAsString());
    // The "300" typed into the field is stored as a number and compared within 0.001.
    assertEquals(300.0, stored.get("price").getAsDouble(), 0.001);
    // One tag tapped gives one entry in listTag.
    assertEquals(1, stored.getAsJsonArray("listTag").size());
    // After it starts the detail screen, the form finishes itself.
    assertTrue(activity.isFinishing());
  }

  /** Taps the field, runs the chooser it starts, taps the row showing the text (or types the unit) and hands its result back. */
  private static void choose(AddHouseResActivity activity, int field, int listId, String row) {
    click(activity, field);
    // The same intent is used to start the chooser and later to return its result, so
    // receiveResult matches it to the request the form made.
    Intent started = nextStarted(activity);
    Activity chooser = start(started);
    if (listId == 0) {
      ((EditText) chooser.findViewById(R.id.et_num)).setText("1201");
      chooser.findViewById(R.id.btn_save).performClick();
    } else {
      RecyclerView list = chooser.findViewById(listId);
      // Rows arrive asynchronously from the server, so the scan waits until the list has children
      // and the wanted text is on screen.
      waitFor(() -> list.getChildCount() > 0 && visibleTexts(chooser).contains(row));
      for (int i = 0; i < list.getChildCount(); i++) {
        // Every row that contains the text is clicked, not only the first.
        if (textsOf(list.getChildAt(i)).contains(row)) list.getChildAt(i).performClick();
      }
    }
    waitFor(chooser::isFinishing);
    // Feeds the chooser's result code and intent into the form's onActivityResult.
    shadowOf(activity).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
  }

  private static void pickOption(Activity activity, int field, int row) {
    click(activity, field);
    // The cast relies on the latest popup being the OptionPopupWindow this field just opened.
    OptionPopupWindow popup = (OptionPopupWindow) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    // Fires an item click at the given position with no row view; the position is also passed as
    // the id.
    popup.getListView().performItemClick(null, row, row);
  }

  /** Lets ButterKnife's click debouncing reset (it re-arms on the next main-loop turn), then taps. */
  private static void click(Activity activity, int id) {
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
  }

  /**
   * Collects the text of every TextView in the tree, depth first and the view itself first, so a
   * row can be matched by any text it holds.
   */
  private static List<String> textsOf(android.view.View view) {
    List<String> texts = new java.util.ArrayList<>();
    if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) texts.addAll(textsOf(((android.view.ViewGroup) view).getChildAt(i)));
    }
    return texts;
  }

  /**
   * Throws ClassCastException if the view with this id is not a TextView.
   */
  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
