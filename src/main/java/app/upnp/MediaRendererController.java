package app.upnp;

import kotlin.jvm.internal.Intrinsics;

import media.ModeListener;

import player.SetUriCallback;

import app.upnp2.UpnpManager;

import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.Service;
import org.jupnp.support.avtransport.lastchange.AVTransportLastChangeParser;
import org.jupnp.support.renderingcontrol.lastchange.RenderingControlLastChangeParser;

/**
 * Controller for media renderer devices.
 */
public final class MediaRendererController implements RendererController {
    public final ServiceController avTransport;
    public boolean initialized;

    /**
     * Create the controller and subscribe to the services of the device.
     *
     * @param controlPoint Current control point.
     * @param device Media renderer.
     */
    public MediaRendererController(ControlPoint controlPoint, Device device,
                                   DeviceListener listener) {
        // The listener is checked before any subscription starts, so a null listener fails before
        // any service is contacted.
        super();
        Intrinsics.checkNotNull(listener, "listener");

        Service service, service2, service3;
        // findService may return null if the device lacks the service; the controller is still
        // built and subscribed.
        service = device.findService(UpnpManager.avTransportType);
        // Only the AV transport controller is kept; setUri and play go through it.
        avTransport = new ServiceController(controlPoint, service, 0);
        // The presenter receives AV transport events together with this controller and the device.
        avTransport.subscribe(new DevicePresenter(this, listener, device), new AVTransportLastChangeParser());

        service2 = device.findService(UpnpManager.renderingControlType);
        // Rendering control and content directory controllers are not stored after subscribing, so
        // nothing here can call actions on them later.
        new ServiceController(controlPoint, service2, 2).subscribe(new ModeListener(0), new RenderingControlLastChangeParser());

        service3 = device.findService(UpnpManager.contentDirectoryType);
        // The content directory subscription is parsed with the AV transport LastChange parser.
        new ServiceController(controlPoint, service3, 1).subscribe(new ModeListener(1), new AVTransportLastChangeParser());
    }

    /**
     * Set the URI to be opened and displaying the given title.
     */
    @Override
    public final void setUri(String uri, String title, SetUriCallback callback) {
        // Both arguments must be non-null even though only the transport uses them.
        Intrinsics.checkNotNull(uri, "uri");
        Intrinsics.checkNotNull(title, "title");
        avTransport.setUri(uri, title, callback);
    }

    /**
     * Start playback on the AV transport service.
     */
    @Override
    public final void play() {
        avTransport.play();
    }
}
