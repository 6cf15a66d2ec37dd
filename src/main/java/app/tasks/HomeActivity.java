package app.tasks;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.ActivityHomeBinding;
import app.ui.binding.MultiHolder;
import app.ui2.BaseActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.model.SiteViewModel;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.github.catvod.utils.Prefs;
import com.qianx624.android.tw.R;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import viewbinding.ViewBinding;
import vod.SiteConfig;

/**
 * The home screen: the keyword hint shows a hot word that changes every 10 s; the navigation
 * switches the pages (VOD, settings).
 */
public class HomeActivity extends BaseActivity {

    public static int STATE;

    public ActivityHomeBinding binding;
    public NavigationAdapter adapter;
    public Runnable hotRunnable;
    public List<String> hots = new ArrayList<>();
    public Config config;

    @Override
    public ViewBinding getBinding() {
        // binding is assigned as a side effect and stays null until this method has run.
        return binding = ActivityHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the pages and the navigation, starts the hot-word rotation, loads the hot words from
     * the URL in the "hot" setting and refreshes the VOD config.
     */
    @Override
    public void initViews() {
        binding.pager.setAdapter(MainActivity.pages(getSupportFragmentManager()));
        // The titles are in page order, VOD then settings, so a title's position is its page.
        binding.navigation.setAdapter(adapter = new NavigationAdapter(new PlayerListener(this), getString(R.string.nav_vod), getString(R.string.nav_setting)));
        // A delay of 0 shows the first hot word at once; the runnable is kept so it can be removed
        // later.
        App.post(hotRunnable = new TaskRunnable(0, this), 0);
        String url = Prefs.getString("hot", "");
        // An empty setting skips the request and leaves the hot words as they are.
        if (!url.isEmpty()) {
            // Runs off the main thread; a malformed url throws IllegalArgumentException here,
            // before anything is sent.
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new ConfigCallback(this, 0));
        }
        // Cleared first so the load starts without sites of an earlier config.
        SiteConfig.instance.clear();
        SiteConfig.instance.load(new ConfigCallback(this, 1), false);
    }

    public void switchTo(int position) {
        binding.pager.setCurrentItem(position);
    }

    /**
     * Takes a new config and tells the user with the message; the VOD page asks the home site.
     */
    public void setConfig(Config config, String message) {
        this.config = config;
        MultiHolder.showToast(message);
        // The view model is scoped to this activity, so it is the same instance the pages get.
        new ViewModelProvider(this).get(SiteViewModel.class).homeContent();
    }
}
