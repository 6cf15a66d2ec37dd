package player;

import app.upnp.EmptyListener;
import app.upnp.MediaController;

/**
 * The item being cast: the renderer it plays on and the controls that show its state.
 */
public class Item implements EmptyListener, SetUriCallback {

    /** The renderer's controller. */
    public MediaController media;

    /** The cast controls. */
    public Controller controller;

    /** Called once the renderer took the item and was told to play; the cast screen shows it. */
    public void updateState() {
    }

    public interface Controller {

        void refresh();
    }
}
