/*
 * Looks up string resources through the application instance App.instance, either plain or with
 * format arguments filled into the string.
 */
package common;

import com.fongmi.android.tv.App;

/**
 * The app's string resource lookup.
 */
public final class Res {

    public static String getString(int resId) {
        return App.instance.getString(resId);
    }

    public static String getFormatted(int resId, Object... args) {
        return App.instance.getString(resId, args);
    }
}
