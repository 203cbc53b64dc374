/*
 * Checks the organisation's landing screen after a login. It covers the home dashboard filled from
 * the app_admin and house_resource records, and the tab bar switching pages and colouring only the
 * selected label. It also checks that returning to the home tab while offline shows the no-network
 * toast and sends no new base_data request. logIn is static and shared with the other boss tests,
 * so any records a test needs must be put on the server before calling it.
 */
package com.briteza.siss.ui.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.fragment.MeFragment;
import com.briteza.siss.ui.fragment.MessageFragment;
import com.briteza.siss.ui.fragment.boss.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

/** Job 1: an organisation's login lands on BossMainActivity: the home dashboard from the backend, and the home, message and me tabs. */
@RunWith(RobolectricTestRunner.class)
public class BossMainTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend().organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * Fills the form with the demo account, ticks the agreement box and taps login. It then starts
     * and returns whatever the login screen started next, so the landing screen loads whatever the
     * caller seeded beforehand.
     */
    static BossMainActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(StartBackend.USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(StartBackend.PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        return Screens.start(Screens.nextStarted(login));
    }

    /** The tab bar's row holding this label (the message page has an ll_message of its own). */
    private static View tabRow(BossMainActivity main, int label) {
        // A tab is clicked through its row, which is the label's parent.
        return (View) main.findViewById(label).getParent();
    }

    /** The page the pager shows now. */
    private static Fragment page(BossMainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Looks up the fragment for the pager's current index through its adapter, so a tab switch
        // shows up as a different page type.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    private static String text(BossMainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheDashboardAndTheTabsSwitch() {
        // The dashboard counts for so-1; the test expects house_bs_count and houseCoBusinessCount
        // to appear on the home tab.
        Map<String, Object> base = new HashMap<>();
        base.put("soId", "so-1");
        base.put("house_bs_count", "5");
        base.put("rent_bs_count", "1");
        base.put("houseCoBusinessCount", "4");
        base.put("privateCount", "2");
        base.put("cooCount", "1");
        backend.server.put("app_admin", base);
        Map<String, Object> statistic = new HashMap<>();
        statistic.put("soId", "so-1");
        statistic.put("houseLeiji", "15");
        statistic.put("order", 7);
        statistic.put("commission", 25000.0);
        // Accumulated houses, order count and commission for so-1, read by the home tab from
        // house_resource.
        backend.server.put("house_resource", statistic);

        BossMainActivity main = logIn();
        assertTrue(page(main) instanceof HomeFragment);
        Screens.waitFor(() -> "5".equals(text(main, R.id.tv_house_bs_count)) && "15".equals(text(main, R.id.tv_house_leiji)));
        assertEquals("4", text(main, R.id.tv_house_co_business));
        assertEquals("7", text(main, R.id.tv_deal_count));
        // A commission of 25000.0 is expected as "2.50", which fits ten-thousands with two
        // decimals: 25000 / 10000 = 2.50.
        assertEquals("2.50", text(main, R.id.tv_deal_commission));

        // The selected colour is read from resources, so the checks hold whatever value it has.
        int selected = main.getResources().getColor(R.color.shell_tab_selected);
        tabRow(main, R.id.tv_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(main) instanceof MessageFragment);
        assertEquals(selected, ((TextView) main.findViewById(R.id.tv_msg)).getCurrentTextColor());
        // Only the chosen tab carries the selected colour, so home must have lost it.
        assertTrue(((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor() != selected);
        tabRow(main, R.id.tv_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-null view shows that the me page was actually built, not only chosen by the pager.
        assertTrue(page(main) instanceof MeFragment && page(main).getView() != null);
        assertEquals(selected, ((TextView) main.findViewById(R.id.tv_me)).getCurrentTextColor());
        tabRow(main, R.id.tv_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page(main) instanceof HomeFragment);
    }

    private long baseDataRequests() {
        // Counts the recorded requests whose line contains the base_data path. Comparing the count
        // before and after shows whether the home tab asked again.
        return backend.server.requests().stream().filter(r -> r.contains("app_admin/base_data")).count();
    }

    @Test
    public void offlineTheHomeTabAsksForTheNetworkInsteadOfLoading() {
        BossMainActivity main = logIn();
        // Moving to the message tab first makes the return to home a fresh selection.
        tabRow(main, R.id.tv_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check read as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        long asked = baseDataRequests();
        tabRow(main, R.id.tv_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.no_network), ShadowToast.getTextOfLatestToast());
        // An unchanged count means the home tab sent no base_data request while offline.
        assertEquals(asked, baseDataRequests());
    }
}
