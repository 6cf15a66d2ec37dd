package tracker;

import java.util.Set;

/**
 * A copy of Room's table observer (internal in Room).
 */
public class TableObserver {

    /** Called with the watched tables that changed. */
    public void onInvalidated(Set<String> tables) {
    }
}
