package app.core;

import app.call.CallTarget;

/**
 * Takes calls for a target with their arguments; subclasses decide whether a call runs or is kept.
 */
public abstract class CallHandler {
    // The lowest target level this handler takes; 0 takes all.
    public final int level;

    /**
     * The level cannot change after construction.
     */
    public CallHandler(int level) {
        this.level = level;
    }

    /**
     * args holds the call's arguments in order. target says what the call is made for.
     */
    public abstract void dispatch(CallTarget target, Object[] args);

    public abstract boolean isQueued();

    public abstract boolean isAsync();

    public abstract boolean isBuffered();

    public abstract boolean isEnabled();

    public abstract boolean isActive();

    public abstract String getName();
}
