package app.ui;

/**
 * What the bottom navigation reports to: the screen that switches pages.
 */
public class NavigationHost {

    /**
     * Null until something assigns it.
     */
    public Navigator navigator;
}
