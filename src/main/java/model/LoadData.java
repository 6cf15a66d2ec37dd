package model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.SourceFetcher;

/**
 * The key of a source and the fetcher that loads its data.
 */
public final class LoadData {

    public final Key sourceKey;
    public final SourceFetcher fetcher;

    /**
     * Both are fixed at construction, and neither is checked for null.
     */
    public LoadData(Key sourceKey, SourceFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
