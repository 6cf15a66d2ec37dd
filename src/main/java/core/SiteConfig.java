package core;

/**
 * The screens' handle to the VOD site config's one instance (a local named vod hides the vod
 * package where they use it).
 */
public final class SiteConfig {

    /**
     * Copied once when the class initialises, like ConfigManager.INSTANCE.
     */
    public static final vod.SiteConfig instance = vod.SiteConfig.instance;
}
