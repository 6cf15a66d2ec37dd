package vod;

/**
 * The VOD site config, one instance for the app.
 */
public class SiteConfig {

    public static final SiteConfig instance = new SiteConfig();

    /** The wall (wallpaper) URL the site config names. */
    public String url;
}
