package app.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog shown while a backup is restored; done is its screen's step once the restore is done.
 */
public class TaskDialog extends Dialog {

    public final Runnable done;

    public TaskDialog(Context context, Runnable done) {
        super(context);
        this.done = done;
    }

    public void onDone() {
        // Runs done on the calling thread. A null done throws NullPointerException here.
        done.run();
    }

    /** Dismisses the dialog; a failure, as when its window is gone, is ignored. */
    public static void dismiss(TaskDialog dialog) {
        try {
            // Every exception is swallowed, so a late dismiss, such as after the activity
            // finished, cannot crash.
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
