/*
 * Runnable that carries one device and an action code and, when run, passes the device to the
 * relay's deviceNotifier as an addition or a removal.
 */
package app.upnp2;

import org.jupnp.model.meta.Device;

public final class DeviceNotifyTask implements Runnable {
	public final int action;
	public final DeviceEventRelay manager;
	public final Device device;

	public DeviceNotifyTask(DeviceEventRelay manager, Device device, int action) {
		this.action = action;
		this.manager = manager;
		this.device = device;
	}

	@Override
	public final void run() {
		switch (action) {

		// Only code 0 means added; every other value, not just one, falls to the removal branch.
		case 0:
			manager.deviceNotifier.deviceAdded(device);
			break;

		default:
			manager.deviceNotifier.deviceRemoved(device);
			break;
		}
	}
}
