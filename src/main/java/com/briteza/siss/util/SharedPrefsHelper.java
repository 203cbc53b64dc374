/*
 * Wraps one private SharedPreferences file, opened once per instance. Every put and clear call
 * goes through apply(), so getters see the new value at once while the disk write happens later.
 * Each getter comes in a one-argument form with a fixed default (null, 0 or false) and a
 * two-argument form that takes the caller's default.
 */
package com.briteza.siss.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's saved settings and login (username, password, access_token, accountType...), kept in
 * one SharedPreferences file. A missing string reads as null, a missing int as 0.
 */
public class SharedPrefsHelper {

    /**
     * Every instance opens this same file name, so all helpers read and write the same stored
     * values.
     */
    private static final String FILE = "siss";

    private final SharedPreferences prefs;

    public SharedPrefsHelper(Context context) {
        prefs = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key in the file, login data included, not only one screen's settings.
     */
    public void clear() {
        prefs.edit().clear().apply();
    }
}
