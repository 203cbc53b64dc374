/*
 * Robolectric tests of the first-start flow against a StartBackend made fresh for each test.
 * firstStart opens WelActivity, checks that the next screen is UserAgreementPrivacyActivity and
 * starts it. The tests then tap its buttons and links and check the stored agreement flag, the
 * next screen and, for linked pages, the URL the WebView loaded. One test enters from
 * LoginActivity instead, through the forgotten-password dialog.
 */
package com.briteza.siss.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.briteza.siss.R;
import com.briteza.siss.ui.activity.LoginActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.ui.activity.UserAgreementPrivacyActivity;
import com.briteza.siss.ui.activity.WelActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the first start's agreement screen, and the agreement/help pages it links to. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    private StartBackend backend;

    @Before
    public void setUp() {
        backend = new StartBackend();
    }

    @After
    public void tearDown() {
        // Pending main-thread work runs before the backend stops, so any requests it makes still
        // get an answer.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private UserAgreementPrivacyActivity firstStart() {
        WelActivity wel = Robolectric.buildActivity(WelActivity.class).setup().get();
        // WelActivity must send a fresh install to the agreement screen, and each Robolectric test
        // starts with empty shared preferences.
        Intent next = Screens.nextStarted(wel);
        assertEquals(UserAgreementPrivacyActivity.class.getName(), next.getComponent().getClassName());
        return Screens.start(next);
    }

    @Test
    public void acceptingTheAgreementRecordsItAndOpensLogin() {
        UserAgreementPrivacyActivity privacy = firstStart();
        privacy.findViewById(R.id.tv_yes).performClick();
        // The default is false, so a missing key fails the check just as a stored false would.
        assertTrue(privacy.getSharedPreferences("agree", 0).getBoolean("isAgreeAgreement", false));
        assertEquals(LoginActivity.class.getName(), Screens.nextStarted(privacy).getComponent().getClassName());
        // Accepting both starts login and closes the agreement screen.
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void refusingTheAgreementClosesIt() {
        UserAgreementPrivacyActivity privacy = firstStart();
        privacy.findViewById(R.id.tv_no).performClick();
        assertTrue(privacy.isFinishing());
        // Null means the refusal started no screen at all, and the check below shows the flag
        // stays unset.
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertFalse(privacy.getSharedPreferences("agree", 0).getBoolean("isAgreeAgreement", false));
    }

    @Test
    public void agreementLinkLoadsItsPage() {
        UserAgreementPrivacyActivity privacy = firstStart();
        privacy.findViewById(R.id.tv_agreement).performClick();
        UserAgreementActivity page = Screens.start(Screens.nextStarted(privacy));
        assertEquals("http://portal.example/agreement", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void forgottenPasswordLinkShowsItsTitleAndPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_pwd).performClick();
        // The forgotten-password tap opens a dialog, and its broker button leads to the page
        // checked below.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_broker).performClick();
        UserAgreementActivity page = Screens.start(Screens.nextStarted(login));
        // This is the same page class the agreement link opens, here checked for both its title
        // and the reset URL.
        assertEquals("忘记密码", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("http://brokerportal.example/#!/wxbroker/forget/password?tologin=1",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserNotInThePage() {
        UserAgreementPrivacyActivity privacy = firstStart();
        privacy.findViewById(R.id.tv_agreement).performClick();
        UserAgreementActivity page = Screens.start(Screens.nextStarted(privacy));
        WebView webview = page.findViewById(R.id.webview);
        // The client the page installed is called directly, as a tap on a link would call it.
        WebViewClient client = shadowOf(webview).getWebViewClient();

        // A link to the app's own pages loads in place.
        assertTrue(client.shouldOverrideUrlLoading(webview, link("http://portal.example/privacyStatement")));
        // True, with this URL now loaded, means the page loaded it itself rather than leaving it
        // to the WebView.
        assertEquals("http://portal.example/privacyStatement", shadowOf(webview).getLastLoadedUrl());
        // A link to another site opens in the browser; the page with its AndroidFunction bridge stays.
        assertTrue(client.shouldOverrideUrlLoading(webview, link("https://news.other-site.com/offer")));
        // getNextStartedActivity pops the intent, so this is the browser intent started by the
        // second link alone.
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://news.other-site.com/offer", browser.getDataString());
        // The last loaded URL is unchanged, which shows that the other site never replaced the
        // page.
        assertEquals("http://portal.example/privacyStatement", shadowOf(webview).getLastLoadedUrl());
    }

    /** The request a tap on a link in the page makes. */
    private static WebResourceRequest link(String url) {
        // A main-frame request with a gesture and no redirect, as a user's tap makes; GET with no
        // headers.
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public java.util.Map<String, String> getRequestHeaders() {
                return java.util.Collections.emptyMap();
            }
        };
    }
}
