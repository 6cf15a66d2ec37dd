/*
 * A mutable pool key that compares by width, height and config, so a reused key can match stored
 * bitmaps. toString formats the three values through MultiRoleHolder.
 */
package recycle;

import android.graphics.Bitmap;

import app.media2.MultiRoleHolder;

import java.util.Objects;

/**
 * A bitmap pool key: width, height and config. offer hands it back to the pool that made it.
 */
public final class SizeConfigKey implements Poolable {

    private final KeyPool pool;
    public int width;
    public int height;
    public Bitmap.Config config;

    public SizeConfigKey(KeyPool pool) {
        this.pool = pool;
    }

    @Override
    public void offer() {
        pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof SizeConfigKey) {
            SizeConfigKey other = (SizeConfigKey) o;
            // Config is compared by reference, which suits the Bitmap.Config enum; two keys with
            // null configs are equal.
            return width == other.width && height == other.height && config == other.config;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
        return MultiRoleHolder.getBitmapString(width, height, config);
    }
}
