package cast;

import android.os.Handler;
import android.os.Looper;

import app.task.TaskDispatcher;
import app.upnp.EmptyListener;

/**
 * The cast manager UpnpManager holds; it reports failures of unsupported renderer actions.
 */
public final class CastManager {
    public final String name;

    public CastManager(String name) {
        this.name = name;
    }

    /**
     * Shows the message through the listener's failure task (TaskDispatcher 11) on the main thread;
     * a null listener gets nothing.
     */
    public static void reportFailure(EmptyListener listener, String message) {
        if (listener != null) {
            // Task kind 11 is the listener's failure task.
            Runnable runner = new TaskDispatcher(listener, message, 11);
            // Off the main thread, the task is posted to a new main-looper handler. On the main
            // thread it runs at once, before this method returns.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(runner);
            } else {
                runner.run();
            }
        }
    }
}
