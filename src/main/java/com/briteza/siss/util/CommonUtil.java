package com.briteza.siss.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks used before setting the JPush alias: the network state, and whether an alias or tag is a
 * valid one.
 */
public class CommonUtil {

    /** JPush accepts letters, digits, '_', '@', '!', '#', '$', '&', '*', '+', '=', '.', '|' and CJK characters. */
    private static final Pattern VALID = Pattern.compile("^[\\u4E00-\\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    private CommonUtil() {
    }

    /**
     * Delegates to NetworkUtils; false for a null context.
     */
    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtils.isNetworkConnected(context);
    }

    /** A non-empty string made only of the characters JPush accepts in aliases and tags. */
    public static boolean isValidString(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        // matches() needs the whole string to fit. The first range is the CJK block, then 0-9; '$'
        // and '|' inside the class are literal.
        return VALID.matcher(s).matches();
    }

    /** An alias is valid when it is a valid string of at most 40 characters. */
    public static boolean isValidAlias(String alias) {
        // length() counts UTF-16 units; each character of the CJK range counts one.
        return isValidString(alias) && alias.length() <= 40;
    }
}
