package tracker;

/**
 * A copy of Room's observer wrapper (internal in Room).
 */
public class ObserverWrapper {
}
