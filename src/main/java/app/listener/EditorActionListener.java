package app.listener;

import android.support.v4.media.session.PeerScan;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.activity.FullyDrawnState;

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
                FullyDrawnState owner = (FullyDrawnState) obj;
                // Done presses the dialog's positive button (-1 is
                // DialogInterface.BUTTON_POSITIVE), so the keyboard acts like the confirm button.
                if (i == 6) {
                    ((AlertDialog) owner.dialog).getButton(-1).performClick();
                    return true;
                }
                return true;
            case 2:
                PeerScan session = (PeerScan) obj;
                if (i == 6) {
                    ((AlertDialog) session.result).getButton(-1).performClick();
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
                com.bumptech.glide.LiveConfig glideOwner = (com.bumptech.glide.LiveConfig) obj;
                if (i == 6) {
                    ((AlertDialog) glideOwner.home).getButton(-1).performClick();
                    return true;
                }
                return true;
            // Any type other than 0 to 3 behaves like type 4.
            default:
                com.bumptech.glide.LiveConfig glideOwner2 = (com.bumptech.glide.LiveConfig) obj;
                if (i == 6) {
                    ((AlertDialog) glideOwner2.home).getButton(-1).performClick();
                    return true;
                }
                return true;
        }
    }
}
