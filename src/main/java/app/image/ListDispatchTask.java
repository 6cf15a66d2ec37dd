/*
 * Runnable that casts the owner's target to ListCallback and its result to a List; the run fails
 * with ClassCastException if either cast does not hold.
 */
package app.image;

import android.support.v4.media.session.PeerScan;

import java.util.List;

/**
 * Passes the owner's list to the owner's callback; every task type takes the same path.
 */
public final class ListDispatchTask implements Runnable {
    public final int             taskType;
    public final PeerScan owner;

    public ListDispatchTask(final PeerScan owner, final int type) {
        taskType = type;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (taskType) {
            // Task types other than 0 and 1 fall through to case 0, so every int value dispatches
            // the same way.
            default:
            case 0: {
                ((ListCallback) owner.target).onListReady((List<?>) owner.result);
                break;
            }
            case 1: {
                ((ListCallback) owner.target).onListReady((List<?>) owner.result);
                break;
            }
        }
    }
}
