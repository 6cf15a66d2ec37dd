package com.fongmi.android.tv.bean;

import java.util.Objects;

/**
 * A VOD site of the site config; sites are the same when their keys are.
 */
public class Site {

    public String key;
    public String name;

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Site && Objects.equals(key, ((Site) obj).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
