// Stand-in for the Baidu map SDK (com.baidu.mapapi, native libraries, not served): the members the
// app calls. The map is a device renderer: markers are shown as their icon views in the MapView and
// a tap on one goes to the map's marker listener.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;

    public static void initialize(Context appContext) {
        context = appContext;
    }

    /** The application the SDK was initialised with (resource icons are read from it). */
    public static Context getContext() {
        return context;
    }
}
