package app.listener;

import android.support.v4.media.session.oOoO0OoO0oOo0oOo_2;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.activity.OoOoO0o0oO0O0O0O_2;

import androidx.appcompat.app.AlertDialog;
import app.dialog.SearchHolder;

import com.fongmi.android.tv.ui.activity.CollectActivity;
import com.fongmi.android.tv.ui.activity.LiveActivity;
import com.google.android.material.textfield.TextInputEditText;

/**
 * One listener for several editors; type selects how the target is cast and which action runs.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final Object target;

    public EditorActionListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Action id 6 is EditorInfo.IME_ACTION_DONE. Every branch returns true, so other
                // actions are consumed too and never reach the default editor handling.
                if (i == 6) {
                    ((CollectActivity) obj).onSearch();
                    return true;
                }
                return true;
            case 1:
                OoOoO0o0oO0O0O0O_2 owner = (OoOoO0o0oO0O0O0O_2) obj;
                // Done presses the dialog's positive button (-1 is
                // DialogInterface.BUTTON_POSITIVE), so the keyboard acts like the confirm button.
                if (i == 6) {
                    ((AlertDialog) owner.oOoOo0O0Oo0o0OoO).getButton(-1).performClick();
                    return true;
                }
                return true;
            case 2:
                oOoO0OoO0oOo0oOo_2 session = (oOoO0OoO0oOo0oOo_2) obj;
                if (i == 6) {
                    ((AlertDialog) session.OoOoOo0O0o0oO0o0).getButton(-1).performClick();
                    return true;
                }
                return true;
            case 3:
                SearchHolder searchHolder = (SearchHolder) obj;
                if (i == 6) {
                    String trim = ((TextInputEditText) searchHolder.binding.input).getText().toString().trim();
                    // Blank or whitespace-only input is not passed on, but the holder is dismissed
                    // either way.
                    if (trim.length() > 0) {
                        ((LiveActivity) searchHolder.activity).onInput(trim);
                    }
                    searchHolder.dismiss();
                    return true;
                }
                return true;
            case 4:
                com.bumptech.glide.oOoO0OoO0oOo0oOo_2 glideOwner = (com.bumptech.glide.oOoO0OoO0oOo0oOo_2) obj;
                if (i == 6) {
                    ((AlertDialog) glideOwner.oOoOo0O0Oo0o0OoO).getButton(-1).performClick();
                    return true;
                }
                return true;
            // Any type other than 0 to 3 behaves like type 4.
            default:
                com.bumptech.glide.oOoO0OoO0oOo0oOo_2 glideOwner2 = (com.bumptech.glide.oOoO0OoO0oOo0oOo_2) obj;
                if (i == 6) {
                    ((AlertDialog) glideOwner2.oOoOo0O0Oo0o0OoO).getButton(-1).performClick();
                    return true;
                }
                return true;
        }
    }
}
