/*
 * Runs a UPnP AVTransport Play action and routes its outcome through a BaseServiceController. On
 * success, when a listener is present, the Unit result is wrapped in a TaskDispatcher that runs on
 * the main thread. From another thread, it is posted to the controller's handler instead. On
 * failure, the message goes to the controller's notifyFailure together with the listener.
 */
package app.upnp;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import app.task.TaskDispatcher;

import kotlin.Unit;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.Play;

public final class PlayCallback extends Play {
    public final BaseServiceController poster;

    public final EmptyListener listener;

    public PlayCallback(BaseServiceController poster, Service service) {
        // Speed "1" asks the renderer to play at the normal rate.
        super(service, "1");
        this.poster = poster;
        listener = null;
    }

    @Override
    public final void success(ActionInvocation invocation) {
        BaseServiceController dispatcher = this.poster;
        Unit result = Unit.INSTANCE;
        EmptyListener listener = this.listener;
        // With no listener, a successful Play produces no callback at all.
        if (listener != null) {
            TaskDispatcher task = new TaskDispatcher(listener, result, 10);
            // Deliver the result on the main thread.
            if (!Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                dispatcher.handler.post(task);
            } else {
                task.run();
            }
        }
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse response, String err) {
        // The library may pass a null message, so "Error" is substituted to make sure
        // notifyFailure always gets text.
        if (err == null) {
            err = "Error";
        }

        BaseServiceController poster = this.poster;
        EmptyListener listener = this.listener;
        poster.notifyFailure(listener, err);
    }
}
