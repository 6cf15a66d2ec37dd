package tracker;

/**
 * A copy of Room's invalidation tracker constants (internal in Room).
 */
public class TrackerConfig {
    /**
     * Not final, and 0 until assigned, so readers see 0 before that.
     */
    public static int DEFAULT;
}
