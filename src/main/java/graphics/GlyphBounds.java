package graphics;

/**
 * The per-thread pair of rects PaintCompat measures glyph bounds into (an app.util2.Pair).
 */
public final class GlyphBounds {

    /**
     * Untyped ThreadLocal; each thread keeps its own pair once it is set.
     */
    public static final ThreadLocal rects = new ThreadLocal();
}
