/*
 * Checks two follow-up screens against a BackendServer started for each test, with
 * RetrofitClient's base URL pointed at it and reset to null afterwards. The first test writes a
 * follow-up on a demand and expects the send to be refused until a follow type is picked, then
 * expects the note to be stored in "buyer_demand" and to appear in the list. The second test seeds
 * two house follow-ups of different types and opens the list filtered to one of them. It then
 * expects tapping that type's tab again to show both.
 */
package com.briteza.siss.ui.sale;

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
import com.briteza.siss.ui.activity.DemandFollowActivity;
import com.briteza.siss.ui.activity.FollowActivity;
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

/** Job 8: a demand's follow-up is stored and listed; the Work tab's house follow-ups are listed by follow type. */
@RunWith(RobolectricTestRunner.class)
public class FollowUpTest {

  private BackendServer backend;

  @Before
  public void setUp() {
    // Started with login credentials, and stopped in tearDown after the looper is drained.
    backend = BackendServer.start("demo01", "abc123");
    // Routes the app's Retrofit calls to the stub; tearDown sets the base URL back to null so that
    // later tests do not reach a stopped server.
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
  public void aDemandsFollowUpIsStoredAndListed() {
    // As the demand's detail page opens it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DemandFollowActivity.class).putExtra("abdId", "abd-1");
    // setup() runs the activity through create, start and resume, so its views and listeners
    // exist.
    DemandFollowActivity activity = Robolectric.buildActivity(DemandFollowActivity.class, intent).setup().get();
    ((EditText) activity.findViewById(R.id.et_follow)).setText("客户想看学区房");
    // Content is filled but no follow type has been chosen, so send must be refused with the type
    // prompt.
    click(activity, R.id.btn_send);
    assertEquals("请选择跟进方式", ShadowToast.getTextOfLatestToast());

    // tv_1 picks a follow type; its label text is what the stored record must carry as followType.
    click(activity, R.id.tv_1);
    click(activity, R.id.btn_send);
    RecyclerView list = activity.findViewById(R.id.rv_follow);
    // One list row appears only once the save has gone through and the list has reloaded.
    waitFor(() -> list.getChildCount() == 1);
    // Index 0 is the only record this test stores in that table.
    JsonObject stored = backend.records("buyer_demand").get(0);
    assertEquals("abd-1", stored.get("abdId").getAsString());
    assertEquals("客户想看学区房", stored.get("content").getAsString());
    assertEquals(((TextView) activity.findViewById(R.id.tv_1)).getText().toString(), stored.get("followType").getAsString());
    assertEquals("客户想看学区房", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
  }

  @Test
  public void theWorkTabsHouseFollowUpsAreListedByType() {
    // Two follow-ups of different types for the same house and broker let the type filter be seen
    // working.
    backend.put("house_resource", follow("放盘", "挂到平台"));
    backend.put("house_resource", follow("带看", "带客户看房"));

    // As the Work tab's "放盘" figure opens it.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowActivity.class)
        .putExtra("tag", "放盘").putExtra("spId", "sp-1");
    // The "放盘" tag makes the screen open already filtered to that type, so only one of the two
    // rows should show.
    FollowActivity activity = Robolectric.buildActivity(FollowActivity.class, intent).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_follow);
    waitFor(() -> list.getChildCount() == 1);
    assertEquals("挂到平台", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

    // Tapping the picked type again shows every type.
    click(activity, R.id.tv_7);
    // After tv_7 is tapped the filter is cleared and both seeded follow-ups are listed.
    waitFor(() -> list.getChildCount() == 2);
  }

  private static void click(Activity activity, int id) {
    // Idles first so that earlier posted work has run before the tap.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
  }

  /**
   * Builds one seeded follow-up for house ahr-1 by broker sp-1; only the type and the content vary
   * between calls.
   */
  private static Map<String, Object> follow(String type, String content) {
    Map<String, Object> follow = new HashMap<>();
    follow.put("spId", "sp-1");
    follow.put("ahrId", "ahr-1");
    follow.put("followType", type);
    follow.put("content", content);
    follow.put("name", "张三");
    return follow;
  }
}
