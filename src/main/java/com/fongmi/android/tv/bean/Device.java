package com.fongmi.android.tv.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A Device row; only its table is used so far (DELETE FROM Device). */
@Entity
public class Device {

    @PrimaryKey(autoGenerate = true)
    public int id;
}
