package vod;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Site;

import java.util.ArrayList;
import java.util.List;

/**
 * The VOD site config; its one instance holds the current VOD config.
 */
public final class SiteConfig {

    public static final SiteConfig instance = new SiteConfig();

    public Config config = new Config();

    /** The wall (wallpaper) URL the site config names. */
    public String url;

    /** The config's sites, and the home site (null when none is set). */
    public final List<Site> sites = new ArrayList<>();
    public Site home;

    /** The site with this key, or an empty site. */
    public Site getSite(String key) {
        for (Site site : sites) {
            if (site.getKey().equals(key)) return site;
        }
        return new Site();
    }

    public Config getConfig() {
        return config;
    }
}
