package tasks;

/**
 * A call in flight that can be cancelled.
 */
public interface CancellableCall {

    /**
     * Stops the call; what repeated calls do is left to each implementation.
     */
    void cancel();
}
