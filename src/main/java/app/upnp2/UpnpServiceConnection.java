package app.upnp2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.jupnp.android.AndroidUpnpService;

/**
 * Keeps the bound UPnP service in UpnpManager, registers the event relay with its registry and
 * starts the search that waited for the service.
 */
public final class UpnpServiceConnection implements ServiceConnection {

	@Override
	public final void onServiceConnected(ComponentName name, IBinder binder) {
		UpnpManager.upnpService = (AndroidUpnpService) binder;
		// The relay is added on each connect, so a rebound service also reports its devices.
		UpnpManager.upnpService.get().getRegistry().addListener(UpnpManager.eventRelay);
		// Runs the search that a refresh asked for before the service was bound. searchType must
		// already be set.
		UpnpManager.refreshDevices(UpnpManager.searchType);
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		// Cleared so refresh skips the registry until the service binds again.
		UpnpManager.upnpService = null;
	}
}
