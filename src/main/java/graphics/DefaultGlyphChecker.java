package graphics;

import android.text.TextPaint;

/**
 * emoji2's glyph checker state (the library keeps its class package-private): the paint it measures
 * with, at emoji2's text size of 10, and a per-thread text builder.
 */
public class DefaultGlyphChecker {

    /**
     * One builder per thread, so checks on different threads never share one.
     */
    public static final ThreadLocal<StringBuilder> sStringBuilder = new ThreadLocal<>();

    public final TextPaint mTextPaint = new TextPaint();

    public DefaultGlyphChecker() {
        mTextPaint.setTextSize(10);
    }
}
