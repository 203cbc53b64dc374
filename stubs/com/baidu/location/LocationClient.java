// Stand-in for the Baidu location SDK's com.baidu.location.LocationClient (native libraries, not
// served): keeps whether it was started and which WebView it assists; it never reports a fix.
package com.baidu.location;

import android.content.Context;
import android.webkit.WebView;

public class LocationClient {

    private final Context context;
    private boolean started;
    private WebView assistedWebView;
    private BDLocationListener listener;
    private LocationClientOption option;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        this.listener = listener;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** The SDK answers the page's JavaScript location requests for this WebView. */
    public void enableAssistantLocation(WebView webView) {
        assistedWebView = webView;
    }

    public void disableAssistantLocation() {
        assistedWebView = null;
    }
}
