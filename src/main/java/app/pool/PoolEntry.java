package app.pool;

/**
 * Holds the logger tag of each thread.
 */
public class PoolEntry {
    /**
     * Each thread sees only its own tag, which is null until that thread sets one.
     */
    public final ThreadLocal<String> tag = new ThreadLocal<>();
}
