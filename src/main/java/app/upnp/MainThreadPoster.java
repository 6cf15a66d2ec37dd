/*
 * Runs a task on the Android main thread, calling it directly when the caller already is that
 * thread and otherwise posting it to one shared main-looper Handler.
 */
package app.upnp;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

public abstract class MainThreadPoster {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final void runOnMainThread(Runnable task) {
        if (Intrinsics.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }
}
