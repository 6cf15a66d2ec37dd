package app.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Reads the player's gestures: a long press plays fast while held; a drag seeks (sideways, seekTime
 * grows 100 ms per pixel to the right) or changes the brightness (left half) or volume (right half).
 * The flags stay set until the gesture's end is handled; the next touch clears them.
 */
public class GestureHelper extends GestureDetector.SimpleOnGestureListener {

    public final GestureListener listener;
    public final GestureDetector detector;
    public boolean seeking;
    public boolean speeding;
    public boolean changeBright;
    public boolean changeVolume;
    public int seekTime;
    private final int half;

    public GestureHelper(Context context, GestureListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, this);
        // Fixed at construction from the screen width, e.g. 1080 px gives 540; a drag whose
        // current x is below it changes the brightness.
        this.half = context.getResources().getDisplayMetrics().widthPixels / 2;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // seeking is not reset here. Returning true makes the detector deliver the rest of the
        // gesture.
        speeding = changeBright = changeVolume = false;
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        speeding = true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // The mode is chosen on the first scroll step only; later steps keep it even if the drag
        // turns.
        if (!seeking && !changeBright && !changeVolume) {
            if (Math.abs(distanceX) >= Math.abs(distanceY)) seeking = true;
            else if (e2.getX() < half) changeBright = true;
            else changeVolume = true;
        }
        // distanceX is the previous x minus the current x, so a 12 px drag to the right adds 1200
        // ms.
        if (seeking) seekTime -= (int) (distanceX * 100);
        return true;
    }
}
