package app.task;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Base of the app's callbacks, also an OkHttp callback: run() is the success step and
 * onMessage(String) the error step. They do nothing unless a subclass overrides them.
 */
public class BaseTask implements Callback {

    /**
     * Subclasses override only the steps they need; the rest stay no-ops.
     */
    public void run() {
    }

    public void onMessage(String message) {
    }

    /** The file at path is ready to be sent. */
    public void onUpload(String path) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    /**
     * An override that reads the response must close it, as OkHttp requires.
     */
    @Override
    public void onResponse(Call call, Response response) throws IOException {
    }
}
