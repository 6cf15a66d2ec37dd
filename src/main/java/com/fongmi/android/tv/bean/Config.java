package com.fongmi.android.tv.bean;

import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.dao.ConfigUpdateAdapter;

import com.fongmi.android.tv.db.AppDatabase;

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

    public Config json(String json) {
        this.json = json;
        return this;
    }

    /**
     * Writes this config back to its row (matched by id).
     */
    public Config save() {
        new ConfigUpdateAdapter(AppDatabase.get(), 0).update(this);
        return this;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(url);
    }
}
