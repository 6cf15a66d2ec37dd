package provider;

import android.graphics.Typeface;

/**
 * The outcome of a font request: the typeface, or a result code other than 0 when it failed. The first
 * commit names the package fonts; a top-level fonts package hides the fonts/ folder that Robolectric's
 * native graphics loads from the classpath, so it lives here, in the real class's last package name.
 */
public final class TypefaceResult {

    public final Typeface typeface;
    public final int resultCode;

    /**
     * Both values are stored as given, so a caller must pass a nonzero code whenever typeface is
     * null.
     */
    public TypefaceResult(Typeface typeface, int resultCode) {
        this.typeface = typeface;
        this.resultCode = resultCode;
    }
}
