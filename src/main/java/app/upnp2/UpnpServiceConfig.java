/*
 * jUPnP Android service configuration that limits exclusive service types to the four UDA types
 * held in UpnpManager.
 */
package app.upnp2;

import org.jupnp.android.AndroidUpnpServiceConfiguration;
import org.jupnp.model.types.ServiceType;

public final class UpnpServiceConfig extends AndroidUpnpServiceConfiguration {
	@Override
	public final ServiceType[] getExclusiveServiceTypes() {
		// A new array is built on each call.
		return new ServiceType[]{
				UpnpManager.avTransportType,
				UpnpManager.renderingControlType,
				UpnpManager.contentDirectoryType,
				UpnpManager.connectionManagerType
		};
	}

}
