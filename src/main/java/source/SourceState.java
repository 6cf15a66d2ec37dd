package source;

import vod.SiteConfig;

/**
 * The field refers to the shared site config itself, not to a copy.
 */
public class SourceState {

    /** The site config, read for its wall URL. */
    public static final SiteConfig wall = SiteConfig.instance;
}
