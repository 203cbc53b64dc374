/*
 * Robolectric tests of LoginActivity against a StartBackend made fresh for each test. Each test
 * first tells the backend which kind of account to answer with, then logIn fills the form and taps
 * login. landing checks that LoginActivity closed and returns the screen it started. The tests
 * then check that screen, the stored session preferences, or the toast and dialog texts shown on
 * refusal. The last test drives the push alias callback directly.
 */
package com.briteza.siss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import com.briteza.siss.R;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.boss.BossMainActivity;
import com.briteza.siss.ui.activity.boss.CooContractActivity;
import com.briteza.siss.util.SharedPrefsHelper;

import cn.jpush.android.api.TagAliasCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Job 3: logging in on LoginActivity and where each account lands. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private StartBackend backend;
    private LoginActivity login;

    @Before
    public void setUp() {
        backend = new StartBackend();
        // Built before a test picks the backend's account kind, which only matters once login is
        // tapped.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    /**
     * agreed set to false leaves the agreement box unchecked, which the bad-input test relies on.
     */
    private void logIn(String user, String password, boolean agreed) {
        ((EditText) login.findViewById(R.id.et_username)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(agreed);
        login.findViewById(R.id.btn_login).performClick();
    }

    private Intent landing() {
        Intent next = Screens.nextStarted(login);
        // Every accepted login closes LoginActivity.
        assertTrue(login.isFinishing());
        return next;
    }

    @Test
    public void brokerLoginSavesTheSessionAndOpensMain() {
        backend.broker();
        logIn(StartBackend.USER, StartBackend.PASSWORD, true);
        assertEquals(MainActivity.class.getName(), landing().getComponent().getClassName());
        SharedPrefsHelper prefs = new SharedPrefsHelper(login);
        // The stored token is the one this server issued, not a fixed string.
        assertEquals(backend.server.issuedToken(), prefs.getString("access_token"));
        assertEquals(StartBackend.USER, prefs.getString("username"));
        // accountType is 1 for a broker; the organisation tests see 2.
        assertEquals(1, prefs.getInt("accountType"));
        // The IM username comes from the backend and differs from the login name.
        assertEquals("im-demo01", prefs.getString("imusername"));
        assertTrue(prefs.getBoolean("isLogin"));
    }

    @Test
    public void organisationWithoutContractOpensTheContract() {
        // The first argument decides the landing: null here opens the contract page, a value opens
        // BossMainActivity, and all three null refuse the login.
        backend.organisation(null, "2024-01-01 00:00:00", "2026-12-31 00:00:00");
        logIn(StartBackend.USER, StartBackend.PASSWORD, true);
        Intent next = landing();
        assertEquals(CooContractActivity.class.getName(), next.getComponent().getClassName());
        // The period start is passed on to the contract page.
        assertEquals("2024-01-01 00:00:00", next.getStringExtra("period_from"));
        assertEquals(2, new SharedPrefsHelper(login).getInt("accountType"));
    }

    @Test
    public void organisationWithContractOpensBossMain() {
        backend.organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
        logIn(StartBackend.USER, StartBackend.PASSWORD, true);
        Intent next = landing();
        assertEquals(BossMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("personCount"));
        // An organisation that already has a contract is recorded as having agreed to it.
        assertTrue(login.getSharedPreferences("agree", 0).getBoolean("isAgreeContract", false));
    }

    @Test
    public void nonMemberOrganisationIsRefused() {
        backend.organisation(null, null, null);
        logIn(StartBackend.USER, StartBackend.PASSWORD, true);
        // Waits, because the refusal toast comes after the server answers.
        Screens.waitFor(() -> "非会员机构不能登录，请先入会".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndStays() {
        backend.broker();
        logIn(StartBackend.USER, "wrong-password", true);
        Screens.waitFor(() -> "用户名或密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        // A failed login leaves no token behind.
        assertNull(new SharedPrefsHelper(login).getString("access_token"));
    }

    @Test
    public void badInputIsRefusedWithoutARequest() {
        // Three refusals in turn: an empty user name, a password of 5 characters (under 6), and
        // the agreement left unchecked.
        logIn("", StartBackend.PASSWORD, true);
        assertEquals("请您输入用户名。", Screens.latestDialogText(R.id.tv_tips));
        // Runs pending main-thread work between attempts, before the next dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        logIn(StartBackend.USER, "12345", true);
        assertEquals("您输入的密码不足6位。", Screens.latestDialogText(R.id.tv_tips));
        shadowOf(Looper.getMainLooper()).idle();
        logIn(StartBackend.USER, StartBackend.PASSWORD, false);
        assertTrue(Screens.latestDialogText(R.id.tv_tips).contains("隐私政策"));
        // No request at all shows that each check happens before any network call.
        assertTrue(backend.server.requests().isEmpty());
    }

    @Test
    public void aPushAliasTimeoutLooksTheAliasUp() {
        // Read by field name through reflection, so renaming aliasCallback breaks this test.
        TagAliasCallback aliasCallback = ReflectionHelpers.getField(login, "aliasCallback");
        // JPush answers the alias request with 6002, a timeout.
        aliasCallback.gotResult(6002, "sp-1", null);
        Screens.waitFor(() -> !backend.server.requests().isEmpty());
        // The timeout leads to exactly this lookup, with the alias from the callback as the query.
        assertEquals("GET /app_message/push/aliases?alias=sp-1", backend.server.requests().get(0));
    }
}
