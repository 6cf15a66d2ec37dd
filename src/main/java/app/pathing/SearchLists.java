/*
 * Holds the forward, backward and strict searches plus a queue, and the constructor fills them
 * with plain searches for both directions. init(true) puts fresh queues in both directions on
 * every call. The strict search and the queue are created only when absent and are then kept.
 * resetAll aborts each one that is set.
 */
package app.pathing;

public final class SearchLists
{
    public PathSearch forwardSearch = null;
    public PathSearch backwardSearch = null;
    public StrictPathSearch strictSearch = null;
    public PathQueue queue = null;

    public SearchLists()
    {
        init(false);
    }

    public final void resetAll()
    {
        PathSearch forward = forwardSearch;
        if (forward != null)
        {
            forward.abort();
        }

        PathSearch backward = backwardSearch;
        if (backward != null)
        {
            backward.abort();
        }

        PathSearch strict = strictSearch;
        if (strict != null)
        {
            strict.abort();
        }

        PathQueue q = queue;
        if (q != null)
        {
            q.abort();
        }
    }

    public final void init(boolean flag)
    {
        forwardSearch = flag ? new PathQueue() : new PathSearch();
        backwardSearch = flag ? new PathQueue() : new PathSearch();

        if (strictSearch == null)
        {
            strictSearch = new StrictPathSearch();
        }

        if (queue == null)
        {
            queue = new PathQueue();
        }
    }
}
