package player;

import app.upnp.DefaultMediaCallback;
import app.upnp.DeviceListener;
import app.upnp.EmptyListener;
import app.upnp.MediaController;

/**
 * The item being cast: the renderer it plays on and the controls that show its state.
 */
public class Item implements EmptyListener, SetUriCallback, DeviceListener {

    /** The renderer's controller; none until a renderer is picked. */
    public MediaController media = DefaultMediaCallback.INSTANCE;

    /** The video being cast. */
    public Source source;

    /** The cast controls. */
    public Controller controller;

    /** Called once the renderer took the item and was told to play; the controller shows it. */
    public void updateState() {
    }

    /**
     * What the renderer is given to play.
     */
    public interface Source {

        String getUrl();

        String getName();
    }

    /**
     * The screen's cast controls.
     */
    public interface Controller {

        void refresh();
    }
}
