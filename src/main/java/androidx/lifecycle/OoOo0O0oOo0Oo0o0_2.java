package androidx.lifecycle;

/**
 * The process lifecycle owner: it counts resumed and started activities and moves the process
 * lifecycle to paused and stopped a while after the last one leaves.
 */
public class OoOo0O0oOo0Oo0o0_2 implements LifecycleOwner {

    public static final OoOo0O0oOo0Oo0o0_2 oOoO0OoO0oOo0oOo = new OoOo0O0oOo0Oo0o0_2();

    /** Resumed activities. */
    public int oOoOoOo0O0O0oO0o;
    /** Started activities. */
    public int oOoOoOo0oOo0o0oO;
    /** ON_PAUSE was sent. */
    public boolean oOoO0o0oOo0oO0Oo;
    /** ON_STOP was sent. */
    public boolean OoOoOo0O0o0oO0o0;
    public final LifecycleRegistry OoOoO0O0o0oOoO0O = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return OoOoO0O0o0oOoO0O;
    }
}
