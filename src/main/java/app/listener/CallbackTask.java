/*
 * Routes the callbacks of one task object to behaviour picked by the type code given at
 * construction, and each override ignores any code it does not handle. Types 0 and 1 react to
 * completion and messages, type 3 builds and sends a multipart upload, and types 2 and 4 turn
 * network results into work handed to App.post. The target is cast to a different class for each
 * type, so a caller must pair each type with the matching target.
 */
package app.listener;

import app.task.TaskDispatcher;
import app.dialog.CallbackRunnable;
import app.dialog.TaskDialog;
import app.dialog.UploadRequest;
import app.store.LocalStore;
import app.task.BaseTask;
import app.ui.binding.MultiHolder;

import android.support.v4.media.session.PeerScan;

import androidx.activity.PostedTask;

import com.fongmi.android.tv.App;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.github.catvod.utils.FileUtils;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class CallbackTask extends BaseTask {
    /**
     * Selects the branch in every callback, and the same code can be active in more than one
     * method.
     */
    public final int type;
    /**
     * Held untyped and cast per branch, so a target of the wrong class for its type fails with a
     * ClassCastException when the callback runs.
     */
    public final Object target;

    public CallbackTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                ((LiveActivity) obj).onLoaded();
                return;
            case 1:
                // The store is refreshed and reloaded first, then the dialog is notified, and only
                // after that is it dismissed.
                LocalStore.refresh();
                LocalStore.reload();
                ((TaskDialog) obj).onDone();
                TaskDialog.dismiss((TaskDialog) obj);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onMessage(String str) {
        switch (this.type) {
            case 0:
                MultiHolder.showToast(str);
                return;
            case 1:
                MultiHolder.showToast(str);
                // A message closes the dialog without calling onDone, so the store is left
                // untouched on this path.
                TaskDialog.dismiss((TaskDialog) this.target);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onUpload(String str) {
        Object obj = this.target;
        switch (this.type) {
            case 3:
                UploadRequest uploadRequest = new UploadRequest();
                uploadRequest.action = "push_restore";
                // The path is taken as given, and its file name fills both the plain name field
                // and the file part's name.
                File file = new File(str);
                MediaType contentType = MediaType.parse("multipart/form-data");
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);
                builder.addFormDataPart("name", file.getName());
                // The whole file is read into memory before the request body is built.
                builder.addFormDataPart("files-0", file.getName(), RequestBody.create(FileUtils.readBytes(file), contentType));
                uploadRequest.body = builder.build();
                // The target here is itself a wrapper whose own target must be a Fragment, and
                // requireActivity throws if that fragment is not attached to an activity.
                uploadRequest.execute(((androidx.fragment.app.Fragment) ((PeerScan) obj).target).requireActivity());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        switch (this.type) {
            case 2:
                // Failure and response post the same runnable type and differ only in the code, 0
                // for failure and 1 for a response.
                App.post(new CallbackRunnable(this, 0));
                return;
            case 4:
                // The exception travels with the posted task, so the handler for code 20 can
                // report what went wrong.
                App.post(new TaskDispatcher(this, iOException, 20));
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // No branch reads the body, so the connection goes back to the pool at once.
        response.close();
        switch (this.type) {
            // Any response counts here, whatever its status code, since only the failure path
            // separates errors.
            case 2:
                App.post(new CallbackRunnable(this, 1));
                return;
            case 4:
                App.post(new PostedTask(27, this));
                return;
            default:
                return;
        }
    }
}
