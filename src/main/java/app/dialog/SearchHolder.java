/*
 * Builds a one-line text dialog for the live screen and shows it in the constructor, so creating a
 * holder is enough to open it. The keyboard's action key is set to Done, and the editor listener
 * is handed this holder, through which it can read binding.input and call dismiss.
 */
package app.dialog;

import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;

import app.listener.EditorActionListener;

import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

/**
 * The live screen's input dialog, shown at once: Done passes the typed text to the screen.
 */
public final class SearchHolder {

    /** The dialog's views. */
    public static final class Binding {
        public final TextInputEditText input;

        Binding(TextInputEditText input) {
            this.input = input;
        }
    }

    public final Binding binding;
    public final LiveActivity activity;
    private final AlertDialog dialog;

    public SearchHolder(LiveActivity activity) {
        this.activity = activity;
        this.binding = new Binding(new TextInputEditText(activity));
        // A single line keeps Enter from adding a newline, so the keyboard shows the Done action
        // set next.
        binding.input.setSingleLine();
        binding.input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.input.setOnEditorActionListener(new EditorActionListener(3, this));
        // show() builds and displays the dialog and returns it; it is kept so dismiss can close it
        // later.
        this.dialog = new MaterialAlertDialogBuilder(activity).setView(binding.input).show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
