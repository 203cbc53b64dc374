package com.briteza.siss.ui.boss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.fragment.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: an organisation's login lands on BossMainActivity, whose tab bar shows the pages that are in. */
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
        return (View) main.findViewById(label).getParent();
    }

    @Test
    public void messageTabShowsTheMessagePage() {
        BossMainActivity main = logIn();
        assertEquals(View.VISIBLE, tabRow(main, R.id.tv_msg).getVisibility());
        assertEquals(View.GONE, tabRow(main, R.id.tv_me).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        tabRow(main, R.id.tv_msg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        int selected = main.getResources().getColor(R.color.shell_tab_selected);
        assertEquals(selected, ((TextView) main.findViewById(R.id.tv_msg)).getCurrentTextColor());
        assertTrue(((TextView) main.findViewById(R.id.tv_home)).getCurrentTextColor() != selected);
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof MessageFragment);
        assertTrue(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
    }
}
