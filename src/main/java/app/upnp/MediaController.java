package app.upnp;

import player.SetUriCallback;

/**
 * Controller for media devices.
 */
public interface MediaController {

    /**
     * Uri and title must be non-null in the renderer implementation.
     */
    void setUri(String uri, String title, SetUriCallback callback);

    void play();
}
