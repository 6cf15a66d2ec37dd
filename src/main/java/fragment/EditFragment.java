package fragment;

import androidx.fragment.app.Fragment;

import app.image.ListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * The device list: the peers a LAN scan finds, the pending addresses first.
 */
public class EditFragment extends Fragment implements ListCallback {

    public final PendingList pending = new PendingList();
    /**
     * Adapters that wrap this list see each refill.
     */
    public final List<String> devices = new ArrayList<>();

    @Override
    public void onListReady(List found) {
        // This replaces rather than merges, so devices holds only the latest scan's peers.
        devices.clear();
        devices.addAll(found);
    }
}
