/*
 * Drives the app's screens end to end under Robolectric: activities are started, fed JSON or
 * playlists from a local HTTP server, clicked, and checked through their adapters, views, started
 * intents, toasts and dialogs. Network work runs off the main thread, so await polls for a
 * condition while idling the looper, and idle advances the fake clock for timed UI changes.
 * Several tests write shared singletons such as the site config, live config, preferences and
 * database before starting a screen. The last tests check TaggedCallback forwarding calls to
 * listener types from several libraries.
 */
package app.listener;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.os.Looper;
import android.support.v4.media.CompatWrapper;
import android.view.*;
import android.widget.*;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.*;
import androidx.media3.common.*;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import app.dialog.SearchHolder;
import app.ui.binding.*;
import app.ui.media.*;
import com.fongmi.android.tv.bean.*;
import com.fongmi.android.tv.bean.Class;
import com.fongmi.android.tv.ui.activity.*;
import com.github.catvod.utils.Storage;
import com.qianx624.android.tw.R;
import compat.platform.ParseHandler;
import setting.PlayerSettingFragment;
import vod.*;

import org.jsoup.Jsoup;
import org.jsoup.select.NodeTraversor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;
import com.github.catvod.utils.Prefs;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static <T extends Activity> T start(java.lang.Class<T> type) {
        // setup runs the activity through its start-up lifecycle to a resumed, visible state.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms, running every task due by then; 0 just runs what
        // is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Serves each path, with its query's parameters sorted, its body, in which $ is the server's URL. */
    private static String serve(String... pairs) throws Exception {
        var server = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        var url = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            var uri = exchange.getRequestURI();
            // Query parameters are split on &, sorted and deduplicated by the TreeSet, then
            // joined, so /api?ids=v&call=detail matches the key /api?call=detail&ids=v.
            var key = uri.getPath() + (uri.getQuery() == null ? "" : "?" + String.join("&", new TreeSet<>(List.of(uri.getQuery().split("&")))));
            // Pairs alternate key and body; a key at index i serves pairs[i+1] with every $
            // replaced by the server URL, and an unknown key gets a 404 with no body.
            var body = List.of(pairs).indexOf(key) < 0 ? null : pairs[List.of(pairs).indexOf(key) + 1].replace("$", url).getBytes();
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return url;
    }

    private static void await(java.util.function.BooleanSupplier done) throws Exception {
        // Checks up to 300 times, sleeping 10 ms and running due main-thread tasks between checks,
        // about three seconds in all; on timeout it returns quietly and the assertion after it
        // fails.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(10)) idle(0);
    }

    private static View row(Object list, int position) {
        // Only laid-out rows have a view holder; any other position makes this throw a
        // NullPointerException.
        return ((androidx.recyclerview.widget.RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void vodDetail() throws Exception {
        var site = new Site();
        site.key = "s";
        // The detail call is served only for id v, so the second activity, asking for x, gets a
        // 404.
        site.api = serve("/api?call=detail&ids=v", "{list:[{vodName:Film,vodFlags:[{flag:f1,episodes:[{name:E1,url:'http://e/1'}]},{flag:f2,episodes:[{name:E2}]}]}]}") + "/api";
        core.SiteConfig.instance.sites.add(site);
        var detail = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("key", "s").putExtra("id", "v")).setup().get();
        await(() -> detail.history != null);
        var content = ((ViewGroup) detail.binding.progressLayout).getChildAt(0);
        assertEquals(View.VISIBLE, content.getVisibility());
        // Expects the vod name, both flags, the first flag's episodes, and a history key of site
        // key and vod id joined by @@@.
        assertEquals("Film [f1, f2] [E1] s@@@v", text(detail.binding.name) + " " + detail.flagAdapter.items + " " + detail.episodeAdapter.items + " " + detail.history.getKey());
        row(detail.binding.episode, 0).performClick();
        // Clicking the first episode starts the player with its URL as id.
        assertEquals("http://e/1", shadowOf(detail).getNextStartedActivity().getStringExtra("id"));
        var failed = Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("key", "s").putExtra("id", "x")).setup().get();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A failed load shows a Not Found toast and hides the content.
        assertEquals("Not Found " + View.GONE, ShadowToast.getTextOfLatestToast() + " " + ((ViewGroup) failed.binding.progressLayout).getChildAt(0).getVisibility());
    }

    @Test
    public void vodHome() throws Exception {
        // The site lists categories B, A, so the tabs show Home, B, A in that order and C is left
        // out, though the API returns a, b, c.
        var url = serve("/config", "{sites:[{key:f,name:Films,api:'$/api',categories:[B,A]}]}",
                "/api?call=home", "{types:[{typeId:a,typeName:A},{typeId:b,typeName:B},{typeId:c,typeName:C}],list:[{vodName:H}]}",
                "/api?call=category&page=1&tid=a", "{list:[{vodId:1,vodName:A1},{vodId:2,vodName:A2}]}");
        core.SiteConfig.instance.config = new Config();
        Config.find(url + "/config", 0).update();
        var main = start(MainActivity.class);
        var home = (VodFragment) main.getSupportFragmentManager().getFragments().get(0);
        await(() -> home.typeAdapter.getItemCount() > 0);
        assertEquals("[Home, B, A] true", home.typeAdapter.items + " " + ((Class) home.typeAdapter.items.get(0)).activated);
        row(home.binding.listView, 2).performClick();
        // Clicking row 2, A, activates it and moves the pager to page 2.
        assertEquals("A 2 2", text(row(home.binding.listView, 2)) + " " + home.typeAdapter.activated + " " + home.binding.pager.getCurrentItem());
        var page = (TypeFragment) home.getChildFragmentManager().getFragments().get(2);
        await(() -> page.adapter.getItemCount() > 0);
        row(page.getView(), 1).performClick();
        var intent = shadowOf(main).getNextStartedActivity();
        // Clicking the second item starts DetailActivity with site key f and vod id 2.
        assertEquals("A2 f 2 " + DetailActivity.class.getName(), text(((ViewGroup) row(page.getView(), 1)).getChildAt(0)) + " " + intent.getStringExtra("key") + " " + intent.getStringExtra("id") + " " + intent.getComponent().getClassName());
    }

    @Test
    public void homeButtons() {
        var main = start(MainActivity.class);
        var buttons = (ViewGroup) ((VodFragment) main.getSupportFragmentManager().getFragments().get(0)).binding.playButton.getParent();
        var opened = new ArrayList<String>();
        // Children 1 to 3 of the play button's parent each start their own activity, checked by
        // label and class.
        for (int i = 1; i < 4; i++) {
            buttons.getChildAt(i).performClick();
            opened.add(text(buttons.getChildAt(i)) + " " + shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        assertEquals(List.of("Search " + CollectActivity.class.getName(), "History " + HistoryActivity.class.getName(), "Kept videos " + KeepActivity.class.getName()), opened);
    }

    @Test
    public void liveScreen() throws Exception {
        var url = serve("/live", "{lives:[{name:Mine,type:0,url:'$/tv.m3u'}]}",
                "/tv.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",World\nhttp://w/1\n#EXTINF:-1 group-title=\"News\",Local\nhttp://l/2\n#EXTINF:-1 group-title=\"Music\",Hits\nhttp://h/3");
        // The shared live config is cleared so nothing from an earlier test remains.
        state.Globals.liveConfig.config = null;
        state.Globals.liveConfig.home = null;
        Config.find(url + "/live", 1).update();
        var live = start(LiveActivity.class);
        await(() -> live.channelAdapter.getItemCount() > 0);
        // Channels are grouped by group-title in file order, and the first group, News, is shown.
        assertEquals("[News, Music] [World, Local]", live.groupAdapter.items + " " + live.channelAdapter.items);
        row(live.binding.sideList, 1).performClick();
        assertEquals("http://l/2", live.players.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        // After 5 s the playback service has been started and the content holder is hidden.
        idle(5000);
        assertNotNull(shadowOf(live.getApplication()).getNextStartedService());
        assertEquals(View.GONE, live.binding.contentHolder.getRoot().getVisibility());
        var search = new SearchHolder(live);
        search.binding.input.setText(" abc ");
        // 6 is EditorInfo.IME_ACTION_DONE; the typed text reaches the control input trimmed.
        search.binding.input.onEditorAction(6);
        assertEquals("abc", live.binding.control.input.getText().toString());
        // Half a second later the control layer is hidden.
        idle(500);
        assertEquals(View.GONE, live.binding.control.getRoot().getVisibility());
    }

    @Test
    public void records() {
        // History is emptied first so the count below depends only on this test.
        com.fongmi.android.tv.db.AppDatabase.get().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM History");
        var intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("key", "k").putExtra("id", "http://v/1").putExtra("name", "Clip");
        // Opening the same clip twice must leave one history row, as the count of 1 checks.
        for (int i = 0; i < 2; i++) Robolectric.buildActivity(VideoActivity.class, intent).setup();
        var history = start(HistoryActivity.class);
        idle(0);
        assertEquals("1 Clip", history.adapter.getItemCount() + " " + text(row(((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0), 0)));
    }

    @Test
    public void doneSearches() throws Exception {
        (core.SiteConfig.instance.home = new Site()).api = serve("/api?call=search&keyword=cat", "{list:[{vodName:Cats}]}") + "/api";
        var collect = start(CollectActivity.class);
        collect.keyword.setText("cat");
        collect.keyword.onEditorAction(6);
        await(() -> collect.adapter.getItemCount() > 0);
        assertEquals("[cat] Cats", collect.wordAdapter.items + " " + ((Vod) collect.adapter.items.get(0)).vodName);
        // A fresh search screen already lists cat, so past keywords are kept across screens.
        assertEquals("[cat]", start(CollectActivity.class).wordAdapter.items.toString());
    }

    @Test
    public void longClicks() {
        var main = start(MainActivity.class);
        // Long-pressing the live tab pins a shortcut whose id is Live and which opens
        // LiveActivity.
        assertTrue(main.bottomBar.bottomNav.findViewById(R.id.live).performLongClick());
        var pinned = main.getSystemService(android.content.pm.ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals("Live " + LiveActivity.class.getName(), pinned.getId() + " " + pinned.getIntent().getComponent().getClassName());
        Storage.putFloat(2.0f, "play_speed");
        var player = new PlayerSettingFragment();
        // With a stored speed of 2.0, long-pressing the player settings root resets the speed text
        // to 1.00.
        player.createBinding(main.getLayoutInflater(), null).getRoot().performLongClick();
        assertEquals("1.00", text(player.binding.speedText));
    }

    @Test
    public void videoInfoAndCast() throws Exception {
        var peer = com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.2", 9978), 0);
        var sent = new String[1];
        peer.createContext("/", exchange -> {
            sent[0] = exchange.getRequestURI().getQuery() + " " + new String(exchange.getRequestBody().readAllBytes());
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        peer.start();
        Prefs.putString("127.0.0.1", "ip");
        var video = Robolectric.buildActivity(VideoActivity.class, new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("key", "s").putExtra("id", Storage.getRootPath() + "/x.mp4")).setup().get();
        video.players.url = "u";
        ((PlayerViewBinding) video.binding.control).label.performClick();
        assertEquals("u", text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)));
        video.binding.name.performClick();
        idle(0);
        var cast = (dialog.CastDialog) video.getSupportFragmentManager().findFragmentByTag("CastDialog");
        // The cast body shares the local file as the app server's /file path, keyed with site s
        // and @@@.
        assertTrue(cast.body.build().value(0).contains("\"key\":\"s@@@" + server.Server.instance.getAddress(false) + "/file/x.mp4\""));
        // Waits up to about five seconds for discovery to list the peer.
        for (int i = 0; i < 500 && cast.devices.isEmpty(); i++, Thread.sleep(10)) idle(0);
        assertEquals(List.of("127.0.0.2:9978"), cast.devices);
        ((androidx.appcompat.app.AlertDialog) cast.getDialog()).getListView().performItemClick(null, 0, 0);
        // Picking the device sends the cast and the dialog closes itself; this waits until it is
        // gone.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog().isShowing(); i++, Thread.sleep(10)) idle(0);
        peer.stop(0);
        assertFalse(cast.isAdded() || ShadowDialog.getLatestDialog().isShowing());
        // The peer gets do=cast with the history, an empty name and url u.
        assertTrue(sent[0], sent[0].matches("do=cast history=.*&name=&url=u"));
        video.history.setKey("s@@@file://" + Storage.getRootPath() + "/y.mp4");
        new VideoClickHandler(video, 1).onClick(null);
        video.history.setKey("s@@@http://127.0.0.1:7777/proxy");
        new VideoClickHandler(video, 1).onClick(null);
        idle(0);
        var bodies = "";
        // Every fragment here is expected to be a cast dialog; their bodies are joined and both
        // keys searched.
        for (var fragment : video.getSupportFragmentManager().getFragments()) bodies += ((dialog.CastDialog) fragment).body.build().value(0);
        assertTrue(bodies, bodies.contains("@@@" + server.Server.instance.getAddress(false) + "/file/y.mp4") && bodies.contains("@@@http://127.0.0.1:7777/proxy"));
    }

    @Test
    public void gestureEnd() {
        var video = start(VideoActivity.class);
        var players = video.players = spy(video.players);
        // The position is fixed at 60 s, so ending a 5 s seek gesture lands at 65000.
        doReturn(60000L).when(players).getPosition();
        var widget = (PlaybackBinding) video.binding.widget;
        widget.seek.setVisibility(View.VISIBLE);
        video.gestureHelper.seeking = video.gestureHelper.speeding = true;
        video.gestureHelper.seekTime = 5000;
        video.binding.containerLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        verify(players).seekTo(65000);
        // Visibility 8 is View.GONE: lifting the finger hides the seek widget, resets speed to
        // 1.00 and seekTime to 0.
        assertEquals("8 1.00 0", widget.seek.getVisibility() + " " + text(((PlayerViewBinding) video.binding.control).action.speed) + " " + video.gestureHelper.seekTime);
        video.gestureHelper.detector.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // A new touch down clears the speeding flag.
        assertFalse(video.gestureHelper.speeding);
    }

    @Test
    public void parseRoles() {
        var main = start(MainActivity.class);
        var handler = new ParseHandler(main, "");
        handler.onParse("http://127.0.0.1/v", "P", Collections.singletonMap("a", "b"));
        var intent = shadowOf(main).getNextStartedActivity();
        assertEquals("http://127.0.0.1/v Parsed by P", intent.getDataString() + " " + ShadowToast.getTextOfLatestToast());
        // The nested handler's message puts the property line first, then the inner message after
        // a semicolon.
        assertEquals("property x invalid; 100%", new ParseHandler(new ParseHandler(false, "100%"), "x").getMessage());
    }

    @Test
    public void media3Copies() {
        var listener = mock(Player.Listener.class);
        // Tag 1 forwards to onTracksChanged and tag 0 to onMediaMetadataChanged, each with its
        // argument.
        new TaggedCallback(1, Tracks.EMPTY).invoke(listener);
        new TaggedCallback(0, MediaMetadata.EMPTY).invoke(listener);
        verify(listener).onTracksChanged(Tracks.EMPTY);
        verify(listener).onMediaMetadataChanged(MediaMetadata.EMPTY);
        var group = new TrackGroup(new Format.Builder().build());
        // Tag 0 wrapping default selector parameters builds one selection for a single-track
        // group.
        assertEquals(1, new TaggedCallback(0, DefaultTrackSelector.Parameters.DEFAULT_WITHOUT_CONTEXT).create(0, group, new int[]{4}).size());
    }

    @Test
    public void okhttpCopy() {
        assertSame(okhttp3.EventListener.NONE, new TaggedCallback(0, okhttp3.EventListener.NONE).create(null));
    }

    @Test
    public void jsoupCopy() {
        var text = new StringBuilder();
        NodeTraversor.traverse(new TaggedCallback(0, text), Jsoup.parse("<p>a <i>b</i><br>c</p>").body());
        // Tag 0 on a StringBuilder collects text nodes, spacing words and turning br into a line
        // break.
        assertEquals("a b\nc", text.toString());
    }

    @Test
    public void coreCommitContent() {
        var view = new EditText(RuntimeEnvironment.getApplication());
        // The listener consumes content only when it carries the input content info extra;
        // returning null means consumed.
        ViewCompat.setOnReceiveContentListener(view, new String[]{"image/*"}, (v, p) -> p.getExtras().containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO") ? null : p);
        var holder = mock(InputContentHolder.class);
        when(holder.getDescription()).thenReturn(new ClipDescription("d", new String[]{"image/png"}));
        var content = new CompatWrapper(ClipData.newPlainText("", ""), 0);
        content.impl = holder;
        // commitContent returns true only when the content reached the listener with that extra
        // and was consumed.
        assertTrue(new TaggedCallback(0, view).commitContent(content, 1, null));
    }
}
