package com.bumptech.glide.manager;

import app.core.AppCache;
import app.task.BaseTask;
import app.task.TaskDispatcher;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The wallpaper config, which also runs the update check.
 */
public class WallpaperConfig {

    /** The decoded wallpaper drawable, or null until it is loaded. */
    public Object drawable;

    /** The update check reads the dev channel when set, the release channel otherwise. */
    public boolean dev;

    /** The current wall Config. */
    public Object config;

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Sets the wall config and loads its wallpaper in the background.
     */
    public void load(Config config) {
        setConfig(config);
        // Loading runs on App's executor, so load returns before the wallpaper is read.
        App.execute(new TaskDispatcher(this, new BaseTask(), 14));
    }

    /**
     * Downloads the current wall config's picture into the file.
     */
    public static void download(File file) throws IOException {
        // Reads AppCache.wallpaper's config, not this instance's, so that config must be set
        // first.
        Config config = (Config) AppCache.wallpaper.config;
        // The file is opened before the status check, so a failed request can leave it empty.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(config.getUrl()).build()).execute(); FileOutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful()) throw new IOException(response.message());
            // The whole picture is read into memory, then written in one go.
            out.write(response.body().bytes());
        }
    }
}
