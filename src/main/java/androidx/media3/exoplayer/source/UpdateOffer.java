package androidx.media3.exoplayer.source;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * Offers an update found by the update check: kind 1 shows the update dialog with the new
 * version's name and description.
 */
public final class UpdateOffer implements Runnable {

    public final Object updater;
    public final Activity activity;
    public final String name;
    public final String desc;
    public final int kind;

    public UpdateOffer(Object updater, Activity activity, String name, String desc, int kind) {
        this.updater = updater;
        this.activity = activity;
        this.name = name;
        this.desc = desc;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 1 does nothing.
        if (kind == 1) {
            // A null button listener makes OK only close the dialog. show() touches views, so run
            // this on the main thread.
            new MaterialAlertDialogBuilder(activity).setTitle(name).setMessage(desc).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
