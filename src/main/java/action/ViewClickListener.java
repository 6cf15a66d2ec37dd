package action;

import android.view.View;

/**
 * A command performed on a view; returns whether it was handled.
 */
public interface ViewClickListener {

    /**
     * Return true only when the command was handled.
     */
    boolean onClick(View view);
}
