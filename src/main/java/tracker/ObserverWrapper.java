package tracker;

import java.util.HashSet;
import java.util.Set;

/**
 * A copy of Room's observer wrapper (internal in Room): an observer and the tables it watches.
 */
public class ObserverWrapper {
    public TableObserver observer;
    public String[] tableNames = new String[0];

    /** Tells the observer which of its tables are among the given ones, when any are. */
    public void notifyByTableNames(String[] tables) {
        Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String name : tableNames) {
                // The match ignores case, and the set reports the observer's own spelling of the
                // table name.
                if (name.equalsIgnoreCase(table)) invalidated.add(name);
            }
        }
        // Nothing is sent when no table matched, so an observer never receives an empty set.
        if (!invalidated.isEmpty()) observer.onInvalidated(invalidated);
    }
}
