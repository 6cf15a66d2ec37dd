package walking;

import graph.NodeHost;
import graph.SearchHost;

/**
 * Walks the queued nodes up to its limit, keeping the gap of its host between them.
 */
public class PathWalker implements SearchHost {
    public float limit;
    /**
     * Final and built once, so reset has nothing of the host to refresh.
     */
    public final NodeHost walker = new NodeHost();

    // The limit and the host are fixed when set, so there is nothing to bring up to date; the searches
    // call this before they read them.
    public void reset() {
    }
}
