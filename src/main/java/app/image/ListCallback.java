package app.image;

import java.util.List;

/**
 * Receives the list handed over by a {@link ListDispatchTask}.
 */
public interface ListCallback {
    /**
     * The list is passed raw, unchecked; receivers must cast elements themselves.
     */
    void onListReady(List operable);
}
