/*
 * Static logging shorthands: log, print and i write at info level, d and debug at debug level, e
 * and error at error level. Each turns its message into text with String.valueOf, so a null
 * message is logged as "null" rather than throwing.
 */
package com.briteza.siss.util;

import android.util.Log;

/**
 * The app's log: every level writes to android.util.Log under one tag.
 */
public class LogUtil {

    private static final String TAG = "siss";

    public static void log(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void print(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
