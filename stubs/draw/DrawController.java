package draw;

import android.os.Handler;

/**
 * Stand-in for DanmakuFlameMaster's DrawHandler (not served): the frame timing fields.
 */
public class DrawController extends Handler {
    public static int MODE;
    public long frameDelay;
    public long maxDelay;
    public long minDelay;
}
