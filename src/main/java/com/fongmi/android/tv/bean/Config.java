package com.fongmi.android.tv.bean;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.dao.ConfigUpdateAdapter;

import com.fongmi.android.tv.db.AppDatabase;

@Entity
public class Config {

    /**
     * 0 until find reads the row or inserts one.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    /**
     * Latest is called with 0 for VOD, 1 for live and 2 for wall.
     */
    public int type;
    /**
     * Last-use time in milliseconds, and latest picks the newest config of a type.
     */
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
        // The update matches by id only, so a config with no row changes nothing.
        new ConfigUpdateAdapter(AppDatabase.get(), 0).update(this);
        return this;
    }

    public boolean isEmpty() {
        // A null or empty URL means no config is set.
        return TextUtils.isEmpty(url);
    }

    /**
     * The stored config of this url and type, or a new row for them.
     */
    public static Config find(String url, int type) {
        Config config = new Config();
        config.url = url;
        config.type = type;
        // url and type together pick the row, and only the first match is read.
        try (Cursor cursor = AppDatabase.get().query("SELECT * FROM Config WHERE url = ? AND type = ?", new Object[]{url, type})) {
            if (cursor.moveToFirst()) {
                // Columns are looked up by name, so a missing column throws.
                config.id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                config.time = cursor.getLong(cursor.getColumnIndexOrThrow("time"));
                config.json = cursor.getString(cursor.getColumnIndexOrThrow("json"));
                config.name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                config.logo = cursor.getString(cursor.getColumnIndexOrThrow("logo"));
                config.home = cursor.getString(cursor.getColumnIndexOrThrow("home"));
                config.parse = cursor.getString(cursor.getColumnIndexOrThrow("parse"));
                return config;
            }
        }
        ContentValues values = new ContentValues();
        values.put("url", url);
        values.put("type", type);
        // time is 0 for a new config, so it sorts last until update stamps it.
        values.put("time", config.time);
        // The new row's id is kept so later updates find the row.
        config.id = (int) AppDatabase.get().getOpenHelper().getWritableDatabase().insert("Config", SQLiteDatabase.CONFLICT_ABORT, values);
        return config;
    }

    /** The last used wall config, or a new one of that type. */
    public static Config wall() {
        return latest(2);
    }

    /** The last used VOD config, or a new one of that type. */
    public static Config vod() {
        return latest(0);
    }

    /** The last used live config, or a new one of that type. */
    public static Config live() {
        return latest(1);
    }

    private static Config latest(int type) {
        try (Cursor cursor = AppDatabase.get().query("SELECT url FROM Config WHERE type = ? ORDER BY time DESC LIMIT 1", new Object[]{type})) {
            // Picks the newest URL by time, and find then reloads the whole row by url and type.
            if (cursor.moveToFirst()) return find(cursor.getString(0), type);
        }
        // With no stored config of this type, this is an unsaved one with no URL, so isEmpty is
        // true.
        Config config = new Config();
        config.type = type;
        return config;
    }

    /**
     * Marks this config as the last used one and writes it back to its row.
     */
    public void update() {
        // Stamped first so the written row becomes the newest one for latest.
        time = System.currentTimeMillis();
        new ConfigUpdateAdapter(AppDatabase.get(), 0).update(this);
    }
}
