package com.github.catvod.utils;

import android.os.Environment;
import android.preference.PreferenceManager;

import com.fongmi.android.tv.App;

public class Storage {

    /** Stores a float setting where Prefs reads it. */
    public static void putFloat(float value, String key) {
        // Writes to the same default preferences file that Prefs.getFloat reads.
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putFloat(key, value).apply();
    }

    /** The root of the device's shared storage. */
    public static String getRootPath() {
        // This is an absolute path, read again on every call.
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
