/*
 * Carries a refresh kind to EventBus subscribers through its type.
 */
package app.event;

public class RefreshEvent {

    /** 7: the wallpaper changed. */
    public final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }
}
