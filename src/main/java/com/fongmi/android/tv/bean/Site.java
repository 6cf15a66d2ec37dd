package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A VOD site of the config; its categories name the home tabs, in order.
 */
public class Site {

    public String key;
    public String name;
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
}
