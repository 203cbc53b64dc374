/*
 * Seeds two house cooperations and two demand cooperations, one owned by sp-1 and one by sp-2 in
 * each store, and saves sp-1 as the logged-in broker. The first test, with soId so-1, expects each
 * tab to list only the sp-1 record. A demand row opens its detail with the record id, and the add
 * button starts the publish form. The second test sets soId to "-100" and expects only a dialog
 * and no started screen.
 */
package com.briteza.siss.ui.coop;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AddHouseCooperationDetailActivity;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.ui.activity.MyCooperationActivity;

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
 * Job 4: my cooperations. The house tab lists the house cooperations I published, the demand tab
 * mine on buyers' demands (another broker's are not shown); the add button opens the publish form
 * for a broker of an organisation and only a tip for one without.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCooperationTest {

  /**
   * Created and seeded in setUp for each test, stopped in tearDown.
   */
  private StartBackend backend;

  @Before
  public void setUp() {
    backend = new StartBackend();
    // Each store holds one record for sp-1 and one for sp-2, so a list of exactly one shows that
    // records are filtered by owner.
    backend.server.put("house_cooperation", record("ahc-1", "sp-1", "region", "罗湖"));
    backend.server.put("house_cooperation", record("ahc-2", "sp-2", "region", "福田"));
    backend.server.put("demand_cooperation", record("adc-1", "sp-1", "buyerName", "赵女士"));
    backend.server.put("demand_cooperation", record("adc-2", "sp-2", "buyerName", "钱先生"));
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  /**
   * Builds a minimal record: an id, the owner spId, and one field that the row shows.
   */
  private static Map<String, Object> record(String id, String spId, String key, String value) {
    Map<String, Object> r = new HashMap<>();
    r.put("id", id);
    r.put("spId", spId);
    r.put(key, value);
    return r;
  }

  /**
   * Saves spId sp-1 with the given soId. The tests pass so-1 for a broker with an organisation and
   * "-100" for one without.
   */
  private static void prefs(String soId) {
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("soId", soId).commit();
  }

  @Test
  public void listsMyHouseAndDemandCooperationsAndAddsOne() {
    prefs("so-1");
    MyCooperationActivity activity = Robolectric.buildActivity(MyCooperationActivity.class).setup().get();
    RecyclerView houses = activity.findViewById(R.id.rlv_house);
    waitFor(() -> houses.getAdapter().getItemCount() == 1);
    // Only region is set, so the neighbourhood line is 罗湖 followed by a dash and an empty part.
    assertEquals("罗湖-", CooperationMarketTest.rowText(houses, 0, R.id.tv_neighbourhood));

    ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
    RecyclerView demands = activity.findViewById(R.id.rlv_demand);
    waitFor(() -> demands.getAdapter().getItemCount() == 1);
    assertEquals("赵女士", CooperationMarketTest.rowText(demands, 0, R.id.tv_name));
    CooperationMarketTest.rowOf(demands, 0).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(DemandCooperationInfoActivity.class.getName(), opened.getComponent().getClassName());
    // The row's record id is passed on as the "adcrId" extra.
    assertEquals("adc-1", opened.getStringExtra("adcrId"));

    // Runs work left over from the row click before the add button is tapped.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.btn_add_coo).performClick();
    assertEquals(AddHouseCooperationDetailActivity.class.getName(),
        shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withoutAnOrganisationAddingOnlyShowsATip() {
    prefs("-100");
    MyCooperationActivity activity = Robolectric.buildActivity(MyCooperationActivity.class).setup().get();
    activity.findViewById(R.id.btn_add_coo).performClick();
    assertEquals("无机构提示", Screens.latestDialogText(R.id.tv_title));
    // With soId "-100" the tap starts no screen.
    assertEquals(null, shadowOf(activity).getNextStartedActivity());
  }
}
