package com.fongmi.android.tv.bean;

/**
 * One episode of a play source.
 */
public class Episode {

    public String name;

    public String getName() {
        return name;
    }
}
