/*
 * Reacts to media-state callbacks for a renderer, acting only while the owning controller's
 * initialized flag is false. In that state, play and pause show a device-offline toast, and stop
 * sends the listener's source URL and name back to its media through setUri. Events are received
 * but not acted on.
 */
package app.upnp;

import com.qianx624.android.tw.R;

import player.Item;
import toast.Toasts;

import org.jupnp.model.meta.Device;
import org.jupnp.support.lastchange.EventedValue;

public final class DevicePresenter implements MediaStateListener {
    public final DeviceListener listener;
    public final MediaRendererController owner;

    /**
     * The device argument is accepted but not stored.
     */
    public DevicePresenter(MediaRendererController owner, DeviceListener listener, Device device) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onPlay() {
        if (!owner.initialized) {
            Toasts.show(R.string.device_offline);
        }
    }

    @Override
    public final void onStop() {
        if (!owner.initialized) {
            // Assumes the listener is an Item; any other type throws ClassCastException here.
            Item item = (Item) listener;
            item.media.setUri(item.source.getUrl(), item.source.getName(), item);
        }
    }

    @Override
    public final void onEvent(EventedValue value) {
        if (!owner.initialized) {
            // Evented values are not handled here.
        }
    }

    @Override
    public final void onPause() {
        if (!owner.initialized) {
            Toasts.show(R.string.device_offline);
        }
    }
}
