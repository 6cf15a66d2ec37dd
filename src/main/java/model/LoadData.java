package model;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.oOoO0o0oOo0oO0Oo_2;

/**
 * The key of a source and the fetcher that loads its data.
 */
public final class LoadData {

    public final Key sourceKey;
    public final oOoO0o0oOo0oO0Oo_2 fetcher;

    public LoadData(Key sourceKey, oOoO0o0oOo0oO0Oo_2 fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
