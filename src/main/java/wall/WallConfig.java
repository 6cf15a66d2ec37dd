package wall;

import app.core.AppCache;

import com.bumptech.glide.manager.oOoO0Oo0OoOoOoOo_2;

/**
 * A holder of the one wall config.
 */
public final class WallConfig {

    public static final oOoO0Oo0OoOoOoOo_2 instance = AppCache.wallpaper;
}
