package state;

import com.bumptech.glide.LiveConfig;

import common.Res;

/**
 * The app's one live config, and its string lookup.
 */
public final class Globals {

    public static final LiveConfig liveConfig = new LiveConfig();

    /**
     * Delegates to Res, so every id resolves exactly as Res.getString would.
     */
    public static String getString(int resId) {
        return Res.getString(resId);
    }
}
