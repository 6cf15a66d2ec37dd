/*
 * Packs a numbered action and two arguments into one Runnable, so it can be posted to a handler,
 * executor or queue and run later. The constructor stores the id and both objects. run switches on
 * the id, casts first and second to the types that case needs, and performs that action once. The
 * cases cover executor bookkeeping, media and font callbacks, list and adapter updates, wallpaper
 * and update checks, local network scanning and returning a barcode scan result. Ids 0 to 27 each
 * have their own case, and any other id falls through to the default case.
 */
package app.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.room.TransactionExecutor;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.Keep;
import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.VideoActivity;
import com.fongmi.android.tv.ui.adapter.ItemAdapter;
import com.fongmi.android.tv.ui.adapter.WordAdapter;
import com.github.catvod.utils.Prefs;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.xunlei.downloadlib.XLTaskHelper;
import com.xunlei.downloadlib.parameter.GetTaskId;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.logging.Logger;

import master.flame.danmaku.ui.widget.DanmakuView;

import app.event.RefreshEvent;
import app.ui.SearchCallback;
import app.ui.binding.MultiHolder;
import app.util.Host;
import collection.SnapshotIterator;
import concurrent.TaskQueue;
import config.CallbackRunnable;
import config.ErrorRunnable;
import vod.SiteConfig;
import draw.DrawController;
import draw.FrameTicker;
import kotlin.Unit;
import network.LocalAddress;
import parsing.BaseParser;
import player.Item;
import app.upnp.EmptyListener;
import profile.ProfileTask;
import queue.QueueEntry;
import settings.DanmakuSettings;
import source.SourceState;
import tracker.ObserverRegistry;
import tracker.ObserverWrapper;
import tracker.RemoteClient;
import tracker.TableObserver;
import tracker.TrackerConfig;
import update.UpdateSource;
import urlparse.UrlParser;
import view.ListPage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Runs one of several deferred actions, selected by {@link #id}.
 */
public final class TaskDispatcher implements Runnable {

    /**
     * Receiver or first argument of the action; a non-null object of a type other than the one the
     * chosen case casts to makes run throw ClassCastException.
     */
    public final Object first;
    /**
     * Second argument of the action; the same casting rule as first applies.
     */
    public final Object second;
    /**
     * Selects the case in run; it is fixed at construction, so an instance performs the same
     * action every time it runs.
     */
    public final int id;

    /**
     * General constructor for every id; the caller must pass the arguments in the order the
     * matching case reads them.
     */
    public TaskDispatcher(Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                TransactionExecutor guard = (TransactionExecutor) this.first;
                Runnable command = (Runnable) this.second;
                // The finally block calls scheduleNext whether the command returns or throws, so a
                // failing command still lets the executor move on to its next queued task; the
                // exception itself still propagates to the caller of run.
                try {
                    command.run();
                    return;
                } finally {
                    guard.scheduleNext();
                }
            // Hands the retrieved typeface to the font callback.
            case 1:
                ((ResourcesCompat.FontCallback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            case 2:
                // Reflectively runs the player's pending-operation update body on the player in
                // first, passing the future in second.
                invokeLambda(SimpleBasePlayer.class, "lambda$updateStateForPendingOperation$62", ListenableFuture.class, this.first, this.second);
                return;
            // Reads the observer's network type when the task runs, not when it was created, and
            // passes it to the listener.
            case 3:
                ((NetworkTypeObserver.Listener) this.second).onNetworkTypeChanged(((NetworkTypeObserver) this.first).getNetworkType());
                return;
            case 4:
                // Propagates cancellation one way only: if the settable future was cancelled, the
                // other future is cancelled, with false so a running task is not interrupted.
                if (((SettableFuture) this.first).isCancelled()) ((ListenableFuture) this.second).cancel(false);
                return;
            case 5:
                invokeLambda(AudioRendererEventListener.EventDispatcher.class, "lambda$decoderReleased$5", String.class, this.first, this.second);
                return;
            case 6:
                invokeLambda(SphericalGLSurfaceView.class, "lambda$onSurfaceTextureAvailable$1", SurfaceTexture.class, this.first, this.second);
                return;
            case 7:
                ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.first;
                Context context = (Context) this.second;
                // From API 28 (P), an asynchronous main-thread handler is used, whose messages are
                // not held back by synchronization barriers; older versions get an ordinary
                // main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                Random random = new Random();
                int i = 1000;
                // nextInt(1000) yields 0 to 999, so the task runs 5000 to 5999 ms later; Math.max
                // keeps the bound at least 1, because nextInt rejects zero.
                handler.postDelayed(new ProfileTask(context, 0), random.nextInt(Math.max(i, 1)) + 5000);
                return;
            case 8:
                RemoteClient client = (RemoteClient) this.first;
                String[] tables = (String[]) this.second;
                int defaultValue = TrackerConfig.DEFAULT;
                ObserverRegistry registry = client.registry;
                // The table names are copied, so later changes to the caller's array cannot reach
                // the observers.
                String[] tables2 = Arrays.copyOf(tables, tables.length);
                // Iteration holds the map's lock, so code that changes the map under the same lock
                // cannot do so mid-loop; each wrapper's notification also runs while the lock is
                // held.
                synchronized (registry.observerMap) {
                    Iterator it = registry.observerMap.iterator();
                    while (true) {
                        SnapshotIterator snapshot = (SnapshotIterator) it;
                        if (snapshot.hasNext()) {
                            Map.Entry entry = (Map.Entry) snapshot.next();
                            TableObserver observer = (TableObserver) entry.getKey();
                            ObserverWrapper wrapper = (ObserverWrapper) entry.getValue();
                            wrapper.notifyByTableNames(tables2);
                        } else {
                            // The loop ends only here, once the snapshot has no entries left.
                            return;
                        }
                    }
                }
            case 9:
                Runnable command2 = (Runnable) this.second;
                TransactionExecutor guard2 = (TransactionExecutor) this.first;
                try {
                    // Same contract as case 0; this is the id the two-argument constructor sets.
                    command2.run();
                    return;
                } finally {
                    guard2.scheduleNext();
                }
            case 10:
                EmptyListener listener = (EmptyListener) this.first;
                Item host = (Item) listener;
                Unit event = (Unit) this.second;
                // Starts playback first, then refreshes the controller and recomputes the state,
                // so both run after play has been called.
                host.media.play();
                host.controller.refresh();
                host.updateState();
                return;
            case 11:
                EmptyListener listener2 = (EmptyListener) this.first;
                String exception = (String) this.second;
                // Shows the string in second as a toast.
                MultiHolder.showToast(exception);
                return;
            case 12:
                com.bumptech.glide.manager.WallpaperConfig updater = (com.bumptech.glide.manager.WallpaperConfig) this.first;
                Activity activity = (Activity) this.second;
                try {
                    // Fetches the dev or release manifest according to the updater's dev flag; any
                    // network or JSON error ends in the catch, which only prints the stack trace.
                    JSONObject object = new JSONObject(UpdateSource.fetch("apk/" + (updater.dev ? "dev" : "release") + "/mobile.json"));
                    String name = object.optString("name");
                    String desc = object.optString("desc");
                    int code = object.optInt("code");
                    boolean needUpdate = false;
                    // Requires the update preference, which defaults to false. Release channel:
                    // only a code above 240 qualifies, so 241 does and 240 does not. Dev channel:
                    // any manifest qualifies unless its name is 6.24 or its code is below 240, so
                    // name 6.25 with code 240 qualifies.
                    if (Prefs.getBoolean("update", false) && (updater.dev ? !(name.equals("6.24") || code < 240) : code > 240)) {
                        needUpdate = true;
                    }
                    if (needUpdate) {
                        // The offer is posted with the fetched name and description rather than
                        // shown from this thread.
                        App.post(new androidx.media3.exoplayer.source.UpdateOffer(updater, activity, name, desc, 1));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Starts loading, with the task in second as its callback.
            case 13:
                ((com.bumptech.glide.LiveConfig) this.first).load((BaseTask) this.second);
                return;
            case 14:
                com.bumptech.glide.manager.WallpaperConfig loader = (com.bumptech.glide.manager.WallpaperConfig) this.first;
                BaseTask callback = (BaseTask) this.second;
                SiteConfig wall = SourceState.wall;
                try {
                    File file = androidx.lifecycle.OoOoO0OoO0o0oOoO_2.wallpaperFile(0);
                    // Downloads into the file first; a missing or empty file afterwards is handled
                    // as no wallpaper, without throwing.
                    com.bumptech.glide.manager.WallpaperConfig.download(file);
                    if (file.exists() && file.length() > 0) {
                        // A non-empty download stores 0 under the wall key and broadcasts a
                        // refresh event of type 7.
                        Prefs.putInt(0, "wall");
                        EventBus.getDefault().post(new RefreshEvent(7));
                    } else {
                        String wallUrl = wall.url;
                        // TextUtils.isEmpty is also true for null, so Config.find always receives
                        // a non-null URL.
                        if (TextUtils.isEmpty(wallUrl)) {
                            wallUrl = "";
                        }
                        loader.setConfig(Config.find(wallUrl, 2));
                    }
                    // The success callback is posted before update runs; if update throws, the
                    // catch also posts the error callback.
                    App.post(new CallbackRunnable(callback, 5));
                    ((Config) loader.config).update();
                    return;
                } catch (Throwable th) {
                    // Any Throwable, including runtime errors, posts the error callback and falls
                    // back to the config for the wall URL.
                    App.post(new ErrorRunnable(callback, th, 3));
                    String fallbackUrl = wall.url;
                    if (TextUtils.isEmpty(fallbackUrl)) {
                        fallbackUrl = "";
                    }
                    loader.setConfig(Config.find(fallbackUrl, 2));
                    th.printStackTrace();
                    return;
                }
            case 15:
                // Passes both lists to Keep.sync.
                Keep.sync((List) this.first, (List) this.second);
                return;
            case 16:
                CollectActivity collect = (CollectActivity) this.first;
                String keyword = (String) this.second;
                WordAdapter adapter = collect.wordAdapter;
                List list = adapter.items;
                // Keeps recent keywords unique and newest first.
                int indexOf = list.indexOf(keyword);
                // A new keyword becomes a single insert at the top. An existing one is removed and
                // re-added at the top, which shifts the rows above its old position, so the whole
                // range is redrawn.
                if (indexOf == -1) {
                    list.add(0, keyword);
                    adapter.notifyItemInserted(0);
                } else {
                    list.remove(indexOf);
                    list.add(0, keyword);
                    adapter.notifyItemRangeChanged(0, list.size());
                }
                // Caps the history at 8: with 8 stored, a new word makes 9, and index 8, the
                // oldest, is dropped. Moving an existing word never grows the list, so the trim
                // only applies after an insert. The activity that listens to the adapter then gets
                // the new count.
                if (list.size() > 8) {
                    list.remove(8);
                    adapter.notifyItemRemoved(8);
                }
                ((CollectActivity) adapter.listener).onItemCountChanged(adapter.getItemCount());
                // Persists the whole list as JSON under the keyword key, keeping its order.
                Prefs.putString(App.instance.gson.toJson(list), "keyword");
                return;
            case 17:
                ListPage page = (ListPage) this.first;
                List list2 = (List) this.second;
                ItemAdapter adapter2 = page.host.adapter;
                // Appends at most 20 items: a 35-item list adds its first 20, and a 5-item list
                // adds all 5. subList is a view, but addAll copies its elements into the adapter's
                // list.
                List subList = list2.subList(0, Math.min(list2.size(), 20));
                adapter2.items.addAll(subList);
                adapter2.notifyDataSetChanged();
                return;
            case 18:
                ListPage page2 = (ListPage) this.first;
                List list3 = (List) this.second;
                ItemAdapter adapter3 = page2.host.adapter;
                // Same 20-item cap as case 17.
                List subList2 = list3.subList(0, Math.min(list3.size(), 20));
                adapter3.items.addAll(subList2);
                adapter3.notifyDataSetChanged();
                return;
            case 19:
                VideoActivity video = (VideoActivity) this.first;
                String url = (String) this.second;
                DanmakuView danmakuView = (DanmakuView) video.binding.danmaku;
                BaseParser parser = new UrlParser(url);
                DanmakuSettings danmakuSettings = video.danmakuSettings;
                // Attaches a parser for the given URL and starts preparing the danmaku view
                danmakuView.prepareHandler();
                // The handler is read only after prepareHandler has run, and the settings are
                // stored on it.
                danmakuView.handler.config = danmakuSettings;
                DrawController controller = danmakuView.handler;
                controller.parser = parser;
                androidx.emoji2.text.DanmakuTimer timer = parser.timer;
                // The parser's timer replaces the controller's only when the parser supplies one;
                // otherwise the controller keeps its current timer.
                if (timer != null) {
                    controller.timer = timer;
                }
                danmakuView.handler.callback = danmakuView.callback;
                DrawController controller2 = danmakuView.handler;
                // Marks the controller not ready and drawing on the calling thread, with a fresh
                // frame ticker, before the preparing message is sent.
                controller2.ready = false;
                controller2.frameCallback = new FrameTicker(controller2);
                controller2.separateThread = false;
                controller2.sendEmptyMessage(5);
                return;
            case 20:
                BaseTask loadPage = (BaseTask) this.first;
                IOException error = (IOException) this.second;
                // Shows the IO error's message and removes the progress indicator.
                MultiHolder.showToast(error.getMessage());
                MultiHolder.dismissProgress();
                return;
            case 21:
                android.support.v4.media.session.PeerScan session = (android.support.v4.media.session.PeerScan) this.first;
                Exception error2 = (Exception) this.second;
                com.bumptech.glide.manager.WallpaperConfig loader2 = (com.bumptech.glide.manager.WallpaperConfig) session.result;
                String message = error2.getMessage();
                // Shows the error message as a toast before any dialog is closed.
                MultiHolder.showToast(message);
                try {
                    // Dismisses the dialog stored on the loader if one is set; a failing cast or
                    // dismiss is swallowed, so the toast still stands.
                    AlertDialog dialog = (AlertDialog) loader2.config;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception ignored) {
                    return;
                }
            // Forwards the string to the task's onMessage.
            case 22:
                ((BaseTask) this.first).onMessage((String) this.second);
                return;
            case 23:
                android.support.v4.media.session.PeerScan session2 = (android.support.v4.media.session.PeerScan) this.first;
                String server = (String) this.second;
                // Scans only the single server address given.
                session2.scan(Arrays.asList(new String[]{server}));
                return;
            case 24:
                android.support.v4.media.session.PeerScan session3 = (android.support.v4.media.session.PeerScan) this.first;
                List recommend = (List) this.second;
                // The LinkedHashSet keeps the recommended addresses first, in their order, and
                // drops duplicates, so a recommended address already in the subnet range is
                // scanned once.
                AbstractCollection addresses = new LinkedHashSet(recommend);
                // Candidate addresses for every host on the local subnet
                String ip = LocalAddress.INSTANCE.getIp(false);
                String prefix = ip.substring(0, ip.lastIndexOf(".") + 1);
                for (int i4 = 1; i4 < 256; i4++) {
                    addresses.add(prefix + i4 + ":9978");
                }
                session3.scan(new ArrayList(addresses));
                return;
            case 25:
                // Writes the bytes in second to the file in first.
                com.fongmi.quickjs.utils.Module.save((File) this.first, (byte[]) this.second);
                return;
            case 26:
                TaskQueue queue = (TaskQueue) this.first;
                QueueEntry entry2 = (QueueEntry) this.second;
                Logger logger = TaskQueue.logger;
                // Runs the entry through the queue.
                queue.execute(entry2);
                return;
            case 27:
                SearchCallback scanCallback = (SearchCallback) this.first;
                BarcodeResult scanResult = (BarcodeResult) this.second;
                Host capture = (Host) scanCallback.holder;
                boolean saveImage = capture.saveImage;
                Activity activity2 = capture.activity;
                String imagePath = null;
                // The frame is saved only when the capture asked for it; a failed save is logged
                // and leaves imagePath null, and the result is still returned without an image
                // path.
                if (saveImage) {
                    // The frame is saved as a JPEG at quality 100.
                    Bitmap bitmap = scanResult.getBitmap();
                    try {
                        File tempFile = File.createTempFile("barcodeimage", ".jpg", activity2.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = tempFile.getAbsolutePath();
                    } catch (IOException e2) {
                        Log.w("CaptureManager", "Unable to create temporary file and store bitmap! " + e2);
                    }
                }
                // Builds the result in the ZXing scan-intent format, with the text, the format
                // name and the raw bytes when present.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                intent.putExtra("SCAN_RESULT", scanResult.toString());
                Result result = scanResult.getResult();
                intent.putExtra("SCAN_RESULT_FORMAT", result.getBarcodeFormat().toString());
                byte[] rawBytes = result.getRawBytes();
                // Missing or empty raw bytes are left out rather than sent as an empty extra.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map resultMetadata = result.getResultMetadata();
                if (resultMetadata != null) {
                    if (resultMetadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", resultMetadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number number = (Number) resultMetadata.get(ResultMetadataType.ORIENTATION);
                    if (number != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", number.intValue());
                    }
                    String level = (String) resultMetadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (level != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", level);
                    }
                    // Byte segments become numbered extras starting at 0, so two segments give the
                    // suffixes _0 and _1.
                    Iterable iterable = (Iterable) resultMetadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    int index = 0;
                    if (iterable != null) {
                        Iterator<byte[]> segments = ((Iterable<byte[]>) iterable).iterator();
                        while (segments.hasNext()) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + index, segments.next());
                            index++;
                        }
                    }
                }
                if (imagePath != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // -1 is Activity.RESULT_OK; the result is set before finishScan ends the capture.
                activity2.setResult(-1, intent);
                capture.finishScan();
                return;
            default:
                // Every id outside 0 to 27 ends up here.
                XLTaskHelper.oOoOoOoOoOoOoO0o((XLTaskHelper) this.first, (GetTaskId) this.second);
                return;
        }
    }

    /**
     * Shorthand for id 9: runs command, then advances guard's queue.
     */
    public TaskDispatcher(TransactionExecutor guard, Runnable command) {
        this.id = 9;
        this.second = command;
        this.first = guard;
    }

    /**
     * Runs a library's private lambda body (media3 1.4.1) by its compiled name, as the runnable the
     * library posts would.
     */
    private static void invokeLambda(Class<?> owner, String name, Class<?> parameterType, Object target, Object argument) {
        try {
            // getDeclaredMethod looks only at methods declared on owner itself, matching both the
            // name and the single parameter type.
            Method method = owner.getDeclaredMethod(name, parameterType);
            // Required because the method body is private.
            method.setAccessible(true);
            method.invoke(target, argument);
        } catch (ReflectiveOperationException e) {
            // Lookup and access errors, and any exception thrown inside the body (wrapped in
            // InvocationTargetException), are all rethrown unchecked, so run needs no throws
            // clause.
            throw new RuntimeException(e);
        }
    }
}
