package androidx.activity;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog whose back dispatcher falls back to the plain Dialog back handling.
 */
public class BackDialog extends Dialog {

    public BackDialog(Context context) {
        super(context);
    }

    /**
     * The dispatcher's fallback: Dialog's own back handling, which cancels a cancelable dialog.
     */
    public static void onBackFallback(BackDialog dialog) {
        // Static, so a posted task can run it with the dialog as its target.
        dialog.onBackPressed();
    }
}
