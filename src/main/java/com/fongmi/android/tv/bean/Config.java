package com.fongmi.android.tv.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Config {

    @PrimaryKey(autoGenerate = true)
    public int id;
    public int type;
    public long time;
    public String url;
    public String json;
    public String name;
    public String logo;
    public String home;
    public String parse;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public String getUrl() {
        return url;
    }

    public String getJson() {
        return json;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getHome() {
        return home;
    }

    public String getParse() {
        return parse;
    }
}
