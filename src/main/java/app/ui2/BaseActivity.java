/*
 * Shared base for screens. onCreate styles the window for every screen except VideoActivity,
 * installs the root of the subclass binding as content, registers for events, then runs initData,
 * adds a back callback and runs initViews, in that order. Installing content calls loadWallpaper,
 * which paints the window background either from a wallpaper file held in the static
 * AppCache.wallpaper, shared by all screens, or from a drawable resource. A type 7 refresh event
 * clears that cache and paints again.
 */
package app.ui2;

import android.view.WindowManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.BackCallback;
import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;

import app.core.AppCache;
import app.event.RefreshEvent;

import com.bumptech.glide.manager.WallpaperConfig;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.qianx624.android.tw.R;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import viewbinding.ViewBinding;

/**
 * Holds an EventBus registration from onCreate until onDestroy.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract ViewBinding getBinding();

    /**
     * LiveActivity keeps its own background. A missing or empty file is instead looked up as a
     * drawable resource with the file's name in the app package.
     */
    public final void loadWallpaper() {
        try {
            if (!(this instanceof LiveActivity)) {
                File file = OoOoO0OoO0o0oOoO_2.wallpaperFile(com.github.catvod.utils.Prefs.get("wall", 1));
                if (!file.exists() || file.length() <= 0) {
                    getWindow().setBackgroundDrawableResource(App.instance.getResources().getIdentifier(file.getName(), "drawable", App.instance.getPackageName()));
                } else {
                    // The decoded wallpaper stays cached until a refresh event clears it
                    WallpaperConfig cache = AppCache.wallpaper;
                    // Only the first load decodes the file; later screens reuse the same Drawable
                    // until onRefreshEvent sets it back to null.
                    if (cache.drawable == null) {
                        cache.drawable = Drawable.createFromPath(file.getAbsolutePath());
                    }
                    getWindow().setBackgroundDrawable((Drawable) cache.drawable);
                }
            }
        } catch (Exception e) {
            // Any exception from the lookup or the decoding ends here and uses the bundled
            // wallpaper_1 drawable instead.
            getWindow().setBackgroundDrawableResource(R.drawable.wallpaper_1);
        }
    }

    /**
     * Hook run last in onCreate, after the back callback is added; empty by default.
     */
    public void initViews() {
    }

    /**
     * True only for VISIBLE; INVISIBLE and GONE both give false.
     */
    public static boolean isVisible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /**
     * Hook run after event registration and before initViews, with the saved state, which is null
     * on a first launch.
     */
    public void initData(Bundle bundle) {
    }

    public void afterLayout() {
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(this instanceof VideoActivity)) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(Integer.MIN_VALUE);
            getWindow().getDecorView().setSystemUiVisibility(1280);
            getWindow().setStatusBarColor(0);
        }
        // Goes through the setContentView override below, so the wallpaper is applied here, before
        // events are registered.
        setContentView(getBinding().getRoot());
        // Subscribers are live before initData and initViews run.
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
        // The flag tells the callback whether this screen is MainActivity.
        getOnBackPressedDispatcher().addCallback(this, new BackCallback(1, this, this instanceof MainActivity));
        initViews();
    }

    // Type 7 drops the cached wallpaper and reloads it
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        if (event.type == 7) {
            // Clearing first makes loadWallpaper decode the file again instead of reusing the
            // cached Drawable.
            AppCache.wallpaper.drawable = null;
            loadWallpaper();
        }
    }

    @Override // android.app.Activity
    public void setContentView(View view) {
        super.setContentView(view);
        loadWallpaper();
    }

    /**
     * Does nothing below Android Q or when the display reports no cutout. Otherwise the computed
     * inset pads the left side, and the right side too unless z is true; top and bottom padding
     * are set to 0.
     */
    public final void applyCutoutPadding(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android R the activity's own display is used; older versions use the window
            // manager's default display.
            DisplayCutout cutout = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? getDisplay() : getWindowManager().getDefaultDisplay()).getCutout();
            if (cutout != null) {
                int safeInsetTop = cutout.getSafeInsetTop() | cutout.getSafeInsetLeft() | cutout.getSafeInsetRight() | cutout.getSafeInsetBottom();
                viewGroup.setPadding(safeInsetTop, 0, z ? 0 : safeInsetTop, 0);
            }
        }
    }
}
