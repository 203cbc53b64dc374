// Stand-in for Umeng share's SLog (com.umeng.umsdk:share-core, not served): its error log.
package com.umeng.socialize.utils;

import android.util.Log;

public final class SLog {
  private SLog() {
  }

  public static void TE(String tag, String message) {
    Log.e(tag, message);
  }
}
