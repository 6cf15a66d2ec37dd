package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.SourceFetcher;

/**
 * Told by a source generator when fetched data is ready, failed, or must be cached first.
 */
public interface FetcherCallback {

    /**
     * Asks for the job to run again, for instance once data must be cached first.
     */
    void reschedule();

    void onDataFetcherReady(Key sourceKey, Object data, SourceFetcher fetcher, int dataSource,
            DataCacheKey originalKey);

    /**
     * originalKey names the data whose fetch failed.
     */
    void onDataFetcherFailed(DataCacheKey originalKey, Exception e, SourceFetcher fetcher, int dataSource);
}
