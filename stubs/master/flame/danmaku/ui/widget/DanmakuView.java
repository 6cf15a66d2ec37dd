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

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Creates the draw handler on first use. */
    public void oOoO0o0oOo0oO0Oo() {
        if (oOoO0o0oOo0oO0Oo == null) oOoO0o0oOo0oO0Oo = new DrawController();
    }
}
