package app.upnp2;

import app.upnp.MainThreadPoster;

import org.jupnp.model.meta.Device;
import org.jupnp.registry.DefaultRegistryListener;
import org.jupnp.registry.Registry;

/**
 * Registry listener that hands every added or removed device to deviceNotifier on the main thread.
 */
public final class DeviceEventRelay extends DefaultRegistryListener {
	public final DeviceListener deviceNotifier;

	public DeviceEventRelay(DeviceListener deviceNotifier) {
		this.deviceNotifier = deviceNotifier;
	}

	@Override
	public final void deviceAdded(Registry registry, Device device) {
		// Registry events may arrive on any thread, and posting delivers them to deviceNotifier on
		// the main thread. Code 0 marks an added device.
		MainThreadPoster.runOnMainThread(new DeviceNotifyTask(this, device, 0));
	}

	@Override
	public final void deviceRemoved(Registry registry, Device device) {
		// Code 1 marks a removed device, posted the same way as an added one.
		MainThreadPoster.runOnMainThread(new DeviceNotifyTask(this, device, 1));
	}
}
