package notify;

import app.ui.binding.MultiHolder;

/**
 * The app-wide toast and progress notifier: secondary holds the last Toast and primary the progress
 * dialog, both null at start.
 */
public final class Notifier {
    /**
     * One shared instance, created when the class loads.
     */
    public static final MultiHolder INSTANCE = new MultiHolder(0, 0);
}
