package app.image;

/**
 * Owns the one sleep-timer countdown; its state is shared with the timer dialog.
 */
public final class SleepTimer {

    public static final CountdownState state = new CountdownState();

    /** Starts a countdown of millis, replacing a running one. */
    public static void start(long millis) {
        // Cancelling first keeps two countdowns from writing into the one shared state.
        if (state.timer != null) state.timer.cancel();
        state.timer = new TextCountdownTimer(state, millis).start();
    }
}
