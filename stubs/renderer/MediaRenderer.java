// Stand-in for a DLNA renderer (a TV on the network): a jUPnP local device of the given type with a
// RenderingControl service and, when asked, an AVTransport service (SetAVTransportURI, Play). Both
// event a LastChange. Added to the app's own registry, it answers actions and subscriptions in this
// process; it records what it was told in `calls`.
package renderer;

import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.binding.annotations.UpnpAction;
import org.jupnp.binding.annotations.UpnpInputArgument;
import org.jupnp.binding.annotations.UpnpService;
import org.jupnp.binding.annotations.UpnpServiceId;
import org.jupnp.binding.annotations.UpnpServiceType;
import org.jupnp.binding.annotations.UpnpStateVariable;
import org.jupnp.binding.annotations.UpnpStateVariables;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.action.ActionException;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.ErrorCode;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.model.types.UnsignedIntegerFourBytes;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MediaRenderer {
    /** What the renderers were told: "SetAVTransportURI <uri> <metadata>", "Play <speed>". */
    public static final List<String> calls = new CopyOnWriteArrayList<>();
    /** When set, SetAVTransportURI fails with this message. */
    public static volatile String reject;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static LocalDevice create(String name, String type, boolean transport) throws Exception {
        Class<?>[] kinds = transport ? new Class<?>[]{AVTransport.class, RenderingControl.class}
                : new Class<?>[]{RenderingControl.class};
        LocalService[] services = new LocalService[kinds.length];
        for (int i = 0; i < kinds.length; i++) {
            services[i] = new AnnotationLocalServiceBinder().read(kinds[i]);
            services[i].setManager(new DefaultServiceManager(services[i], kinds[i]));
        }
        return new LocalDevice(new DeviceIdentity(new UDN(name)), new UDADeviceType(type), new DeviceDetails(name), services);
    }

    @UpnpService(serviceId = @UpnpServiceId("AVTransport"), serviceType = @UpnpServiceType("AVTransport"))
    @UpnpStateVariables({
            @UpnpStateVariable(name = "A_ARG_TYPE_InstanceID", datatype = "ui4", sendEvents = false),
            @UpnpStateVariable(name = "AVTransportURI", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "AVTransportURIMetaData", datatype = "string", sendEvents = false),
            @UpnpStateVariable(name = "TransportPlaySpeed", datatype = "string", sendEvents = false)})
    public static final class AVTransport {
        @UpnpStateVariable
        private final String lastChange = "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/AVT/\">"
                + "<InstanceID val=\"0\"><TransportState val=\"STOPPED\"/></InstanceID></Event>";

        @UpnpAction
        public void setAVTransportURI(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes instanceId,
                @UpnpInputArgument(name = "CurrentURI", stateVariable = "AVTransportURI") String uri,
                @UpnpInputArgument(name = "CurrentURIMetaData", stateVariable = "AVTransportURIMetaData") String metadata)
                throws ActionException {
            if (reject != null) {
                throw new ActionException(ErrorCode.ACTION_FAILED, reject);
            }
            calls.add("SetAVTransportURI " + uri + " " + metadata);
        }

        @UpnpAction
        public void play(@UpnpInputArgument(name = "InstanceID") UnsignedIntegerFourBytes instanceId,
                @UpnpInputArgument(name = "Speed", stateVariable = "TransportPlaySpeed") String speed) {
            // Play only records the speed, and the evented LastChange stays at TransportState
            // STOPPED, so no real renderer's state change is ever sent.
            calls.add("Play " + speed);
        }
    }

    @UpnpService(serviceId = @UpnpServiceId("RenderingControl"), serviceType = @UpnpServiceType("RenderingControl"))
    public static final class RenderingControl {
        /**
         * The volume is fixed at 50 in the evented LastChange, and the service declares no
         * actions, so no volume can be read or set.
         */
        @UpnpStateVariable
        private final String lastChange = "<Event xmlns=\"urn:schemas-upnp-org:metadata-1-0/RCS/\">"
                + "<InstanceID val=\"0\"><Volume channel=\"Master\" val=\"50\"/></InstanceID></Event>";
    }
}
