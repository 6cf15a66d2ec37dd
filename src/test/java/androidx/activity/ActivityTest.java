/*
 * Robolectric tests that drive app callbacks directly, mostly through PostedTask with a kind
 * number and a target, then check the visible effect: a toast, a started activity, a database row,
 * view state or a mock call. serve starts a local HTTP server that answers every path with BODY
 * and stores the request in received, so the loader tests run against real HTTP. await polls a
 * condition while draining the main looper, for work that ends on background threads.
 */
package androidx.activity;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.LayoutInflater;

import androidx.lifecycle.*;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.video.*;

import app.listener.CallbackTask;
import app.ui.binding.*;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.github.catvod.utils.Prefs;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.util.List;
import java.util.function.BooleanSupplier;

import fragment.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import state.Globals;
import vod.SiteConfig;

@RunWith(RobolectricTestRunner.class)
public class ActivityTest {

    /**
     * Relaxed JSON with unquoted keys: one site keyed a and two lives; liveLoad expects the first,
     * b, to become home.
     */
    private static final String BODY = "{sites:[{key:a}],lives:[{name:b},{name:c}]}";
    /**
     * volatile because the server's handler thread writes it and the test thread reads it.
     */
    private volatile String received;
    private final CustomRecyclerView list = mock(CustomRecyclerView.class);

    private String serve() throws IOException {
        // Port 0 lets the system choose a free port; the URL is built from the port actually
        // bound.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Path with query, followed by the body text, so pushBackup can look for both the
            // action and the file's content.
            received = exchange.getRequestURI() + new String(exchange.getRequestBody().readAllBytes());
            // The length is given in chars, which matches the written byte count because BODY is
            // ASCII.
            exchange.sendResponseHeaders(200, BODY.length());
            exchange.getResponseBody().write(BODY.getBytes());
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private static void run(int kind, Object target) {
        new PostedTask(kind, target).run();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 100 rounds of 50 ms each, about 5 s in all, idling the main looper each round so
        // posted callbacks run.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Fails if the condition still does not hold after the last round.
        assertTrue(done.getAsBoolean());
    }

    private static MainActivity main() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void sourcesReload() throws Exception {
        var url = serve();
        // Stores a live config at /live and points the VOD config at the root, so the refresh task
        // fetches both from the local server.
        Config.find(url + "/live", 1).update();
        SiteConfig.instance.config = Config.find(url, 0);
        new setting.SettingTask(null, 1).run();
        await(() -> "Config refreshed".equals(ShadowToast.getTextOfLatestToast()));
        // The live config's stored text must end up as the served BODY.
        await(() -> BODY.equals(Globals.liveConfig.config.json));
    }

    @Test
    public void about() {
        var screen = new about.AboutFragment();
        var version = (screen.binding = FragmentAboutBinding.inflate(LayoutInflater.from(App.instance))).version;
        version.setText("x");
        // Kind 28 on the about screen must replace the placeholder text with the build info.
        run(28, screen);
        assertEquals(util.BuildInfo.get(""), version.getText().toString());
    }

    @Test
    public void bootToLive() {
        Prefs.put(true, "boot_live");
        run(11, null);
        assertEquals(LiveActivity.class.getName(), shadowOf(App.instance).getNextStartedActivity().getComponent().getClassName());
        // Because the read defaults to true, a false result can only come from a stored false, so
        // the flag was cleared.
        assertFalse(Prefs.getBoolean("boot_live", true));
    }

    @Test
    public void historySync() {
        var history = new History();
        history.key = "k";
        run(12, List.of(history));
        history.vodName = "b";
        // A second save with the same key; the query's first row must then carry the new name b.
        run(12, List.of(history));
        try (var cursor = com.fongmi.android.tv.db.AppDatabase.get().query("SELECT vodName FROM History WHERE key = ?", new Object[]{"k"})) {
            assertTrue(cursor.moveToFirst() && cursor.getString(0).equals("b"));
        }
    }

    @Test
    public void playerHelpers() {
        var danmu = new player.DanmuController();
        danmu.player = mock(Player.class);
        when(danmu.player.isPlaying()).thenReturn(true);
        var view = danmu.danmuView = new master.flame.danmaku.ui.widget.DanmakuView(App.instance, null);
        view.prepareHandler();
        var handler = view.handler;
        handler.ready = true;
        for (boolean on : new boolean[]{true, false}) {
            Prefs.put(on, "danmu");
            run(14, danmu);
            // For both pref values, the view's showing state must follow the pref, message 4 must
            // be queued, and message 8 (on) or 9 (off) must be queued too.
            assertTrue(view.showing == on && handler.hasMessages(4) && handler.hasMessages(on ? 8 : 9));
        }
        var tracks = new TrackFragment();
        tracks.binding = new DialogTrackBinding(list);
        tracks.adapter.items.addAll(List.of(new Track(), new Track()));
        ((Track) tracks.adapter.items.get(1)).selected = true;
        run(25, tracks);
        verify(list).setSelection(1);
    }

    @Test
    public void mainScreen() {
        var manager = main().getSupportFragmentManager();
        var fragment = new MainFragment();
        manager.beginTransaction().add(fragment, "main").commitNow();
        // Kind 21 runs twice, yet exactly one PromptDialog must be present, so the second run must
        // not add another.
        for (int i = 0; i < 2; i++) {
            run(21, fragment);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, manager.getFragments().stream().filter(PromptDialog.class::isInstance).count());
    }

    @Test
    public void sourceDialogs() {
        var holder = new binding.BindingHolder(new DialogHistoryBinding(list, list, 0));
        Globals.liveConfig.lives.clear();
        // The home live sits second in the list, at index 1.
        Globals.liveConfig.lives.addAll(List.of(new Live(), (Live) (Globals.liveConfig.home = new Live())));
        run(22, holder);
        SiteConfig.instance.clear();
        // Sites are set up the same way, with home second and keyed b, so kinds 22 and 23 each
        // select index 1 on the shared mocked list: two calls in all.
        SiteConfig.instance.sites.addAll(List.of(new Site(), SiteConfig.instance.home = new Site()));
        SiteConfig.instance.home.key = "b";
        run(23, holder);
        verify(list, times(2)).setSelection(1);
    }

    @Test
    public void libraryCopies() throws Exception {
        var reporter = new FullyDrawnState();
        var action = mock(kotlin.jvm.functions.Function0.class);
        reporter.reportAction = action;
        // Runs with a count of 1, then 0; verify's default of one call means the action runs
        // exactly once over both runs.
        for (int count = 1; count >= 0; count--) {
            reporter.reporterCount = count;
            run(3, reporter);
        }
        verify(action).invoke();
        var recreated = mock(android.app.Activity.class);
        run(4, recreated);
        verify(recreated).recreate();
        var process = new ProcessOwner();
        run(5, process);
        assertEquals(Lifecycle.State.CREATED, process.getLifecycle().getCurrentState());
        var release = new VideoFrameReleaseControl(App.instance, mock(VideoFrameReleaseControl.FrameTimingEvaluator.class), 0);
        // Kind 9 on a newly built provider must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(9, new CompositingVideoSinkProvider.Builder(App.instance, release).build()));
        var shared = new resource.SharedResource();
        shared.open = true;
        shared.closeable = () -> {
            throw new IOException();
        };
        // A close that throws must still leave open set to false.
        assertThrows(IOException.class, () -> run(10, shared));
        assertFalse(shared.open);
    }

    @Test
    public void liveLoad() throws Exception {
        var live = mock(LiveActivity.class);
        var config = new com.bumptech.glide.LiveConfig();
        config.setConfig(Config.find(serve(), 1));
        // Kind 13 loads the served config and reports to the mocked LiveActivity once the main
        // looper idles.
        new app.task.TaskDispatcher(config, new CallbackTask(0, live), 13).run();
        ShadowLooper.idleMainLooper();
        verify(live).onLoaded();
        Config.find(config.config.getUrl(), 1).update();
        // Saves the config and clears the global one, so starting LiveActivity has to load it
        // again from the server.
        Globals.liveConfig.config = null;
        Robolectric.setupActivity(LiveActivity.class);
        await(() -> "b".equals(Globals.liveConfig.getHome().getName()));
    }

    @Test
    public void restoreDone() {
        SiteConfig.instance.config = new Config();
        var done = mock(Runnable.class);
        var dialog = new app.dialog.TaskDialog(main(), done);
        dialog.show();
        // Callback kind 1 must run the done action and dismiss the dialog.
        new CallbackTask(1, dialog).run();
        verify(done).run();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pushBackup() throws Exception {
        var holder = new android.support.v4.media.session.PeerScan();
        var fragment = mock(androidx.fragment.app.Fragment.class);
        when(fragment.requireActivity()).thenReturn(main());
        holder.target = fragment;
        var file = java.nio.file.Files.writeString(File.createTempFile("backup", ".db").toPath(), "rows");
        // The peer pref points at the local server, so the upload goes there.
        Prefs.putString(serve(), "peer");
        new CallbackTask(3, holder).onUpload(file.toString());
        await(() -> received != null);
        // The request must carry the push_restore action and the file's text.
        assertTrue(received.contains("do=push_restore") && received.contains("rows"));
    }
}
