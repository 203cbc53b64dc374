/*
 * Drives the house-cooperation publish flow and the broker range picker under Robolectric, against
 * a local backend that setUp seeds with three brokers. The publish tests click through the form
 * and answer each child screen with receiveResult instead of running it, then read what the
 * backend stored. The range tests build CooperationRangeActivity on its own and wait for its
 * three-broker list before ticking rows. The preferences hold the ids the screens send, so setUp
 * writes them before any activity is built, and tearDown drains the main looper before stopping
 * the backend.
 */
package com.briteza.siss.ui.coop;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.start;
import static com.briteza.siss.ui.Screens.visibleTexts;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AddHouseCooSuccessActivity;
import com.briteza.siss.ui.activity.AddHouseCooperationDetailActivity;
import com.briteza.siss.ui.activity.CooperationRangeActivity;
import com.briteza.siss.ui.activity.ErpChooseHouseActivity;
import com.briteza.siss.ui.fragment.PersonFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 3: publishing a house cooperation with its range. The range screen lists the brokers from the
 * backend; the two picked come back to the publish form, which sends them with the house and the
 * note and opens the success page. Publishing without a range is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishCooperationTest {

  /**
   * A new one is created for each test; its server both serves the seeded brokers and records what
   * the app posts.
   */
  private StartBackend backend;

  @Before
  public void setUp() {
    backend = new StartBackend();
    // commit() writes at once, so the ids exist before any activity reads them; spId "sp-1" comes
    // back later in the stored record.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").commit();
    // Each pair is an id and a name, and the order matters: list row 0 is p-1 and row 2 is p-3 in
    // the range tests.
    for (String[] p : new String[][]{{"p-1", "张三"}, {"p-2", "李四"}, {"p-3", "王五"}}) {
      Map<String, Object> person = new HashMap<>();
      person.put("id", p[0]);
      person.put("name", p[1]);
      person.put("starLevel", 3);
      // All three go under the same "actorInfo" key, and brokers() waits for three rows, so each
      // put adds one more broker.
      backend.server.put("actorInfo", person);
    }
  }

  @After
  public void tearDown() {
    // Runs pending main-thread work while the backend is still up.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  @Test
  public void pickedBrokersAreSentWithTheHouse() {
    // setup() takes the form through create, start and resume so its views can be clicked.
    AddHouseCooperationDetailActivity form = Robolectric.buildActivity(AddHouseCooperationDetailActivity.class).setup().get();
    form.findViewById(R.id.tv_choose_house).performClick();
    // The click only records the Intent; the chooser is never built, and receiveResult below hands
    // back its answer as if it had finished.
    Intent chooseHouse = shadowOf(form).getNextStartedActivity();
    assertEquals(ErpChooseHouseActivity.class.getName(), chooseHouse.getComponent().getClassName());
    // The result carries only the house id "ahr-5", which the stored record must echo.
    shadowOf(form).receiveResult(chooseHouse, ErpChooseHouseActivity.RESULT_CODE_HOUSE, new Intent().putExtra("ahrId", "ahr-5"));

    // Lets the form's posted work after taking the house run before the range is chosen.
    shadowOf(Looper.getMainLooper()).idle();
    form.findViewById(R.id.tv_choose_range).performClick();
    Intent chooseRange = shadowOf(form).getNextStartedActivity();
    // The range screen is built from the very Intent the form sent, so it gets the same extras the
    // app passes.
    CooperationRangeActivity range = Robolectric.buildActivity(CooperationRangeActivity.class, chooseRange).setup().get();
    RecyclerView persons = brokers(range);
    pickFirstAndThird(persons);
    range.findViewById(R.id.tv_next).performClick();
    // The next click sets result code 1000, and the same code is handed back to the form below.
    assertEquals(1000, shadowOf(range).getResultCode());
    Intent picked = shadowOf(range).getResultIntent();
    Bundle data = picked.getBundleExtra("data");
    // With two brokers picked, the returned bundle holds a range value of 4, which the form
    // carries on to the stored record.
    assertEquals(4, data.getInt("cooperation_range"));
    shadowOf(form).receiveResult(chooseRange, 1000, picked);

    ((EditText) form.findViewById(R.id.et_otherdesc)).setText("三房朝南，佣金五五分");
    // Runs pending work so the note and the range are in place before save.
    shadowOf(Looper.getMainLooper()).idle();
    form.findViewById(R.id.btn_save).performClick();

    Intent success = nextStarted(form);
    assertEquals(AddHouseCooSuccessActivity.class.getName(), success.getComponent().getClassName());
    // Index 0 is this save's record, because every test starts with a new, empty backend.
    JsonObject stored = backend.server.records("house_cooperation").get(0);
    assertEquals("ahr-5", stored.get("ahrId").getAsString());
    assertEquals("sp-1", stored.get("spId").getAsString());
    assertEquals(4, stored.get("cooperation_range").getAsInt());
    // The ids go as a JSON array in row order: rows 0 and 2 give p-1 and p-3, and the unticked p-2
    // is left out.
    assertEquals("[\"p-1\",\"p-3\"]", stored.get("list").toString());
    assertEquals("三房朝南，佣金五五分", stored.get("cooperation_desc").getAsString());
  }

  @Test
  public void clearingThePickedBrokersResetsTheCount() {
    // Built with no Intent, so the screen runs without any extras from the form.
    CooperationRangeActivity range = Robolectric.buildActivity(CooperationRangeActivity.class).setup().get();
    RecyclerView persons = brokers(range);
    pickFirstAndThird(persons);
    android.view.View page = (android.view.View) persons.getParent();
    // Two ticked rows give a count of 2 in the label.
    assertEquals("已选（2）", ((android.widget.TextView) page.findViewById(R.id.tv_choose)).getText().toString());

    // Clearing unticks row 0 and sets the count back to zero.
    page.findViewById(R.id.tv_clear).performClick();
    assertEquals(false, ((CheckBox) CooperationMarketTest.rowOf(persons, 0).findViewById(R.id.btn_recommend)).isChecked());
    assertEquals("已选（0）", ((android.widget.TextView) page.findViewById(R.id.tv_choose)).getText().toString());
  }

  @Test
  public void searchingTheBrokersShowsOnlyTheMatches() {
    CooperationRangeActivity range = Robolectric.buildActivity(CooperationRangeActivity.class).setup().get();
    RecyclerView persons = brokers(range);
    // What the search box's Enter key sends to the brokers' page.
    range.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof PersonFragment)
        .forEach(f -> ((PersonFragment) f).onSearch("李"));
    // The filtered list loads asynchronously; only one of the three seeded names contains the
    // search text, so the count drops to 1.
    waitFor(() -> persons.getAdapter().getItemCount() == 1);
    assertEquals("李四", ((android.widget.TextView) CooperationMarketTest.rowOf(persons, 0).findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void removingAPickedBrokerInThePopupUnchecksHisRow() {
    CooperationRangeActivity range = Robolectric.buildActivity(CooperationRangeActivity.class).setup().get();
    RecyclerView persons = brokers(range);
    pickFirstAndThird(persons);
    ((android.view.View) persons.getParent()).findViewById(R.id.tv_choose).performClick();
    RecyclerView picked = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
    // Popup row 1 is the second pick, p-3, so unticking it must clear row 2 of the main list while
    // row 0 stays ticked.
    CooperationMarketTest.rowOf(picked, 1).findViewById(R.id.btn_recommend).performClick();

    assertEquals(true, ((CheckBox) CooperationMarketTest.rowOf(persons, 0).findViewById(R.id.btn_recommend)).isChecked());
    assertEquals(false, ((CheckBox) CooperationMarketTest.rowOf(persons, 2).findViewById(R.id.btn_recommend)).isChecked());
  }

  @Test
  public void publishingWithoutARangeIsRefused() {
    // The form gets a house and a note but no range, so save must stop at the range check.
    AddHouseCooperationDetailActivity form = Robolectric.buildActivity(AddHouseCooperationDetailActivity.class).setup().get();
    form.findViewById(R.id.tv_choose_house).performClick();
    shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), ErpChooseHouseActivity.RESULT_CODE_HOUSE, new Intent().putExtra("ahrId", "ahr-5"));
    ((EditText) form.findViewById(R.id.et_otherdesc)).setText("说明");
    shadowOf(Looper.getMainLooper()).idle();
    form.findViewById(R.id.btn_save).performClick();

    // The refusal appears as the text of the latest dialog, not as a toast.
    assertEquals("请选择合作范围", com.briteza.siss.ui.Screens.latestDialogText(R.id.tv_tips));
    // No house_cooperation record means nothing was posted.
    assertEquals(0, backend.server.records("house_cooperation").size());
  }

  @Test
  public void aFailedHouseListKeepsTheChooserOpenOnItsErrorView() {
    // The house-list endpoint answers 500, so the chooser's load fails.
    backend.server.fail("house_resource/filterErpHouse", 500, "服务器错误");
    AddHouseCooperationDetailActivity form = Robolectric.buildActivity(AddHouseCooperationDetailActivity.class).setup().get();
    form.findViewById(R.id.tv_choose_house).performClick();
    // Unlike the publish flow, the chooser is really started here, so its own load runs.
    ErpChooseHouseActivity chooser = start(nextStarted(form));

    // Waiting for either outcome ends the wait even if the screen closes on error; assertFalse
    // then requires that it stayed open.
    waitFor(() -> chooser.isFinishing() || visibleTexts(chooser).contains("加载失败，点击重试"));
    assertFalse(chooser.isFinishing());
  }

  /** The range screen's brokers' list, once its three brokers show. */
  private static RecyclerView brokers(CooperationRangeActivity range) {
    RecyclerView persons = range.findViewById(R.id.rlv_person);
    // The adapter is set asynchronously, so it is checked for null before its count is read.
    waitFor(() -> persons.getAdapter() != null && persons.getAdapter().getItemCount() == 3);
    return persons;
  }

  /** Ticks the first and the third broker. */
  private static void pickFirstAndThird(RecyclerView persons) {
    ((CheckBox) CooperationMarketTest.rowOf(persons, 0).findViewById(R.id.btn_recommend)).setChecked(true);
    ((CheckBox) CooperationMarketTest.rowOf(persons, 2).findViewById(R.id.btn_recommend)).setChecked(true);
  }
}
