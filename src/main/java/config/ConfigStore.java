package config;

import vod.SiteConfig;

/**
 * The current configs.
 */
public final class ConfigStore {

    /** The id of the current VOD config. */
    public static int getCid() {
        // Read on each call, so it follows a change of config.
        return SiteConfig.instance.getConfig().getId();
    }
}
