package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A VOD site of the site config; sites are the same when their keys are. Its categories name the
 * home tabs, in order.
 */
public class Site {

    public String key;
    public String name;
    /** The URL the site's crawler asks. */
    public String api;
    public List<String> categories = new ArrayList<>();

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public List<String> getCategories() {
        return categories;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Site && Objects.equals(key, ((Site) obj).key);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key);
    }
}
