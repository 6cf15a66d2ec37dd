/*
 * Runs a UPnP SetAVTransportURI action that gives a renderer a media URI and its metadata, then
 * reports the outcome to an Item through a BaseServiceController. On success, a TaskDispatcher
 * carrying Unit is built for the item and run on the main thread. From another thread, it is
 * posted to the controller's handler. On failure, the message is forwarded to the controller's
 * notifyFailure.
 */
package app.upnp;

import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import app.task.TaskDispatcher;

import kotlin.Unit;

import player.Item;

import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.callback.SetAVTransportURI;

public final class SetUriCallback extends SetAVTransportURI {
    public final BaseServiceController poster;
    public final EmptyListener item;

    public SetUriCallback(String uri, String metadata, BaseServiceController poster, Item item, Service service) {
        // The superclass takes the service first, so the arguments are reordered here.
        super(service, uri, metadata);
        this.poster = poster;
        // The Item is kept only as an EmptyListener, so Item has to implement that interface for
        // this assignment to compile.
        this.item = item;
    }

    @Override
    public final void success(ActionInvocation invocation) {
        BaseServiceController dispatcher = this.poster;
        Unit result = Unit.INSTANCE;
        EmptyListener item = this.item;
        // A null item skips success delivery, but failure still passes it on to notifyFailure.
        if (item != null) {
            TaskDispatcher task = new TaskDispatcher(item, result, 10);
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
        // Replaces a null error message with "Error" so that notifyFailure never gets null text.
        if (err == null) {
            err = "Error";
        }

        BaseServiceController poster = this.poster;
        EmptyListener item = this.item;
        poster.notifyFailure(item, err);
    }
}
