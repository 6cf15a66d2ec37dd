package android.support.v4.media;

import android.graphics.Typeface;

/**
 * Tells a font callback, on the handler it is posted to, the typeface it asked for; kind tells the
 * posted roles apart.
 */
public final class oOoOo0O0Oo0o0OoO_2 implements Runnable {

    public final Object owner;
    public final Object callback;
    public final Object typeface;
    public final int kind;

    public oOoOo0O0Oo0o0OoO_2(Object owner, Object callback, Object typeface, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.typeface = typeface;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((oOoOo0o0OoO0Oo0o_2) callback).onTypefaceRetrieved((Typeface) typeface);
    }
}
