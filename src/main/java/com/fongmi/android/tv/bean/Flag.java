package com.fongmi.android.tv.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One play source of a video, named by its flag, with its episodes.
 */
public class Flag {

    public String flag;
    /**
     * Starts empty rather than null.
     */
    public List<Episode> episodes = new ArrayList<>();

    public String getFlag() {
        return flag;
    }

    public List<Episode> getEpisodes() {
        return episodes;
    }

    @Override
    public String toString() {
        // Lists show the source by its flag name.
        return flag;
    }
}
