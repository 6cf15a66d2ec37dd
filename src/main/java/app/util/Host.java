package app.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * The scan screen's controller: its barcode view, beep, handler and the activity that returns the
 * result.
 */
public class Host {

    public final Activity activity;
    public final DecoratedBarcodeView session;
    public final BeepManager vibrator;
    /**
     * Bound to the main looper, so whatever is posted here runs on the UI thread, whichever thread
     * posts it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Whether the scanned frame is saved as a JPEG with the result. */
    public boolean saveImage;

    public Host(Activity activity, DecoratedBarcodeView session) {
        this.activity = activity;
        this.session = session;
        // The beep is tied to the activity it plays for.
        this.vibrator = new BeepManager(activity);
    }

    public void finishScan() {
        // Finishing the activity ends the scan, so any result must be set before this call.
        activity.finish();
    }
}
