package bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/**
 * Called by the downsampler when it has read an image's bounds and when a decode ends.
 */
public interface DecodeCallbacks {

    /**
     * Called once the bounds are read, before the pixels are decoded.
     */
    void onObtainBounds();

    void onDecodeComplete(Bitmap bitmap, BitmapPool bitmapPool);
}
