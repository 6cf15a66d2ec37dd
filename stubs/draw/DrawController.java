package draw;

import android.os.Handler;

import androidx.emoji2.text.DanmakuTimer;

import parsing.BaseParser;
import settings.DanmakuSettings;

/**
 * Stand-in for DanmakuFlameMaster's DrawHandler (not served): the frame timing fields and the
 * preparation state the app sets before it sends the prepare message (5).
 */
public class DrawController extends Handler {
    public long frameDelay;
    public long maxDelay;
    public long minDelay;
    public DanmakuSettings config;
    public BaseParser parser;
    public DanmakuTimer timer;
    public Object callback;
    public boolean ready;
    public FrameTicker frameCallback;
    public boolean separateThread;
    /** The comments are shown (8 shows them, 9 hides them). */
    public boolean visible;
}
