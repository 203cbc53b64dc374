package com.briteza.siss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.MainActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.ui.activity.WelActivity;
import com.briteza.siss.ui.activity.boss.BossMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 4: starting again with a saved login; WelActivity logs in by itself and routes. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private Intent startFrom(String user, int accountType, boolean agreeContract) {
        // Saves the user, password, account type and agreement flag before WelActivity is built,
        // so the activity finds them when it starts.
        StartBackend.savedLogin(RuntimeEnvironment.getApplication(), user, StartBackend.PASSWORD, accountType, agreeContract);
        WelActivity wel = Robolectric.buildActivity(WelActivity.class).setup().get();
        return Screens.nextStarted(wel);
    }

    @Test
    public void savedBrokerLoginOpensMain() {
        backend.broker();
        assertEquals(MainActivity.class.getName(), startFrom(StartBackend.USER, 1, false).getComponent().getClassName());
        // The token on the last request equals the one the server issued, so the automatic login's
        // token is the one in use.
        assertEquals(backend.server.issuedToken(), backend.server.lastToken());
    }

    @Test
    public void savedOrganisationLoginOpensBossMain() {
        backend.organisation("2024-01-01", "2024-01-01 00:00:00", "2026-12-31 00:00:00");
        assertEquals(BossMainActivity.class.getName(), startFrom(StartBackend.USER, 2, true).getComponent().getClassName());
    }

    @Test
    public void initialPasswordOpensTheChangePasswordPage() {
        backend.broker();
        // Fails the password-reset check with this message, the case that should lead to the
        // change-password page.
        backend.server.fail("actor/get/password/reset", 500, "初始密码");
        Intent next = startFrom(StartBackend.USER, 1, false);
        assertEquals(UserAgreementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("修改密码", next.getStringExtra("title"));
        // The page's url must carry the token issued by the automatic login.
        assertTrue(next.getStringExtra("url").contains("token=" + backend.server.issuedToken()));
    }

    @Test
    public void agreedWithoutContractGoesToLoginAfterTheSplash() {
        // With no saved user, the route goes to login and no request reaches the server.
        assertEquals(LoginActivity.class.getName(), startFrom(null, 0, false).getComponent().getClassName());
        assertTrue(backend.server.requests().isEmpty());
    }
}
