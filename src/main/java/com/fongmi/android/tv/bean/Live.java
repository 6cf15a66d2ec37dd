package com.fongmi.android.tv.bean;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Live {

    @NonNull
    @PrimaryKey
    public String name;
    public boolean boot;
    public boolean pass;

    public String getName() {
        return name;
    }

    public boolean isBoot() {
        return boot;
    }

    public boolean isPass() {
        return pass;
    }
}
