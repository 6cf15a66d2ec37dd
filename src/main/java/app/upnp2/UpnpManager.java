/*
 * Holds shared static UPnP state and passes device events on to the listeners in deviceHandler.
 * The static initializer creates one instance of this class and hands it to a DeviceEventRelay,
 * then creates the service types, connection and listener list. deviceAdded and deviceRemoved pass
 * a device to each listener only when searchType is null or equals the device's type.
 * refreshDevices sets searchType, removes devices from the registry and reports each removal to
 * the listeners, then starts a new control-point search.
 */
package app.upnp2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import cast.CastManager;

import org.jupnp.UpnpService;
import org.jupnp.android.AndroidUpnpService;
import org.jupnp.model.message.header.STAllHeader;
import org.jupnp.model.message.header.UDADeviceTypeHeader;
import org.jupnp.model.meta.Device;
import org.jupnp.model.types.DeviceType;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDAServiceType;

public final class UpnpManager implements DeviceListener {
	// device type the listeners are interested in, null for all devices
	public static DeviceType searchType;
	/**
	 * Stays null until assigned elsewhere; while it is null, refreshDevices does nothing.
	 */
	public static AndroidUpnpService upnpService;
	public static final UDAServiceType avTransportType;
	public static final UDAServiceType renderingControlType;
	public static final UDAServiceType contentDirectoryType;
	public static final UDAServiceType connectionManagerType;
	public static final CastManager castManager;
	public static final DeviceEventRelay eventRelay;
	public static final UpnpServiceConnection connection;
	/**
	 * Listeners are called in insertion order by both callbacks and by refreshDevices.
	 */
	public static final ArrayList<DeviceListener> deviceHandler;
	public static final LinkedHashMap deviceListener;

	static {
		// The instance is kept only by the relay below, which receives it as its target.
		UpnpManager instance = new UpnpManager();
		new UDADeviceType("MediaRenderer");
		new UDADeviceType("MediaServer");
		// These four types are returned by UpnpServiceConfig.getExclusiveServiceTypes; reading
		// them there triggers this initializer first.
		avTransportType = new UDAServiceType("AVTransport");
		renderingControlType = new UDAServiceType("RenderingControl");
		contentDirectoryType = new UDAServiceType("ContentDirectory");
		connectionManagerType = new UDAServiceType("ConnectionManager");
		castManager = new CastManager("CastManager");
		eventRelay = new DeviceEventRelay(instance);
		connection = new UpnpServiceConnection();
		deviceHandler = new ArrayList<>();
		deviceListener = new LinkedHashMap<>();
	}
	
	// --------------------------------------------------------------

	@Override
	public final void deviceAdded(final Device device) {
		// match device by its type
		DeviceType type = searchType;
		if (type == null || type.equals(device.getType())) {
			// notify listeners
			for (DeviceListener l : deviceHandler)
				l.deviceAdded(device);
		}
	}
	
	@Override
	public final void deviceRemoved(final Device device) {
		// match device by its type
		DeviceType type = searchType;
		if (type == null || type.equals(device.getType())) {
			// notify listeners
			for (DeviceListener l : deviceHandler)
				l.deviceRemoved(device);
		}
	}

	
	// --------------------------------------------------------------
	
	public static void refreshDevices(DeviceType type) {
		// refresh cling control point
		AndroidUpnpService androidService = upnpService;
		if (androidService != null) {
			UpnpService service = androidService.get();
			if (service != null) {
				// Assigned before the scan, so the loop reads the new filter and later callbacks
				// filter by it too.
				searchType = type;
				Iterable<Device> devices = service.getRegistry().getDevices();
				if (devices != null) {
					// drop the devices that don't match the new search type
					ArrayList<Device> list = new ArrayList<>();
					for (Device device : devices) {
						DeviceType current = searchType;
						// With a null type every registered device is collected; with MediaServer
						// set, only devices of another type are collected.
						if (current == null || !current.equals(device.getType())) {
							list.add(device);
						}
					}
					// Removal waits until the scan finishes, so the registry is not changed while
					// its device collection is being iterated.
					for (Device d : list) {
						// Listeners are called directly here, skipping the searchType check that
						// deviceRemoved applies.
						for (DeviceListener l : deviceHandler)
							l.deviceRemoved(d);
						service.getRegistry().removeDevice(d.getIdentity().getUdn());
					}
				}
				
				// Runs even when the registry returned no devices; a null type searches for
				// everything.
				service.getControlPoint().search( 
						(type!=null) ? new UDADeviceTypeHeader(type) : new STAllHeader()
				);
			}
		}
	}
}
