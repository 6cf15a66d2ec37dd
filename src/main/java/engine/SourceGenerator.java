package engine;

import model.LoadData;

/**
 * Fetches a load's data from its source; the data callback of the current load reports back here.
 */
public final class SourceGenerator {

    public LoadData loadData;
    public DecodeHelper helper;
    /**
     * Fetched data held here until it is written to the cache.
     */
    public Object dataToCache;
    public FetcherCallback callback;
    public DataCacheKey originalKey;
}
