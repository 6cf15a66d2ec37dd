package common;

import vod.SiteConfig;

/**
 * A handle to the VOD site config.
 */
public final class ConfigManager {

    /**
     * Copied once when the class initialises. A later reassignment of SiteConfig.instance is not
     * seen here.
     */
    public static final SiteConfig INSTANCE = SiteConfig.instance;
}
