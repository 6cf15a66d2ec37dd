package vod;

import app.task.BaseTask;
import app.task.TaskDispatcher;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Site;

import config.CallbackRunnable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The VOD site config; its one instance holds the current VOD config.
 */
public final class SiteConfig {

    public static final SiteConfig instance = new SiteConfig();

    public Config config = new Config();

    /** The wall (wallpaper) URL the site config names. */
    public String url;

    /** The config's sites, and the home site (null when there is none). */
    public final List<Site> sites = new ArrayList<>();
    public Site home;

    /** The site with this key, or an empty site. */
    public Site getSite(String key) {
        for (Site site : sites) {
            if (site.getKey().equals(key)) return site;
        }
        // A miss returns a new empty Site on each call, so this method never returns null.
        return new Site();
    }

    public Config getConfig() {
        return config;
    }

    public List<Site> getSites() {
        return sites;
    }

    public void clear() {
        sites.clear();
        home = null;
    }

    /**
     * Loads the config's sites in the background ("sites": [{key, name, api, categories}]; home is
     * the one keyed as the config's home, else the first) and its wall URL ("wallpaper"), from the
     * stored text when cache is set and there is one, else from its URL; with no config set, the
     * stored VOD config is the one. The callback hears the success or the error on the main thread.
     */
    public void load(BaseTask callback, boolean cache) {
        // The work runs through App.execute; only the callback comes back through App.post.
        App.execute(() -> {
            try {
                if (config.isEmpty()) config = Config.vod();
                // When cache is set and text is already held, no request is made.
                if (!cache || config.json == null) {
                    try (Response response = new OkHttpClient().newCall(new Request.Builder().url(config.getUrl()).build()).execute()) {
                        config.json = response.body().string();
                    }
                }
                JSONObject object = new JSONObject(config.json);
                // optString does not throw when "wallpaper" is missing, whereas getJSONArray below
                // throws when "sites" is missing.
                url = object.optString("wallpaper");
                JSONArray array = object.getJSONArray("sites");
                for (int i = 0; i < array.length(); i++) {
                    Site site = App.instance.gson.fromJson(array.getJSONObject(i).toString(), Site.class);
                    // Appends to sites as they stand; only clear() empties the list.
                    sites.add(site);
                    // When several sites have the home key, the last one read becomes home.
                    if (site.key.equals(config.getHome())) home = site;
                }
                // Example: with sites a and b and no home match, a becomes home.
                if (home == null && !sites.isEmpty()) home = sites.get(0);
                App.post(new CallbackRunnable(callback, 5));
            } catch (Throwable e) {
                // Any failure, including a missing "sites" array, posts the error instead. Sites
                // already added stay in the list.
                App.post(new TaskDispatcher(callback, e.getMessage(), 22));
            }
        });
    }
}
