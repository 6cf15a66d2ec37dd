package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class App extends Application {

    public static App instance;

    public boolean plainToast;

    public final Gson gson = new Gson();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static void post(Runnable runnable) {
        instance.handler.post(runnable);
    }

    /** Runs the task off the main thread. */
    public static void execute(Runnable runnable) {
        instance.executor.execute(runnable);
    }

    public static void post(Runnable runnable, long delayMillis) {
        instance.handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
