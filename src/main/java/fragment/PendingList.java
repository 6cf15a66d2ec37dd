package fragment;

import java.util.ArrayList;

/**
 * Peer addresses waiting for the next device scan.
 */
public class PendingList extends ArrayList<String> {

    /** A copy of the addresses, for a scan that runs while the list changes. */
    public ArrayList<String> snapshot() {
        // Changes made to this list after the call do not show in the copy.
        return new ArrayList<>(this);
    }
}
