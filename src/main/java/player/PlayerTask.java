package player;

/**
 * A task the about screen starts when the build does not match (kind 10). What the app does then is
 * not in the first commit: this task does nothing.
 */
public class PlayerTask implements Runnable {

    /**
     * Kept, but run never reads it.
     */
    public final int kind;

    public PlayerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
