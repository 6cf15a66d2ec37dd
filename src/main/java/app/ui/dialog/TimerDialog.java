package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import app.image.CountdownCallback;
import app.image.SleepTimer;
import app.ui.binding.DialogTimerBinding;

import java.util.Formatter;
import java.util.Locale;

/**
 * The sleep timer's dialog. While it shows, it is the countdown's callback, and the countdown
 * writes the time left into binding.time.
 */
public final class TimerDialog implements CountdownCallback {

    public final DialogTimerBinding binding;
    public final StringBuilder formatBuilder = new StringBuilder();
    /**
     * The formatter appends to formatBuilder, so the builder must be emptied before each time is
     * formatted.
     */
    public final Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
    public final AlertDialog dialog;

    public TimerDialog(Context context) {
        binding = DialogTimerBinding.inflate(LayoutInflater.from(context));
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        // Cleared however the dialog closes (back, outside touch or onTimeUp), so no countdown
        // writes into a closed dialog.
        dialog.setOnDismissListener(d -> SleepTimer.state.callback = null);
    }

    public void show() {
        // Set before showing, so the first tick already reaches this dialog; it replaces any
        // earlier callback.
        SleepTimer.state.callback = this;
        dialog.show();
    }

    /** The countdown ended: the dialog closes. */
    public void onTimeUp() {
        dialog.dismiss();
    }
}
