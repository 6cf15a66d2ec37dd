package tracker;

/**
 * A copy of Room's table observer (internal in Room).
 */
public class TableObserver {
}
