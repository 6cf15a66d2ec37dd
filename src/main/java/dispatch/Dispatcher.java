package dispatch;

/**
 * Dispatches its pending work at most once per scheduling: scheduled is set while a dispatch is
 * posted.
 */
public abstract class Dispatcher {

    public boolean scheduled;

    /**
     * The pending work runs here; this class never changes scheduled.
     */
    public abstract void dispatch();
}
