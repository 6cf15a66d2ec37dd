package app.upnp2;

import org.jupnp.UpnpServiceConfiguration;
import org.jupnp.android.AndroidUpnpServiceImpl;

/**
 * The bound UPnP service the cast dialog connects to, limited to the media services by
 * UpnpServiceConfig.
 */
public final class CastService extends AndroidUpnpServiceImpl {

	/**
	 * Supplies the configuration the base service is built with, a new one for each service
	 * instance.
	 */
	@Override
	protected final UpnpServiceConfiguration createConfiguration() {
		return new UpnpServiceConfig();
	}
}
