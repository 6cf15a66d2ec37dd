/*
 * Robolectric tests for TaskDispatcher, which is mostly built from a target, an argument and an
 * integer code and, when run, performs the action that the code selects. Some tests also cover
 * SearchCallback's filter chain, scan result, bottom navigation and the holders that
 * SearchCallback builds. Network cases use a local HttpServer whose handler counts hits and
 * answers with whatever body holds at that moment. The main looper is idled by hand so that posted
 * work finishes before the asserts. While this object is registered on the default EventBus,
 * onRefresh keeps the last RefreshEvent so a test can read its type.
 */
package app.task;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.*;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.room.TransactionExecutor;

import app.chain.Chain;
import app.event.*;
import app.ui.SearchCallback;
import app.util.Host;

import com.bumptech.glide.manager.WallpaperConfig;
import com.bumptech.glide.LiveConfig;
import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.ui.activity.*;
import com.github.catvod.utils.Prefs;
import com.google.zxing.*;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.*;
import com.qianx624.android.tw.R;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.*;
import java.util.*;

import master.flame.danmaku.ui.widget.DanmakuView;
import player.Item;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    private HttpServer server;
    /**
     * The handler reads this at request time, so changing it between requests changes what the
     * next request returns.
     */
    private byte[] body;
    /**
     * Volatile because the server thread increments it while the test thread polls it in offer.
     */
    private volatile int hits;
    private RefreshEvent refresh;
    /**
     * A mocked task that receives config-load results; configLoadsReachTheCallback counts its run
     * and onMessage calls.
     */
    private final BaseTask callback = mock(BaseTask.class);

    /**
     * Binds port 0 so the system picks a free port, and returns a base URL ending in a slash so
     * callers can append paths such as live or wall. Each call replaces server.
     */
    private String serve() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits++;
            // The declared length matches the bytes written next, so the client reads the whole
            // body and then sees the exchange close.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Subscribe
    public void onRefresh(RefreshEvent event) {
        refresh = event;
    }

    private static MainActivity main() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Runs every task on the Robolectric main looper that is due now.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void castResultsPlayOrToast() {
        Item item = spy(new Item());
        item.media = mock(app.upnp.MediaController.class);
        item.controller = mock(Item.Controller.class);
        // With code 10 and a Unit argument, the item must play its media, refresh its controller
        // and then update its state, in that order.
        new TaskDispatcher(item, kotlin.Unit.INSTANCE, 10).run();
        var order = inOrder(item.media, item.controller, item);
        order.verify(item.media).play();
        order.verify(item.controller).refresh();
        order.verify(item).updateState();
        // With code 11, the string argument is shown as a toast.
        new TaskDispatcher(item, "gone", 11).run();
        assertEquals("gone", ShadowToast.getTextOfLatestToast());
    }

    /** MainActivity checks for an update as it starts. */
    private String offer(String json) throws InterruptedException {
        body = json.getBytes();
        ShadowDialog.reset();
        // Records the hit count so that the wait below is for this activity's own request.
        int before = hits;
        main();
        // Polls up to 250 times at 20 ms, about five seconds, for a new hit; the extra 300 ms
        // gives the response time to be handled before the looper is idled.
        for (int i = 0; i < 250 && hits == before; i++) Thread.sleep(20);
        Thread.sleep(300);
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns the latest dialog's message text, or null if no dialog appeared; the
        // ShadowDialog.reset above keeps an earlier test's dialog from being read.
        return dialog == null ? null : ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void updateCheckOffersNewerBuilds() throws Exception {
        Prefs.putString(serve(), "update_url");
        // With the update preference unset, no dialog appears even for code 241.
        assertNull(offer("{desc:new,code:241}"));
        PreferenceManager.getDefaultSharedPreferences(App.instance).edit().putBoolean("update", true).commit();
        // Once the update flag is on, code 241 is offered and its desc becomes the dialog message.
        assertEquals("new", offer("{desc:new,code:241}"));
        // Code 240 brings no dialog while dev is false, but the next call shows the same code is
        // offered when the wallpaper's dev flag is set.
        assertNull(offer("{code:240}"));
        app.core.AppCache.wallpaper.dev = true;
        assertEquals("dev", offer("{desc:dev,code:240}"));
        // Resets the shared dev flag so that later tests start from the default.
        app.core.AppCache.wallpaper.dev = false;
        server.stop(0);
    }

    @Test
    public void configLoadsReachTheCallback() throws Exception {
        // Every config request gets an empty JSON object, two bytes long.
        body = "{}".getBytes();
        String url = serve();
        LiveConfig live = new LiveConfig();
        // The different paths give the live config (type 1) and the wallpaper config (type 2)
        // different URLs on the same server.
        live.setConfig(Config.find(url + "live", 1));
        new TaskDispatcher(live, callback, 13).run();
        // Registering here captures the RefreshEvent from the wallpaper load that follows.
        EventBus.getDefault().register(this);
        WallpaperConfig wall = app.core.AppCache.wallpaper;
        wall.setConfig(Config.find(url + "wall", 2));
        new TaskDispatcher(wall, callback, 14).run();
        idle();
        // The downloaded wallpaper file holds the two bytes of the served body, and the wallpaper
        // load leaves the wall preference at 0 and posts event type 7.
        assertEquals(2, androidx.lifecycle.OoOoO0OoO0o0oOoO_2.wallpaperFile(0).length());
        assertEquals(0, Prefs.get("wall", 1));
        assertEquals(7, refresh.type);
        // Once the server stops, the two reloads below fail. Across all four loads, run is called
        // twice and onMessage twice with text containing the local address.
        server.stop(0);
        new TaskDispatcher(wall, callback, 14).run();
        new TaskDispatcher(live, callback, 13).run();
        idle();
        verify(callback, times(2)).run();
        verify(callback, times(2)).onMessage(contains("127.0.0.1"));
        // The failed wallpaper load leaves the config's URL empty.
        assertEquals("", ((Config) wall.config).getUrl());
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void probeSyncAndFailures() throws Exception {
        // A real listening socket on a free port gives the code-23 peer scan something to reach;
        // the callback receives one list that holds this address.
        try (ServerSocket peer = new ServerSocket(0, 9, InetAddress.getByName("127.0.0.1"))) {
            List<List> found = new ArrayList<>();
            var probe = new android.support.v4.media.session.PeerScan((app.image.ListCallback) found::add);
            String own = "127.0.0.1:" + peer.getLocalPort();
            new TaskDispatcher(probe, own, 23).run();
            idle();
            assertEquals(List.of(List.of(own)), found);
        }
        Keep a = new Keep(), b = new Keep();
        a.key = "a";
        b.key = "b";
        a.type = b.type = 1;
        // Seeds the store with a alone. Code 15 with the renamed a and the list a, b then leaves a
        // with name new and adds b with a null name.
        Keep.sync(List.of(), List.of(a));
        a.vodName = "new";
        new TaskDispatcher(List.of(a), List.of(a, b), 15).run();
        assertEquals("a new b null", Keep.getLive().stream().map(k -> k.key + " " + k.vodName).reduce((x, y) -> x + " " + y).get());
        // Empties the Keep table so that the rows written here do not carry into other tests.
        com.fongmi.android.tv.db.AppDatabase.get().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM Keep");
        var owner = new android.support.v4.media.session.PeerScan();
        var loader = new WallpaperConfig();
        owner.result = loader;
        loader.config = new androidx.appcompat.app.AlertDialog.Builder(main()).show();
        // Code 21 with an exception shows its message as a toast and dismisses the dialog held in
        // the loader's config.
        new TaskDispatcher(owner, new Exception("gone"), 21).run();
        assertEquals("gone", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        app.ui.binding.MultiHolder.showProgress(main());
        // Code 20 with an IOException shows its message as a toast and closes the progress dialog
        // opened on the line above.
        new TaskDispatcher(new BaseTask(), new IOException("offline"), 20).run();
        assertEquals("offline", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void keywordsAndPages() {
        CollectActivity collect = Robolectric.setupActivity(CollectActivity.class);
        // Adds nine keywords, w0 to w8, then repeats w3. The repeat moves w3 to the front, the
        // rest stay newest first, and only eight are kept, so w0 is dropped.
        for (int i = 0; i < 9; i++) new TaskDispatcher(collect, "w" + i, 16).run();
        new TaskDispatcher(collect, "w3", 16).run();
        List<String> words = collect.wordAdapter.items;
        assertEquals(List.of("w3", "w8", "w7", "w6", "w5", "w4", "w2", "w1"), words);
        // The same list is stored as JSON under the keyword preference.
        assertEquals(App.instance.gson.toJson(words), Prefs.getString("keyword", ""));
        // Code 17 with 25 items leaves 20 in the adapter.
        new TaskDispatcher(new view.ListPage(collect), Collections.nCopies(25, new com.fongmi.android.tv.bean.Vod()), 17).run();
        assertEquals(20, collect.adapter.items.size());
    }

    @Test
    public void danmakuPreparesItsHandler() {
        Intent intent = new Intent(App.instance, VideoActivity.class).putExtra("danmaku", "http://127.0.0.1/d");
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        idle();
        ((app.ui.binding.PlayerViewBinding) video.binding.control).danmakuButton.performClick();
        // Runs only the next task, so message 5 is still pending and ready is still false when the
        // asserts below run.
        shadowOf(Looper.getMainLooper()).runOneTask();
        var controller = ((DanmakuView) video.binding.danmaku).handler;
        assertEquals("http://127.0.0.1/d", ((urlparse.UrlParser) controller.parser).url);
        assertSame(video.danmakuSettings, controller.config);
        assertFalse(controller.ready);
        assertTrue(controller.hasMessages(5));
    }

    @Test
    public void libraryCopies() {
        List<Runnable> handed = new ArrayList<>();
        TransactionExecutor executor = new TransactionExecutor(handed::add);
        // Gives the executor three no-op tasks before running the failing one through the
        // dispatcher.
        for (int i = 0; i < 3; i++) executor.execute(() -> {});
        Runnable failing = () -> {
            throw new IllegalStateException();
        };
        assertThrows(IllegalStateException.class, new TaskDispatcher(executor, failing)::run);
        // Even though the failing task throws, one more queued task reaches the delegate, making
        // two in all.
        assertEquals(2, handed.size());
        var audio = mock(AudioRendererEventListener.class);
        // Code 5 on the renderer's event dispatcher ends in onAudioDecoderReleased with the
        // decoder name.
        new TaskDispatcher(new AudioRendererEventListener.EventDispatcher(new Handler(Looper.getMainLooper()), audio), "decoder", 5).run();
        verify(audio).onAudioDecoderReleased("decoder");
        var wrapper = new tracker.ObserverWrapper();
        wrapper.observer = mock(tracker.TableObserver.class);
        wrapper.tableNames = new String[]{"History"};
        var client = new tracker.RemoteClient();
        client.registry = new tracker.ObserverRegistry();
        var entries = List.of(Map.entry(wrapper.observer, wrapper)).iterator();
        // Replaces the registry's observer map with a one-entry iterator so that invalidation
        // walks only this wrapper.
        client.registry.observerMap = () -> new collection.SnapshotIterator() {
            public boolean hasNext() { return entries.hasNext(); }
            public Object next() { return entries.next(); }
        };
        // Code 8 with the lower-case names history and keep notifies the observer watching
        // History, and it receives the name in its own spelling.
        new TaskDispatcher(client, new String[]{"history", "keep"}, 8).run();
        verify(wrapper.observer).onInvalidated(Set.of("History"));
    }

    @Test
    public void bottomNavigation() {
        MainActivity main = main();
        var nav = main.bottomBar.bottomNav;
        nav.findViewById(R.id.setting).performClick();
        // Tapping setting switches the pager to page 1.
        assertEquals(1, main.pager.getCurrentItem());
        nav.findViewById(R.id.live).performClick();
        // Tapping live starts LiveActivity instead of changing page, and setting stays the
        // selected item.
        assertEquals(LiveActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.id.setting, nav.getSelectedItemId());
        main.pager.setCurrentItem(0);
        nav.findViewById(R.id.setting).performClick();
        // After the pager is moved to 0 by hand, tapping the already selected setting item leaves
        // the pager at 0.
        assertEquals(0, main.pager.getCurrentItem());
    }

    @Test
    public void scanResultFinishesTheScreen() {
        MainActivity activity = main();
        Result result = new Result("hello", new byte[]{1}, null, BarcodeFormat.QR_CODE);
        Host host = new Host(activity, new DecoratedBarcodeView(activity));
        host.vibrator.setBeepEnabled(false);
        new SearchCallback(host).barcodeResult(new BarcodeResult(result, null));
        idle();
        Bundle data = shadowOf(activity).getResultIntent().getExtras();
        // The result code -1 is Activity.RESULT_OK, and the result intent carries the scanned text
        // and the format name.
        assertEquals(-1, shadowOf(activity).getResultCode());
        assertEquals("hello QR_CODE", data.get("SCAN_RESULT") + " " + data.get("SCAN_RESULT_FORMAT"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void filterChainStopsAtTheFirstConsumer() {
        Chain chain = new Chain();
        // A null entry sits at the head of the handler list, and dispatch still reaches the
        // handlers after it.
        chain.registry.handlers.add(null);
        for (int i = 0; i < 3; i++) {
            int value = i;
            // Each handler writes its index and consumes the event only when that index is 1. The
            // expected state of 1 shows the chain stopped at the second real handler.
            chain.registry.handlers.add((event, code, helper, flag, owner) -> (owner.current.value = value) == 1);
        }
        Event event = new Event();
        event.flag = true;
        assertTrue(new SearchCallback(new app.dispatch.Dispatcher(chain, null)).dispatch(event, 0, true));
        assertEquals(1, event.state);
        // The flag passed in as true ends as false after dispatch.
        assertFalse(event.flag);
    }

    @Test
    public void smallStepsAndTypedHolders() throws Exception {
        var font = mock(androidx.core.content.res.ResourcesCompat.FontCallback.class);
        // Code 1 hands the typeface to the font callback.
        new TaskDispatcher(font, android.graphics.Typeface.DEFAULT, 1).run();
        verify(font).onFontRetrieved(android.graphics.Typeface.DEFAULT);
        var source = com.google.common.util.concurrent.SettableFuture.create();
        var follower = com.google.common.util.concurrent.SettableFuture.create();
        source.cancel(false);
        // Code 4 passes the source's cancellation on to the follower.
        new TaskDispatcher(source, follower, 4).run();
        assertTrue(follower.isCancelled());
        new TaskDispatcher(new androidx.profileinstaller.ProfileInstallerInitializer(), App.instance, 7).run();
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        // Code 7 schedules work on the main looper between 5 and 6 seconds ahead of the current
        // uptime.
        assertTrue(delay >= 5000 && delay < 6000);
        File module = new File(App.instance.getCacheDir(), "module.js");
        // Code 25 writes the bytes to the file, two bytes here.
        new TaskDispatcher(module, "ok".getBytes(), 25).run();
        assertEquals(2, module.length());
        boolean[] ran = {false};
        // Code 26 runs the queue entry it is given.
        new TaskDispatcher(new concurrent.TaskQueue(), (queue.QueueEntry) () -> ran[0] = true, 26).run();
        assertTrue(ran[0]);
        // A SearchCallback built from an int chooses its holder by that number: 9 gives a byte
        // stream, 12 an array the size of DateFormats.FORMATS with empty slots, 14 a
        // ConcurrentHashMap, and 1 no holder.
        assertTrue(new SearchCallback(9).holder instanceof ByteArrayOutputStream);
        Object[] formats = (Object[]) new SearchCallback(12).holder;
        assertEquals(app.date.DateFormats.FORMATS.length, formats.length);
        assertNull(formats[0]);
        assertTrue(new SearchCallback(14).holder instanceof java.util.concurrent.ConcurrentHashMap);
        assertNull(new SearchCallback(1).holder);
        var swipe = new com.google.android.material.behavior.SwipeDismissBehavior<>();
        // Building from a SwipeDismissBehavior configures it: fading starts at 0.1 and ends at 0.6
        // of the swipe distance, and the swipe direction is 0.
        new SearchCallback(swipe);
        assertEquals(0.1f, (float) org.robolectric.util.ReflectionHelpers.getField(swipe, "alphaStartSwipeDistance"), 0f);
        assertEquals(0.6f, (float) org.robolectric.util.ReflectionHelpers.getField(swipe, "alphaEndSwipeDistance"), 0f);
        assertEquals(0, (int) org.robolectric.util.ReflectionHelpers.getField(swipe, "swipeDirection"));
    }
}
