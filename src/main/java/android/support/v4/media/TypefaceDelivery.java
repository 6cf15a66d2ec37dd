package android.support.v4.media;

import android.graphics.Typeface;

/**
 * Tells a font callback, on the handler it is posted to, the typeface it asked for; kind tells the
 * posted roles apart.
 */
public final class TypefaceDelivery implements Runnable {

    public final Object owner;
    public final Object callback;
    public final Object typeface;
    public final int kind;

    public TypefaceDelivery(Object owner, Object callback, Object typeface, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    /**
     * Only callback and typeface are read; callback must be a CompatWrapper, or run throws
     * ClassCastException.
     */
    @Override
    public void run() {
        ((CompatWrapper) callback).onTypefaceRetrieved((Typeface) typeface);
    }
}
