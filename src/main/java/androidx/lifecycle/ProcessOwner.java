package androidx.lifecycle;

/**
 * The process lifecycle owner: it counts resumed and started activities and moves the process
 * lifecycle to paused and stopped a while after the last one leaves.
 */
public class ProcessOwner implements LifecycleOwner {

    /**
     * All callers share this one instance. Its counters and flags are plain fields with no
     * synchronization.
     */
    public static final ProcessOwner instance = new ProcessOwner();

    /** Resumed activities. */
    public int resumedCounter;
    /** Started activities. */
    public int startedCounter;
    /** ON_PAUSE was sent. */
    public boolean pauseSent;
    /** ON_STOP was sent. */
    public boolean stopSent;
    /**
     * The registry is created with this object as its owner, and getLifecycle returns it.
     */
    public final LifecycleRegistry registry = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
