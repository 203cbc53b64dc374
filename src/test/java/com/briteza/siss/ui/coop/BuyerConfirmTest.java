/*
 * Checks the buyer-confirmation screen against a local stub backend. Each test seeds one
 * house_cooperation record keyed by an abpId and starts the screen with that abpId as an extra. It
 * waits until the state label is filled, then checks the shown fields and the share button. setUp
 * makes a fresh backend for each test, and tearDown drains the main looper before stopping it.
 */
package com.briteza.siss.ui.coop;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.BuyerConfirmActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/**
 * Job 5: the buyer confirmation of a cooperation deal, opened as HouseCooperationBusinessActivity
 * opens it: the deal's buyer and house from the backend, pending with the share button; sharing
 * before the deal's buyer details are in is refused; a confirmed one hides the button.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyerConfirmTest {

  /**
   * Created anew in setUp for each test and stopped in tearDown.
   */
  private StartBackend backend;

  @Before
  public void setUp() {
    backend = new StartBackend();
  }

  @After
  public void tearDown() {
    // Runs whatever is still queued on the main looper before the backend stops.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  /**
   * Seeds one record and opens the screen for it. The tests pass buyerState 0 and expect 待确认, and
   * pass 1 and expect 已确认.
   */
  private BuyerConfirmActivity open(String abpId, int buyerState) {
    Map<String, Object> confirm = new HashMap<>();
    confirm.put("id", "bc-" + abpId);
    confirm.put("abpId", abpId);
    confirm.put("name", "孙先生");
    confirm.put("region", "南山");
    confirm.put("neighbourhood", "海月花园");
    confirm.put("b_num", "3");
    confirm.put("d_num", "1201");
    confirm.put("cert_no", "粤2020-001");
    // dealName and dealIdNo stay empty, and the pending test needs that for its sharing refusal.
    confirm.put("dealName", "");
    confirm.put("dealIdNo", "");
    confirm.put("buyer_state", buyerState);
    backend.server.put("house_cooperation", confirm);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuyerConfirmActivity.class).putExtra("abpId", abpId);
    BuyerConfirmActivity activity = Robolectric.buildActivity(BuyerConfirmActivity.class, intent).setup().get();
    TextView state = activity.findViewById(R.id.tv_buyer_state);
    // The state label stays empty until the backend reply is bound, so a non-empty label means the
    // screen has loaded.
    waitFor(() -> state.getText().length() > 0);
    return activity;
  }

  @Test
  public void pendingConfirmationShowsTheDealAndRefusesSharingWithoutBuyerDetails() {
    BuyerConfirmActivity activity = open("abp-1", 0);
    // The address line joins region, neighbourhood, b_num and d_num with dashes: 南山, 海月花园, 3 and
    // 1201.
    assertEquals("南山-海月花园-3-1201", ((TextView) activity.findViewById(R.id.tv_address)).getText().toString());
    assertEquals("孙先生", ((TextView) activity.findViewById(R.id.tv_buyer_name)).getText().toString());
    assertEquals("待确认", ((TextView) activity.findViewById(R.id.tv_buyer_state)).getText().toString());
    View share = activity.findViewById(R.id.btn_weixin);
    assertEquals(View.VISIBLE, share.getVisibility());

    // With the deal's buyer fields empty, the click only raises a toast. The expected text must
    // match exactly, trailing spaces included.
    share.performClick();
    assertEquals("未查询到成交信息，暂时不能分享，请过段时间再试。  ", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void confirmedOneHidesSharing() {
    BuyerConfirmActivity activity = open("abp-2", 1);
    assertEquals("已确认", ((TextView) activity.findViewById(R.id.tv_buyer_state)).getText().toString());
    assertEquals(View.GONE, activity.findViewById(R.id.btn_weixin).getVisibility());
  }
}
