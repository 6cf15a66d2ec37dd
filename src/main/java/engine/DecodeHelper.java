package engine;

/**
 * The settings of one decode job.
 */
public final class DecodeHelper {

    /**
     * Decides whether fetched data is written to the data cache.
     */
    public CacheStrategy diskCacheStrategy;
}
