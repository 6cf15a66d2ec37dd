package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import draw.DrawController;

/**
 * Stand-in for DanmakuFlameMaster's comment view, which no registry serves: a plain view that draws no
 * comments, with the draw handler it prepares and the callback it hands to it.
 */
public class DanmakuView extends View {

    public DrawController handler;
    public Object callback;
    /** The comments are shown. */
    public boolean showing;
    /** The screen is to be cleared. */
    public boolean clearScreen;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates the draw handler on first use. */
    public void prepareHandler() {
        if (handler == null) handler = new DrawController();
    }

    /** Seeks the comments to the position (ms): the draw handler's message 4. */
    public void seekTo(long position) {
        if (handler != null) handler.obtainMessage(4, position).sendToTarget();
    }

    /** Hides the comments: the draw handler's message 9, unless they are hidden already. */
    public void hide() {
        showing = false;
        if (handler == null || !handler.visible) return;
        handler.visible = false;
        handler.removeMessages(8);
        handler.removeMessages(9);
        handler.obtainMessage(9, false).sendToTarget();
    }
}
