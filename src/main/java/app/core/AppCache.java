/*
 * Keeps one static WallpaperConfig, created at class load and shared by every caller.
 */
package app.core;

import com.bumptech.glide.manager.WallpaperConfig;

public class AppCache {

    public static final WallpaperConfig wallpaper = new WallpaperConfig();
}
