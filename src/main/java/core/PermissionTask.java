package core;

import android.widget.ImageView;

import app.image.ImageViewErrorTarget;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The screens' image loader.
 */
public final class PermissionTask {

    /**
     * Delegates to Res, so it reads the App instance's resources.
     */
    public static String getString(int resId) {
        return common.Res.getString(resId);
    }

    /**
     * Loads the picture at url into view as a bitmap; a failed load shows the error image with
     * scaleType. No caller line says what name and the last flag change, so they are not used.
     */
    public static void loadImage(String name, String url, ShapeableImageView view, ImageView.ScaleType scaleType, boolean flag) {
        // Glide ties the load to the view's lifecycle, and a new load on the same view replaces
        // any earlier one.
        Glide.with(view).asBitmap().load(url).listener(new ImageViewErrorTarget(view, scaleType)).into(view);
    }
}
