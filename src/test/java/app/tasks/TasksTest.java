/*
 * Robolectric tests for TaskRunnable, whose integer code selects a job on the target it is given,
 * together with HomeActivity, ConfigCallback, video-screen dialogs and the side and bottom sheet
 * controller. Network cases start a local HttpServer that returns fixed text to every request, and
 * each test stops it once the data has arrived. The click helper presses a button on the latest
 * AlertDialog and idles the main looper so that its handlers finish before the caller asserts.
 * Several tests poll with short sleeps because the loads run off the main thread.
 */
package app.tasks;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Process;
import android.preference.PreferenceManager;
import android.support.v4.media.session.PeerScan;
import android.widget.*;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.*;
import app.ui.dialog.SheetController;

import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.android.tv.ui.activity.*;
import com.google.android.material.bottomsheet.*;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.*;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.*;
import com.qianx624.android.tw.R;
import com.sun.net.httpserver.HttpServer;

import dispatch.*;
import holder.Holder;
import popup.PopupShowHandler;
import vod.SiteConfig;
import vod.VodFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        shadowOf(getMainLooper()).idle();
        return dialog;
    }

    /**
     * Port 0 lets the system choose a free port; callers read it back through getAddress.
     */
    private static HttpServer serve(String text) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = text.getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void hotWords() throws Exception {
        HttpServer server = serve("[1,2,3,4,5,6,7,8,9,0,99,88]");
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("hot", "http://127.0.0.1:" + server.getAddress().getPort()).commit();
        HomeActivity home = home();
        // Waits up to 200 passes of 25 ms, five seconds, for all twelve served words to load.
        for (int i = 0; i < 200 && home.hots.size() < 12; i++) Thread.sleep(25);
        server.stop(0);
        home.hotRunnable.run();
        // After one run of hotRunnable, the keyword text is a single digit.
        assertTrue(home.binding.keyword.getText().toString().matches("[0-9]"));
        int[] posted = {0};
        home.hotRunnable = () -> posted[0]++;
        home.hots = home.hots.subList(0, 5);
        home.binding.keyword.setText("x");
        // Code 0 leaves text that was already typed alone, and hotRunnable is posted once over ten
        // seconds of looper time.
        new TaskRunnable(0, home).run();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals("x", home.binding.keyword.getText().toString());
        assertEquals(1, posted[0]);
    }

    @Test
    public void configRefreshed() throws Exception {
        HttpServer server = serve("{\"sites\":[],\"wallpaper\":\"w\"}");
        // Seeds row 1 with json {} so that the refresh can be seen overwriting it with an empty
        // string.
        AppDatabase.get().getOpenHelper().getWritableDatabase().execSQL("INSERT OR REPLACE INTO Config (id, type, time, url, json) VALUES (1, 0, 0, 'u', '{}')");
        Config config = SiteConfig.instance.config = new Config();
        config.id = 1;
        config.url = "http://127.0.0.1:" + server.getAddress().getPort();
        HomeActivity home = home();
        // Idles the looper on each pass so the activity's callback can set home.config; the loop
        // runs at most 200 passes with 25 ms sleeps.
        for (int i = 0; i < 200 && home.config == null; i++, Thread.sleep(25)) shadowOf(getMainLooper()).idle();
        server.stop(0);
        assertSame(config, home.config);
        // The served wallpaper value reaches the source state, and the activity shows the
        // config_refreshed toast.
        assertEquals("w", source.SourceState.wall.url);
        assertEquals(home.getString(R.string.config_refreshed), ShadowToast.getTextOfLatestToast());
        try (Cursor cursor = AppDatabase.get().query("SELECT json FROM Config WHERE id = 1", null)) {
            assertTrue(cursor.moveToFirst() && cursor.getString(0).isEmpty());
        }
        home.config = null;
        SiteConfig.instance.config = new Config();
        // With a new, empty Config in SiteConfig, running ConfigCallback with code 1 leaves
        // home.config null.
        new ConfigCallback(home, 1).run();
        assertNull(home.config);
    }

    @Test
    public void navigation() {
        Intent tvLauncher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LEANBACK_LAUNCHER).setPackage(context.getPackageName());
        // The manifest has to resolve the leanback launcher intent to HomeActivity.
        assertEquals(HomeActivity.class.getName(), context.getPackageManager().resolveActivity(tvLauncher, 0).activityInfo.name);
        HomeActivity home = home();
        // Clicking the second navigation child moves both the adapter position and the pager to 1,
        // and of the first two children only that one is activated.
        home.binding.navigation.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(1, home.adapter.position);
        assertEquals(1, home.binding.pager.getCurrentItem());
        assertTrue(home.binding.navigation.getChildAt(1).isActivated());
        assertFalse(home.binding.navigation.getChildAt(0).isActivated());
    }

    @Test
    public void clockTick() throws Exception {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        TextView clock = ((PlayerViewBinding) video.binding.control).action.infoText12;
        // A touch event on the bottom container starts the clock; the loop polls for up to about
        // two seconds until its text appears.
        video.binding.bottomContainer.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 0, 0, 0));
        for (int i = 0; i < 200 && clock.length() == 0; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        // Stopping the timer first keeps the label from changing between reading lockView and
        // checking the text.
        video.clock.cancelTimer();
        String time = new SimpleDateFormat("HH:mm").format((Date) video.clock.lockView);
        assertEquals(time, clock.getText().toString());
        int[] ticks = {0};
        TextView other = new TextView(context);
        // Code 1 on a Holder calls the callback once and leaves the other view empty.
        new TaskRunnable(1, new Holder(new PlayerControlBinding().setCallback(() -> ticks[0]++).setViews(other))).run();
        assertEquals("1 0", ticks[0] + " " + other.length());
    }

    @Test
    public void adsRemovedToast() {
        new TaskRunnable(2, "3").run();
        // Code 2 shows the remove_ads_num string, filled with the given count, as a toast.
        assertEquals(context.getString(R.string.remove_ads_num, "3"), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void subtitleDialog() {
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        Object subtitles = ((PlayerView) video.binding.bottomContainer).getSubtitleView();
        ((PlayerViewBinding) video.binding.control).settingsButton.performClick();
        Slider slider = ShadowDialog.getLatestDialog().findViewById(R.id.slider);
        // The slider opens at the default size of 16.
        assertEquals(16, slider.getValue(), 0);
        slider.setValue(20);
        // Confirming saves 20 as the subtitle size.
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(20, OoOoO0OoO0o0oOoO_2.subtitleSize());
        ((PlayerViewBinding) video.binding.control).settingsButton.performClick();
        ((Slider) ShadowDialog.getLatestDialog().findViewById(R.id.slider)).setValue(30);
        // Moving the slider applies the size to the subtitle view at once, before any button is
        // pressed.
        assertEquals(30f, ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0);
        click(AlertDialog.BUTTON_NEGATIVE);
        // Cancelling restores both the saved size and the view's text size to the value confirmed
        // before, 20.
        assertEquals(20, OoOoO0OoO0o0oOoO_2.subtitleSize());
        assertEquals(20f, ReflectionHelpers.getField(subtitles, "defaultTextSize"), 0);
    }

    @Test
    public void pushUrl() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VodFragment vod = (VodFragment) main.getSupportFragmentManager().getFragments().get(0);
        vod.binding.playButton.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.editText)).setText(" http://127.0.0.1/a.mp4 ");
        assertFalse(click(AlertDialog.BUTTON_POSITIVE).isShowing());
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("http://127.0.0.1/a.mp4", video.players.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // The history key is push_agent@@@ followed by the URL, and the title shows the URL.
        assertEquals("push_agent@@@http://127.0.0.1/a.mp4 http://127.0.0.1/a.mp4", video.history.key + " " + video.binding.name.getText());
        PeerScan push = new PeerScan(vod);
        ((InputRowBinding) push.target).editText.setText("  ");
        // Blank input in the push dialog starts no activity.
        click(AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void sheetSettling() {
        SideSheetBehavior side = new SideSheetBehavior();
        // Puts the side sheet in state 2 through the accessor before the controller takes it over.
        SideSheetAccessor.setStateInternal(side, 2);
        SheetController sheet = new SheetController(side);
        sheet.posted = true;
        sheet.pendingState = 5;
        ((Runnable) sheet.callback).run();
        assertFalse(sheet.posted);
        assertEquals(5, side.getState());
        // While the sheet's state is 5, postWhenAttached(3) leaves pendingState at 5 and posted
        // false.
        sheet.postWhenAttached(3);
        assertEquals(5, sheet.pendingState);
        assertFalse(sheet.posted);
        BottomSheetBehavior bottom = new BottomSheetBehavior();
        BottomSheetAccessor.setStateInternal(bottom, 2);
        sheet = new SheetController(bottom);
        sheet.pendingState = 4;
        ((Runnable) sheet.callback).run();
        assertEquals(4, bottom.getState());
    }

    @Test
    public void postedTasks() {
        boolean[] ran = new boolean[2];
        Dispatcher dispatcher = new Dispatcher() {
            @Override
            public void dispatch() {
                // Records whether scheduled had already been cleared when dispatch was called.
                ran[0] = !scheduled;
            }
        };
        dispatcher.scheduled = true;
        new TaskRunnable(11, new DispatchRunner(dispatcher)).run();
        // Code 14 runs the runnable at thread priority 10, the value of
        // Process.THREAD_PRIORITY_BACKGROUND.
        new TaskRunnable(14, (Runnable) () -> ran[1] = Process.getThreadPriority(Process.myTid()) == 10).run();
        assertTrue(ran[0] && ran[1]);
    }

    @Test
    public void materialCopies() {
        // Material components need a Material theme on the context before they can be created.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents);
        RecyclerView list = new RecyclerView(context);
        CarouselLayoutManager carousel = new CarouselLayoutManager();
        list.setLayoutManager(carousel);
        // The layout pass clears the pending layout request, so the check below sees only a
        // request made by code 4.
        list.layout(0, 0, 10, 10);
        new TaskRunnable(4, carousel).run();
        assertTrue(list.isLayoutRequested());
        PopupShowHandler icon = new PopupShowHandler(context, new AutoCompleteTextView(context));
        icon.setChecked(true);
        icon.popupShowing = true;
        new TaskRunnable(8, icon).run();
        // Code 8 unchecks the end icon and clears popupShowing.
        assertFalse(icon.isChecked() || icon.popupShowing);
        TextInputLayout layout = new TextInputLayout(context);
        layout.addView(new TextInputEditText(context));
        // Lays out the edit text first so that the request seen afterwards comes from code 9.
        layout.getEditText().layout(0, 0, 10, 10);
        new TaskRunnable(9, layout).run();
        assertTrue(layout.getEditText().isLayoutRequested());
    }
}
