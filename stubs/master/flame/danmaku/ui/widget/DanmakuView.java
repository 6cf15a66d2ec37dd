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

    public DrawController oOoO0o0oOo0oO0Oo;
    public Object oOoOoOo0oOo0o0oO;
    /** The comments are shown. */
    public boolean OoOo0oO0o0o0oOo0;
    /** The screen is to be cleared. */
    public boolean OoOoO0o0oO0O0O0O;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates the draw handler on first use. */
    public void oOoO0o0oOo0oO0Oo() {
        if (oOoO0o0oOo0oO0Oo == null) oOoO0o0oOo0oO0Oo = new DrawController();
    }

    /** Seeks the comments to the position (ms): the draw handler's message 4. */
    public void OoOoOo0O0o0oO0o0(long position) {
        if (oOoO0o0oOo0oO0Oo != null) oOoO0o0oOo0oO0Oo.obtainMessage(4, position).sendToTarget();
    }

    /** Hides the comments: the draw handler's message 9, unless they are hidden already. */
    public void oOoOoOo0oOo0o0oO() {
        OoOo0oO0o0o0oOo0 = false;
        if (oOoO0o0oOo0oO0Oo == null || !oOoO0o0oOo0oO0Oo.visible) return;
        oOoO0o0oOo0oO0Oo.visible = false;
        oOoO0o0oOo0oO0Oo.removeMessages(8);
        oOoO0o0oOo0oO0Oo.removeMessages(9);
        oOoO0o0oOo0oO0Oo.obtainMessage(9, false).sendToTarget();
    }
}
