package vod;

import com.fongmi.android.tv.bean.Config;

/**
 * The VOD site config; its one instance holds the current VOD config.
 */
public final class SiteConfig {

    public static final SiteConfig instance = new SiteConfig();

    public Config config = new Config();

    /** The wall (wallpaper) URL the site config names. */
    public String url;

    public Config getConfig() {
        return config;
    }
}
