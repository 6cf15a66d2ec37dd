package com.bumptech.glide.load.data;

/**
 * A data fetcher; oOoOoOo0O0O0oO0o gives its data source (the ordinal of Glide's DataSource).
 */
public interface oOoO0o0oOo0oO0Oo_2 {

    int oOoOoOo0O0O0oO0o();
}
