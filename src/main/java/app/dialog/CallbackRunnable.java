package app.dialog;

import app.listener.CallbackTask;

/**
 * Posted to the main thread to report a request's result to its task: 1 a success, 0 a failure.
 */
public final class CallbackRunnable implements Runnable {

    public final CallbackTask task;
    public final int result;

    public CallbackRunnable(CallbackTask task, int result) {
        this.task = task;
        this.result = result;
    }

    @Override
    public void run() {
        // Any result other than 1 counts as failure and sends a null message.
        if (result == 1) task.run();
        else task.onMessage(null);
    }
}
