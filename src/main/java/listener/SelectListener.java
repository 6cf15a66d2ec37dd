package listener;

/**
 * Told when an item of a navigation is selected, scrolled or changes its scroll state.
 */
public interface SelectListener {

    /**
     * position is the newly selected item.
     */
    void onSelected(int position);

    void onScrolled(int position, float offset);

    void onStateChanged(int state);
}
