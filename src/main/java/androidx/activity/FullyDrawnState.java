package androidx.activity;

/**
 * The activity's fully-drawn reporter: once no reporter holds it back, the report action
 * (a kotlin Function0) runs and the report counts as made. It also owns a dialog.
 */
public class FullyDrawnState {

    /** The lock of the fields below. */
    public final Object lock = new Object();
    /** A report check is posted. */
    public boolean reportPosted;
    /** How many reporters still hold the report back. */
    public int reporterCount;
    /** The report was made. */
    public boolean reportedFullyDrawn;
    /** The report action. */
    public Object reportAction;
    /** The owned dialog. */
    public Object dialog;

    /** Marks the report as made. */
    public void markReported() {
        // Java monitors are reentrant, so this may be called while the lock is already held, as
        // the posted report check does.
        synchronized (lock) {
            reportedFullyDrawn = true;
        }
    }
}
