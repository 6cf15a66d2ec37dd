package com.fongmi.android.tv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class History {

    @NonNull
    @PrimaryKey
    public String key;
    public String vodName;
    public String vodPic;
    public String vodRemarks;
    public int cid;

    public String getKey() {
        return key;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public String getVodRemarks() {
        return vodRemarks;
    }

    public int getCid() {
        return cid;
    }
}
