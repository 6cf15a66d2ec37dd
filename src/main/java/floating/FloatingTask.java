package floating;

/**
 * Shows the floating window over the current activity.
 */
public class FloatingTask {

    /**
     * Fixed at construction: one task always shows the same window.
     */
    public final FloatingView view;

    public FloatingTask(FloatingView view) {
        this.view = view;
    }
}
