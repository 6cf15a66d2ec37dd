package state;

import com.bumptech.glide.oOoO0OoO0oOo0oOo_2;

import common.Res;

/**
 * The app's one live config, and its string lookup.
 */
public final class Globals {

    public static final oOoO0OoO0oOo0oOo_2 liveConfig = new oOoO0OoO0oOo0oOo_2();

    public static String getString(int resId) {
        return Res.getString(resId);
    }
}
