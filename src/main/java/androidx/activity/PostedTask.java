/*
 * Wraps one of many small deferred jobs in a single Runnable. The job is chosen by the integer
 * kind given at construction and applied to the untyped target object. Callers create an instance
 * with a kind and the object that kind expects, then post or execute it. Because run casts target
 * to the type its branch needs, a mismatched pair fails with ClassCastException when it runs, not
 * when it is built. Branches cover activity menu and recreation work, fully-drawn reporting,
 * process lifecycle dispatch, player and danmaku control, config reloads and restoring list
 * selections.
 */
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.lifecycle.ProcessOwner;
import androidx.lifecycle.OoOoO0OoO0o0oOoO_2;
import androidx.media3.common.util.LambdaSteps;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.bean.Config;
import com.fongmi.android.tv.bean.History;
import com.fongmi.android.tv.bean.Site;
import com.fongmi.android.tv.bean.Track;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.fongmi.android.tv.ui.activity.MainActivity;
import com.fongmi.android.tv.ui.custom.CustomRecyclerView;
import com.fongmi.android.tv.ui.custom.CustomSeekView;
import com.qianx624.android.tw.R;

import java.io.Closeable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.ui.widget.DanmakuView;

import app.listener.CallbackTask;

import player.DanmuController;
import player.PlaybackController;
import player.PlayerTask;

import androidx.appcompat.app.AlertDialog;
import app.task.TaskDispatcher;

import app.ui.binding.DialogHistoryBinding;
import app.ui.binding.MultiHolder;

import fragment.EditDialog;
import fragment.EditFragment;
import fragment.TrackFragment;

public final class PostedTask implements Runnable {
    /**
     * Selects which branch of run executes. Values 0 through 28 each have a case, and any other
     * value falls to the default branch, which expects an about.AboutTask target.
     */
    public final int kind;
    /**
     * The object the chosen branch works on. Its required runtime type depends on kind: for
     * example, kind 0 needs a ComponentActivity and kind 12 a List.
     */
    public final Object target;

    /**
     * Marks the shared resource closed, resets its tracker and closes its Closeable, all while
     * holding the resource's lock so that other holders of that lock see the flag and the reset
     * together. Any failure, including the checked IOException from close, is rethrown unchanged
     * through sneakyThrow, so run need not declare it.
     */
    private final void closeShared() {
        try {
            resource.SharedResource sharedResource = (resource.SharedResource) this.target;
            synchronized (sharedResource.lock) {
                sharedResource.open = false;
                sharedResource.tracker.reset();
                Closeable closeable = sharedResource.closeable;
                // A null closeable is skipped; the flag and the tracker are still reset.
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * No checks here; kind and target meet only when run casts target.
     */
    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Starts true so the API 28+ path, which calls recreate directly, skips the fallback. The
        // pre-28 path clears it and sets it back only after a reflective relaunch that returns
        // normally.
        boolean recreated = true;
        switch (kind) {
            case 0:
                ((ComponentActivity) this.target).invalidateOptionsMenu();
                return;
            case 1:
                // Runs the stored runnable, then clears it, so a later run of the same task does
                // nothing. If the runnable throws, the field is not cleared.
                FrameExecutor pendingTask = (FrameExecutor) this.target;
                Runnable runnable = pendingTask.runnable;
                if (runnable != null) {
                    runnable.run();
                    pendingTask.runnable = null;
                    return;
                }
                return;
            case 2:
                BackDialog.onBackFallback((BackDialog) this.target);
                return;
            case 3:
                FullyDrawnState progressState = (FullyDrawnState) this.target;
                // Under the lock, clears reportPosted so a new report can be posted. It then fires
                // reportAction only when no reporters remain and it has not fired yet;
                // markReported keeps it from firing twice.
                synchronized (progressState.lock) {
                    progressState.reportPosted = false;
                    if (progressState.reporterCount == 0 && !progressState.reportedFullyDrawn) {
                        ((kotlin.jvm.functions.Function0) progressState.reportAction).invoke();
                        progressState.markReported();
                    }
                }
                return;
            case 4:
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // On API 26 and 27 the reflective route also needs relaunchMethod; on
                        // other levels below 28, only the perform-stop handles are checked.
                        boolean isOreo = sdk == 26 || sdk == 27;
                        Method method = recreate.Recreator.relaunchMethod;
                        recreated = false;
                        // Takes the reflective route only if relaunchMethod was found (when on 26
                        // or 27) and at least one of the two perform-stop methods was found.
                        // Otherwise recreated stays false and the plain recreate below runs.
                        if ((!isOreo || method != null) && !(recreate.Recreator.performStopMethod == null && recreate.Recreator.performStopLegacyMethod == null)) {
                            try {
                                // Reads the activity's token and main thread object reflectively.
                                // If either is null the route is abandoned and recreated stays
                                // false.
                                Object token = recreate.Recreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = recreate.Recreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        // Registers callbacks bound to this activity before
                                        // relaunching. A step with code 3 is posted ahead of the
                                        // relaunch, and the finally posts a step with code 4
                                        // holding the application and callbacks, so the second
                                        // step is queued even if the relaunch throws.
                                        recreate.LifecycleCheckCallbacks callbacks = new recreate.LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = recreate.Recreator.mainHandler;
                                        handler.post(new android.support.v4.media.RelaunchStep(callbacks, token, 3, 0));
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                method.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new android.support.v4.media.RelaunchStep(application, callbacks, 4, 0));
                                        }
                                        // Reached only when the relaunch call returned without
                                        // throwing. Any exception lands in the catch and leaves
                                        // recreated false.
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // reflective relaunch failed, fall back to a plain recreate below
                            }
                        }
                    }
                    // Fallback for each pre-28 case where the reflective route was skipped or
                    // failed.
                    if (!recreated) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                ProcessOwner processOwner = (ProcessOwner) this.target;
                // Sends ON_PAUSE only when no activity is resumed, and ON_STOP only once a pause
                // has been sent and none is started. For example, resumedCounter 0 with
                // startedCounter 1 yields ON_PAUSE alone.
                if (processOwner.resumedCounter == 0) {
                    processOwner.pauseSent = true;
                    processOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.startedCounter == 0 && processOwner.pauseSent) {
                    processOwner.registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processOwner.stopSent = true;
                    return;
                }
                return;
            case 6:
                // Kinds 6 to 9 hand the named step of their target to LambdaSteps.invoke.
                LambdaSteps.invoke((DefaultAnalyticsCollector) this.target, "releaseInternal");
                return;
            case 7:
                LambdaSteps.invoke((SsMediaSource) this.target, "startLoadingManifest");
                return;
            case 8:
                LambdaSteps.invoke((PreloadMediaSource) this.target, "lambda$clear$1");
                return;
            case 9:
                LambdaSteps.invoke((CompositingVideoSinkProvider) this.target, "flushInternal");
                return;
            case 10:
                // Target must be a resource.SharedResource.
                closeShared();
                return;
            case 11:
                // Clears the boot_live preference before starting LiveActivity from the
                // application instance.
                com.github.catvod.utils.Prefs.put(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.instance);
                return;
            case 12:
                History.sync((List) this.target);
                return;
            case 13:
                PlaybackController controller = (PlaybackController) this.target;
                // Releases the current session if there is one; the controller is reset in both
                // cases.
                session.Session currentSession = controller.session;
                if (currentSession != null) {
                    currentSession.release();
                }
                controller.reset();
                return;
            case 14:
                DanmuController danmuController = (DanmuController) this.target;
                // Does nothing without a danmaku view. While playing, and once the view's handler
                // is ready, the view is seeked to the controller's position.
                if (danmuController.danmuView != null) {
                    if (danmuController.isPlaying()) {
                        DanmakuView danmakuView = danmuController.danmuView;
                        if (danmakuView.handler != null && danmakuView.handler.ready) {
                            danmuController.danmuView.seekTo(danmuController.getPosition());
                        }
                    }
                    // The danmu preference, default false, chooses between showing and hiding.
                    // Showing sets the view flags and, if the draw handler is not yet visible,
                    // marks it visible, drops pending messages 8 and 9 and sends a fresh 8, so
                    // repeated runs do not queue duplicates.
                    if (com.github.catvod.utils.Prefs.getBoolean("danmu", false)) {
                        DanmakuView danmakuView2 = danmuController.danmuView;
                        danmakuView2.showing = true;
                        danmakuView2.clearScreen = false;
                        if (danmakuView2.handler != null) {
                            draw.DrawController drawHandler = danmakuView2.handler;
                            if (!drawHandler.visible) {
                                drawHandler.visible = true;
                                drawHandler.removeMessages(8);
                                drawHandler.removeMessages(9);
                                drawHandler.obtainMessage(8, null).sendToTarget();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    danmuController.danmuView.hide();
                    return;
                }
                return;
            case 15:
                // Reloads the wallpaper and live configs from Config, clearing the cached live
                // home before setConfig. If home is still empty, a background TaskDispatcher job
                // of kind 13 is queued. The site config is then cleared and reloaded, with a
                // SettingTask of kind 2 wrapping the same fragment as callback.
                setting.SettingFragment settingFragment = ((setting.SettingTask) this.target).owner;
                wall.WallConfig.instance.load(Config.wall());
                com.bumptech.glide.LiveConfig liveConfig = state.Globals.liveConfig;
                liveConfig.home = null;
                liveConfig.setConfig(Config.live());
                if (state.Globals.liveConfig.getHome().isEmpty()) {
                    callback.DefaultCallback defaultCallback = new callback.DefaultCallback();
                    App.execute(new TaskDispatcher(liveConfig, defaultCallback, 13));
                }
                vod.SiteConfig siteConfig = state.Sources.siteConfig;
                siteConfig.clear();
                siteConfig.load(new setting.SettingTask(settingFragment, 2), false);
                return;
            case 16:
                ((MainActivity) this.target).confirmExit = false;
                return;
            case 17:
                CustomSeekView customSeekView = (CustomSeekView) this.target;
                customSeekView.update();
                return;
            case 18:
                floating.FloatingView floatingView = ((floating.FloatingTask) this.target).view;
                // Shows the floating view in a popup only when none exists and the app has a
                // current activity. The view is first detached from any parent, since a view can
                // have only one. The dialog gets zero dim, the holder is stored so later runs
                // skip, and the view's hide task is posted.
                if (floatingView.popup == null && App.instance.activity != null) {
                    if (floatingView.getParent() != null) {
                        ((ViewGroup) floatingView.getParent()).removeView(floatingView);
                    }
                    popup.PopupHolder popupHolder = new popup.PopupHolder(floatingView);
                    ((AlertDialog) popupHolder.target).getWindow().setDimAmount(0.0f);
                    ((AlertDialog) popupHolder.target).show();
                    floatingView.popup = popupHolder;
                    App.post(floatingView.hideTask);
                    return;
                }
                return;
            case 19:
                // The adapter is emptied before refresh is called.
                fragment.ContentFragment contentFragment = (fragment.ContentFragment) this.target;
                contentFragment.adapter.clear();
                contentFragment.refresh();
                return;
            case 20:
                // Target must be the IOException itself; its message is shown as a toast.
                MultiHolder.showToast(((IOException) this.target).getMessage());
                return;
            case 21:
                fragment.MainFragment mainFragment = (fragment.MainFragment) this.target;
                androidx.fragment.app.DialogFragment promptDialog = new fragment.PromptDialog();
                androidx.fragment.app.FragmentActivity hostActivity = mainFragment.activity;
                // Returns without showing the prompt if any BaseDialog is already among the
                // activity's fragments. In that case the prompt created above is discarded.
                for (androidx.fragment.app.Fragment shown : hostActivity.getSupportFragmentManager().getFragments()) {
                    if (shown instanceof base.BaseDialog) {
                        return;
                    }
                }
                promptDialog.show(hostActivity.getSupportFragmentManager(), (String) null);
                return;
            case 22:
                CustomRecyclerView customRecyclerView = ((DialogHistoryBinding) ((binding.BindingHolder) this.target).binding).recycler;
                com.bumptech.glide.LiveConfig liveConfig2 = state.Globals.liveConfig;
                // Scrolls the history list to the current live home. If home is not in the list,
                // indexOf gives -1, which is passed to setSelection as is.
                customRecyclerView.setSelection(liveConfig2.getLives().indexOf(liveConfig2.getHome()));
                return;
            case 23:
                CustomRecyclerView customRecyclerView2 = ((DialogHistoryBinding) ((binding.BindingHolder) this.target).binding).recycler;
                vod.SiteConfig siteConfig2 = state.Sources.siteConfig;
                List sites = siteConfig2.getSites();
                Site site = siteConfig2.home;
                // A missing home is replaced by a new Site so indexOf still has an argument. The
                // match depends on Site.equals, and no match gives -1.
                if (site == null) {
                    site = new Site();
                }
                customRecyclerView2.setSelection(sites.indexOf(site));
                return;
            case 24:
                EditFragment editFragment = (EditFragment) this.target;
                android.support.v4.media.session.PeerScan saveTask = new android.support.v4.media.session.PeerScan((app.image.ListCallback) editFragment);
                // Takes the pending snapshot and queues a TaskDispatcher of kind 24 with a
                // PeerScan bound to the fragment as callback, then clears pending on this thread.
                // Kind 26 does the same for an EditDialog.
                ArrayList pendingItems = editFragment.pending.snapshot();
                App.execute(new TaskDispatcher(saveTask, pendingItems, 24));
                editFragment.pending.clear();
                return;
            case 25:
                TrackFragment trackFragment = (TrackFragment) this.target;
                CustomRecyclerView customRecyclerView3 = (CustomRecyclerView) trackFragment.binding.list;
                int position = 0;
                // Linear search for the first selected track. If none is selected, or the list is
                // empty, position ends at 0. For example, items [off, on, on] give 1.
                while (true) {
                    com.fongmi.android.tv.ui.adapter.TrackAdapter trackAdapter = trackFragment.adapter;
                    if (position >= trackAdapter.items.size()) {
                        position = 0;
                        break;
                    } else if (((Track) trackAdapter.items.get(position)).isSelected()) {
                        break;
                    } else {
                        position++;
                    }
                }
                customRecyclerView3.setSelection(position);
                return;
            case 26:
                EditDialog editDialog = (EditDialog) this.target;
                android.support.v4.media.session.PeerScan saveTask2 = new android.support.v4.media.session.PeerScan((app.image.ListCallback) editDialog);
                ArrayList pendingItems2 = editDialog.pending.snapshot();
                App.execute(new TaskDispatcher(saveTask2, pendingItems2, 24));
                editDialog.pending.clear();
                return;
            case 27:
                // Target is a CallbackTask whose own target must be an EditDialog. The dialog is
                // closed and the progress indicator dismissed.
                base.BaseDialog baseDialog = (EditDialog) ((CallbackTask) this.target).target;
                baseDialog.close();
                MultiHolder.dismissProgress();
                return;
            case 28:
                ((about.AboutFragment) this.target).binding.version.setText(util.BuildInfo.get(""));
                // When the flag call returns 1 and the setting_about string differs from the build
                // info, starts a PlayerTask of kind 10 on a new thread.
                if (OoOoO0OoO0o0oOoO_2.OoOo0Oo0oO0O0oOo() == 1 && !state.Globals.getString(R.string.setting_about).equals(util.BuildInfo.get(""))) {
                    new Thread(new PlayerTask(10)).start();
                    return;
                }
                return;
            default:
                // Mirrors kind 15, but takes its fragment from an AboutTask and loads the sites
                // with that fragment's callback.
                about.AboutFragment aboutFragment = ((about.AboutTask) this.target).owner;
                wall.WallConfig.instance.load(Config.wall());
                com.bumptech.glide.LiveConfig liveConfig3 = state.Globals.liveConfig;
                liveConfig3.home = null;
                liveConfig3.setConfig(Config.live());
                if (state.Globals.liveConfig.getHome().isEmpty()) {
                    callback.DefaultCallback defaultCallback2 = new callback.DefaultCallback();
                    App.execute(new TaskDispatcher(liveConfig3, defaultCallback2, 13));
                }
                vod.SiteConfig siteConfig3 = state.Sources.siteConfig;
                siteConfig3.clear();
                siteConfig3.load(aboutFragment.getCallback(), false);
                return;
        }
    }

    /**
     * Throws any Throwable unchecked. The cast to T is erased, so a checked exception passes
     * through without being wrapped. The declared RuntimeException return type lets callers write
     * throw sneakyThrow(th) even though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
