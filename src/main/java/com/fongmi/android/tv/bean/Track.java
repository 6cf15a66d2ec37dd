package com.fongmi.android.tv.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A track row. The key is not unique: several tracks share the key of the item they belong to. */
@Entity
public class Track {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String key;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
