package com.fongmi.android.tv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.List;

@Entity
public class Keep {

    @NonNull
    @PrimaryKey
    public String key;
    public String siteName;
    public String vodName;
    public String vodPic;
    public long createTime;
    public int type;
    public int cid;

    /** The kept live channels: type 1, keyed by the channel's name. */
    public static List<Keep> getLive() {
        return AppDatabase.get().getKeepDao().findByType(1);
    }

    public String getKey() {
        return key;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getVodName() {
        return vodName;
    }

    public String getVodPic() {
        return vodPic;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public int getCid() {
        return cid;
    }
}
