package tracker;

/**
 * A copy of Room's multi-instance invalidation client (internal in Room): it tells the observer
 * registry which tables another process changed.
 */
public class RemoteClient {
    /**
     * The registry whose observers are told which tables another process changed.
     */
    public ObserverRegistry registry;
}
