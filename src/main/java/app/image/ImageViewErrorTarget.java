package app.image;

import OoO0oOoOo0o0o0Oo.OoO0oOoO0o0OoOo0_2;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.android.material.imageview.ShapeableImageView;
import com.qianx624.android.tw.R;

/**
 * A view error target for glide which shows an error image if loading fails.
 */
public final class ImageViewErrorTarget implements oOoOo0O0O0OoO0oO.OoOoOo0O0o0oO0o0_2 {
    public final ImageView imageView;
    public final ImageView.ScaleType scaleType;

    /**
     * The scale type given here is used only when the error image is shown.
     */
    public ImageViewErrorTarget(final ShapeableImageView imageView, final ImageView.ScaleType scaleType) {
        this.imageView = imageView;
        this.scaleType = scaleType;
    }

    @Override
    public boolean oOo0oOo0Oo0oO0Oo(OoO0oOoO0o0OoOo0_2 e) {
        // Returning true after setting the error drawable marks the failure as handled here.
        imageView.setImageResource(R.drawable.ic_img_error);
        imageView.setScaleType(scaleType);
        return true;
    }

    @Override
    public void oOoOoOoOoOoOoO0o(Object resource) {
        // Throws ClassCastException if the resource is not a Bitmap; the cast value itself is
        // never used.
        final Bitmap bitmap = (Bitmap) resource;
        // Success always uses CENTER_CROP, regardless of the scale type passed in.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
