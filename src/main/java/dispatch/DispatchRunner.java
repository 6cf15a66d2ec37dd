package dispatch;

/**
 * Holds the dispatcher that a posted TaskRunnable (id 11) dispatches.
 */
public final class DispatchRunner {

    /**
     * Fixed at construction: one runner always dispatches the same dispatcher.
     */
    public final Dispatcher dispatcher;

    public DispatchRunner(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
