package media;

import app.upnp.MediaStateListener;

import org.jupnp.support.lastchange.EventedValue;

/**
 * Listener of the rendering control (mode 0) and content directory (mode 1) subscriptions; it
 * ignores what they report.
 */
public final class ModeListener implements MediaStateListener {
    /**
     * No method reads the mode.
     */
    public final int mode;

    public ModeListener(int mode) {
        this.mode = mode;
    }

    /**
     * These events end here and are dropped, as are play, pause and stop.
     */
    @Override
    public final void onEvent(EventedValue event) {
    }

    @Override
    public final void onPlay() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStop() {
    }
}
