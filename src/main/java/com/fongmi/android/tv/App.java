package com.fongmi.android.tv;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

public class App extends Application {

    public static App instance;

    public boolean plainToast;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable, long delayMillis) {
        instance.handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
