package popup;

import androidx.appcompat.app.AlertDialog;

import com.fongmi.android.tv.App;

import floating.FloatingView;

/**
 * Holds the dialog (target) that shows a floating view over the current activity.
 */
public class PopupHolder {

    public final Object target;

    public PopupHolder(FloatingView view) {
        // Bound to whichever activity is current at construction, so App.instance.activity must be
        // set by then.
        target = new AlertDialog.Builder(App.instance.activity).setView(view).create();
    }
}
