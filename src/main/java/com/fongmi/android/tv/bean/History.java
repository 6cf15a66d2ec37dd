package com.fongmi.android.tv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.dao.HistoryDao;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.List;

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

    /**
     * Stores the histories another device sent: each is added, or replaces the stored one of its key.
     */
    public static void sync(List<History> items) {
        HistoryDao dao = new HistoryDao(AppDatabase.get());
        for (History item : items) dao.insert(item);
    }
}
