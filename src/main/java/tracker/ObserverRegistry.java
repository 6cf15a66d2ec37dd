package tracker;

/**
 * A copy of Room's invalidation tracker (internal in Room): its observers, each an entry of a
 * TableObserver and its ObserverWrapper.
 */
public class ObserverRegistry {
    /**
     * Each element pairs a TableObserver with its ObserverWrapper; this class does not set the
     * field.
     */
    public Iterable observerMap;
}
