/*
 * Runs the app's activities under Robolectric to check what BaseActivity sets up for them. The
 * tests cover window bar settings, EventBus registration over the lifecycle, leaving the main
 * screen on a second back press, the wallpaper background and its reload on a refresh event, lazy
 * loading of pager fragments, cutout padding and the two small holder types. setUp clears the
 * cached wallpaper drawable and deletes the wallpaper file, so each test starts from the bundled
 * wallpaper_1 resource.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Insets;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.AppCache;
import app.event.RefreshEvent;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Vod;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.qianx624.android.tw.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import vod.VodFragment;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * The wallpaper file the activities read from the app's files dir; while it is missing, the
     * bundled resource is shown.
     */
    private final File wall = new File(App.instance.getFilesDir(), "wallpaper_1");

    @Before
    public void setUp() {
        AppCache.wallpaper.drawable = null;
        wall.delete();
    }

    private static int backgroundRes(BaseActivity activity) {
        // Reads the resource id Robolectric's shadow recorded for the decor view's background
        // drawable.
        return shadowOf(activity.getWindow().getDecorView().getBackground()).getCreatedFromResId();
    }

    @Test
    public void mainActivityStartsRegisteredAndLeavesOnSecondBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        // The main screen leaves the translucent status flag off, sets the flag for drawing bar
        // backgrounds and makes the status bar color 0.
        assertEquals(0, attributes.flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        assertTrue((attributes.flags & WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS) != 0);
        assertEquals(1280, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertSame(activity.bottomBar.getRoot(), ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(EventBus.getDefault().isRegistered(activity));
        // The first back press keeps the activity open; only the second one finishes it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        // Taking the activity to destroyed must unregister it from EventBus.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void otherScreensSkipTheBarsOrTheWallpaperAndTheBackCallback() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        // The video screen skips the main screen's system UI value and its back callback, yet
        // still shows the wallpaper resource.
        assertNotEquals(1280, video.getWindow().getDecorView().getSystemUiVisibility());
        assertFalse(video.getOnBackPressedDispatcher().hasEnabledCallbacks());
        assertEquals(R.drawable.wallpaper_1, backgroundRes(video));
        LiveActivity live = Robolectric.buildActivity(LiveActivity.class).setup().get();
        Drawable background = live.getWindow().getDecorView().getBackground();
        // The live screen has either no background or one not taken from wallpaper_1.
        assertTrue(background == null || shadowOf(background).getCreatedFromResId() != R.drawable.wallpaper_1);
    }

    @Test
    public void wallpaperComesFromTheFileAndReloadsOnRefreshSeven() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.wallpaper_1, backgroundRes(activity));
        // An empty file cannot be decoded, so refresh 7 keeps showing the resource.
        wall.createNewFile();
        EventBus.getDefault().post(new RefreshEvent(7));
        assertEquals(R.drawable.wallpaper_1, backgroundRes(activity));
        try (FileOutputStream out = new FileOutputStream(wall)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // With a valid 4x4 PNG in place, refresh 3 loads nothing and the cache stays null.
        EventBus.getDefault().post(new RefreshEvent(3));
        assertNull(AppCache.wallpaper.drawable);
        // Refresh 7 decodes the file into a BitmapDrawable, caches it and sets that same instance
        // as the background.
        EventBus.getDefault().post(new RefreshEvent(7));
        Drawable decoded = (Drawable) AppCache.wallpaper.drawable;
        assertTrue(decoded instanceof BitmapDrawable);
        assertSame(decoded, activity.getWindow().getDecorView().getBackground());
        // Once the "wall" preference holds 5, refresh 7 shows wallpaper_1 again although the file
        // still decodes.
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putInt("wall", 5).commit();
        EventBus.getDefault().post(new RefreshEvent(7));
        assertEquals(R.drawable.wallpaper_1, backgroundRes(activity));
    }

    @Test
    public void lazyFragmentLoadsOnlyTheShownPage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work queued on the main looper so the pager's fragments have been added before
        // the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        LazyFragment vod = (LazyFragment) activity.getSupportFragmentManager().getFragments().get(0);
        LazyFragment setting = (LazyFragment) activity.getSupportFragmentManager().getFragments().get(1);
        // Only the page on screen, index 0, has loaded; the settings page loads when the pager
        // moves to it.
        assertTrue(vod instanceof VodFragment && vod.loaded);
        assertFalse(setting.loaded);
        activity.pager.setCurrentItem(1);
        assertTrue(setting.loaded);
    }

    @Test
    public void cutoutPaddingUsesTheSafeInset() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Robolectric's activity context is not tied to a display, as an activity's is on a device.
        ReflectionHelpers.setField(activity.getBaseContext(), "mContextType", 2);
        // The cutout has an 80 px inset on the top edge only.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setDisplayCutout(new DisplayCutout(Insets.of(0, 80, 0, 0), null, null, null, null));
        FrameLayout frame = new FrameLayout(activity);
        // With false, the 80 px top inset shows up as left and right padding.
        activity.applyCutoutPadding(frame, false);
        assertEquals(80, frame.getPaddingLeft());
        assertEquals(80, frame.getPaddingRight());
        // With true, the right and top padding both come back as 0.
        activity.applyCutoutPadding(frame, true);
        assertEquals(0, frame.getPaddingRight());
        assertEquals(0, frame.getPaddingTop());
    }

    @Test
    public void holdersKeepTheirViewAndBindTheVod() {
        TextView text = new TextView(App.instance);
        // An empty anonymous subclass is enough to construct the holder, and it keeps the view it
        // was given as itemView.
        assertSame(text, new TextHolder(text) {}.itemView);
        Vod[] bound = new Vod[1];
        VodHolder holder = new VodHolder(new FrameLayout(App.instance)) {
            @Override
            public void bind(Vod vod) {
                bound[0] = vod;
            }
        };
        Vod vod = new Vod();
        holder.bind(vod);
        assertSame(vod, bound[0]);
        assertTrue(holder.itemView instanceof FrameLayout);
    }
}
