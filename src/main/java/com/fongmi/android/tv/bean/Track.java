package com.fongmi.android.tv.bean;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A track row. The key is not unique: several tracks share the key of the item they belong to. */
@Entity
public class Track {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public String key;
    /** The track is the one playing; not stored. */
    @Ignore
    public boolean selected;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelected() {
        return selected;
    }
}
