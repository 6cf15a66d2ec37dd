package host;

/**
 * A screen that shows subtitles at a size it can be given.
 */
public interface ActivityHost {

    /**
     * The size is passed as an int.
     */
    void setSubtitle(int size);
}
