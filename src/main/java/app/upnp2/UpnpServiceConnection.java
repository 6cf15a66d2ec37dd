package app.upnp2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import org.jupnp.android.AndroidUpnpService;

/**
 * Keeps the bound UPnP service in UpnpManager and registers the event relay with its registry.
 */
public final class UpnpServiceConnection implements ServiceConnection {

	@Override
	public final void onServiceConnected(ComponentName name, IBinder binder) {
		UpnpManager.upnpService = (AndroidUpnpService) binder;
		UpnpManager.upnpService.get().getRegistry().addListener(UpnpManager.eventRelay);
	}

	@Override
	public final void onServiceDisconnected(ComponentName name) {
		UpnpManager.upnpService = null;
	}
}
