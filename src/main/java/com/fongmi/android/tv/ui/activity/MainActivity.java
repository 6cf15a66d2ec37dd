package com.fongmi.android.tv.ui.activity;

import androidx.activity.PostedTask;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import app.listener.LongClickHandler;
import app.ui.NavigationHost;
import app.ui.Navigator;
import app.core.AppCache;
import app.task.BaseTask;
import app.task.TaskDispatcher;
import app.ui.SearchCallback;
import app.ui.binding.ActivityMainBinding;
import app.ui2.BaseActivity;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.model.SiteViewModel;
import com.qianx624.android.tw.R;

import setting.SettingFragment;
import viewbinding.ViewBinding;
import vod.SiteConfig;
import vod.VodFragment;

/**
 * The launcher screen: VOD (page 0) and settings (page 1) in a pager, with the bottom navigation bar.
 * It checks for an update and loads the VOD sites as it starts, then the home site's answer for the
 * VOD page; a long press on live pins a shortcut to it.
 */
public class MainActivity extends BaseActivity implements Navigator {

    /** The screen's binding; the navigation callback reads the bar as bottomBar.bottomNav. */
    public ActivityMainBinding bottomBar;
    public ViewPager pager;
    public boolean confirmExit;

    @Override
    public ViewBinding getBinding() {
        return bottomBar = ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        pager = bottomBar.pager;
        pager.setAdapter(pages(getSupportFragmentManager()));
        NavigationHost host = new NavigationHost();
        host.navigator = this;
        ((MenuBuilder) bottomBar.bottomNav.getMenu()).setCallback(new SearchCallback(host));
        bottomBar.bottomNav.findViewById(R.id.live).setOnLongClickListener(new LongClickHandler(0, this));
        App.execute(new TaskDispatcher(AppCache.wallpaper, this, 12));
        SiteConfig.instance.clear();
        SiteConfig.instance.load(new BaseTask() {
            @Override
            public void run() {
                new ViewModelProvider(MainActivity.this).get(SiteViewModel.class).homeContent();
            }
        }, false);
    }

    /** The home pages: VOD (0) and settings (1); the TV home shows them too. */
    public static FragmentPagerAdapter pages(FragmentManager manager) {
        return new FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new VodFragment() : new SettingFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    /** The first back press arms the exit, a second one within two seconds leaves. */
    public void onBack() {
        if (confirmExit) {
            finish();
            return;
        }
        confirmExit = true;
        App.post(new PostedTask(16, this), 2000);
    }
}
