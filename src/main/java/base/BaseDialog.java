/*
 * Dialog fragment base whose close simply dismisses it.
 */
package base;

import androidx.fragment.app.DialogFragment;

/**
 * The app's dialogs.
 */
public class BaseDialog extends DialogFragment {

    public void close() {
        dismiss();
    }
}
