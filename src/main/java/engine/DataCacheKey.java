package engine;

/**
 * The cache key of a load's original data.
 */
public final class DataCacheKey {
}
