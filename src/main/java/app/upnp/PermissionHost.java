/*
 * Subscription callback for one service. Subscription failed, ended and established events are
 * posted to the main thread as a SubscriptionTask carrying this callback, the subscription and a
 * code. LastChange events are parsed where eventReceived runs, and their values reach the listener
 * directly, without a post.
 */
package app.upnp;

import org.jupnp.controlpoint.SubscriptionCallback;
import org.jupnp.model.gena.CancelReason;
import org.jupnp.model.gena.GENASubscription;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.model.state.StateVariableValue;
import org.jupnp.support.lastchange.Event;
import org.jupnp.support.lastchange.EventedValue;
import org.jupnp.support.lastchange.InstanceID;
import org.jupnp.support.lastchange.LastChangeParser;

/**
 * GENA subscription to one service: its state changes reach the listener on the main thread
 * (failed 0 = onPlay, ended 1 = onPause, established 2 = onStop), and every value of each
 * LastChange event goes to listener.onEvent.
 */
public final class PermissionHost extends SubscriptionCallback {
    /**
     * Turns the LastChange text into an Event of instance IDs, each with its evented values.
     */
    public final LastChangeParser parser;
    public final MediaStateListener listener;

    public PermissionHost(Service service, LastChangeParser parser, MediaStateListener listener) {
        super(service);
        this.parser = parser;
        this.listener = listener;
    }

    @Override
    protected final void failed(GENASubscription subscription, UpnpResponse response, Exception exception, String message) {
        MainThreadPoster.runOnMainThread(new SubscriptionTask(this, subscription, 0));
    }

    @Override
    protected final void ended(GENASubscription subscription, CancelReason reason, UpnpResponse response) {
        MainThreadPoster.runOnMainThread(new SubscriptionTask(this, subscription, 1));
    }

    @Override
    protected final void established(GENASubscription subscription) {
        MainThreadPoster.runOnMainThread(new SubscriptionTask(this, subscription, 2));
    }

    @Override
    protected final void eventReceived(GENASubscription subscription) {
        // A subscription whose current values lack LastChange, or hold it with a null value, ends
        // here and the listener hears nothing.
        StateVariableValue lastChange = (StateVariableValue) subscription.getCurrentValues().get("LastChange");
        if (lastChange == null || lastChange.getValue() == null) {
            return;
        }
        Event event;
        try {
            event = parser.parse(lastChange.getValue().toString());
        } catch (Exception e) {
            // A LastChange the parser rejects carries no values.
            return;
        }
        // Values are flattened in instance order, then value order, so the listener cannot tell
        // which instance a value came from.
        for (InstanceID instance : event.getInstanceIDs()) {
            for (EventedValue value : instance.getValues()) {
                listener.onEvent(value);
            }
        }
    }

    /**
     * Missed events are dropped, and the current state is not fetched again.
     */
    @Override
    protected final void eventsMissed(GENASubscription subscription, int numberOfMissedEvents) {
    }
}
