/*
 * Checks three picker screens against a stub backend, with spId sp-1 saved in the "siss"
 * preferences. The organisation and branch searches share searchAndPick: type a name, move the
 * looper clock on, wait for one suggestion, click it and read the returned bundle. The person
 * chooser gets a Serializable list of earlier picks under "data". One listed broker is toggled,
 * and the saved result is compared as sorted ids.
 */
package com.briteza.siss.ui.coop;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.bean.Person;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.ChooseBranchActivity;
import com.briteza.siss.ui.activity.ChooseOrganActivity;
import com.briteza.siss.ui.activity.ChoosePersonActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 3's choosers, started with the Intents their callers build: the organisation and branch
 * searches list what the backend finds for the typed name and hand the pick back; the person
 * chooser lists the brokers, keeps the caller's earlier picks and hands back the whole selection.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoosersTest {

  private StartBackend backend;

  @Before
  public void setUp() {
    backend = new StartBackend();
    // commit() writes synchronously, so the value is stored before any screen is built.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  /**
   * Works for either search screen because both use et_search and lv_search_tips. The pick comes
   * back as a Bundle under "name", which itself holds "name" and "id".
   */
  private Bundle searchAndPick(Activity activity) {
    ((EditText) activity.findViewById(R.id.et_search)).setText("中原");
    // Moves the paused main looper's clock 600 ms forward, so work posted with a delay after the
    // text change also runs. A plain idle() would leave it queued.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    RecyclerView tips = activity.findViewById(R.id.lv_search_tips);
    // Exactly one suggestion is expected because the backend holds a single app_organ record.
    waitFor(() -> tips.getAdapter().getItemCount() == 1);
    CooperationMarketTest.rowOf(tips, 0).performClick();
    return shadowOf(activity).getResultIntent().getBundleExtra("name");
  }

  @Test
  public void organAndBranchSearchesHandBackThePick() {
    Map<String, Object> found = new HashMap<>();
    found.put("keyword", "中原地产");
    found.put("org_id", "org-7");
    // Both searches read this one record, which is why the branch pick also returns org-7.
    backend.server.put("app_organ", found);
    // As ComplaintServiceActivity opens them.
    Intent organIntent = new Intent(RuntimeEnvironment.getApplication(), ChooseOrganActivity.class).putExtra("type", 3);
    ChooseOrganActivity organ = Robolectric.buildActivity(ChooseOrganActivity.class, organIntent).setup().get();
    Bundle picked = searchAndPick(organ);
    // The two screens report different result codes: 6 for the organisation search opened with
    // type 3, and 7 for the branch search.
    assertEquals(6, shadowOf(organ).getResultCode());
    assertEquals("中原地产", picked.getString("name"));
    assertEquals("org-7", picked.getString("id"));

    // Started without extras, unlike the organisation search.
    ChooseBranchActivity branch = Robolectric.buildActivity(ChooseBranchActivity.class).setup().get();
    picked = searchAndPick(branch);
    assertEquals(7, shadowOf(branch).getResultCode());
    assertEquals("org-7", picked.getString("id"));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void personChooserHandsBackTheSelection() {
    for (String[] p : new String[][]{{"p-1", "张三"}, {"p-2", "李四"}}) {
      Map<String, Object> person = new HashMap<>();
      person.put("id", p[0]);
      person.put("name", p[1]);
      // Each put adds a separate actorInfo record, so the chooser lists two brokers.
      backend.server.put("actorInfo", person);
    }
    // p-9 is not among the listed brokers, so finding it in the result shows earlier picks are
    // kept.
    Person earlier = new Person();
    earlier.setId("p-9");
    ArrayList<Person> cooperators = new ArrayList<>();
    cooperators.add(earlier);
    // As ErpLeaseStateActivity opens it with the current cooperators.
    Bundle extras = new Bundle();
    extras.putSerializable("data", cooperators);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChoosePersonActivity.class).putExtras(extras);
    ChoosePersonActivity chooser = Robolectric.buildActivity(ChoosePersonActivity.class, intent).setup().get();
    RecyclerView persons = chooser.findViewById(R.id.rv_house);
    waitFor(() -> persons.getAdapter().getItemCount() == 2);

    // The second row's btn_recommend adds that broker to the selection.
    CooperationMarketTest.rowOf(persons, 1).findViewById(R.id.btn_recommend).performClick();
    // Lets the click's posted work run before saving.
    shadowOf(Looper.getMainLooper()).idle();
    chooser.findViewById(R.id.btn_save).performClick();

    assertEquals(ChoosePersonActivity.SELECT_RESULT_CODE, shadowOf(chooser).getResultCode());
    List<Person> chosen = (List<Person>) shadowOf(chooser).getResultIntent().getSerializableExtra("data");
    List<String> ids = new ArrayList<>();
    for (Person p : chosen) ids.add(p.getId());
    // Sorting makes the check independent of the chooser's output order, so [p-2, p-9] matches
    // however the two come back.
    ids.sort(null);
    assertEquals(java.util.Arrays.asList("p-2", "p-9"), ids);
  }
}
