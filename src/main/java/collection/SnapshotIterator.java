package collection;

import java.util.Iterator;

/**
 * An iterator over a snapshot of an observer map, as Room's (internal) one is.
 */
public interface SnapshotIterator extends Iterator {
}
