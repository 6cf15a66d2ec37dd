package recycle;

import android.graphics.Bitmap;

/**
 * How a bitmap pool stores, matches and evicts bitmaps.
 */
public interface PoolStrategy {

    void put(Bitmap bitmap);

    /**
     * Looks up a stored bitmap for this width, height and config, using the strategy's own
     * matching rule.
     */
    Bitmap get(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String describeBitmap(Bitmap bitmap);

    String describeSize(int width, int height, Bitmap.Config config);

    int getSize(Bitmap bitmap);
}
