package app.upnp;

/**
 * Controller for media renderer devices.
 */
public interface RendererController extends MediaController {

}
