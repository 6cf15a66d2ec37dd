/*
 * Application that stores itself in the static instance when created and offers a main-thread
 * handler and a cached thread pool through static helpers. Each helper reads instance, so it works
 * only after onCreate. Lifecycle callbacks keep activity pointing at the resumed activity.
 */
package com.fongmi.android.tv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    public static App instance;

    public boolean plainToast;

    /** The resumed activity, or null while none is. */
    public Activity activity;

    public final Gson gson = new Gson();

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * A cached pool makes threads as needed and reuses idle ones, so tasks do not wait behind each
     * other.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static void post(Runnable runnable) {
        instance.handler.post(runnable);
    }

    /** Runs the task off the main thread. */
    public static void execute(Runnable runnable) {
        instance.executor.execute(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        // Delay in milliseconds; 500 runs the task half a second later on the main thread.
        instance.handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the callbacks are registered, so the static helpers work from here on.
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                activity = resumed;
            }

            @Override
            public void onActivityPaused(Activity paused) {
                // Clears only when the tracked activity pauses, so a pause that arrives after the
                // next activity's resume keeps the new one.
                if (activity == paused) activity = null;
            }

            @Override
            public void onActivityCreated(Activity created, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        });
    }
}
