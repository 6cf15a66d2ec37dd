/*
 * Receives evented values and play, pause and stop notifications.
 */
package app.upnp;

import org.jupnp.support.lastchange.EventedValue;

public interface MediaStateListener {

    void onEvent(EventedValue event);

    void onPlay();

    void onPause();

    void onStop();
}
