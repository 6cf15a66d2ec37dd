package task;

/**
 * A queued item; next links it to the item after it in the queue.
 */
public class Task {
    /**
     * The following item; each item links only forward, to one successor.
     */
    public Task next;
}
