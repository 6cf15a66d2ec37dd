package app.chain;

import java.util.ArrayList;
import java.util.List;

import app.handler.Handler;

/**
 * A filter chain: its registered handlers and the state it is in.
 */
public class Chain {

    /**
     * Both parts are created with the chain and never reassigned.
     */
    public final Registry registry = new Registry();
    public final Current current = new Current();

    public static class Registry {
        /** The handlers in the order they are offered an event; a slot may be null. */
        public final List<Handler> handlers = new ArrayList<>();
    }

    public static class Current {
        /**
         * Starts at 0.
         */
        public int value;
    }
}
