package com.bumptech.glide.load.data;

/**
 * A data fetcher; getDataSource gives its data source (the ordinal of Glide's DataSource).
 */
public interface SourceFetcher {

    int getDataSource();
}
