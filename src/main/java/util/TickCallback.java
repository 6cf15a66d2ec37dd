package util;

/**
 * Told on each tick of the clock (PlayerControlBinding variant 6), before its TextViews show the time.
 */
public interface TickCallback {

    /**
     * Called before the TextViews update, so it still sees the previous time on screen.
     */
    void onTick();
}
