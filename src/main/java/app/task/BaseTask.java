package app.task;

/**
 * The app's callback: run() is the success step and onMessage(String) the error step. Both do
 * nothing unless a subclass overrides them.
 */
public class BaseTask {

    public void run() {
    }

    public void onMessage(String message) {
    }
}
