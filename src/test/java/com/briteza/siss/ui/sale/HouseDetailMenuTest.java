/*
 * Opens a house's detail screen against a local BackendServer that holds one house, then checks
 * where the screen's buttons and popups lead: entrust contracts, viewing records, follow-ups, the
 * state screen from the more menu, a share to moments, and the release action. setUp waits until
 * the house title from the backend is shown, so every test starts with the house loaded. Shares
 * are read back from ShareAction.shared(), which setUp clears. The follow-up the share writes and
 * the release request are read from the server's records and its request log.
 */
package com.briteza.siss.ui.sale;

import static com.briteza.siss.ui.Screens.nextStarted;
import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.api.RetrofitClient;
import com.briteza.siss.stub.backend.BackendServer;
import com.briteza.siss.ui.activity.ErpHouseEntrustContractListActivity;
import com.briteza.siss.ui.activity.ErpHouseStateActivity;
import com.briteza.siss.ui.activity.ErpHouseTakeLookRecordActivity;
import com.briteza.siss.ui.activity.HouseDetailActivity;
import com.briteza.siss.ui.activity.HouseFollowActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/** Job 3: from a house's detail page, its entrust contracts, viewings, follow-ups, state (more menu) and sharing. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailMenuTest {

  private BackendServer backend;
  /**
   * Built in setUp and used by the click helper and by every test.
   */
  private HouseDetailActivity activity;

  @Before
  public void setUp() {
    backend = BackendServer.start("demo01", "abc123");
    RetrofitClient.setBaseUrl(backend.baseUrl());
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").putString("soId", "so-1").putInt("accountType", 1).commit();
    // Clears shares recorded by earlier tests, so the count checked later starts at zero.
    ShareAction.reset();
    Map<String, Object> house = new HashMap<>();
    // "id" and "ahrId" both hold "ahr-1", the value every screen opened from the detail page must
    // receive as "ahrId".
    house.put("id", "ahr-1");
    house.put("ahrId", "ahr-1");
    house.put("title", "阳光花园两居室");
    house.put("neighbourhood", "阳光花园");
    house.put("region", "罗湖");
    house.put("regionDetail", "东门");
    house.put("area", "89");
    house.put("houseType", "2室1厅");
    house.put("houseState", "在售");
    house.put("isVerify", "1");
    house.put("entrustState", "1");
    house.put("mobile", "13800000000");
    house.put("price", "120.5");
    house.put("name", "张先生");
    house.put("sourceType", "1");
    house.put("isMortgage", "2");
    house.put("houseImage", Arrays.asList("a.jpg"));
    house.put("layoutImage", Arrays.asList("b.jpg"));
    Map<String, Object> contract = new HashMap<>();
    contract.put("id", "ec-1");
    // The nested entrust contract the detail response carries.
    house.put("erpEntrustContract", contract);
    backend.put("house_resource", house);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseDetailActivity.class)
        .putExtra("ahrId", "ahr-1").putExtra("detailType", 1);
    activity = Robolectric.buildActivity(HouseDetailActivity.class, intent).setup().get();
    TextView title = activity.findViewById(R.id.tv_title);
    // The detail request is asynchronous; waiting for the title keeps the taps from landing before
    // the data.
    waitFor(() -> "阳光花园两居室".equals(title.getText().toString()));
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
    RetrofitClient.setBaseUrl(null);
  }

  @Test
  public void opensTheHousesListsAndItsStateFromTheMoreMenu() {
    // Each call taps one entry, then checks the screen started and the "ahrId" it was given.
    assertOpens(R.id.ll_weituo, ErpHouseEntrustContractListActivity.class);
    assertOpens(R.id.rl_takelook, ErpHouseTakeLookRecordActivity.class);
    assertOpens(R.id.tv_more_follow, HouseFollowActivity.class);

    click(R.id.tv_more);
    // The more popup is read right after the tap that opens it.
    popup().getContentView().findViewById(R.id.ll_house_state).performClick();
    Intent state = nextStarted(activity);
    assertEquals(ErpHouseStateActivity.class.getName(), state.getComponent().getClassName());
    assertEquals("ahr-1", state.getStringExtra("ahrId"));
  }

  @Test
  public void sharingToMomentsSendsTheCardAndRecordsAFollowUp() {
    click(R.id.tv_share);
    popup().getContentView().findViewById(R.id.ll_circle).performClick();

    assertEquals(1, ShareAction.shared().size());
    assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.shared().get(0).platform);
    // The shared web link carries the house id as a query parameter.
    assertEquals("http://portal.example/houseDetail?id=ahr-1", ShareAction.shared().get(0).web.toUrl());
    // The follow-up is written after the share, so the test waits for a second record; index 0 is
    // the house seeded in setUp and index 1 is the follow-up.
    waitFor(() -> backend.records("house_resource").size() == 2);
    JsonObject follow = backend.records("house_resource").get(1);
    assertEquals("ahr-1", follow.get("ahrId").getAsString());
    assertEquals("分享", follow.get("followType").getAsString());
    assertEquals("发布至朋友圈", follow.get("content").getAsString());
  }

  @Test
  public void releasingAHouseWithoutReleaseRecordsSendsTheRelease() {
    // The house the backend holds has no release list.
    click(R.id.btn_release);

    // The request log entries start with method and path, so the release POST is matched by
    // prefix.
    waitFor(() -> backend.requests().stream().anyMatch(r -> r.startsWith("POST /house_resource/erp/release")));
    // Waiting for the reply's notice lets no reply land after the test.
    waitFor(() -> "放盘成功".equals(ShadowToast.getTextOfLatestToast()));
  }

  /**
   * Taps the view, then checks that the next started intent targets the given screen with "ahrId"
   * "ahr-1".
   */
  private void assertOpens(int id, Class<?> screen) {
    click(id);
    Intent next = nextStarted(activity);
    assertEquals(screen.getName(), next.getComponent().getClassName());
    assertEquals("ahr-1", next.getStringExtra("ahrId"));
  }

  private void click(int id) {
    // Idles first so queued work, including click debouncing, settles before the tap.
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(id).performClick();
  }

  /**
   * Valid only straight after the tap that opens the popup, because it returns whichever popup was
   * shown last.
   */
  private static PopupWindow popup() {
    return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
  }
}
