/*
 * Turns keyboard editor actions into the matching confirm step for one of several screens, chosen
 * by a type code. On Done, type 0 starts a collection search, types 1, 2 and 4 press the positive
 * button of an AlertDialog held by the target, and type 3 submits trimmed search text and closes
 * its holder. Any code outside 0 to 3 takes the same path as type 4.
 */
package app.listener;

import android.content.DialogInterface;
import android.support.v4.media.session.PeerScan;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.activity.FullyDrawnState;

import androidx.appcompat.app.AlertDialog;
import app.dialog.SearchHolder;

import com.fongmi.android.tv.ui.activity.CollectActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Fixes both the branch and the class the target is cast to.
     */
    public final int type;
    /**
     * Cast on every editor action, so it must be of the class that matches the type.
     */
    public final Object target;

    public EditorActionListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        Object obj = this.target;
        switch (this.type) {
            case 0:
                // Every branch returns true, so other actions are consumed too and never reach the
                // default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((CollectActivity) obj).onSearch();
                    return true;
                }
                return true;
            case 1:
                FullyDrawnState owner = (FullyDrawnState) obj;
                // Done presses the dialog's positive button, so the keyboard acts like the confirm button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((AlertDialog) owner.dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return true;
            case 2:
                // The dialog sits in this wrapper's result field and must be an AlertDialog for
                // the button lookup to work.
                PeerScan session = (PeerScan) obj;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((AlertDialog) session.result).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return true;
            case 3:
                SearchHolder searchHolder = (SearchHolder) obj;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Trimming first means input of only spaces becomes empty and is not
                    // submitted.
                    String trim = searchHolder.binding.input.getText().toString().trim();
                    // For example, "  news " is passed as "news", while "   " skips onInput, yet
                    // the holder is dismissed in both cases.
                    if (trim.length() > 0) {
                        searchHolder.activity.onInput(trim);
                    }
                    searchHolder.dismiss();
                    return true;
                }
                return true;
            case 4:
                // The dialog is read from this holder's home field, in the same way as in the
                // default branch.
                com.bumptech.glide.LiveConfig glideOwner = (com.bumptech.glide.LiveConfig) obj;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((AlertDialog) glideOwner.home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return true;
            // Catches every code other than 0 to 4, so an unknown type still expects this holder
            // class as its target.
            default:
                com.bumptech.glide.LiveConfig glideOwner2 = (com.bumptech.glide.LiveConfig) obj;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ((AlertDialog) glideOwner2.home).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    return true;
                }
                return true;
        }
    }
}
