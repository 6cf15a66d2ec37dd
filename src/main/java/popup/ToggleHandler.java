package popup;

/**
 * An end icon that shows or hides itself with an animation.
 */
public interface ToggleHandler {

    /**
     * true shows the icon and false hides it, both animated.
     */
    void toggle(boolean show);
}
