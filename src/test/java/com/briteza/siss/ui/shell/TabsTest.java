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
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.MyHouseActivity;
import com.briteza.siss.ui.activity.SettingActivity;
import com.briteza.siss.ui.fragment.MeFragment;
import com.briteza.siss.ui.fragment.MessageFragment;
import com.briteza.siss.ui.fragment.WorkFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** Job 1, and one entry each of jobs 3 and 6: after a broker's login MainActivity switches to each tab in its bar. */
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
        statistic.put("spId", "sp-1");
        statistic.put("houseLeiji", "12");
        backend.server.put("house_resource", statistic);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(StartBackend.USER);
        ((EditText) login.findViewById(R.id.et_password)).setText(StartBackend.PASSWORD);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        return Screens.start(Screens.nextStarted(login));
    }

    /** The tab page the pager shows: its adapter marks it the one visible to the user. */
    private static Fragment shown(MainActivity main) {
        for (Fragment page : main.getSupportFragmentManager().getFragments()) {
            if (page.getUserVisibleHint() && page.getView() != null) return page;
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void eachTabShowsItsPage() {
        MainActivity main = logIn();
        main.findViewById(R.id.ll_work).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof WorkFragment);
        TextView houses = main.findViewById(R.id.tv_house_leiji);
        Screens.waitFor(() -> "12".contentEquals(houses.getText()));

        main.findViewById(R.id.ll_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MeFragment);
        assertTrue(main.findViewById(R.id.ll_me).isSelected());

        // The message page holds a view named ll_message too: the tab is the one in the bar.
        ((View) main.findViewById(R.id.ll_me).getParent()).findViewById(R.id.ll_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(main) instanceof MessageFragment);
    }

    @Test
    public void workTabEntryOpensItsScreen() {
        MainActivity main = logIn();
        main.findViewById(R.id.ll_work).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.ll_myhouse).performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(MyHouseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("sp-1", next.getStringExtra("spId"));
    }

    @Test
    public void meTabSettingsRowOpensSettings() {
        MainActivity main = logIn();
        main.findViewById(R.id.ll_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.rl_setting).performClick();
        Intent next = Screens.nextStarted(main);
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        SettingActivity setting = Screens.start(next);
        assertEquals("设置", ((TextView) setting.findViewById(R.id.tv_title)).getText().toString());
    }
}
