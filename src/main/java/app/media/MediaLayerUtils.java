/*
 * Sizes and centres layer index 1 of a LayerDrawable, and checks the media-location permission.
 */
package app.media;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;

/**
 *  Layer drawable and media permission helpers.
 */
public abstract class MediaLayerUtils {

    /**
     * LayerDrawable indices start at zero, so index 1 is the second layer.
     */
    public static void setFirstLayerSize(LayerDrawable layerDrawable, int width, int height) {
        layerDrawable.setLayerSize(1, width, height);
    }

    public static void setFirstLayerGravity(LayerDrawable layerDrawable) {
        layerDrawable.setLayerGravity(1, Gravity.CENTER);
    }

    /**
     * Yields PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED rather than a boolean.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }
}
