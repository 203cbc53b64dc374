package com.briteza.siss.ui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.util.SharedPrefsHelper;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.AchievementListActivity;
import com.briteza.siss.ui.activity.CooperationHistoryActivity;
import com.briteza.siss.ui.activity.ErpTakeLookAppointmentActivity;
import com.briteza.siss.ui.activity.FollowActivity;
import com.briteza.siss.ui.activity.GetGuestActivity;
import com.briteza.siss.ui.activity.LeaseRentFollowActivity;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.MyCardActivity;
import com.briteza.siss.ui.activity.MyCooperationActivity;
import com.briteza.siss.ui.activity.MyDemandActivity;
import com.briteza.siss.ui.activity.MyHouseActivity;
import com.briteza.siss.ui.activity.MyLeaseActivity;
import com.briteza.siss.ui.activity.MyRentActivity;
import com.briteza.siss.ui.activity.ReleaseSourceActivity;
import com.briteza.siss.ui.activity.SettingActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.ui.fragment.BusinessFragment;
import com.briteza.siss.ui.fragment.HomeFragment;
import com.briteza.siss.ui.fragment.MeFragment;
import com.briteza.siss.ui.fragment.MessageFragment;
import com.briteza.siss.ui.fragment.WorkFragment;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Job 1: after a broker's login MainActivity switches to each of its five tabs, its message badge counting unread chats; jobs 3 and 6: the Work and Me tabs' entries. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {

    private final StartBackend backend = new StartBackend().broker();

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private MainActivity logIn() {
        return logIn(backend);
    }

    /** The broker logs in on LoginActivity and lands on MainActivity. */
    static MainActivity logIn(StartBackend backend) {
        // The Work tab's week statistics for the broker.
        Map<String, Object> statistic = new HashMap<>();
        // Read by the Work tab as the count shown in tv_house_leiji.
        statistic.put("spId", "sp-1");
        statistic.put("houseLeiji", "12");
        backend.server.put("house_resource", statistic);
        // Agreement must be ticked along with the stub's credentials.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(StartBackend.USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(StartBackend.PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Starts the activity the login screen started, which the tests expect to be MainActivity.
        return Screens.start(Screens.nextStarted(login));
    }

    /** The tab page the pager shows: its adapter marks it the one visible to the user. */
    private static Fragment shown(MainActivity main) {
        // The pager's adapter marks one attached page as visible; pages without a view are
        // skipped.
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) return page;
        }
        // Fails the test when no page is both visible and created.
        throw new AssertionError("no page shown");
    }

    private static void tap(MainActivity main, int tabId) {
        // A page may hold a view with a tab's id (the message page's ll_message): the tab is the one in the bar.
        ((View) main.findViewById(R.id.ll_me).getParent()).findViewById(tabId).performClick();
        // Lets the page switch finish before the check.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachTabShowsItsPageAndTheBadgeCountsUnreadMessages() {
        // Delivered before login, so MainActivity finds one unread message and the badge reads
        // "1".
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody("在吗"));
        message.setFrom("broker02");
        EMClient.getInstance().chatManager().deliver(message);
        MainActivity main = logIn();
        assertTrue(shown(main) instanceof HomeFragment);
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_unread)).getText().toString());

        tap(main, R.id.ll_work);
        assertTrue(shown(main) instanceof WorkFragment);
        TextView houses = main.findViewById(R.id.tv_house_leiji);
        // The statistic arrives asynchronously, so the text is awaited.
        Screens.waitFor(() -> "12".contentEquals(houses.getText()));
        tap(main, R.id.ll_business);
        assertTrue(shown(main) instanceof BusinessFragment);
        tap(main, R.id.ll_message);
        assertTrue(shown(main) instanceof MessageFragment);
        tap(main, R.id.ll_me);
        assertTrue(shown(main) instanceof MeFragment);
        // The selected tab is marked as selected.
        assertTrue(main.findViewById(R.id.ll_me).isSelected());
        tap(main, R.id.ll_home);
        assertTrue(shown(main) instanceof HomeFragment);
    }

    /** Job 3: each Work tab entry opens its screen; the nine lease and tenant follow-up entries open LeaseRentFollowActivity with their type and tag. */
    @Test
    public void workTabEntriesOpenTheirScreens() {
        MainActivity main = logIn();
        tap(main, R.id.ll_work);
        // Pairs of an entry's view id and the screen it must open.
        Object[][] entries = {{R.id.ll_myhouse, MyHouseActivity.class}, {R.id.ll_buyer, MyDemandActivity.class},
                {R.id.ll_lease, MyLeaseActivity.class}, {R.id.ll_rent, MyRentActivity.class},
                {R.id.ll_cooperation, MyCooperationActivity.class}, {R.id.ll_house_follow, FollowActivity.class},
                {R.id.ll_appointment, ErpTakeLookAppointmentActivity.class}, {R.id.ll_marketing, GetGuestActivity.class},
                {R.id.ll_fangpan, ReleaseSourceActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), Screens.nextStarted(main).getComponent().getClassName());
            // Runs queued work between clicks so each intent is read on its own.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first five entries are lease entries with type 1; the last four are tenant entries
        // with type 2.
        int[] follows = {R.id.ll_lease_follow, R.id.ll_lease_fangpan, R.id.ll_lease_fenxiang, R.id.ll_lease_weituo,
                R.id.ll_lease_xinzeng, R.id.ll_rent_follow, R.id.ll_rent_daikan, R.id.ll_rent_weituo, R.id.ll_rent_xinzeng};
        // The two plain follow-up entries send no tag.
        String[] tags = {null, "放盘", "分享", "委托", "登记出租", null, "带看", "委托", "登记租客"};
        for (int i = 0; i < follows.length; i++) {
            main.findViewById(follows[i]).performClick();
            Intent next = Screens.nextStarted(main);
            assertEquals(LeaseRentFollowActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(i < 5 ? 1 : 2, next.getIntExtra("type", 0));
            assertEquals(tags[i], next.getStringExtra("tag"));
            assertEquals("sp-1", next.getStringExtra("spId"));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Job 6: the Me tab shows the broker's avatar from the profile and each entry opens its screen or web page. */
    @Test
    public void meTabEntriesOpenTheirScreens() {
        MainActivity main = logIn();
        // The Home tab saves the profile's portrait when its profile request answers; the Me tab reads it when shown.
        Screens.waitFor(() -> new SharedPrefsHelper(main).getString("myAvatar") != null);
        tap(main, R.id.ll_me);
        // The profile's portrait, which the Home tab saved, is fetched from the image host.
        Screens.waitFor(() -> backend.server.requests().contains("GET /head/sp-1.png"));
        // Pairs of an entry and the screen it opens.
        Object[][] entries = {{R.id.rl_setting, SettingActivity.class}, {R.id.rl_kabao, MyCardActivity.class},
                {R.id.rl_achievement, AchievementListActivity.class}, {R.id.rl_history, CooperationHistoryActivity.class}};
        for (Object[] entry : entries) {
            main.findViewById((Integer) entry[0]).performClick();
            assertEquals(((Class<?>) entry[1]).getName(), Screens.nextStarted(main).getComponent().getClassName());
        }
        // Each entry opens UserAgreementActivity; its url must contain the matching text in urls.
        int[] pages = {R.id.iv_card, R.id.iv_user_head, R.id.rl_coll, R.id.rl_weiquan, R.id.rl_tousu,
                R.id.rl_contract_template, R.id.rl_yongjin, R.id.rl_mycomment, R.id.rl_commentsend};
        // For the complaint page only "token=" is checked, not the token's value.
        String[] urls = {"star/card/sa-1", "intermediary?spId=sp-1", "myActivity", "rightSafeguard", "complaint/list?token=",
                "contractModel", "myCommission?id=sp-1", "receivedComment?spId=sp-1", "sendComment?spId=sp-1"};
        for (int i = 0; i < pages.length; i++) {
            main.findViewById(pages[i]).performClick();
            Intent page = Screens.nextStarted(main);
            assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
            // The url is the failure message, so a mismatch shows what was opened.
            assertTrue(page.getStringExtra("url"), page.getStringExtra("url").contains(urls[i]));
        }
    }
}
