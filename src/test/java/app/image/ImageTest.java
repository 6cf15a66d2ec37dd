/*
 * Runs image, picture-in-picture, sleep-timer, pool and notification-art code inside real
 * activities under Robolectric with native graphics, so bitmaps are really decoded and pixels can
 * be checked. The shadow activity refuses extreme aspect ratios, so the tests can see which ratio
 * the helper chooses. Image loads finish off the main thread, so tests poll: they idle the main
 * looper and sleep in short steps up to a cap, then assert. Glide is torn down after each test so
 * its singleton does not carry over.
 */
package app.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Rational;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;


import action.PlayerActions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.service.PlaybackService;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.google.android.material.imageview.ShapeableImageView;
import com.qianx624.android.tw.R;

import app.ui.binding.PlayerViewBinding;
import core.PermissionTask;
import state.Globals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.support.v4.media.session.PeerScan;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ImageTest.ShadowPipActivity.class)
public class ImageTest {

    /** Refuses an aspect ratio outside [100/239, 239/100] the way the system does. */
    @Implements(Activity.class)
    public static class ShadowPipActivity extends ShadowActivity {
        @Implementation
        protected boolean enterPictureInPictureMode(PictureInPictureParams params) {
            float ratio = params.getAspectRatio().floatValue();
            // 100/239 is about 0.418 and 2.39 is 239/100; because the check is a negated range, a
            // NaN ratio fails both comparisons and is refused too.
            if (!(ratio >= 100f / 239 && ratio <= 2.39f)) throw new IllegalArgumentException("Aspect ratio is too extreme");
            return super.enterPictureInPictureMode(params);
        }
    }

    private final App app = (App) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static VideoActivity activity() {
        return Robolectric.buildActivity(VideoActivity.class).setup().get();
    }

    @Test
    public void glideRequestsKeepTheirTypes() {
        GlideRequestManager manager = (GlideRequestManager) Glide.with(app);
        // Each builder step, clone included, must keep returning the generated subclass so chained
        // calls stay typed.
        assertSame(GlideRequest.class, manager.asBitmap().load("a.png").centerCrop().clone().getClass());
        assertSame(ImageRequestBuilder.class, new ImageRequestBuilder().override(10, 10).getClass());
        manager.setDefaultRequestOptions(new RequestOptions().override(5, 5));
        // Plain RequestOptions given as defaults are stored as an ImageRequestBuilder, keeping the
        // override width of 5; any other stored type would fail the cast here.
        ImageRequestBuilder stored = ReflectionHelpers.getField(manager, "requestOptions");
        assertEquals(5, stored.getOverrideWidth());
    }

    private File png(String name, Bitmap bitmap) throws Exception {
        File file = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void posterShowsBitmapOrErrorImage() throws Exception {
        VideoActivity activity = activity();
        File file = png("poster.png", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        ShapeableImageView poster = new ShapeableImageView(activity);
        ShapeableImageView missing = new ShapeableImageView(activity);
        poster.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        missing.setLayoutParams(new ViewGroup.LayoutParams(40, 40));
        // The existing file ends as a BitmapDrawable with CENTER_CROP, while the missing one keeps
        // CENTER and gets the error bitmap whose top-left pixel is checked below.
        PermissionTask.loadImage("a", file.getPath(), poster, ImageView.ScaleType.CENTER, true);
        PermissionTask.loadImage("b", file.getPath() + ".none", missing, ImageView.ScaleType.CENTER, true);
        // Polls up to 500 times, 10 ms apart, until both views have a drawable, running posted
        // main-thread work each round.
        for (int i = 0; i < 500 && (poster.getDrawable() == null || missing.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(poster.getDrawable() instanceof BitmapDrawable);
        assertEquals(ImageView.ScaleType.CENTER_CROP, poster.getScaleType());
        assertEquals(ImageView.ScaleType.CENTER, missing.getScaleType());
        assertEquals(0xFF808080, ((BitmapDrawable) missing.getDrawable()).getBitmap().getPixel(0, 0));
    }

    private static Rational enter(int width, int height, int scaleType) {
        VideoActivity activity = activity();
        // A mock replaces the activity's helper so the only thing checked is that onUserLeaveHint
        // calls enter with zero size and scale type.
        activity.pip = mock(PictureInPictureHelper.class);
        activity.onUserLeaveHint();
        verify(activity.pip).enter(activity, 0, 0, 0);
        PictureInPictureHelper helper = new PictureInPictureHelper();
        helper.enter(activity, width, height, scaleType);
        // Returns null when the activity did not enter picture-in-picture, otherwise the ratio the
        // helper put in its builder.
        return activity.isInPictureInPictureMode() ? helper.builder.build().getAspectRatio() : null;
    }

    @Test
    public void pictureInPicture() {
        assertNull(new PictureInPictureHelper().builder);
        shadowOf(app.getPackageManager()).setSystemFeature("android.software.picture_in_picture", true);
        // Before the pip preference is set, entering has no effect even with the system feature
        // on.
        assertNull(enter(1920, 800, 0));
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pip", 2).commit();
        // With pip set to 2, 1920x800 (2.4) is clamped to 239/100 and 800x1920 to 100/239, inside
        // the limits the shadow enforces.
        assertEquals(new Rational(239, 100), enter(1920, 800, 0));
        assertEquals(new Rational(100, 239), enter(800, 1920, 0));
        // A zero height falls back to 16:9, scale type 2 gives 4:3 whatever the size, and 0x0 does
        // not enter at all.
        assertEquals(new Rational(16, 9), enter(800, 0, 0));
        assertEquals(new Rational(4, 3), enter(800, 1920, 2));
        assertNull(enter(0, 0, 0));

        VideoActivity activity = activity();
        activity.updateState();
        // After updateState the builder holds three actions, the middle one titled play and
        // sending the PLAY broadcast; the source rect hint follows the video view's visible rect
        // after layout.
        List<RemoteAction> actions = activity.pip.builder.build().getActions();
        assertEquals(3, actions.size());
        assertEquals(activity.getString(R.string.exo_controls_play_description), actions.get(1).getTitle());
        assertEquals(PlayerActions.PLAY, shadowOf(actions.get(1).getActionIntent()).getSavedIntent().getAction());
        activity.videoView.layout(0, 0, 64, 36);
        Rect rect = new Rect();
        activity.videoView.getGlobalVisibleRect(rect);
        assertEquals(rect, activity.pip.builder.build().getSourceRectHint());
    }

    @Test
    public void sleepTimerCountsDownThenPauses() {
        VideoActivity activity = activity();
        ((PlayerViewBinding) activity.binding.control).action.infoText1.performClick();
        activity.players.exoPlayer.play();
        // A 3 s timer shows 00:02 and about 2000 ms left, within 50 ms, after 1.1 s; three seconds
        // later it has cleared its callback and timer, broadcast PAUSE and stopped playback.
        SleepTimer.start(3000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("00:02", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.time)).getText().toString());
        assertEquals(2000, SleepTimer.state.millisLeft, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(SleepTimer.state.callback);
        assertEquals(0, SleepTimer.state.millisLeft);
        assertNull(SleepTimer.state.timer);
        assertEquals(PlayerActions.PAUSE, shadowOf(app).getBroadcastIntents().get(0).getAction());
        assertFalse(activity.players.exoPlayer.getPlayWhenReady());
    }

    @Test
    public void listAndPoolHandOver() {
        PeerScan owner = new PeerScan();
        List<List> received = new ArrayList<>();
        owner.target = (ListCallback) received::add;
        owner.result = Arrays.asList("127.0.0.1");
        // Dispatch types 0, 1 and 7 each deliver owner.result once to the ListCallback set as
        // target.
        for (int type : new int[] {0, 1, 7}) new ListDispatchTask(owner, type).run();
        assertEquals(Arrays.asList(owner.result, owner.result, owner.result), received);
        // The pool takes the owner back, hands it out once, then is empty and returns null.
        assertTrue(SharedPoolHolder.pool.release(owner));
        assertSame(owner, SharedPoolHolder.pool.acquire());
        assertNull(SharedPoolHolder.pool.acquire());
    }

    /** The live screen starts the playback service, which loads the live config's logo as the art. */
    private PlaybackService startPlayback() throws Exception {
        Robolectric.buildActivity(LiveActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Starts the service with the intent the live activity sent, then waits until its art
        // cache has an entry.
        PlaybackService service = Robolectric.buildService(PlaybackService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        for (int i = 0; i < 500 && service.cache.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return service;
    }

    @Test
    public void notificationArtPostedOnlyWithPermission() throws Exception {
        Bitmap red = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        Globals.liveConfig.config = new com.fongmi.android.tv.bean.Config();
        Globals.liveConfig.config.logo = png("logo.png", red).getPath();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Without notification permission the art is still loaded from the red logo file, but no
        // notification with that id is posted.
        assertEquals(0xFFFF0000, startPlayback().cache.get(PlaybackService.artKey()).getPixel(0, 0));
        assertNull(shadowOf(manager).getNotification(9527));
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        startPlayback();
        // Reset so the shared global config does not reach other tests.
        Globals.liveConfig.config = null;
        // Once permission is granted, a second start posts the notification, whose color equals
        // the logo's red and which has a large icon.
        assertEquals(0xFFFF0000, shadowOf(manager).getNotification(9527).color);
        assertNotNull(shadowOf(manager).getNotification(9527).getLargeIcon());
    }
}
