package tv.danmaku.ijk.media.player.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for ijkplayer's video view, which no registry serves: an empty frame where the ijk player's
 * surface would go.
 */
public class IjkVideoView extends FrameLayout {

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The play speed; with no ijk player behind it, always the normal 1.0. */
    public float getSpeed() {
        return 1.0f;
    }
}
