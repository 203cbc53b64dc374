/*
 * Checks that the logout call a web page makes through its JavaScript bridge signs the user out
 * everywhere. The test seeds a saved spId and a chat login, then loads a page in
 * UserAgreementActivity and invokes the bridge's logout method. It then expects three things:
 * LoginActivity is started, the chat client reports no earlier login, and the spId is gone from
 * the preferences.
 */
package com.briteza.siss.ui.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.webkit.WebView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.StartBackend;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A Me-tab page's logout call ends the chat session, clears the saved login and opens LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    /**
     * Each test instance builds its own backend, and tearDown stops it.
     */
    private final StartBackend backend = new StartBackend().broker();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePagesLogoutCallEndsTheSession() throws Exception {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("siss", Context.MODE_PRIVATE);
        // commit writes synchronously, so the spId is stored before any screen reads it, and the
        // last assertion can show that logout removed it.
        prefs.edit().putString("spId", "sp-1").commit();
        // The callbacks are empty because the test never waits on the login result; it only needs
        // a session that logout can end.
        EMClient.getInstance().login("im-demo01", "im-secret", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAgreementActivity.class)
                .putExtra("url", "http://h5.housing.example/mine");
        UserAgreementActivity page = Robolectric.buildActivity(UserAgreementActivity.class, intent).setup().get();
        // The page's scripts call the object that the WebView registers under the name
        // "AndroidFunction".
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webview)).getJavascriptInterface("AndroidFunction");
        // The method is called by name through reflection, as a script would call it, so the test
        // needs no compile-time type for the bridge.
        bridge.getClass().getMethod("logout").invoke(bridge);

        Intent next = Screens.nextStarted(page);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
        assertNull(prefs.getString("spId", null));
    }
}
