package cache;

/**
 * A cache holding at most maxSize entries.
 */
public class SizedCache {
    /**
     * The limit is fixed at construction and counts entries, not bytes.
     */
    public final int maxSize;

    public SizedCache(int maxSize) {
        this.maxSize = maxSize;
    }
}
