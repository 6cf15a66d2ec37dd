package app.upnp;

import android.os.Looper;

import checks.Preconditions;

import tasks.CallbackRunnable;

import results.SuccessResult;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Play;

public final class PlayCallback extends Play {
    public final MainThreadPoster2 poster;

    public final EmptyListener listener;

    public PlayCallback(MainThreadPoster2 poster, Service service) {
        // The second argument is the playback speed string, "1" for normal speed.
        super(service, "1");
        this.poster = poster;
        // The listener is always null, so success never delivers anything.
        listener = null;
    }

    @Override
    public final void success(ActionInvocation invocation) {
        MainThreadPoster dispatcher = this.poster;
        SuccessResult result = SuccessResult.INSTANCE;
        EmptyListener listener = this.listener;
        if (listener != null) {
            CallbackRunnable task = new CallbackRunnable(listener, result, 10);
            // Deliver the result on the main thread.
            if (!Preconditions.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                dispatcher.handler.post(task);
            } else {
                task.run();
            }
        }
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse response, String err) {
        if (err == null) {
            err = "Error";
        }

        MainThreadPoster2 poster = this.poster;
        EmptyListener listener = this.listener;
        // Failures still reach the poster, with a null listener and a message that is never null.
        poster.notifyFailure(listener, err);
    }
}
