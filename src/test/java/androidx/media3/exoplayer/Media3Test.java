/*
 * Tests media helpers on a Robolectric Android: live playlist loading from a local HTTP server,
 * spider calls, bitmap decoding and filters, player event forwarding, ad source tasks, network
 * requirement callbacks, offline DRM license tasks and extractor choice. Most helpers take a kind
 * number, and the tests check which library method each kind reaches. load sets a Live's type and
 * URL, waits for PermissionTask.getLive, and flattens the resulting groups into one string so that
 * a single equality check covers them.
 */
package androidx.media3.exoplayer;

import static java.util.stream.Collectors.joining;
import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;
import androidx.media3.common.*;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.*;
import androidx.media3.exoplayer.drm.*;
import androidx.media3.exoplayer.scheduler.*;
import androidx.media3.exoplayer.source.*;
import androidx.media3.exoplayer.source.ads.*;
import androidx.media3.extractor.mkv.*;
import androidx.media3.extractor.mp4.*;
import androidx.media3.extractor.text.DefaultSubtitleParserFactory;
import androidx.media3.extractor.ts.TsExtractor;

import com.fongmi.android.tv.bean.*;
import java.lang.Class;
import com.fongmi.android.tv.db.AppDatabase;
import com.fongmi.quickjs.crawler.Spider;
import com.google.common.util.concurrent.SettableFuture;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.lang.reflect.*;
import java.net.InetSocketAddress;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import permission.PermissionTask;
import registry.Registry;

@RunWith(RobolectricTestRunner.class)
public class Media3Test {

    private final android.app.Application context = RuntimeEnvironment.getApplication();
    /**
     * One task is shared by every load call, and later checks read its live value.
     */
    private final PermissionTask task = new PermissionTask();
    private int port;

    private String load(Live live, int type, String path) throws Exception {
        live.type = type;
        live.url = "http://127.0.0.1:" + port + path;
        live.jar = "spider.jar";
        task.getLive(live).get();
        // Groups are joined by commas; each group name is followed by ":" plus name and number for
        // each channel, and "!" marks a channel whose live is not the loaded one. For example,
        // "F:B0" is group F holding channel B with number 0.
        return live.getGroups().stream().map(group -> group.name + group.channel.stream().map(channel -> ":" + channel.name + channel.number + (channel.live == live ? "" : "!")).collect(joining())).collect(joining(","));
    }

    private static Object create(String name, Object... arguments) throws Exception {
        // Looks up an AdsMediaSource nested class by name and uses its first declared constructor,
        // made accessible so a non-public one can be called.
        Constructor<?> constructor = Class.forName(AdsMediaSource.class.getName() + "$" + name).getDeclaredConstructors()[0];
        constructor.setAccessible(true);
        return constructor.newInstance(arguments);
    }

    @Test
    public void loadsLiveChannelsAndCatchup() throws Exception {
        // Map.of cannot be changed, so it is copied into a HashMap that the handler can remove
        // from.
        Map<String, String> texts = new HashMap<>(Map.of("/m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"N\" catchup-source=\"?d=${(b)yyyyMMdd}\",A\nu\n#EXTINF:-1 group-title=\"F\",B\nu",
                "/txt", "F,#genre#\nB,u", "/groups", "[{name:G,channel:[{name:X}]},{name:E}]",
                "/lives", "[{group:G,channels:[{name:a},{name:b}]},{group:H,channels:[{name:c}]}]"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // remove serves each text only once; a repeated or unknown path finds null there.
            byte[] body = texts.remove(exchange.getRequestURI().getPath()).getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        port = server.getAddress().getPort();
        // A kept row keyed A comes first in the loaded result as a Keep group holding A.
        AppDatabase.get().getOpenHelper().getWritableDatabase().execSQL("INSERT INTO Keep (key, createTime, type, cid) VALUES (?, 0, 1, 0)", new Object[]{"A"});
        Live live = new Live();
        // The m3u's group-title values give groups N and F, and the Keep group comes ahead of
        // them.
        assertEquals("Keep:A0,N:A0,F:B0", load(live, 0, "/m3u"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After the main looper runs, the task's live value must be this same Live.
        assertSame(live, task.live.getValue());
        assertEquals("Keep:A0,N:A0,F:B0", load(live, 0, "/txt"));
        // A fresh Live loading the txt list gets only group F, with no Keep group.
        assertEquals("F:B0", load(new Live(), 0, "/txt"));
        // Type 1 reads JSON groups; group E has no channels and does not appear.
        assertEquals("G:X0", load(new Live(), 1, "/groups"));
        // Type 2 numbers channels across groups starting from 1: a1, b2, then c3 in the next
        // group.
        assertEquals("G:a1:b2,H:c3", load(new Live(), 2, "/lives"));
        server.stop(0);
        // The jar name set on the loaded Live must be registered with the jar loader under the key
        // jarKey derives from it.
        assertEquals("spider.jar", Registry.loaderManager.jarLoader.jars.get(OoOoO0OoO0o0oOoO_2.jarKey("spider.jar")));
        Channel channel = live.getGroups().get(0).channel.get(0);
        channel.msg = "offline";
        EpgData epg = new EpgData();
        epg.start = 1704196800000L;
        task.getUrl(channel, epg).get();
        // Channel A's catchup-source template turns the EPG start into a yyyyMMdd value appended
        // to the URL, and the stale message is cleared.
        assertEquals("u?d=20240102", channel.url);
        assertNull(channel.msg);
    }

    @Test
    public void runsSpiderCalls() throws Exception {
        Spider spider = mock(Spider.class);
        List<String> list = List.of();
        HashMap<String, String> hashMap = new HashMap<>();
        // Kinds 4, 5 and 6: kind 4 passes the list and the others pass the map.
        for (int kind = 4; kind < 7; kind++) new DispatchingCallable(spider, kind == 4 ? list : hashMap, kind).call();
        verify(spider).run(list);
        verify(spider).run(hashMap);
        // The cast selects the Map-typed run call, so the two map checks stand for separate calls,
        // one from each of kinds 5 and 6.
        verify(spider).run((Map<String, String>) hashMap);
    }

    @Test
    public void loadsBitmapsAndFiltersHeaders() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4x3 PNG; kind 0 must decode it back into a bitmap 4 pixels wide.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        DataSourceBitmapLoader loader = new DataSourceBitmapLoader(context);
        assertEquals(4, ((Bitmap) new DispatchingCallable(loader, png.toByteArray(), 0).call()).getWidth());
        assertFalse(new FilterPredicate(0).apply(new AbstractMap.SimpleEntry<>(null, "a")));
        assertFalse(new FilterPredicate(1).apply(null));
        assertFalse(new FilterPredicate(2).apply("text/html"));
        // Kind 0 rejects an entry with a null key, kind 1 rejects null, and kind 2 accepts
        // video/mp4 and text/vtt but not text/html.
        assertTrue(new FilterPredicate(2).apply("video/mp4") && new FilterPredicate(2).apply("text/vtt"));
    }

    @Test
    public void dispatchesPlayerEvents() throws Exception {
        ExoPlayer player = new ExoPlayer.Builder(context).build();
        List<Object> targets = List.of(TrackSelectionParameters.DEFAULT_WITHOUT_CONTEXT, MediaMetadata.EMPTY, AudioAttributes.DEFAULT, List.of(), player, new Metadata(), CueGroup.EMPTY_TIME_ZERO, DeviceInfo.UNKNOWN, VideoSize.UNKNOWN);
        StringBuilder calls = new StringBuilder();
        // The proxy records each called method's name and the index of its first argument in
        // targets, so the string shows which callback each kind hits and with what.
        Object listener = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Player.Listener.class}, (proxy, method, arguments) -> calls.append(method.getName()).append(targets.indexOf(arguments[0])));
        for (int kind = 0; kind < 9; kind++) new PlayerEventDispatcher(kind, targets.get(kind)).invoke(listener);
        // Kind 4 passes the player yet yields onMediaMetadataChanged1, so its argument equals
        // MediaMetadata.EMPTY; kind 3's empty list yields onCues3.
        assertEquals("onTrackSelectionParametersChanged0onMediaMetadataChanged1onAudioAttributesChanged2onCues3onMediaMetadataChanged1onMetadata5onCues6onDeviceInfoChanged7onVideoSizeChanged8", calls.toString());
        player.release();
    }

    @Test
    public void runsAdsTasks() throws Exception {
        AdsLoader adsLoader = mock(AdsLoader.class);
        DataSpec spec = new DataSpec(Uri.EMPTY);
        // Silence as the content source and a mocked loader, so the checks see exactly the
        // arguments the tasks pass on.
        AdsMediaSource source = new AdsMediaSource(new SilenceMediaSource(1), spec, "ads", mock(MediaSource.Factory.class), adsLoader, null);
        AdsLoader.EventListener listener = (AdsLoader.EventListener) create("ComponentListener", source);
        Object prepare = create("AdPrepareListener", source, MediaItem.EMPTY);
        MediaSource.MediaPeriodId id = new MediaSource.MediaPeriodId("p", 1, 2, 0);
        new AdsSourceTask(source, listener, 0).run();
        new AdsSourceTask(source, listener, 1).run();
        new AdsListenerTask(prepare, id, 0).run();
        // The period id has ad group 1 and ad index 2, which must reach the loader's prepare
        // complete and prepare error calls.
        new AdsCallbackTask(prepare, id, null, 0).run();
        verify(adsLoader).start(source, spec, "ads", null, listener);
        verify(adsLoader).stop(source, listener);
        verify(adsLoader).handlePrepareComplete(source, 1, 2);
        verify(adsLoader).handlePrepareError(source, 1, 2, null);
    }

    @Test
    public void runsNetworkCallbackTasks() {
        RequirementsWatcher.Listener listener = mock(RequirementsWatcher.Listener.class);
        RequirementsWatcher watcher = new RequirementsWatcher(context, listener, new Requirements(Requirements.NETWORK));
        // start registers the network callback that the shadow connectivity manager hands back
        // below.
        watcher.start();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // A validated capability on the active network means the network requirement is met.
        connectivity.setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        ConnectivityManager.NetworkCallback callback = connectivity.getNetworkCallbacks().iterator().next();
        new NetworkCallbackTask(callback, 1).run();
        // 0 means no requirement is missing.
        verify(listener).onRequirementsStateChanged(watcher, 0);
        // With no active network, kind 0 must report NETWORK as unmet.
        connectivity.setActiveNetworkInfo(null);
        new NetworkCallbackTask(callback, 0).run();
        verify(listener).onRequirementsStateChanged(watcher, Requirements.NETWORK);
    }

    @Test
    public void runsOfflineLicenseTasks() throws Exception {
        OfflineLicenseHelper helper = new OfflineLicenseHelper(new DefaultDrmSessionManager.Builder().build(mock(MediaDrmCallback.class)), new DrmSessionEventListener.EventDispatcher());
        DrmSession session = mock(DrmSession.class);
        byte[] keySetId = {1};
        when(session.getOfflineLicenseKeySetId()).thenReturn(keySetId);
        SettableFuture<Object> first = SettableFuture.create(), key = SettableFuture.create();
        new OfflineLicenseTask(session, helper, first).run();
        // The three-argument task must complete its future with null, and the kind 1 task must
        // complete key with the session's key set id, the same array.
        new OfflineLicenseTask(helper, key, session, 1).run();
        assertNull(first.get());
        assertSame(keySetId, key.get());
        // The session must be released once, with any argument.
        verify(session).release(any());
        helper.release();
    }

    @Test
    public void createsExtractorsByKind() {
        List<Class<?>> types = List.of(MatroskaExtractor.class, FragmentedMp4Extractor.class, Mp4Extractor.class, TsExtractor.class, TsExtractor.class);
        // Kinds 3 and 4 both give TsExtractor, and only the first extractor's class is checked.
        for (int kind = 0; kind < 5; kind++) assertSame(types.get(kind), new SubtitleAwareExtractorsFactory(new DefaultSubtitleParserFactory(), kind).createExtractors(Uri.EMPTY, Map.of())[0].getClass());
    }
}
