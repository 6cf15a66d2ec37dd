package source;

/**
 * Keeps the sources started for the URL being played (such as a P2P engine that serves its stream on
 * a local port). No such source is served in this build, so none is running to stop.
 */
public class SourceManager {

    /**
     * The single instance; its reset is empty, so calling it has no effect.
     */
    public static final SourceManager INSTANCE = new SourceManager();

    /** Stops the sources of the previous URL before another one plays. */
    public void reset() {
    }
}
