package engine;

/**
 * The disk cache strategy of a load: whether data from a data source (the ordinal of Glide's DataSource)
 * is written to the cache.
 */
public interface CacheStrategy {

    /**
     * True when data from this source is written to the disk cache.
     */
    boolean isDataCacheable(int dataSource);
}
