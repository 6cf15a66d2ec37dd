package com.fongmi.android.tv.bean;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import app.dao.HistoryDao;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.db.AppDatabase;

import java.util.ArrayList;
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
    // Not columns: the History table holds only the five columns the DAO queries name.
    @Ignore
    public String vodFlag;
    @Ignore
    public boolean revSort;

    /**
     * The stored history of this key ("site key@@@video id"), or null.
     */
    public static History find(String key) {
        List<History> items = query("SELECT * FROM History WHERE `key` = ?", key);
        return items.isEmpty() ? null : items.get(0);
    }

    /** The stored histories. */
    public static List<History> get() {
        return query("SELECT * FROM History");
    }

    private static List<History> query(String sql, Object... args) {
        List<History> items = new ArrayList<>();
        try (Cursor cursor = AppDatabase.get().query(sql, args)) {
            while (cursor.moveToNext()) {
                History history = new History();
                history.key = cursor.getString(cursor.getColumnIndexOrThrow("key"));
                history.vodName = cursor.getString(cursor.getColumnIndexOrThrow("vodName"));
                history.vodPic = cursor.getString(cursor.getColumnIndexOrThrow("vodPic"));
                history.vodRemarks = cursor.getString(cursor.getColumnIndexOrThrow("vodRemarks"));
                history.cid = cursor.getInt(cursor.getColumnIndexOrThrow("cid"));
                items.add(history);
            }
        }
        return items;
    }

    /** A new history starts at the first flag and its first episode. */
    public void findEpisode(List<Flag> flags) {
        if (flags.isEmpty()) return;
        vodFlag = flags.get(0).getFlag();
        if (!flags.get(0).getEpisodes().isEmpty()) vodRemarks = flags.get(0).getEpisodes().get(0).getName();
    }

    /** The video's id: the key after its site part. */
    public String getVodId() {
        return key.substring(key.indexOf("@@@") + 3);
    }

    public String getFlag() {
        return vodFlag;
    }

    public boolean isRevSort() {
        return revSort;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public void setVodName(String vodName) {
        this.vodName = vodName;
    }

    public void setVodPic(String vodPic) {
        this.vodPic = vodPic;
    }

    public void setVodRemarks(String vodRemarks) {
        this.vodRemarks = vodRemarks;
    }

    /** The history as JSON. */
    @Override
    public String toString() {
        return App.instance.gson.toJson(this);
    }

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
