package engine;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.oOoO0o0oOo0oO0Oo_2;

/**
 * Told by a source generator when fetched data is ready, failed, or must be cached first.
 */
public interface FetcherCallback {

    void reschedule();

    void onDataFetcherReady(Key sourceKey, Object data, oOoO0o0oOo0oO0Oo_2 fetcher, int dataSource,
            DataCacheKey originalKey);

    void onDataFetcherFailed(DataCacheKey originalKey, Exception e, oOoO0o0oOo0oO0Oo_2 fetcher, int dataSource);
}
