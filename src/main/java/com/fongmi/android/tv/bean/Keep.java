package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.dao.KeepUpdateAdapter;

import com.fongmi.android.tv.db.AppDatabase;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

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

    /**
     * Saves the received keeps: a keep whose key is among the stored ones updates that row, any
     * other is added.
     */
    public static void sync(List<Keep> stored, List<Keep> received) {
        Set<String> keys = new HashSet<>();
        for (Keep keep : stored) keys.add(keep.getKey());
        KeepUpdateAdapter adapter = new KeepUpdateAdapter(AppDatabase.get(), 0);
        for (Keep keep : received) {
            if (keys.contains(keep.getKey())) {
                adapter.update(keep);
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("key", keep.key);
            values.put("siteName", keep.siteName);
            values.put("vodName", keep.vodName);
            values.put("vodPic", keep.vodPic);
            values.put("createTime", keep.createTime);
            values.put("type", keep.type);
            values.put("cid", keep.cid);
            AppDatabase.get().getOpenHelper().getWritableDatabase().insert("Keep", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
    }
}
