/*
 * Robolectric tests of the cooperation market and of the Home tab's cooperation tile, each run
 * against a fresh StartBackend. `setUp` stores the current broker's spId and saId in the "siss"
 * preferences. Each test then seeds "house_cooperation" or "demand_cooperation" records through
 * `backend.server` and waits on RecyclerView item counts for the paging, filtering and toggle
 * results. `rowOf` forces a layout so row views can be read and clicked, and `rowText` reads a
 * TextView in a row; both are package-visible.
 */
package com.briteza.siss.ui.coop;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.ui.activity.CooperationActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.fragment.HomeFragment;
import com.briteza.siss.ui.fragment.HouseCooperationFragment;
import com.briteza.siss.view.filter.FilterMenuWidget.FilterListener;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.badgeview.BGABadgeLinearLayout;

/**
 * Job 1: the cooperation market (CooperationActivity's house tab: listed, paged, filtered by region;
 * its buyer tab: listed, a row opens the buyer's demand, a row's request messages its broker) and the Home tab's newest house cooperations with its 合作 tile, which opens the market.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationMarketTest {

  private StartBackend backend;

  @Before
  public void setUp() {
    // A new backend per test keeps seeded records from leaking between tests; `tearDown` stops it.
    backend = new StartBackend();
    // `commit()` writes synchronously, so the activities built in each test already see sp-1 and
    // sa-1 as the current broker.
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").commit();
  }

  @After
  public void tearDown() {
    // Pending main-looper work is drained before the backend stops, so posted callbacks do not run
    // against a stopped server.
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  @Test
  public void marketListsPagesAndFiltersHouseCooperations() {
    // Eleven records here plus one more below make 12. The first page is expected to hold 10, and
    // loading more should bring the total to 12.
    for (int i = 1; i <= 11; i++) backend.server.put("house_cooperation", house("acr-" + i, "罗湖"));
    // Another broker's cooperation is on the market too.
    Map<String, Object> others = house("acr-12", "福田");
    others.put("spId", "sp-2");
    others.put("saId", "sa-2");
    backend.server.put("house_cooperation", others);

    CooperationActivity activity = Robolectric.buildActivity(CooperationActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_house);
    waitFor(() -> list.getAdapter().getItemCount() == 10);

    // `beginLoadingMore` asks the house tab for its next page, the same as pulling up at the end
    // of the list.
    activity.<cn.bingoogolapple.refreshlayout.BGARefreshLayout>findViewById(R.id.rl_refresh).beginLoadingMore();
    waitFor(() -> list.getAdapter().getItemCount() == 12);

    // The fragment is found by type among the activity's fragments; if none is present it stays
    // null and the next call throws.
    HouseCooperationFragment fragment = null;
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof HouseCooperationFragment) fragment = (HouseCooperationFragment) f;
    }
    // Column 0 is the region filter; only acr-12 is in 福田, so exactly one row is expected.
    fragment.onFilterItemSelected(0, "福田", "不限");
    waitFor(() -> list.getAdapter().getItemCount() == 1);
    assertEquals("福田", rowText(list, 0, R.id.tv_neighbourhood));

    // The buyer tab: the demands offered for cooperation; a row opens the buyer's demand.
    Map<String, Object> demand = new HashMap<>();
    demand.put("acrId", "acr-20");
    demand.put("abdId", "abd-20");
    demand.put("buyerName", "周先生");
    backend.server.put("demand_cooperation", demand);
    ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
    RecyclerView demands = activity.findViewById(R.id.rv_demand);
    waitFor(() -> demands.getAdapter() != null && demands.getAdapter().getItemCount() == 1);
    assertEquals("周先生", rowText(demands, 0, R.id.tv_name));
    rowOf(demands, 0).performClick();
    Intent opened = shadowOf(activity).getNextStartedActivity();
    assertEquals(BuyerDetailOnlineActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("abd-20", opened.getStringExtra("abdId"));
  }

  @Test
  public void homeShowsNewestCooperationsAndOpensTheMarket() {
    // Two unseen cooperations are expected to show both as two list rows and as the badge text
    // "2".
    backend.server.put("house_cooperation", house("acr-1", "南山"));
    backend.server.put("house_cooperation", house("acr-2", "福田"));

    // The Home tab: its newest house cooperations and the 合作 tile, whose badge counts the
    // cooperations not yet seen; a tap on the tile opens the market and clears the badge.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    View home = null;
    for (Fragment page : main.getSupportFragmentManager().getFragments()) {
      if (page instanceof HomeFragment) home = page.getView();
    }
    RecyclerView houses = home.findViewById(R.id.rlv_newesthousecoo);
    BGABadgeLinearLayout tile = home.findViewById(R.id.ll_coo);
    waitFor(() -> houses.getAdapter().getItemCount() == 2 && tile.isShowBadge());
    assertEquals("2", tile.getBadgeViewHelper().getBadgeText());

    tile.performClick();
    assertEquals(CooperationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    // The badge must be hidden right after the tap, without waiting for a reload.
    assertFalse(tile.isShowBadge());
  }

  @Test
  public void turningTheInCompanyToggleOffDropsTheInCompanyRange() {
    // Each range is seeded once in the house table and once in the demand table, so each tab
    // starts with two rows.
    for (String range : new String[] {"门店内合作", "公司内合作"}) {
      Map<String, Object> h = house("acr-" + range, "罗湖");
      h.put("cooperationRange", range);
      backend.server.put("house_cooperation", h);
      Map<String, Object> d = new HashMap<>();
      d.put("acrId", "acr-d" + range);
      d.put("cooperationRange", range);
      backend.server.put("demand_cooperation", d);
    }
    CooperationActivity activity = Robolectric.buildActivity(CooperationActivity.class).setup().get();
    ViewPager pager = activity.findViewById(R.id.viewpager);
    // On each tab: 公司内合作 on, then the 更多 grid confirmed with 门店内合作, then 公司内合作 off.
    for (int tab = 0; tab < 2; tab++) {
      pager.setCurrentItem(tab);
      Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
      RecyclerView list = page.getView().findViewById(tab == 0 ? R.id.rv_house : R.id.rv_demand);
      waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
      page.getView().findViewById(R.id.tv_4).performClick();
      waitFor(() -> list.getAdapter().getItemCount() == 1);
      List<List<String>> grid = new ArrayList<>();
      grid.add(new ArrayList<>(Arrays.asList("门店内合作")));
      for (int i = 0; i < 3; i++) grid.add(new ArrayList<String>());
      ((FilterListener) page).onGridConfirmed(3, grid);
      waitFor(() -> list.getAdapter().getItemCount() == 2);
      page.getView().findViewById(R.id.tv_4).performClick();
      waitFor(() -> list.getAdapter().getItemCount() == 1);
    }
  }

  @Test
  public void requestingFromTheBuyerTabMessagesTheDemandsBroker() {
    Map<String, Object> demand = new HashMap<>();
    demand.put("acrId", "acr-20");
    demand.put("imAccount", "im-zhou");
    backend.server.put("demand_cooperation", demand);
    CooperationActivity activity = Robolectric.buildActivity(CooperationActivity.class).setup().get();
    ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
    RecyclerView demands = activity.findViewById(R.id.rv_demand);
    waitFor(() -> demands.getAdapter() != null && demands.getAdapter().getItemCount() == 1);

    // The row's send button opens a confirm dialog. Confirming it should create a conversation
    // with the demand's imAccount holding exactly one message.
    rowOf(demands, 0).findViewById(R.id.tv_send).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
    waitFor(() -> EMClient.getInstance().chatManager().getConversation("im-zhou") != null);
    assertEquals(1, EMClient.getInstance().chatManager().getConversation("im-zhou").getAllMessages().size());
  }

  static View rowOf(RecyclerView list, int position) {
    // Without a measure and layout, the RecyclerView binds no view holders and
    // `findViewHolderForAdapterPosition` returns null. An 8000-pixel height leaves room for the
    // rows these tests read.
    list.measure(0, 0);
    list.layout(0, 0, 1000, 8000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  static String rowText(RecyclerView list, int position, int id) {
    return ((TextView) rowOf(list, position).findViewById(id)).getText().toString();
  }

  /**
   * Builds a minimal house cooperation. Its acrId is unique per call, its broker name is derived
   * from that acrId, and its spId and saId are unset unless the caller adds them.
   */
  private static Map<String, Object> house(String acrId, String region) {
    Map<String, Object> h = new HashMap<>();
    h.put("acrId", acrId);
    h.put("region", region);
    h.put("houseType", "三室");
    h.put("price", 300);
    h.put("name", "经纪人" + acrId);
    return h;
  }
}
