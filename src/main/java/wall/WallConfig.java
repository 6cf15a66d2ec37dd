package wall;

import app.core.AppCache;

import com.bumptech.glide.manager.WallpaperConfig;

/**
 * A holder of the one wall config.
 */
public final class WallConfig {

    /**
     * Read once when the class loads; later reassigning AppCache.wallpaper is not seen here.
     */
    public static final WallpaperConfig instance = AppCache.wallpaper;
}
