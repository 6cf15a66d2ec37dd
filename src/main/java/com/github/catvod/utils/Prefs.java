/*
 * Reads and writes the app's default SharedPreferences, fetched again on each call from
 * App.instance, so that instance must exist before any call. Writes use apply, which saves to disk
 * in the background.
 */
package com.github.catvod.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

public class Prefs {

    private static SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(App.instance);
    }

    public static int get(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    /**
     * The value comes before the key here, the reverse of the getters.
     */
    public static void putInt(int value, String key) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static float getFloat(String key, float defaultValue) {
        return getPrefs().getFloat(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putString(String value, String key) {
        getPrefs().edit().putString(key, value).apply();
    }

    /** Stores a boolean or an int as such, anything else as its text. */
    public static void put(Object value, String key) {
        // For example, put(true, "k") stores a boolean, while put(3L, "k") stores the text "3",
        // which can only be read back with getString.
        SharedPreferences.Editor editor = getPrefs().edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else editor.putString(key, String.valueOf(value));
        editor.apply();
    }
}
