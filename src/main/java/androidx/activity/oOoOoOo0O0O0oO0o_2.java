package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.ViewGroup;

import androidx.lifecycle.OoOo0O0oOo0Oo0o0_2;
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

public final class oOoOoOo0O0O0oO0o_2 implements Runnable {
    public final int oOoOoOo0oOo0o0oO;
    public final Object oOoOoOo0O0O0oO0o;

    private final void oOoOoOoOoOoOoO0o() {
        try {
            resource.SharedResource sharedResource = (resource.SharedResource) this.oOoOoOo0O0O0oO0o;
            synchronized (sharedResource.lock) {
                sharedResource.open = false;
                sharedResource.tracker.reset();
                Closeable closeable = sharedResource.closeable;
                if (closeable != null) {
                    closeable.close();
                }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public oOoOoOo0O0O0oO0o_2(int kind, Object target) {
        this.oOoOoOo0oOo0o0oO = kind;
        this.oOoOoOo0O0O0oO0o = target;
    }

    @Override
    public final void run() {
        int i = this.oOoOoOo0oOo0o0oO;
        boolean recreated = true;
        switch (i) {
            case 0:
                ((ComponentActivity) this.oOoOoOo0O0O0oO0o).invalidateOptionsMenu();
                return;
            case 1:
                oOoOoO0oOoO0OoOo_2 pendingTask = (oOoOoO0oOoO0OoOo_2) this.oOoOoOo0O0O0oO0o;
                Runnable runnable = pendingTask.oOoOoOo0O0O0oO0o;
                if (runnable != null) {
                    runnable.run();
                    pendingTask.oOoOoOo0O0O0oO0o = null;
                    return;
                }
                return;
            case 2:
                OoOoOo0O0Oo0o0oO_2.oOoOoOoOoOoOoO0o((OoOoOo0O0Oo0o0oO_2) this.oOoOoOo0O0O0oO0o);
                return;
            case 3:
                OoOoO0o0oO0O0O0O_2 progressState = (OoOoO0o0oO0O0O0O_2) this.oOoOoOo0O0O0oO0o;
                synchronized (progressState.OoOoOo0O0o0oO0o0) {
                    progressState.oOoOoOoOoOoOoO0o = false;
                    if (progressState.oOoOoOo0oOo0o0oO == 0 && !progressState.oOo0oOo0Oo0oO0Oo) {
                        ((kotlin.jvm.functions.Function0) progressState.oOoO0o0oOo0oO0Oo).invoke();
                        progressState.oOoOoOoOoOoOoO0o();
                    }
                }
                return;
            case 4:
                Activity activity = (Activity) this.oOoOoOo0O0O0oO0o;
                Object lock = recreate.RecreateCompat.lock;
                if (!activity.isFinishing()) {
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        Class cls = recreate.Recreator.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class cls2 = recreate.Recreator.activityThreadClass;
                        boolean isOreo = sdk == 26 || sdk == 27;
                        Method method = recreate.Recreator.relaunchMethod;
                        recreated = false;
                        if ((!isOreo || method != null) && !(recreate.Recreator.performStopMethod == null && recreate.Recreator.performStopLegacyMethod == null)) {
                            try {
                                Object token = recreate.Recreator.tokenField.get(activity);
                                if (token != null) {
                                    Object activityThread = recreate.Recreator.mainThreadField.get(activity);
                                    if (activityThread != null) {
                                        Application application = activity.getApplication();
                                        recreate.LifecycleCheckCallbacks callbacks = new recreate.LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = recreate.Recreator.mainHandler;
                                        handler.post(new android.support.v4.media.OoOoO0O0o0oOoO0O_2(callbacks, token, 3, 0));
                                        try {
                                            if (sdk == 26 || sdk == 27) {
                                                method.invoke(activityThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new android.support.v4.media.OoOoO0O0o0oOoO0O_2(application, callbacks, 4, 0));
                                        }
                                        recreated = true;
                                    }
                                }
                            } catch (Throwable th) {
                                // reflective relaunch failed, fall back to a plain recreate below
                            }
                        }
                    }
                    if (!recreated) {
                        activity.recreate();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                OoOo0O0oOo0Oo0o0_2 processOwner = (OoOo0O0oOo0Oo0o0_2) this.oOoOoOo0O0O0oO0o;
                OoOo0O0oOo0Oo0o0_2 sharedOwner = OoOo0O0oOo0Oo0o0_2.oOoO0OoO0oOo0oOo;
                if (processOwner.oOoOoOo0O0O0oO0o == 0) {
                    processOwner.oOoO0o0oOo0oO0Oo = true;
                    processOwner.OoOoO0O0o0oOoO0O.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE);
                }
                if (processOwner.oOoOoOo0oOo0o0oO == 0 && processOwner.oOoO0o0oOo0oO0Oo) {
                    processOwner.OoOoO0O0o0oOoO0O.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP);
                    processOwner.OoOoOo0O0o0oO0o0 = true;
                    return;
                }
                return;
            case 6:
                LambdaSteps.invoke((DefaultAnalyticsCollector) this.oOoOoOo0O0O0oO0o, "releaseInternal");
                return;
            case 7:
                LambdaSteps.invoke((SsMediaSource) this.oOoOoOo0O0O0oO0o, "startLoadingManifest");
                return;
            case 8:
                LambdaSteps.invoke((PreloadMediaSource) this.oOoOoOo0O0O0oO0o, "lambda$clear$1");
                return;
            case 9:
                LambdaSteps.invoke((CompositingVideoSinkProvider) this.oOoOoOo0O0O0oO0o, "flushInternal");
                return;
            case 10:
                oOoOoOoOoOoOoO0o();
                return;
            case 11:
                com.github.catvod.utils.Prefs.put(Boolean.FALSE, "boot_live");
                LiveActivity.start(App.instance);
                return;
            case 12:
                History.sync((List) this.oOoOoOo0O0O0oO0o);
                return;
            case 13:
                PlaybackController controller = (PlaybackController) this.oOoOoOo0O0O0oO0o;
                session.Session currentSession = controller.session;
                if (currentSession != null) {
                    currentSession.release();
                }
                controller.reset();
                return;
            case 14:
                DanmuController danmuController = (DanmuController) this.oOoOoOo0O0O0oO0o;
                if (danmuController.danmuView != null) {
                    if (danmuController.isPlaying()) {
                        DanmakuView danmakuView = danmuController.danmuView;
                        if ((danmakuView.oOoO0o0oOo0oO0Oo == null || !danmakuView.oOoO0o0oOo0oO0Oo.ready) ? false : true) {
                            danmuController.danmuView.OoOoOo0O0o0oO0o0(danmuController.getPosition());
                        }
                    }
                    if (com.github.catvod.utils.Prefs.getBoolean("danmu", false)) {
                        DanmakuView danmakuView2 = danmuController.danmuView;
                        danmakuView2.OoOo0oO0o0o0oOo0 = true;
                        danmakuView2.OoOoO0o0oO0O0O0O = false;
                        if (danmakuView2.oOoO0o0oOo0oO0Oo != null) {
                            draw.DrawController drawHandler = danmakuView2.oOoO0o0oOo0oO0Oo;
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
                    danmuController.danmuView.oOoOoOo0oOo0o0oO();
                    return;
                }
                return;
            case 15:
                setting.SettingFragment settingFragment = ((setting.SettingTask) this.oOoOoOo0O0O0oO0o).owner;
                wall.WallConfig.instance.load(Config.wall());
                com.bumptech.glide.oOoO0OoO0oOo0oOo_2 liveConfig = state.Globals.liveConfig;
                liveConfig.oOoOo0O0Oo0o0OoO = null;
                liveConfig.oOoOoOo0oOo0o0oO(Config.live());
                if (state.Globals.liveConfig.oOoOo0O0Oo0o0OoO().isEmpty()) {
                    callback.DefaultCallback defaultCallback = new callback.DefaultCallback();
                    App.execute(new TaskDispatcher(liveConfig, defaultCallback, 13));
                }
                vod.SiteConfig siteConfig = state.Sources.siteConfig;
                siteConfig.clear();
                siteConfig.load(new setting.SettingTask(settingFragment, 2), false);
                return;
            case 16:
                ((MainActivity) this.oOoOoOo0O0O0oO0o).confirmExit = false;
                return;
            case 17:
                CustomSeekView customSeekView = (CustomSeekView) this.oOoOoOo0O0O0oO0o;
                int delay = CustomSeekView.DELAY;
                customSeekView.update();
                return;
            case 18:
                floating.FloatingView floatingView = ((floating.FloatingTask) this.oOoOoOo0O0O0oO0o).view;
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
                fragment.ContentFragment contentFragment = (fragment.ContentFragment) this.oOoOoOo0O0O0oO0o;
                contentFragment.adapter.clear();
                contentFragment.refresh();
                return;
            case 20:
                MultiHolder.showToast(((IOException) this.oOoOoOo0O0O0oO0o).getMessage());
                return;
            case 21:
                fragment.MainFragment mainFragment = (fragment.MainFragment) this.oOoOoOo0O0O0oO0o;
                androidx.fragment.app.DialogFragment promptDialog = new fragment.PromptDialog();
                androidx.fragment.app.FragmentActivity hostActivity = mainFragment.activity;
                for (androidx.fragment.app.Fragment shown : (List<androidx.fragment.app.Fragment>) hostActivity.getSupportFragmentManager().getFragments()) {
                    if (shown instanceof base.BaseDialog) {
                        return;
                    }
                }
                promptDialog.show(hostActivity.getSupportFragmentManager(), (String) null);
                return;
            case 22:
                CustomRecyclerView customRecyclerView = ((DialogHistoryBinding) ((binding.BindingHolder) this.oOoOoOo0O0O0oO0o).binding).recycler;
                com.bumptech.glide.oOoO0OoO0oOo0oOo_2 liveConfig2 = state.Globals.liveConfig;
                customRecyclerView.setSelection(liveConfig2.OoOoO0O0o0oOoO0O().indexOf(liveConfig2.oOoOo0O0Oo0o0OoO()));
                return;
            case 23:
                CustomRecyclerView customRecyclerView2 = ((DialogHistoryBinding) ((binding.BindingHolder) this.oOoOoOo0O0O0oO0o).binding).recycler;
                vod.SiteConfig siteConfig2 = state.Sources.siteConfig;
                List sites = siteConfig2.getSites();
                Site site = siteConfig2.home;
                if (site == null) {
                    site = new Site();
                }
                customRecyclerView2.setSelection(sites.indexOf(site));
                return;
            case 24:
                EditFragment editFragment = (EditFragment) this.oOoOoOo0O0O0oO0o;
                android.support.v4.media.session.oOoO0OoO0oOo0oOo_2 saveTask = new android.support.v4.media.session.oOoO0OoO0oOo0oOo_2((app.image.ListCallback) editFragment);
                ArrayList pendingItems = editFragment.pending.snapshot();
                App.execute(new TaskDispatcher(saveTask, pendingItems, 24));
                editFragment.pending.clear();
                return;
            case 25:
                TrackFragment trackFragment = (TrackFragment) this.oOoOoOo0O0O0oO0o;
                CustomRecyclerView customRecyclerView3 = (CustomRecyclerView) trackFragment.binding.list;
                int position = 0;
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
                EditDialog editDialog = (EditDialog) this.oOoOoOo0O0O0oO0o;
                android.support.v4.media.session.oOoO0OoO0oOo0oOo_2 saveTask2 = new android.support.v4.media.session.oOoO0OoO0oOo0oOo_2((app.image.ListCallback) editDialog);
                ArrayList pendingItems2 = editDialog.pending.snapshot();
                App.execute(new TaskDispatcher(saveTask2, pendingItems2, 24));
                editDialog.pending.clear();
                return;
            case 27:
                base.BaseDialog baseDialog = (EditDialog) ((CallbackTask) this.oOoOoOo0O0O0oO0o).target;
                baseDialog.close();
                MultiHolder.dismissProgress();
                return;
            case 28:
                ((about.AboutFragment) this.oOoOoOo0O0O0oO0o).binding.version.setText(util.BuildInfo.get(""));
                if (OoOoO0OoO0o0oOoO_2.OoOo0Oo0oO0O0oOo() == 1 && !state.Globals.getString(R.string.setting_about).equals(util.BuildInfo.get(""))) {
                    new Thread(new PlayerTask(10)).start();
                    return;
                }
                return;
            default:
                about.AboutFragment aboutFragment = ((about.AboutTask) this.oOoOoOo0O0O0oO0o).owner;
                wall.WallConfig.instance.load(Config.wall());
                com.bumptech.glide.oOoO0OoO0oOo0oOo_2 liveConfig3 = state.Globals.liveConfig;
                liveConfig3.oOoOo0O0Oo0o0OoO = null;
                liveConfig3.oOoOoOo0oOo0o0oO(Config.live());
                if (state.Globals.liveConfig.oOoOo0O0Oo0o0OoO().isEmpty()) {
                    callback.DefaultCallback defaultCallback2 = new callback.DefaultCallback();
                    App.execute(new TaskDispatcher(liveConfig3, defaultCallback2, 13));
                }
                vod.SiteConfig siteConfig3 = state.Sources.siteConfig;
                siteConfig3.clear();
                siteConfig3.load(aboutFragment.getCallback(), false);
                return;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
