package app.image;

import android.support.v4.media.session.oOoO0OoO0oOo0oOo_2;

import java.util.List;

/**
 * Passes the owner's list to the owner's callback; every task type takes the same path.
 */
public final class ListDispatchTask implements Runnable {
    public final int             taskType;
    public final oOoO0OoO0oOo0oOo_2 owner;

    public ListDispatchTask(final oOoO0OoO0oOo0oOo_2 owner, final int type) {
        taskType = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        // Types 0 and 1 run identical code, and any other value falls through default into case 0.
        switch (taskType) {
            default:
            case 0: {
                ((ListCallback) owner.oOoOoOo0O0O0oO0o).onListReady((List<?>) owner.OoOoOo0O0o0oO0o0);
                break;
            }
            case 1: {
                ((ListCallback) owner.oOoOoOo0O0O0oO0o).onListReady((List<?>) owner.OoOoOo0O0o0oO0o0);
                break;
            }
        }
    }
}
