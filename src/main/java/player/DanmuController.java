package player;

import androidx.media3.common.Player;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Keeps the danmaku view in step with the player.
 */
public class DanmuController {

    public DanmakuView danmuView;
    public Player player;

    public boolean isPlaying() {
        // player must be set before either method is called. The position is in milliseconds.
        return player.isPlaying();
    }

    public long getPosition() {
        return player.getCurrentPosition();
    }
}
