package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One video of a site: its name, poster, texts and play sources (flags).
 */
public class Vod {

    public String vodId;
    public String vodName;
    public String vodPic;
    public String vodContent = "";
    public String vodDirector = "";
    public List<Flag> vodFlags = new ArrayList<>();

    public String getVodName() {
        return vodName;
    }

    /** The name, or fallback when the site gave none. */
    public String getVodName(String fallback) {
        return TextUtils.isEmpty(vodName) ? fallback : vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    /** The poster, or fallback when the site gave none. */
    public String getVodPic(String fallback) {
        return TextUtils.isEmpty(vodPic) ? fallback : vodPic;
    }

    public String getVodContent() {
        return vodContent;
    }

    public String getVodDirector() {
        return vodDirector;
    }

    public List<Flag> getVodFlags() {
        return vodFlags;
    }
}
