package com.fongmi.android.tv.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.media3.common.Player;

/**
 * The player's seek bar.
 */
public class CustomSeekView extends FrameLayout {

    /** How often the bar is refreshed while it shows, in ms. */
    public static int DELAY = 1000;

    /** The player the bar follows. */
    public Player player;
    public final SeekBar bar;

    public CustomSeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The bar fills the frame as its only child.
        addView(bar = new SeekBar(context));
    }

    /** Shows the player's position and buffered position against its duration. */
    public void update() {
        // An unknown or negative duration clamps to 0, so the bar never gets a negative max.
        bar.setMax((int) Math.max(player.getDuration(), 0));
        // Times are ms cast to int, which holds up to about 24.8 days.
        bar.setProgress((int) player.getCurrentPosition());
        bar.setSecondaryProgress((int) player.getBufferedPosition());
    }
}
