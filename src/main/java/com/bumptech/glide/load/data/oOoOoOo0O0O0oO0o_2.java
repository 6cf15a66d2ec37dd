package com.bumptech.glide.load.data;

/**
 * A data fetcher's callback: OoOo0oO0o0o0oOo0 when the data is ready, oOoOoOo0oOo0o0oO when loading failed.
 */
public interface oOoOoOo0O0O0oO0o_2 {

    void OoOo0oO0o0o0oOo0(Object data);

    void oOoOoOo0oOo0o0oO(Exception e);
}
