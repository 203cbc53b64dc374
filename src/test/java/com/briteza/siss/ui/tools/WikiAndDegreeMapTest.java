/*
 * Checks WikiActivity's question list and DegreeMapActivity's WebView under Robolectric. The first
 * question row shows its section heading and opens UserAgreementActivity with a title and a url.
 * The map shows its title extra and loads its url extra. Its WebViewClient keeps links on the same
 * site inside the WebView and opens links to another site in the browser.
 */
package com.briteza.siss.ui.tools;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briteza.siss.R;
import com.briteza.siss.ui.Screens;
import com.briteza.siss.ui.activity.DegreeMapActivity;
import com.briteza.siss.ui.activity.UserAgreementActivity;
import com.briteza.siss.ui.activity.WikiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wiki's questions open their pages; the school-district map loads the page it is given. */
@RunWith(RobolectricTestRunner.class)
public class WikiAndDegreeMapTest {

    @Test
    public void aWikiQuestionOpensItsPageUnderItsHeading() {
        WikiActivity wiki = Robolectric.setupActivity(WikiActivity.class);
        RecyclerView questions = wiki.findViewById(R.id.rv2);
        // Measure and layout create the rows, without which the view holders below would be null.
        questions.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        questions.layout(0, 0, 1080, 1920);
        View first = questions.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("准备买房", ((TextView) first.findViewById(R.id.tv_header)).getText().toString());
        // The second row's stick_header is hidden, so only the first row shows the heading.
        assertEquals(View.GONE, questions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.stick_header).getVisibility());

        first.performClick();
        Intent page = Screens.nextStarted(wiki);
        assertEquals(UserAgreementActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("想要买房需要准备哪些费用？", page.getStringExtra("title"));
        // Only the url's ending is checked, so the host the wiki uses does not matter here.
        assertEquals(true, page.getStringExtra("url").endsWith("#!/wiki/wiki11"));
    }

    @Test
    public void theDegreeMapLoadsItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DegreeMapActivity.class)
                .putExtra("title", "学位地图").putExtra("url", "https://portal.example/xwf/");
        DegreeMapActivity map = Robolectric.buildActivity(DegreeMapActivity.class, intent).setup().get();
        assertEquals("学位地图", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
        // The url passed in the intent must be the one the WebView loaded.
        assertEquals("https://portal.example/xwf/", shadowOf((WebView) map.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aLinkToAnotherSiteOnTheDegreeMapOpensInTheBrowser() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DegreeMapActivity.class)
                .putExtra("title", "学位地图").putExtra("url", "https://portal.example/xwf/");
        DegreeMapActivity map = Robolectric.buildActivity(DegreeMapActivity.class, intent).setup().get();
        WebView webview = map.findViewById(R.id.webview);
        // The client is called directly, as the WebView would when a link is followed.
        WebViewClient client = shadowOf(webview).getWebViewClient();

        // A same-site link returns true after the client loads it into the WebView itself, so it
        // becomes the last loaded url.
        assertEquals(true, client.shouldOverrideUrlLoading(webview, "https://portal.example/xwf/school?id=7"));
        assertEquals("https://portal.example/xwf/school?id=7", shadowOf(webview).getLastLoadedUrl());
        // A link to another site also returns true but starts an ACTION_VIEW intent with that url,
        // and the WebView's last loaded url stays on the same-site page.
        assertEquals(true, client.shouldOverrideUrlLoading(webview, "http://ads.other-site.com/"));
        Intent browser = shadowOf(map).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://ads.other-site.com/", browser.getDataString());
        assertEquals("https://portal.example/xwf/school?id=7", shadowOf(webview).getLastLoadedUrl());
    }
}
