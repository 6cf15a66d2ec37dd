package androidx.activity;

/**
 * A FullyDrawnReporter copy that also owns a dialog: oOoOo0O0Oo0o0OoO is the dialog.
 */
public class OoOoO0o0oO0O0O0O_2 {

    public Object oOoOo0O0Oo0o0OoO;
}
