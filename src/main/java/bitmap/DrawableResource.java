package bitmap;

import android.graphics.drawable.AnimatedImageDrawable;

/**
 * A decoded animated image; kind tells the holding decoder apart.
 */
public final class DrawableResource {

    /**
     * Only tells the decoders apart and does not change the drawable held.
     */
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public DrawableResource(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }
}
