// Stand-in for Umeng analytics (com.umeng.umsdk:common, MobclickAgent): the served 9.5.6 jar fails
// JVM bytecode verification under Robolectric. Page statistics are not reported anywhere here.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    private MobclickAgent() {
    }

    /** Marks the start of a page visit. */
    public static void onResume(Context context) {
    }

    /** Marks the end of a page visit. */
    public static void onPause(Context context) {
    }
}
