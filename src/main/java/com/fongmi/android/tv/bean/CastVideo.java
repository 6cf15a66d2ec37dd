package com.fongmi.android.tv.bean;

/**
 * What a cast sends for playing on another device: the video's name and address.
 */
public class CastVideo {

    public String name;
    public String url;

    /**
     * Both fields are filled as given, with no check on either.
     */
    public static CastVideo get(String name, String url) {
        CastVideo video = new CastVideo();
        video.name = name;
        video.url = url;
        return video;
    }
}
