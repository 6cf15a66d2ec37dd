package com.fongmi.android.tv.db;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Device;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.bean.Live;
import com.fongmi.android.tv.bean.Track;

/**
 * The app's Room database. room-compiler generates AppDatabase_Impl, which creates the tables from
 * the entities; the DAOs in app.dao take this database as their constructor argument.
 */
@Database(entities = {Config.class, Device.class, History.class, Keep.class, Live.class, Track.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase instance;

    /**
     * The app's one database. Config callbacks save on the main thread, so main-thread queries are
     * allowed.
     */
    public static synchronized AppDatabase get() {
        if (instance == null) {
            instance = Room.databaseBuilder(App.instance, AppDatabase.class, "tv").allowMainThreadQueries().build();
        }
        return instance;
    }
}
