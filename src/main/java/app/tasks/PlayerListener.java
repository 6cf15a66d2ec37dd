/*
 * Relays a page selection to the home screen, which updates its navigation bar, adapter position
 * and shown content with the same index; scroll and state events are ignored.
 */
package app.tasks;

public final class PlayerListener implements listener.SelectListener {
    public final HomeActivity activity;

    @Override
    public final void onSelected(int position) {
        HomeActivity home = this.activity;
        home.binding.navigation.select(position);
        home.adapter.setPosition(position);
        home.switchTo(position);
    }

    @Override
    public final void onScrolled(int i, float f) {
    }

    public PlayerListener(HomeActivity home) {
        this.activity = home;
    }

    @Override
    public final void onStateChanged(int state) {
    }
}
