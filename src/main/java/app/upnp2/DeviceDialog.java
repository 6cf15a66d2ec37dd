/*
 * List adapter and device listener in one. show binds the service, registers this dialog in
 * UpnpManager.deviceHandler and starts a search. Devices reported later arrive through deviceAdded
 * and deviceRemoved and update the rows in place. Any dismissal, by a pick or by the user,
 * unregisters the dialog. devices is the adapter's data, so each change to it is paired with the
 * matching notify call.
 */
package app.upnp2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.DeviceDialogBinding;
import app.upnp.MediaRendererController;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

import org.jupnp.model.meta.Device;
import org.jupnp.model.types.UDADeviceType;

import player.Item;

/**
 * The cast dialog: binds the UPnP service, lists the media renderers UpnpManager reports and casts
 * the item to the one picked.
 */
public final class DeviceDialog extends RecyclerView.Adapter<DeviceDialog.Holder> implements DeviceListener {
	public final Item item;
	public final DeviceDialogBinding binding;
	public final AlertDialog dialog;
	/**
	 * Devices in the order they were reported; refresh skips any already here before it calls
	 * deviceAdded.
	 */
	public final ArrayList<Device> devices = new ArrayList<>();

	public DeviceDialog(Activity activity, Item item) {
		this.item = item;
		binding = DeviceDialogBinding.inflate(activity.getLayoutInflater(), null);
		binding.deviceList.setLayoutManager(new LinearLayoutManager(activity));
		binding.deviceList.setAdapter(this);
		binding.refreshButton.setOnClickListener(view -> refresh());
		binding.scanButton.setOnClickListener(view -> refresh());
		dialog = new MaterialAlertDialogBuilder(activity).setView(binding.getRoot()).create();
		// Once dismissed, the dialog leaves deviceHandler, so later registry events no longer
		// change its list.
		dialog.setOnDismissListener(view -> UpnpManager.deviceHandler.remove(this));
	}

	public void show() {
		// The binding uses the application context, so it is not tied to the activity.
		Context context = dialog.getContext().getApplicationContext();
		// BIND_AUTO_CREATE creates the service if it is not running.
		context.bindService(new Intent(context, CastService.class), UpnpManager.connection, Context.BIND_AUTO_CREATE);
		UpnpManager.deviceHandler.add(this);
		refresh();
		dialog.show();
	}

	// Searches for renderers and lists the ones the registry already holds; before the service is
	// bound, the connection searches once it binds.
	public void refresh() {
		// searchType is set before the search so the connection searches for the same type once it
		// binds.
		UpnpManager.searchType = new UDADeviceType("MediaRenderer");
		UpnpManager.refreshDevices(UpnpManager.searchType);
		if (UpnpManager.upnpService != null) {
			for (Device device : UpnpManager.upnpService.get().getRegistry().getDevices(UpnpManager.searchType))
				if (!devices.contains(device)) deviceAdded(device);
		}
	}

	public void select(Device device) {
		// The picked renderer becomes the item's media controller, and the dismiss then
		// unregisters the dialog.
		item.media = new MediaRendererController(UpnpManager.upnpService.get().getControlPoint(), device, item);
		dialog.dismiss();
	}

	@Override
	public final void deviceAdded(Device device) {
		devices.add(device);
		// Only the new last row is inserted; with a third device the call notifies position 2.
		notifyItemInserted(devices.size() - 1);
	}

	@Override
	public final void deviceRemoved(Device device) {
		// A device not in the list gives -1 and is ignored.
		int position = devices.indexOf(device);
		if (position >= 0) {
			devices.remove(position);
			notifyItemRemoved(position);
		}
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Each row is a plain TextView built in code.
		return new Holder(new TextView(parent.getContext()));
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		Device device = devices.get(position);
		((TextView) holder.itemView).setText(device.getDetails().getFriendlyName());
		// The listener captures this row's device, so rebinding a recycled view replaces it.
		holder.itemView.setOnClickListener(view -> select(device));
	}

	@Override
	public int getItemCount() {
		return devices.size();
	}

	public static final class Holder extends RecyclerView.ViewHolder {

		public Holder(View view) {
			super(view);
		}
	}
}
