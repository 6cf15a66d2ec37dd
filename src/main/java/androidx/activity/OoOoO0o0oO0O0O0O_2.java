package androidx.activity;

/**
 * The activity's fully-drawn reporter: once no reporter holds it back, the report action
 * (a kotlin Function0) runs and the report counts as made. It also owns a dialog:
 * oOoOo0O0Oo0o0OoO is the dialog.
 */
public class OoOoO0o0oO0O0O0O_2 {

    /** The lock of the fields below. */
    public final Object OoOoOo0O0o0oO0o0 = new Object();
    /** A report check is posted. */
    public boolean oOoOoOoOoOoOoO0o;
    /** How many reporters still hold the report back. */
    public int oOoOoOo0oOo0o0oO;
    /** The report was made. */
    public boolean oOo0oOo0Oo0oO0Oo;
    /** The report action. */
    public Object oOoO0o0oOo0oO0Oo;
    /** The owned dialog. */
    public Object oOoOo0O0Oo0o0OoO;

    /** Marks the report as made. */
    public void oOoOoOoOoOoOoO0o() {
        synchronized (OoOoOo0O0o0oO0o0) {
            oOo0oOo0Oo0oO0Oo = true;
        }
    }
}
