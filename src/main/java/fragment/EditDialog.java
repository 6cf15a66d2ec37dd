package fragment;

import app.image.ListCallback;

import base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog that picks a peer: the peers a LAN scan finds, the pending addresses first.
 */
public class EditDialog extends BaseDialog implements ListCallback {

    public final PendingList pending = new PendingList();
    /**
     * Subclass adapters wrap this list, so they see each refill.
     */
    public final List<String> devices = new ArrayList<>();

    @Override
    public void onListReady(List found) {
        // This replaces rather than merges, so devices holds only the latest scan's peers.
        devices.clear();
        devices.addAll(found);
    }
}
