package com.briteza.siss.ui.coop;

import static com.briteza.siss.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.adapter.PagerFragmentAdapter;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.BuyerDetailOnlineActivity;
import com.briteza.siss.ui.activity.CooperationActivity;
import com.briteza.siss.ui.activity.DemandCooperationInfoActivity;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.fragment.HouseCooperationFragment;
import com.briteza.siss.ui.fragment.NewestDemandCooFragment;
import com.briteza.siss.ui.fragment.NewestHouseCooFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Job 1: the cooperation market (CooperationActivity's house tab: listed, paged, filtered by region;
 * its buyer tab: listed, a row opens the buyer's demand) and the newest house and demand cooperations as the Home tab's pager shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class CooperationMarketTest {

  private StartBackend backend;

  @Before
  public void setUp() {
    backend = new StartBackend();
    RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE).edit()
        .putString("spId", "sp-1").putString("saId", "sa-1").commit();
  }

  @After
  public void tearDown() {
    shadowOf(Looper.getMainLooper()).idle();
    backend.stop();
  }

  @Test
  public void marketListsPagesAndFiltersHouseCooperations() {
    for (int i = 1; i <= 11; i++) backend.server.put("house_cooperation", house("acr-" + i, "罗湖"));
    // Another broker's cooperation is on the market too.
    Map<String, Object> others = house("acr-12", "福田");
    others.put("spId", "sp-2");
    others.put("saId", "sa-2");
    backend.server.put("house_cooperation", others);

    CooperationActivity activity = Robolectric.buildActivity(CooperationActivity.class).setup().get();
    RecyclerView list = activity.findViewById(R.id.rv_house);
    waitFor(() -> list.getAdapter().getItemCount() == 10);

    activity.<cn.bingoogolapple.refreshlayout.BGARefreshLayout>findViewById(R.id.rl_refresh).beginLoadingMore();
    waitFor(() -> list.getAdapter().getItemCount() == 12);

    HouseCooperationFragment fragment = null;
    for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
      if (f instanceof HouseCooperationFragment) fragment = (HouseCooperationFragment) f;
    }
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
  public void homeShowsNewestCooperationsAndOpensThem() {
    backend.server.put("house_cooperation", house("acr-1", "南山"));
    Map<String, Object> demand = new HashMap<>();
    demand.put("acrId", "acr-9");
    demand.put("buyerName", "王先生");
    demand.put("region", "宝安");
    backend.server.put("demand_cooperation", demand);

    // As HomeFragment pages them: a PagerFragmentAdapter over the child fragments.
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ViewPager pager = new ViewPager(host);
    pager.setId(R.id.viewpager);
    host.setContentView(pager);
    List<Fragment> fragments = new ArrayList<>(Arrays.asList(NewestHouseCooFragment.newInstance(), NewestDemandCooFragment.newInstance()));
    pager.setAdapter(new PagerFragmentAdapter(host.getSupportFragmentManager(), fragments, Arrays.asList("合作房源", "合作客源")));
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView houses = fragments.get(0).getView().findViewById(R.id.rlv_newesthousecoo);
    waitFor(() -> houses.getAdapter().getItemCount() == 1);
    assertEquals("南山", rowText(houses, 0, R.id.tv_neighbourhood));
    rowOf(houses, 0).performClick();
    Intent opened = shadowOf(host).getNextStartedActivity();
    assertEquals(HouseCooperationInfoActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("acr-1", opened.getStringExtra("ahcrId"));

    pager.setCurrentItem(1);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView demands = fragments.get(1).getView().findViewById(R.id.rlv_newesthousecoo);
    waitFor(() -> demands.getAdapter().getItemCount() == 1);
    assertEquals("王先生", rowText(demands, 0, R.id.tv_name));
    rowOf(demands, 0).performClick();
    opened = shadowOf(host).getNextStartedActivity();
    assertEquals(DemandCooperationInfoActivity.class.getName(), opened.getComponent().getClassName());
    assertEquals("acr-9", opened.getStringExtra("adcrId"));
  }

  static View rowOf(RecyclerView list, int position) {
    list.measure(0, 0);
    list.layout(0, 0, 1000, 8000);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  static String rowText(RecyclerView list, int position, int id) {
    return ((TextView) rowOf(list, position).findViewById(id)).getText().toString();
  }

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
