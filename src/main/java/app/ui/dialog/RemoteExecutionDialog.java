package app.ui.dialog;

import android.content.DialogInterface;

import app.ui.binding.SubtitleDialogBinding;

import com.github.catvod.utils.Prefs;

import host.ActivityHost;

/**
 * A button of the subtitle-size dialog: 0 (OK) stores the slider's size and applies it, any other
 * (Cancel) applies again the size the dialog opened with.
 */
public final class RemoteExecutionDialog implements DialogInterface.OnClickListener {

    public final SheetController controller;
    public final int button;

    public RemoteExecutionDialog(SheetController controller, int button) {
        this.controller = controller;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityHost host = (ActivityHost) controller.target;
        // Chooses by the button given at construction, not by which.
        switch (button) {
            case 0:
                // The size is truncated to an int, e.g. 14.9 becomes 14; the callback must be the
                // dialog's binding, or the cast throws.
                int size = (int) ((SubtitleDialogBinding) controller.callback).slider.getValue();
                Prefs.putInt(size, "subtitle");
                // Stored before it is applied, so the stored size never lags the shown one.
                host.setSubtitle(size);
                break;
            default:
                // Restores the size the dialog opened with, undoing the live changes the slider
                // made.
                host.setSubtitle(controller.pendingState);
                break;
        }
    }
}
