package app.upnp;

import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.model.meta.Service;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.ProtocolInfo;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.item.VideoItem;

import player.Item;

/**
 * Calls the actions of one service of a renderer; kind 0 is AVTransport, 1 ContentDirectory and
 * 2 RenderingControl.
 */
public final class ServiceController extends BaseServiceController {
    public final int kind;
    // Hears of an unsupported action (checkAction): the item whose URI was set.
    public EmptyListener listener;

    public ServiceController(ControlPoint controlPoint, Service service, int kind) {
        super(controlPoint, service);
        this.kind = kind;
    }

    public final void setUri(String uri, String title, player.SetUriCallback callback) {
        // Set before the check, so an unsupported action is reported to this item; a callback that
        // is not an Item throws ClassCastException.
        listener = (Item) callback;
        // The action callbacks read the action from the service when built, so support is checked first.
        if (checkAction("SetAVTransportURI")) {
            return;
        }
        execute(this, new SetUriCallback(uri, metadata(uri, title), this, (Item) callback, service));
    }

    // DIDL-Lite that names the video: its title and one resource at the uri.
    private static String metadata(String uri, String title) {
        // Item id "1" under parent "0", with an empty creator and the given title.
        DIDLContent content = new DIDLContent().addItem(new VideoItem("1", "0", title, "",
                new Res(new ProtocolInfo("http-get:*:video/*:*"), null, uri)));
        try {
            return new DIDLParser().generate(content);
        } catch (Exception e) {
            // A generation failure is rethrown unchecked, so setUri throws rather than send
            // without metadata.
            throw new IllegalStateException(e);
        }
    }

    public final void play() {
        if (checkAction("Play")) {
            return;
        }
        execute(this, new PlayCallback(this, service));
    }
}
