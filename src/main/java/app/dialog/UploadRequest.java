/*
 * Sends the multipart body in one OkHttp call; action and body must be set by the caller before
 * execute. The progress opened first is closed on the main thread by either callback: a failure
 * also toasts the error message, while any response, whatever its status, just closes it.
 */
package app.dialog;

import android.app.Activity;

import app.task.BaseTask;
import app.ui.binding.MultiHolder;

import com.fongmi.android.tv.App;
import com.github.catvod.utils.Prefs;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Posts a form to the peer device (the "peer" setting, as http://host:port) as
 * /action?do=&lt;action&gt;, with progress shown over the activity until the peer answers.
 */
public class UploadRequest {

    public String action;
    public MultipartBody body;

    public void execute(Activity activity) {
        MultiHolder.showProgress(activity);
        Request request = new Request.Builder().url(Prefs.getString("peer", "") + "/action?do=" + action).post(body).build();
        // A new client per call; the callbacks run on OkHttp's thread, hence App.post for the UI
        // work.
        new OkHttpClient().newCall(request).enqueue(new BaseTask() {
            @Override
            public void onFailure(Call call, IOException e) {
                App.post(() -> {
                    MultiHolder.showToast(e.getMessage());
                    MultiHolder.dismissProgress();
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is not read; closing the response releases its connection.
                response.close();
                App.post(MultiHolder::dismissProgress);
            }
        });
    }
}
