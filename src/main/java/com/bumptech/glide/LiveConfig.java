package com.bumptech.glide;

import app.task.BaseTask;
import app.task.TaskDispatcher;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Live;

import config.CallbackRunnable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The live config.
 */
public class LiveConfig {

    /** The live Config. */
    public Config config;

    /** The home Live, or null for none; the screens also keep the dialog it shows here. */
    public Object home;

    /** The lives of the config. */
    public final List<Live> lives = new ArrayList<>();

    /** The home Live; an empty one when there is none. */
    public Live getHome() {
        // Gives a new empty Live on each call when there is none, so changes to it are not kept.
        return home == null ? new Live() : (Live) home;
    }

    public List<Live> getLives() {
        return lives;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    /**
     * Loads the live config from its URL and keeps the text as the config's JSON, its lives ("lives")
     * and the home among them (the config's home, else the first); the callback hears the success or
     * the error on the main thread.
     */
    public void load(BaseTask callback) {
        // The call blocks, so load must run off the main thread. Try-with-resources closes the
        // response on every path.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(config.getUrl()).build()).execute()) {
            // A non-2xx status goes to the error path with its message.
            if (!response.isSuccessful()) throw new IOException(response.message());
            config.json = response.body().string();
            // The old lives are cleared only after the body is read, so a failed request keeps
            // them.
            lives.clear();
            JSONArray array = new JSONObject(config.json).optJSONArray("lives");
            if (array != null) lives.addAll(Arrays.asList(App.instance.gson.fromJson(array.toString(), Live[].class)));
            for (Live live : lives) {
                // When several lives share the home name, the last one wins.
                if (live.getName().equals(config.getHome())) home = live;
            }
            // With no matching name, the first live becomes home.
            if (home == null && !lives.isEmpty()) home = lives.get(0);
            // The config is stamped and written back only after parsing, so a bad config is never
            // saved.
            config.update();
            App.post(new CallbackRunnable(callback, 5));
        } catch (Throwable e) {
            // Any failure, including bad JSON, reaches the callback as its message, which may be
            // null.
            App.post(new TaskDispatcher(callback, e.getMessage(), 22));
        }
    }
}
