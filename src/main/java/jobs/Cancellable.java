package jobs;

/**
 * Something that can be cancelled.
 */
public interface Cancellable {

    /**
     * What a cancel stops is up to the implementer.
     */
    void cancel();
}
