/*
 * Handles Bitmap load results for one image view. On failure it shows a fixed error drawable with
 * the scale type given at construction. On success it switches the view to center-crop and leaves
 * displaying the bitmap to Glide.
 */
package app.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.imageview.ShapeableImageView;
import com.qianx624.android.tw.R;

/**
 * A view error target for glide which shows an error image if loading fails.
 */
public final class ImageViewErrorTarget implements RequestListener<Bitmap> {
    public final ImageView imageView;
    public final ImageView.ScaleType scaleType;

    /**
     * Takes a ShapeableImageView but stores it as a plain ImageView.
     */
    public ImageViewErrorTarget(final ShapeableImageView imageView, final ImageView.ScaleType scaleType) {
        this.imageView = imageView;
        this.scaleType = scaleType;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        imageView.setImageResource(R.drawable.ic_img_error);
        imageView.setScaleType(scaleType);
        // Returning true marks the failure as handled, so Glide does not run its own failure
        // handling on the target.
        return true;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        final Bitmap bitmap = resource;
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // false leaves setting the bitmap to Glide's own target.
        return false;
    }
}
