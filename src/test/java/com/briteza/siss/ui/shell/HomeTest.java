/*
 * Checks the Home tab end to end: the stub backend is seeded with one banner, three VIP activities
 * and one house cooperation, and TabsTest.logIn brings up MainActivity. The test finds the
 * HomeFragment's view and waits until all three sources are bound. It then follows the banner, a
 * cooperation row and the scan button to the screens each one starts. Finally it adds a second
 * cooperation and pulls to refresh, expecting the list to grow to two.
 */
package com.briteza.siss.ui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.HouseCooperationInfoActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.ScanActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.ui.fragment.HomeFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

/** Job 2: the Home tab shows the banners, VIP activities and newest house cooperations; a tap opens one; pulling down reloads. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * A field initializer, so JUnit builds a new broker backend for every test instance; tearDown
     * stops it after the looper is drained.
     */
    private final StartBackend backend = new StartBackend().broker();

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Takes alternating keys and values, so record("a","1","b","2") gives {a=1, b=2}; an odd count
     * makes pairs[i + 1] throw ArrayIndexOutOfBoundsException.
     */
    private static Map<String, Object> record(String... pairs) {
        Map<String, Object> r = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) r.put(pairs[i], pairs[i + 1]);
        return r;
    }

    @Test
    public void homeTabShowsAndOpensWhatTheBackendHolds() {
        backend.server.put("banner", record("type", "2", "banner", "http://files.example/b1.png", "url", "http://h5.example/spring", "title", "春季活动"));
        // Three VIP records, vip-0 to vip-2, so that the numbered title and subtitle slots can be
        // told apart.
        for (int i = 0; i < 3; i++) {
            backend.server.put("vip", record("id", "vip-" + i, "title", "会员活动" + i, "subtitle", "副标题" + i, "pictureUrl", "p" + i + ".png"));
        }
        backend.server.put("house_cooperation", record("acrId", "acr-1", "region", "南山", "name", "李经纪"));

        MainActivity main = TabsTest.logIn(backend);
        View home = null;
        // The tab fragments live in MainActivity's fragment manager; home stays null, and the next
        // lookup fails, if none is a HomeFragment.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeFragment) home = page.getView();
        }
        BGABanner banner = home.findViewById(R.id.banner_guide_content);
        TextView vip1 = home.findViewById(R.id.tv_title1);
        RecyclerView coops = home.findViewById(R.id.rlv_newesthousecoo);
        // Waits for all three loads together, since they arrive separately.
        Screens.waitFor(() -> banner.getItemCount() == 1 && vip1.getText().length() > 0 && coops.getAdapter().getItemCount() == 1);
        // tv_title1 shows the record put at index 1, and tv_subtitle2 the one at index 2.
        assertEquals("会员活动1", vip1.getText().toString());
        assertEquals("副标题2", ((TextView) home.findViewById(R.id.tv_subtitle2)).getText().toString());

        banner.getItemImageView(0).performClick();
        Intent page = Screens.nextStarted(main);
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        // The banner's url is opened with a token query and ends with the saId parameter.
        assertTrue(page.getStringExtra("url").startsWith("http://h5.example/spring?token="));
        assertTrue(page.getStringExtra("url").endsWith("&saId=sa-1"));

        // A RecyclerView creates view holders only during layout, so measure and layout are forced
        // before a row is looked up.
        coops.measure(0, 0);
        coops.layout(0, 0, 1000, 4000);
        assertEquals("南山", ((TextView) coops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_neighbourhood)).getText().toString());
        coops.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = Screens.nextStarted(main);
        assertEquals(HouseCooperationInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The cooperation's acrId is passed on under the key ahcrId.
        assertEquals("acr-1", detail.getStringExtra("ahcrId"));

        // The scan button opens the scanner (job 5, ScanTest).
        home.findViewById(R.id.iv_scan).performClick();
        // The scan button is checked only for the screen it starts.
        assertEquals(ScanActivity.class.getName(), Screens.nextStarted(main).getComponent().getClassName());

        // A second cooperation added after the first load is shown only once the tab reloads.
        backend.server.put("house_cooperation", record("acrId", "acr-2", "region", "福田", "name", "王经纪"));
        ((BGARefreshLayout) home.findViewById(R.id.rl_refresh)).beginRefreshing();
        // Pulling to refresh reloads the list, so it now holds both cooperations.
        Screens.waitFor(() -> coops.getAdapter().getItemCount() == 2);
    }
}
