/*
 * Callback pair that receives a jUPnP Device when one is reported added or removed.
 */
package app.upnp2;

import org.jupnp.model.meta.Device;

public interface DeviceListener {
	void deviceAdded(final Device device);
	void deviceRemoved(final Device device);
}
