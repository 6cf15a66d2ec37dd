package player;

import session.Session;

/**
 * The player's controller: the media session it opened, if any.
 */
public class PlaybackController {

    /**
     * Null while no session is open.
     */
    public Session session;

    /** Forgets the session once it is released. */
    public void reset() {
        session = null;
    }
}
