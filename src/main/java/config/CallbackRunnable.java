package config;

import app.task.BaseTask;

/**
 * Posted to the main thread to report a success to the callback.
 */
public final class CallbackRunnable implements Runnable {

    public final BaseTask callback;
    public final int type;

    /**
     * The callback's run is what runs when this is posted.
     */
    public CallbackRunnable(BaseTask callback, int type) {
        this.callback = callback;
        this.type = type;
    }

    @Override
    public void run() {
        callback.run();
    }
}
