package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose back dispatcher falls back to the plain Dialog back handling.
 */
public class OoOoOo0O0Oo0o0oO_2 extends Dialog {

    public OoOoOo0O0Oo0o0oO_2(Context context) {
        super(context);
    }

    /**
     * The dispatcher's fallback: Dialog's own back handling, which cancels a cancelable dialog.
     */
    public static void oOoOoOoOoOoOoO0o(OoOoOo0O0Oo0o0oO_2 dialog) {
        dialog.onBackPressed();
    }
}
