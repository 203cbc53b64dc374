/*
 * Checks MainActivity's business tab against a broker backend: the house page lists only the
 * signed-in broker's deals, a row opens that deal's timeline, and a failed load shows the error
 * text. openBusinessTab clicks the tab, finds the house page nested inside BusinessFragment, waits
 * until the filter request has been sent and rows exist, then lays the list out so rows can be
 * clicked. The last test checks that a grid filter still applies when the next page loads.
 */
package com.briteza.siss.ui.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.adapter.HouseBusinessAdapter;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.HouseBusinessActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.fragment.BusinessFragment;
import com.briteza.siss.ui.fragment.HouseBusinessFragment;
import com.briteza.siss.util.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.HashMap;
import java.util.Map;

/** MainActivity's business tab: the broker's ongoing deals from the backend, a deal opens its timeline; a failed load shows the error view. */
@RunWith(RobolectricTestRunner.class)
public class BusinessTabTest {

    /**
     * A new backend is made per test, stopped in tearDown.
     */
    private StartBackend backend;

    @Before
    public void setUp() {
        // Unlike the cooperation tests, this one starts the backend through broker().
        backend = new StartBackend().broker();
        // SharedPrefsHelper stores spId, the id the deals below are matched against.
        new SharedPrefsHelper(RuntimeEnvironment.getApplication()).putString("spId", "sp-1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Builds a deal with a nested house whose id is derived from the deal id; ahbpId "ahbp-1"
     * gives house id "ahr-ahbp-1". Every deal gets progress 4.
     */
    private static Map<String, Object> houseDeal(String spId, String ahbpId, String seller, String estate) {
        Map<String, Object> house = new HashMap<>();
        house.put("id", "ahr-" + ahbpId);
        house.put("neighbourhood", estate);
        house.put("houseType", "3室2厅");
        Map<String, Object> deal = new HashMap<>();
        deal.put("spId", spId);
        deal.put("ahbpId", ahbpId);
        deal.put("name", seller);
        deal.put("progress", 4);
        deal.put("house", house);
        return deal;
    }

    /** Opens the business tab and returns the house page's list once its first load ended. */
    private RecyclerView openBusinessTab(MainActivity main) {
        // Idling after the click lets the tab's fragment transaction run, so the nested page
        // exists before the search.
        main.findViewById(R.id.ll_business).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HouseBusinessFragment page = null;
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab instanceof BusinessFragment) {
                for (Fragment child : tab.getChildFragmentManager().getFragments()) {
                    if (child instanceof HouseBusinessFragment) page = (HouseBusinessFragment) child;
                }
            }
        }
        RecyclerView list = page.getView().findViewById(R.id.rv_house);
        // Waits until the backend has seen a filterAppHouseBusiness request and the adapter has at
        // least one item.
        Screens.waitFor(() -> backend.server.requests().stream().anyMatch(r -> r.contains("filterAppHouseBusiness")) && list.getAdapter().getItemCount() > 0);
        // Exact 1000×2000 specs give the list real bounds, so laying it out creates child views
        // that can be clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void myDealsAreListedAndOneOpensItsTimeline() {
        backend.server.put("house_business", houseDeal("sp-1", "ahbp-1", "王先生", "阳光花园"));
        // This deal belongs to sp-2, so the list must show only the first deal.
        backend.server.put("house_business", houseDeal("sp-2", "ahbp-2", "李女士", "别家小区"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        RecyclerView list = openBusinessTab(main);
        assertEquals(1, list.getAdapter().getItemCount());
        // A seller's name is expected with the 【出售】 suffix.
        assertTrue(Screens.visibleTexts(main).contains("王先生【出售】"));
        assertTrue(Screens.visibleTexts(main).contains("阳光花园"));

        // getChildAt only returns a row because the list was laid out in openBusinessTab.
        list.getChildAt(0).performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(HouseBusinessActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ahbp-1", next.getStringExtra("ahbpId"));
    }

    @Test
    public void aFailedLoadShowsTheErrorView() {
        // The filter endpoint fails with 500 on every call.
        backend.server.fail("house_business/filterAppHouseBusiness", 500, "服务器错误");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        openBusinessTab(main);
        assertTrue(Screens.visibleTexts(main).contains("加载失败，点击重试"));
    }

    @Test
    public void aGridFilterHoldsForTheNextPage() {
        // Deals 1 to 10 face north and deals 11 to 21 face south, giving 11 southern deals named
        // 南家11 to 南家21.
        for (int i = 1; i <= 21; i++) {
            Map<String, Object> deal = houseDeal("sp-1", "ahbp-" + i, (i <= 10 ? "北家" : "南家") + i, "小区" + i);
            deal.put("direction", i <= 10 ? "朝北" : "朝南");
            backend.server.put("house_business", deal);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openBusinessTab(main);
        HouseBusinessAdapter rows = (HouseBusinessAdapter) list.getAdapter();

        // The filter menu sits two levels above the list, above its refresh layout.
        Screens.confirmGridChoice(((View) list.getParent().getParent()).findViewById(R.id.dropDownMenu), "朝南");
        // After the 朝南 filter, the first page holds ten deals starting with 南家11.
        Screens.waitFor(() -> rows.getData().size() == 10 && rows.getData().get(0).getName().equals("南家11"));

        ((BGARefreshLayout) list.getParent()).beginLoadingMore();
        Screens.waitFor(() -> rows.getData().size() > 10);
        assertEquals(11, rows.getData().size());
        assertEquals("南家21", rows.getData().get(10).getName());
    }
}
