package app.store;

import app.event.RefreshEvent;

import callback.DefaultCallback;

import org.greenrobot.eventbus.EventBus;

import vod.SiteConfig;

/**
 * The app's local data once a backup is restored into it.
 */
public final class LocalStore {

    /** The screens drop their cached wallpaper and show the restored one. */
    public static void refresh() {
        // Reaches every subscriber on the default bus, on the thread its subscription asks for.
        EventBus.getDefault().post(new RefreshEvent(7));
    }

    /** The VOD sites load again from the restored config. */
    public static void reload() {
        // Cleared first so no site of the old config survives the load.
        SiteConfig.instance.clear();
        SiteConfig.instance.load(new DefaultCallback(), false);
    }
}
