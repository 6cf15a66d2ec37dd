package state;

import vod.SiteConfig;

/**
 * A holder of the one VOD site config.
 */
public final class Sources {

    /**
     * The same object as SiteConfig.instance, so changes show through both names.
     */
    public static final SiteConfig siteConfig = SiteConfig.instance;
}
