package config;

import app.task.BaseTask;

/**
 * Posted to the main thread to report a failure, as the throwable's message, to the callback.
 */
public final class ErrorRunnable implements Runnable {

    public final BaseTask callback;
    public final Throwable error;
    public final int type;

    public ErrorRunnable(BaseTask callback, Throwable error, int type) {
        this.callback = callback;
        this.error = error;
        this.type = type;
    }

    @Override
    public void run() {
        // Only the message reaches the callback. It is null when the throwable has none.
        callback.onMessage(error.getMessage());
    }
}
